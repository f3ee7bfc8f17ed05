/*
 * Builds a LinkingLoyaltyCardUseCase by fetching an ObveFen object and a composite loyalty-card
 * listener from providers, in that order, and passing them to GuestModule. get() rejects a null
 * result, while the static proxy accepts the two objects directly and skips that check.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinkingLoyaltyCardUseCase from the ObveFen instance and the composite loyalty-card
 * listener passed to GuestModule.provideLinkingLoyaltyCardUseCase.
 */
public final class GuestModule_LinkingLoyaltyCardUseCaseFactory implements Factory<LinkingLoyaltyCardUseCase> {
  /**
   * Module whose provideLinkingLoyaltyCardUseCase does the construction; this factory only gathers
   * arguments.
   */
  private final GuestModule module;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider;

  /**
   * Keeps the three references as given and calls nothing, so no ObveFen or listener is requested
   * at construction.
   */
  public GuestModule_LinkingLoyaltyCardUseCaseFactory(
      GuestModule module,
      Provider<ObveFen> obveFenProvider,
      Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider) {  
    this.module = module;
    this.obveFenProvider = obveFenProvider;
    this.compositeLoyaltyCardsListenerProvider = compositeLoyaltyCardsListenerProvider;
  }

  /**
   * Both providers are asked on every call. Whether the same ObveFen and listener are reused
   * depends only on what those providers return.
   */
  @Override
  public LinkingLoyaltyCardUseCase get() {    LinkingLoyaltyCardUseCase provided =
        module.provideLinkingLoyaltyCardUseCase(obveFenProvider.get(), compositeLoyaltyCardsListenerProvider.get());
    // Throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<LinkingLoyaltyCardUseCase> create(
      GuestModule module,
      Provider<ObveFen> obveFenProvider,
      Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider) {  
    // Same result as calling the constructor, typed as Factory.
    return new GuestModule_LinkingLoyaltyCardUseCaseFactory(module, obveFenProvider, compositeLoyaltyCardsListenerProvider);
  }

  /** Proxies {@link GuestModule#provideLinkingLoyaltyCardUseCase(ObveFen, CompositeLoyaltyCardsListener)}. */
  public static LinkingLoyaltyCardUseCase proxyLinkingLoyaltyCardUseCase(
      GuestModule instance,
      ObveFen obveFen,
      CompositeLoyaltyCardsListener compositeLoyaltyCardsListener) {  
    // Direct call into the module with caller-chosen objects; no provider is used, and the result
    // is returned even if null.
    return instance.provideLinkingLoyaltyCardUseCase(obveFen, compositeLoyaltyCardsListener);
  }
}
