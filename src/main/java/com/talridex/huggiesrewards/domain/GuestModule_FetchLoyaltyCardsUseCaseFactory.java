/*
 * Dagger factory that makes a FetchLoyaltyCardsUseCase through GuestModule from a provided ObveFen
 * and CompositeLoyaltyCardsListener. The constructor and create() only store the module and the
 * providers. get() resolves both providers and calls the module, rejecting a null result with a
 * NullPointerException. The static proxy makes the same module call for callers that already hold
 * resolved values.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.FetchLoyaltyCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestModule_FetchLoyaltyCardsUseCaseFactory implements Factory<FetchLoyaltyCardsUseCase> {

    private final GuestModule module;
    /**
     * Held unresolved and queried again on every get().
     */
    private final Provider<ObveFen> obveFenProvider;
    private final Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider;

    /**
     * No provider is called here.
     */
    public GuestModule_FetchLoyaltyCardsUseCaseFactory(final GuestModule module,
                                                       final Provider<ObveFen> obveFenProvider,
                                                       final Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider) {
        this.module = module;
        this.obveFenProvider = obveFenProvider;
        this.compositeLoyaltyCardsListenerProvider = compositeLoyaltyCardsListenerProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It is typed as the Factory interface, so
     * callers don't have to name this class.
     */
    public static Factory<FetchLoyaltyCardsUseCase> create(final GuestModule module,
                                                           final Provider<ObveFen> obveFenProvider,
                                                           final Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider) {
        return new GuestModule_FetchLoyaltyCardsUseCaseFactory(module,
                obveFenProvider,
                compositeLoyaltyCardsListenerProvider);
    }

    /**
     * Calls the module directly with a ObveFen and listener that are already resolved, skipping
     * the providers.
     */
    public static FetchLoyaltyCardsUseCase proxyFetchLoyaltyCardsUseCase(final GuestModule module,
                                                                         final ObveFen obveFen,
                                                                         final CompositeLoyaltyCardsListener compositeLoyaltyCardsListener) {
        return module.provideFetchLoyaltyCardsUseCase(obveFen, compositeLoyaltyCardsListener);
    }

    @Override
    public FetchLoyaltyCardsUseCase get() {
        // Both providers are queried on each call, ObveFen first and then the listener, matching
        // the module method's order.
        final FetchLoyaltyCardsUseCase flcuc = module.provideFetchLoyaltyCardsUseCase(
                obveFenProvider.get(),
                compositeLoyaltyCardsListenerProvider.get());
        // The module method is not marked @Nullable, so a null is treated as a broken binding and
        // raises below.
        if (null != flcuc) {
            return flcuc;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
