package com.talridex.huggiesrewards.ui.loyaltycards;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvefen.api.ObveFen;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.BaseActivity_MembersInjector;
import com.talridex.huggiesrewards.util.Repository;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills the BaseActivity fields, in the order of BaseActivity_MembersInjector, then the fields
 * this activity declares.
 */
public final class FindRetailersActivity_MembersInjector implements MembersInjector<FindRetailersActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<LoyaltyCardsManager> loyaltyCardsManagerProvider;

  private final Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider;

  /**
   * Parameter order is the contract with create() and its caller. Three providers share the type
   * Preference<Boolean>, so swapping two of them still compiles but injects the wrong switches.
   */
  public FindRetailersActivity_MembersInjector(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LoyaltyCardsManager> loyaltyCardsManagerProvider,
      Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.obveFenProvider = obveFenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mLogOutUsecaseProvider = mLogOutUsecaseProvider;
    this.firebaseBaseSwitchProvider = firebaseBaseSwitchProvider;
    this.ccpaKochavaSwitchProvider = ccpaKochavaSwitchProvider;
    this.ccpaNmcSwitchProvider = ccpaNmcSwitchProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.loyaltyCardsManagerProvider = loyaltyCardsManagerProvider;
    this.compositeLoyaltyCardsListenerProvider = compositeLoyaltyCardsListenerProvider;
  }

  public static MembersInjector<FindRetailersActivity> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LoyaltyCardsManager> loyaltyCardsManagerProvider,
      Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider) {
    return new FindRetailersActivity_MembersInjector(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, loyaltyCardsManagerProvider, compositeLoyaltyCardsListenerProvider);
  }

  @Override
  public void injectMembers(FindRetailersActivity instance) {
    // Fails at once on a null target instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls run in provider order. Each get() happens once per injection, so an unscoped binding
    // gives this activity its own instance.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // Written straight to the field rather than through BaseActivity_MembersInjector. This class
    // is in another package than BaseActivity, so the field must stay public for this to compile.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // These two are the fields onStart reads, so injection has to finish before the activity
    // starts.
    instance.loyaltyCardsManager = loyaltyCardsManagerProvider.get();
    instance.compositeLoyaltyCardsListener = compositeLoyaltyCardsListenerProvider.get();
  }
}
