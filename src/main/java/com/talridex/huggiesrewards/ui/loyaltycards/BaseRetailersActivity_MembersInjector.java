/*
 * Fills every injected field of a BaseRetailersActivity from twelve providers, which are stored by
 * the constructor or by create. injectMembers first rejects a null instance. It then sets the
 * inherited fields through BaseActivity_MembersInjector's static helpers and the analytics field
 * directly, and sets this class's four own fields last. The ObveFen provider feeds both the
 * inherited field and this class's obveFen field. The account repository provider is shared the
 * same way. The static inject methods each set one own field on their own, calling get() once.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.BaseActivity_MembersInjector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BaseRetailersActivity_MembersInjector implements MembersInjector<BaseRetailersActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * This single provider feeds both the parent's ObveFen field and this class's obveFen field.
   */
  private final Provider<ObveFen> mObveFenAndObveFenProvider;

  /**
   * Used twice by injectMembers: once for the parent's repository field and once for this class's
   * own accountRepository.
   */
  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * The three Preference<Boolean> providers share one type, so only their position in the
   * constructor tells them apart; swapping two arguments would still compile but wire the wrong
   * switch.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  /**
   * Supplies the whole List of HuggiesUrls in one get() call.
   */
  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  /**
   * This provider and the one below feed only fields declared in BaseRetailersActivity.
   */
  private final Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider;

  private final Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider;

  public BaseRetailersActivity_MembersInjector(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> mObveFenAndObveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider,
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.mObveFenAndObveFenProvider = mObveFenAndObveFenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mLogOutUsecaseProvider = mLogOutUsecaseProvider;
    this.firebaseBaseSwitchProvider = firebaseBaseSwitchProvider;
    this.ccpaKochavaSwitchProvider = ccpaKochavaSwitchProvider;
    this.ccpaNmcSwitchProvider = ccpaNmcSwitchProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.mLoyaltyCardsManagerProvider = mLoyaltyCardsManagerProvider;
    this.mCompositeLoyaltyCardsListenerProvider = mCompositeLoyaltyCardsListenerProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it as the MembersInjector interface;
   * arguments must keep the constructor's order.
   */
  public static MembersInjector<BaseRetailersActivity> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> mObveFenAndObveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider,
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider) {
    return new BaseRetailersActivity_MembersInjector(fragmentManagerProvider, mObveFenAndObveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, mLoyaltyCardsManagerProvider, mCompositeLoyaltyCardsListenerProvider);
  }

  /**
   * Sets only this class's own repository field; the parent's field is set separately through
   * BaseActivity_MembersInjector.
   */
  public static void injectAccountRepository(BaseRetailersActivity instance,
      Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectMCompositeLoyaltyCardsListener(BaseRetailersActivity instance,
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider) {
    instance.compositeLoyaltyCardsListener = mCompositeLoyaltyCardsListenerProvider.get();
  }

  public static void injectMLoyaltyCardsManager(BaseRetailersActivity instance,
      Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider) {
    instance.loyaltyCardsManager = mLoyaltyCardsManagerProvider.get();
  }

  /**
   * Like the other static helpers, it calls get() once, so a provider that builds new objects
   * hands out a fresh one on each call.
   */
  public static void injectMObveFen(BaseRetailersActivity instance,
      Provider<ObveFen> mObveFenProvider) {
    instance.obveFen = mObveFenProvider.get();
  }

  @Override
  public void injectMembers(BaseRetailersActivity instance) {
    // The null check comes first, so a null fails with a clear message before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own fields.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, mObveFenAndObveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // This direct assignment compiles only if the field is reachable from this package.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // Same effect as injectMLoyaltyCardsManager, but done inline.
    instance.loyaltyCardsManager = mLoyaltyCardsManagerProvider.get();
    // Each get() is a separate call. The parent and child fields therefore hold the same ObveFen,
    // or the same repository, only if the provider returns the same object each time.
    instance.obveFen = mObveFenAndObveFenProvider.get();
    instance.compositeLoyaltyCardsListener = mCompositeLoyaltyCardsListenerProvider.get();
    // Last step; after it, all four own fields and every inherited field listed above hold
    // provider values.
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
