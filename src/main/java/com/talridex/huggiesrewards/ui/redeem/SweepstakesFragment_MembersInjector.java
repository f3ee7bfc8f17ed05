/*
 * Supplies the fragment's injected fields from three providers: the inherited listener, the
 * ObveFen client and Resources. injectMembers asks each provider for a value on every call, while
 * the two static helpers set just one field each. create is a static factory that does the same as
 * the constructor.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.res.Resources;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.obvefen.api.ObveFen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SweepstakesFragment_MembersInjector
    implements MembersInjector<SweepstakesFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Resources> resourcesProvider;

  public SweepstakesFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Resources> resourcesProvider) {
    this.listenerProvider = listenerProvider;
    this.obveFenProvider = obveFenProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SweepstakesFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Resources> resourcesProvider) {
    return new SweepstakesFragment_MembersInjector(
        listenerProvider, obveFenProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(SweepstakesFragment instance) {
    if (instance == null) {
      // A null instance fails here, before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // listener is not declared in SweepstakesFragment, so this fills the field it inherits from
    // BaseFragment.
    instance.listener = listenerProvider.get();
    instance.obveFen = obveFenProvider.get();
    instance.resources = resourcesProvider.get();
  }

  public static void injectResources(
      SweepstakesFragment instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectObveFen(
      SweepstakesFragment instance, Provider<ObveFen> obveFenProvider) {
    instance.obveFen = obveFenProvider.get();
  }
}
