/*
 * Dagger members injector that fills the injected fields of a RegisterActivity from the providers
 * captured at construction. injectMembers first delegates each inherited field to the static
 * helpers of BaseActivity_MembersInjector. It then assigns the activity's own accountRepository
 * and logOutUsecase fields. The log-out and account-repository providers are each read twice, once
 * for the base field and once for the subclass field, so both fields are filled from the same
 * provider. The static create factory and the static per-field helpers let other generated code
 * reuse this wiring.
 */
package com.talridex.huggiesrewards.ui.registration;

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

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  /**
   * One provider feeds both the inherited mLogOutUsecase field and RegisterActivity's own
   * logOutUsecase field; its name joins both field names.
   */
  private final Provider<LogOutUsecase> logOutUsecaseAndMLogOutUsecaseProvider;

  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  public RegisterActivity_MembersInjector(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> logOutUsecaseAndMLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.obveFenProvider = obveFenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.logOutUsecaseAndMLogOutUsecaseProvider = logOutUsecaseAndMLogOutUsecaseProvider;
    this.firebaseBaseSwitchProvider = firebaseBaseSwitchProvider;
    this.ccpaKochavaSwitchProvider = ccpaKochavaSwitchProvider;
    this.ccpaNmcSwitchProvider = ccpaNmcSwitchProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  /**
   * Equivalent to the constructor. The arguments are positional, and three of them share the type
   * Preference<Boolean>, so swapping two switches would still compile but would wire the wrong
   * preference.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> logOutUsecaseAndMLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    return new RegisterActivity_MembersInjector(
        fragmentManagerProvider,
        obveFenProvider,
        accountRepositoryProvider,
        mFirebaseAnalyticsProvider,
        logOutUsecaseAndMLogOutUsecaseProvider,
        firebaseBaseSwitchProvider,
        ccpaKochavaSwitchProvider,
        ccpaNmcSwitchProvider,
        huggiesUrlsesProvider,
        localeResolverProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Injection needs a live target, so a null instance fails here before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first and the subclass fields last, following the class
    // hierarchy from base to subclass.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(
        instance, logOutUsecaseAndMLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // get() is called again rather than reusing the value given to the base field, so the two
    // fields hold the same object only if the provider returns the same instance on each call.
    instance.logOutUsecase = logOutUsecaseAndMLogOutUsecaseProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Each static helper injects one subclass field from a provider; injectMembers makes the same
   * assignments inline.
   */
  public static void injectAccountRepository(
      RegisterActivity instance, Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectLogOutUsecase(
      RegisterActivity instance, Provider<LogOutUsecase> logOutUsecaseProvider) {
    instance.logOutUsecase = logOutUsecaseProvider.get();
  }
}
