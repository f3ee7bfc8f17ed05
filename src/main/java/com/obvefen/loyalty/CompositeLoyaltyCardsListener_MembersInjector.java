package com.obvefen.loyalty;

import com.obvefen.api.ObveFen;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ObveFen field, the listener's only injected member.
 */
public final class CompositeLoyaltyCardsListener_MembersInjector implements MembersInjector<CompositeLoyaltyCardsListener> {
  private final Provider<ObveFen> obveFenProvider;

  public CompositeLoyaltyCardsListener_MembersInjector(Provider<ObveFen> obveFenProvider) {
    this.obveFenProvider = obveFenProvider;
  }

  public static MembersInjector<CompositeLoyaltyCardsListener> create(
      Provider<ObveFen> obveFenProvider) {
    return new CompositeLoyaltyCardsListener_MembersInjector(obveFenProvider);
  }

  @Override
  public void injectMembers(CompositeLoyaltyCardsListener instance) {
    // Fails fast on a null instance instead of at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each injection. Whether each call gives the same ObveFen
    // depends on the provider.
    instance.obveFen = obveFenProvider.get();
  }

  public static void injectObveFen(CompositeLoyaltyCardsListener instance,
      Provider<ObveFen> obveFenProvider) {
    // Sets only this one field. It has no null check, so a null instance throws at the assignment.
    instance.obveFen = obveFenProvider.get();
  }
}
