/*
 * Fills the code request fragment's injected fields from two providers: the listener declared on
 * BaseFragment and the Resources instance. injectMembers rejects a null fragment and sets both
 * fields on each call. injectResources sets only resources and leaves the listener as it was.
 * create is a static factory that does the same as the constructor.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.res.Resources;

import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemVerificationCodeRequestFragment_MembersInjector implements MembersInjector<RedeemVerificationCodeRequestFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<Resources> resourcesProvider;

  public RedeemVerificationCodeRequestFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<Resources> resourcesProvider) {
    this.listenerProvider = listenerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<RedeemVerificationCodeRequestFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<Resources> resourcesProvider) {
    return new RedeemVerificationCodeRequestFragment_MembersInjector(listenerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(RedeemVerificationCodeRequestFragment instance) {
    // Fails with a clear message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
    instance.resources = resourcesProvider.get();
  }

  public static void injectResources(RedeemVerificationCodeRequestFragment instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
