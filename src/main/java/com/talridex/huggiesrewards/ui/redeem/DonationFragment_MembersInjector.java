/*
 * Fills the injected fields of a DonationFragment from Dagger providers: injectMembers sets the
 * listener field inherited from BaseFragment together with resources and localeResolver, while the
 * static helpers each set one field on its own.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.res.Resources;

import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonationFragment_MembersInjector
    implements MembersInjector<DonationFragment> {
  /**
   * Feeds the BaseFragment listener field, so this injector also covers what the fragment
   * inherits.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LocaleResolver> mLocaleResolverProvider;

  public DonationFragment_MembersInjector(Provider<BaseFragment.Listener> listenerProvider,
      Provider<Resources> resourcesProvider,
      Provider<LocaleResolver> mLocaleResolverProvider) {
    this.listenerProvider = listenerProvider;
    this.resourcesProvider = resourcesProvider;
    this.mLocaleResolverProvider = mLocaleResolverProvider;
  }

  public static MembersInjector<DonationFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<Resources> resourcesProvider,
      Provider<LocaleResolver> mLocaleResolverProvider) {
    return new DonationFragment_MembersInjector(listenerProvider, resourcesProvider,
        mLocaleResolverProvider);
  }

  @Override
  public void injectMembers(DonationFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the fragment gets a shared or a new instance
    // depends on the provider's scope.
    instance.listener = listenerProvider.get();
    instance.resources = resourcesProvider.get();
    instance.localeResolver = mLocaleResolverProvider.get();
  }

  /**
   * Sets only resources and leaves the other fields as they are.
   */
  public static void injectResources(DonationFragment instance,
      Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectMLocaleResolver(DonationFragment instance,
      Provider<LocaleResolver> mLocaleResolverProvider) {
    instance.localeResolver = mLocaleResolverProvider.get();
  }
}
