/*
 * A Dagger members injector for RedeemShippingInfoFragment sets the fragment's listener field from
 * the given provider each time injectMembers runs. A null instance is rejected with a
 * NullPointerException before the provider is called.
 */
package com.talridex.huggiesrewards.ui.redeem;

import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemShippingInfoFragment_MembersInjector implements
    MembersInjector<RedeemShippingInfoFragment> {
    private final Provider<BaseFragment.Listener> listenerProvider;

    public RedeemShippingInfoFragment_MembersInjector(
        Provider<BaseFragment.Listener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public static MembersInjector<RedeemShippingInfoFragment> create(
        Provider<BaseFragment.Listener> listenerProvider) {
        return new RedeemShippingInfoFragment_MembersInjector(listenerProvider);
    }

    @Override
    public void injectMembers(RedeemShippingInfoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called once per injection, so whether fragments share a listener depends
        // on the provider's scope.
        instance.listener = listenerProvider.get();
    }
}
