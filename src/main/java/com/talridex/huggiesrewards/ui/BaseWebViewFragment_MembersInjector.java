/*
 * Injects the three fields of a BaseWebViewFragment: the listener it inherits from BaseFragment
 * plus the URL list and locale resolver it declares itself. injectMembers checks for a null
 * fragment and then fills all three from their stored providers. Each of the two static methods
 * sets just one of the fragment's own fields.
 */
package com.talridex.huggiesrewards.ui;

import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BaseWebViewFragment_MembersInjector implements
    MembersInjector<BaseWebViewFragment> {
  /**
   * The inherited listener is filled here too, so a single injectMembers call leaves both the
   * BaseFragment field and the subclass fields set.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  public BaseWebViewFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    this.listenerProvider = listenerProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  public static MembersInjector<BaseWebViewFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    return new BaseWebViewFragment_MembersInjector(listenerProvider,
        huggiesUrlsesProvider, localeResolverProvider);
  }

  @Override
  public void injectMembers(BaseWebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
    instance.huggiesUrlses = huggiesUrlsesProvider.get();
    instance.localeResolver = localeResolverProvider.get();
  }

  /**
   * Writes the URL list field with no null check on instance. shouldOverrideUrlLoading reads this
   * list on every navigation.
   */
  public static void injectHuggiesUrlses(BaseWebViewFragment instance,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrlses = huggiesUrlsesProvider.get();
  }

  public static void injectLocaleResolver(BaseWebViewFragment instance,
      Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }
}
