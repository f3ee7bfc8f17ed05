/*
 * Fills BuyFragment's injected fields from six providers: the listener declared on BaseFragment
 * plus the five fields declared in BuyFragment. injectMembers asks every provider for a value on
 * each call and assigns the results, so a fragment receives whatever each provider returns at that
 * moment. The static helpers set a single field from a given provider and can be used without
 * building an injector. There is no such helper for the listener.
 */
package com.talridex.huggiesrewards.ui.buy;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyFragment_MembersInjector implements MembersInjector<BuyFragment> {
  /**
   * Supplies BaseFragment's listener field, which is injected together with the fragment's own
   * fields.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<GetProductsUsecase> mGetProductsUsecaseProvider;

  private final Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider;

  private final Provider<Repository<Account>> mAccountRepositoryProvider;

  private final Provider<LocaleResolver> mLocaleResolverProvider;

  private final Provider<Preference<Boolean>> specialKitShownProvider;

  public BuyFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<GetProductsUsecase> mGetProductsUsecaseProvider,
      Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider,
      Provider<Repository<Account>> mAccountRepositoryProvider,
      Provider<LocaleResolver> mLocaleResolverProvider,
      Provider<Preference<Boolean>> specialKitShownProvider) {
    this.listenerProvider = listenerProvider;
    this.mGetProductsUsecaseProvider = mGetProductsUsecaseProvider;
    this.mRecentlyVisitedUseCaseProvider = mRecentlyVisitedUseCaseProvider;
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
    this.mLocaleResolverProvider = mLocaleResolverProvider;
    this.specialKitShownProvider = specialKitShownProvider;
  }

  /**
   * Static factory that passes the same six providers straight to the constructor.
   */
  public static MembersInjector<BuyFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<GetProductsUsecase> mGetProductsUsecaseProvider,
      Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider,
      Provider<Repository<Account>> mAccountRepositoryProvider,
      Provider<LocaleResolver> mLocaleResolverProvider,
      Provider<Preference<Boolean>> specialKitShownProvider) {
    return new BuyFragment_MembersInjector(
        listenerProvider,
        mGetProductsUsecaseProvider,
        mRecentlyVisitedUseCaseProvider,
        mAccountRepositoryProvider,
        mLocaleResolverProvider,
        specialKitShownProvider);
  }

  @Override
  public void injectMembers(BuyFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no provider work
    // happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection. The assignments do not depend on one
    // another, so their order has no effect.
    instance.listener = listenerProvider.get();
    instance.getProductsUsecase = mGetProductsUsecaseProvider.get();
    instance.recentlyVisitedUseCase = mRecentlyVisitedUseCaseProvider.get();
    instance.mAccountRepository = mAccountRepositoryProvider.get();
    instance.localeResolver = mLocaleResolverProvider.get();
    instance.specialKitShown = specialKitShownProvider.get();
  }

  /**
   * The helper names do not match the field names: this one writes getProductsUsecase, and the
   * other helpers likewise write the fields without the m prefix.
   */
  public static void injectMGetProductsUsecase(
      BuyFragment instance, Provider<GetProductsUsecase> mGetProductsUsecaseProvider) {
    instance.getProductsUsecase = mGetProductsUsecaseProvider.get();
  }

  public static void injectMRecentlyVisitedUseCase(
      BuyFragment instance, Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider) {
    instance.recentlyVisitedUseCase = mRecentlyVisitedUseCaseProvider.get();
  }

  public static void injectMAccountRepository(
      BuyFragment instance, Provider<Repository<Account>> mAccountRepositoryProvider) {
    instance.mAccountRepository = mAccountRepositoryProvider.get();
  }

  public static void injectMLocaleResolver(
      BuyFragment instance, Provider<LocaleResolver> mLocaleResolverProvider) {
    instance.localeResolver = mLocaleResolverProvider.get();
  }

  public static void injectSpecialKitShown(
      BuyFragment instance, Provider<Preference<Boolean>> specialKitShownProvider) {
    instance.specialKitShown = specialKitShownProvider.get();
  }
}
