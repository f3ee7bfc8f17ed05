package com.obvefen.loyalty;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds CompositeLoyaltyCardsListener with its no-argument constructor, then injects its ObveFen
 * field.
 */
public final class CompositeLoyaltyCardsListener_Factory implements Factory<CompositeLoyaltyCardsListener> {
  private final MembersInjector<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerMembersInjector;

  /**
   * Holds no instance, so each get() builds a new one.
   */
  public CompositeLoyaltyCardsListener_Factory(
      MembersInjector<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerMembersInjector) {
    this.compositeLoyaltyCardsListenerMembersInjector = compositeLoyaltyCardsListenerMembersInjector;
  }

  @Override
  public CompositeLoyaltyCardsListener get() {
    // The object is built first and injected afterwards, so obveFen is null inside the constructor
    // and stays null until injectMembers returns.
    return MembersInjectors.injectMembers(
        compositeLoyaltyCardsListenerMembersInjector, new CompositeLoyaltyCardsListener());
  }

  public static Factory<CompositeLoyaltyCardsListener> create(
      MembersInjector<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerMembersInjector) {
    return new CompositeLoyaltyCardsListener_Factory(compositeLoyaltyCardsListenerMembersInjector);
  }
}
