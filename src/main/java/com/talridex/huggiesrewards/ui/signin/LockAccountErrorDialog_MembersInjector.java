/*
 * Dagger member injector for LockAccountErrorDialog, holding providers for the base listener, the
 * locale resolver and the URL list. injectMembers rejects a null instance, delegates the listener
 * field to the base dialog's injector, then sets the two dialog fields from their providers.
 * create and the constructor build the same object; the static inject methods set one field each.
 */
package com.talridex.huggiesrewards.ui.signin;

import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LockAccountErrorDialog_MembersInjector
    implements MembersInjector<LockAccountErrorDialog> {
  private final Provider<BaseFragment.Listener> listenerProvider;
  private final Provider<LocaleResolver> localeResolverProvider;
  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  public LockAccountErrorDialog_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    this.listenerProvider = listenerProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
  }

  public static MembersInjector<LockAccountErrorDialog> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    return new LockAccountErrorDialog_MembersInjector(
        listenerProvider, localeResolverProvider, huggiesUrlsesProvider);
  }

  @Override
  public void injectMembers(LockAccountErrorDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The listener belongs to the base dialog class, so it is set through that class's static
    // helper rather than by a direct field write.
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
    instance.localeResolver = localeResolverProvider.get();
    instance.huggiesUrls = huggiesUrlsesProvider.get();
  }

  /**
   * Single-field setters for callers injecting one field at a time; they skip the null check.
   */
  public static void injectLocaleResolver(
      LockAccountErrorDialog instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectHuggiesUrlses(
      LockAccountErrorDialog instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrls = huggiesUrlsesProvider.get();
  }
}
