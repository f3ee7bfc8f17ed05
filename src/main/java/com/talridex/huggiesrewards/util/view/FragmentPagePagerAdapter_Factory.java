/*
 * Dagger factory that builds a new FragmentPagePagerAdapter on each get, from the current values
 * of the Context and FragmentManager providers. It then runs the members injector over the new
 * instance before returning it. The static create method wraps the constructor and returns the
 * result typed as Factory. The factory holds no state beyond the injector and the two providers.
 */
package com.talridex.huggiesrewards.util.view;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentPagePagerAdapter_Factory implements Factory<FragmentPagePagerAdapter> {
  private final MembersInjector<FragmentPagePagerAdapter> fragmentPagePagerAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fmProvider;

  public FragmentPagePagerAdapter_Factory(
      MembersInjector<FragmentPagePagerAdapter> fragmentPagePagerAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<FragmentManager> fmProvider) {
    this.fragmentPagePagerAdapterMembersInjector = fragmentPagePagerAdapterMembersInjector;
    this.contextProvider = contextProvider;
    this.fmProvider = fmProvider;
  }

  @Override
  public FragmentPagePagerAdapter get() {
    // Both providers are queried on every call and nothing is cached, so two gets yield two
    // separate adapters. Injection runs after construction, so injected members are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        fragmentPagePagerAdapterMembersInjector,
        new FragmentPagePagerAdapter(contextProvider.get(), fmProvider.get()));
  }

  public static Factory<FragmentPagePagerAdapter> create(
      MembersInjector<FragmentPagePagerAdapter> fragmentPagePagerAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<FragmentManager> fmProvider) {
    return new FragmentPagePagerAdapter_Factory(
        fragmentPagePagerAdapterMembersInjector, contextProvider, fmProvider);
  }
}
