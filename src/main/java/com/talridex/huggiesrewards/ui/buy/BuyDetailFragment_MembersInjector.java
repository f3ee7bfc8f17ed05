/*
 * Fills the injectable fields of the buy detail fragment from Dagger providers. The constructor
 * stores one provider per field. injectMembers() calls get() on each provider and writes the
 * result into the matching field, including the listener field declared by BaseFragment. Whether a
 * fresh or shared instance lands in a field therefore depends on that provider. The static inject
 * methods each set a single field from a given provider.
 */
package com.talridex.huggiesrewards.ui.buy;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.buy.GetRetailersUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyDetailFragment_MembersInjector implements MembersInjector<BuyDetailFragment> {
  /**
   * One provider per injected field, listed in the order injectMembers() assigns them. The
   * listener provider serves the field inherited from BaseFragment.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<GetRetailersUsecase> mGetRetailersUsecaseProvider;

  private final Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider;

  private final Provider<Preference<Boolean>> postPurchaseReminderStatusProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  public BuyDetailFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<GetRetailersUsecase> mGetRetailersUsecaseProvider,
      Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider,
      Provider<Preference<Boolean>> postPurchaseReminderStatusProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    this.listenerProvider = listenerProvider;
    this.mGetRetailersUsecaseProvider = mGetRetailersUsecaseProvider;
    this.mRecentlyVisitedUseCaseProvider = mRecentlyVisitedUseCaseProvider;
    this.postPurchaseReminderStatusProvider = postPurchaseReminderStatusProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and wraps them in
   * a new injector.
   */
  public static MembersInjector<BuyDetailFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<GetRetailersUsecase> mGetRetailersUsecaseProvider,
      Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider,
      Provider<Preference<Boolean>> postPurchaseReminderStatusProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    return new BuyDetailFragment_MembersInjector(
        listenerProvider,
        mGetRetailersUsecaseProvider,
        mRecentlyVisitedUseCaseProvider,
        postPurchaseReminderStatusProvider,
        accountRepositoryProvider,
        localeResolverProvider);
  }

  @Override
  public void injectMembers(BuyDetailFragment instance) {
    // A null fragment fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection rather than once at construction. Each call to injectMembers()
    // therefore asks all six providers again, and their scope decides whether the same instances
    // return.
    instance.listener = listenerProvider.get();
    instance.getRetailersUsecase = mGetRetailersUsecaseProvider.get();
    instance.recentlyVisitedUseCase = mRecentlyVisitedUseCaseProvider.get();
    instance.postPurchaseReminderStatus = postPurchaseReminderStatusProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.localeResolver = localeResolverProvider.get();
  }

  /**
   * Each of these static methods makes one of the field writes that injectMembers() performs,
   * using the provider passed in. There is no such method for the listener field.
   */
  public static void injectMGetRetailersUsecase(
      BuyDetailFragment instance, Provider<GetRetailersUsecase> mGetRetailersUsecaseProvider) {
    instance.getRetailersUsecase = mGetRetailersUsecaseProvider.get();
  }

  public static void injectMRecentlyVisitedUseCase(
      BuyDetailFragment instance,
      Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider) {
    instance.recentlyVisitedUseCase = mRecentlyVisitedUseCaseProvider.get();
  }

  public static void injectPostPurchaseReminderStatus(
      BuyDetailFragment instance,
      Provider<Preference<Boolean>> postPurchaseReminderStatusProvider) {
    instance.postPurchaseReminderStatus = postPurchaseReminderStatusProvider.get();
  }

  public static void injectAccountRepository(
      BuyDetailFragment instance, Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectLocaleResolver(
      BuyDetailFragment instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }
}
