package com.talridex.huggiesrewards.ui.profile;

import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills the listener inherited from the base dialog fragment, then the fields this dialog
 * declares.
 */
public final class DoNotSellDataConfirmationDialog_MembersInjector implements MembersInjector<DoNotSellDataConfirmationDialog> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  public DoNotSellDataConfirmationDialog_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    this.listenerProvider = listenerProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  public static MembersInjector<DoNotSellDataConfirmationDialog> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    return new DoNotSellDataConfirmationDialog_MembersInjector(listenerProvider, huggiesUrlsesProvider, localeResolverProvider);
  }

  @Override
  public void injectMembers(DoNotSellDataConfirmationDialog instance) {
    // A null instance fails here with a clear message, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base dialog's listener is filled first, through its own injector, and then the fields
    // this class declares.
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
    // get() runs on every injection, so each dialog takes whatever the provider yields at that
    // moment.
    instance.huggiesUrlses = huggiesUrlsesProvider.get();
    instance.localeResolver = localeResolverProvider.get();
  }
}
