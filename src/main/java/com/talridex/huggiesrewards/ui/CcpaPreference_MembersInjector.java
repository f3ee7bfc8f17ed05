/*
 * Fills the injected fields of a CcpaPreference from fourteen providers that are captured when the
 * injector is built, either through create or through the constructor. injectMembers first rejects
 * a null target, then assigns ten fields directly and calls nine public static inject helpers,
 * each of which assigns one more field from one provider. Five providers feed two fields each, so
 * their get() runs twice during a single injection. Nothing is cached between calls, so each
 * injectMembers call asks all fourteen providers for values again.
 */
package com.talridex.huggiesrewards.ui;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CcpaPreference_MembersInjector implements MembersInjector<CcpaPreference> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * Feeds two target fields, mFirebaseBaseSwitch directly and firebaseBaseSwitch through
   * injectFirebaseBaseSwitch.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  /**
   * One provider serves both ccpaKochavaSwitch and kochavaSwitch on the target, so injectMembers
   * calls its get() twice.
   */
  private final Provider<Preference<Boolean>> ccpaKochavaSwitchAndKochavaSwitchProvider;

  /**
   * Like the provider above, this one fills two fields, ccpaNmcSwitch and nmcSwitch, with two
   * separate get() calls.
   */
  private final Provider<Preference<Boolean>> ccpaNmcSwitchAndNmcSwitchProvider;

  /**
   * Supplies the whole list of URL sets. The target receives the list under two field names,
   * mHuggiesUrlses and huggiesUrlses.
   */
  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<Preference<Boolean>> socialLoginEnabledProvider;

  private final Provider<Preference<Boolean>> smartcommerceSwitchProvider;

  /**
   * This is the only provider whose preference holds an Integer rather than a Boolean.
   */
  private final Provider<Preference<Integer>> ccpaSmartComTextValueProvider;

  private final Provider<Preference<Boolean>> isCCPAFirstTimeShownProvider;

  /**
   * The constructor only stores the provider references. No get() runs here, so building the
   * injector creates none of the injected objects.
   */
  public CcpaPreference_MembersInjector(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchAndKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchAndNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<Preference<Boolean>> socialLoginEnabledProvider,
      Provider<Preference<Boolean>> smartcommerceSwitchProvider,
      Provider<Preference<Integer>> ccpaSmartComTextValueProvider,
      Provider<Preference<Boolean>> isCCPAFirstTimeShownProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.obveFenProvider = obveFenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mLogOutUsecaseProvider = mLogOutUsecaseProvider;
    this.firebaseBaseSwitchProvider = firebaseBaseSwitchProvider;
    this.ccpaKochavaSwitchAndKochavaSwitchProvider = ccpaKochavaSwitchAndKochavaSwitchProvider;
    this.ccpaNmcSwitchAndNmcSwitchProvider = ccpaNmcSwitchAndNmcSwitchProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.socialLoginEnabledProvider = socialLoginEnabledProvider;
    this.smartcommerceSwitchProvider = smartcommerceSwitchProvider;
    this.ccpaSmartComTextValueProvider = ccpaSmartComTextValueProvider;
    this.isCCPAFirstTimeShownProvider = isCCPAFirstTimeShownProvider;
  }

  /**
   * create is a static factory that passes the fourteen providers to the constructor in the same
   * order.
   */
  public static MembersInjector<CcpaPreference> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchAndKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchAndNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<Preference<Boolean>> socialLoginEnabledProvider,
      Provider<Preference<Boolean>> smartcommerceSwitchProvider,
      Provider<Preference<Integer>> ccpaSmartComTextValueProvider,
      Provider<Preference<Boolean>> isCCPAFirstTimeShownProvider) {
    return new CcpaPreference_MembersInjector(
        fragmentManagerProvider,
        obveFenProvider,
        accountRepositoryProvider,
        mFirebaseAnalyticsProvider,
        mLogOutUsecaseProvider,
        firebaseBaseSwitchProvider,
        ccpaKochavaSwitchAndKochavaSwitchProvider,
        ccpaNmcSwitchAndNmcSwitchProvider,
        huggiesUrlsesProvider,
        localeResolverProvider,
        socialLoginEnabledProvider,
        smartcommerceSwitchProvider,
        ccpaSmartComTextValueProvider,
        isCCPAFirstTimeShownProvider);
  }

  @Override
  public void injectMembers(CcpaPreference instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first ten assignments write the target's fields straight from the provider values, in
    // the order the fields are declared here.
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.obveFen = obveFenProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    instance.mLogOutUsecase = mLogOutUsecaseProvider.get();
    instance.mFirebaseBaseSwitch = firebaseBaseSwitchProvider.get();
    instance.ccpaKochavaSwitch = ccpaKochavaSwitchAndKochavaSwitchProvider.get();
    instance.ccpaNmcSwitch = ccpaNmcSwitchAndNmcSwitchProvider.get();
    instance.mHuggiesUrlses = huggiesUrlsesProvider.get();
    // localeResolverProvider is read here and again in injectLocaleResolver on the next line.
    // Whether mLocaleResolver and localeResolver then hold the same object depends on how the
    // provider is scoped.
    instance.mLocaleResolver = localeResolverProvider.get();
    // The static helpers fill the remaining fields. Four of them reread providers that were
    // already used above, and four fill fields that are set nowhere else.
    injectLocaleResolver(instance, localeResolverProvider);
    injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    injectSocialLoginEnabled(instance, socialLoginEnabledProvider);
    injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    injectNmcSwitch(instance, ccpaNmcSwitchAndNmcSwitchProvider);
    injectKochavaSwitch(instance, ccpaKochavaSwitchAndKochavaSwitchProvider);
    injectSmartcommerceSwitch(instance, smartcommerceSwitchProvider);
    injectCcpaSmartComTextValue(instance, ccpaSmartComTextValueProvider);
    injectIsCCPAFirstTimeShown(instance, isCCPAFirstTimeShownProvider);
  }

  /**
   * The helpers are public and static so that code outside injectMembers can set a single field
   * from a provider. Each one calls get() once for each call to the helper.
   */
  public static void injectLocaleResolver(
      CcpaPreference instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectHuggiesUrlses(
      CcpaPreference instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrlses = huggiesUrlsesProvider.get();
  }

  public static void injectSocialLoginEnabled(
      CcpaPreference instance, Provider<Preference<Boolean>> socialLoginEnabledProvider) {
    instance.socialLoginEnabled = socialLoginEnabledProvider.get();
  }

  public static void injectFirebaseBaseSwitch(
      CcpaPreference instance, Provider<Preference<Boolean>> firebaseBaseSwitchProvider) {
    instance.firebaseBaseSwitch = firebaseBaseSwitchProvider.get();
  }

  public static void injectNmcSwitch(
      CcpaPreference instance, Provider<Preference<Boolean>> ccpaNmcSwitchAndNmcSwitchProvider) {
    instance.nmcSwitch = ccpaNmcSwitchAndNmcSwitchProvider.get();
  }

  public static void injectKochavaSwitch(
      CcpaPreference instance,
      Provider<Preference<Boolean>> ccpaKochavaSwitchAndKochavaSwitchProvider) {
    instance.kochavaSwitch = ccpaKochavaSwitchAndKochavaSwitchProvider.get();
  }

  public static void injectSmartcommerceSwitch(
      CcpaPreference instance, Provider<Preference<Boolean>> smartcommerceSwitchProvider) {
    instance.smartcommerceSwitch = smartcommerceSwitchProvider.get();
  }

  public static void injectCcpaSmartComTextValue(
      CcpaPreference instance, Provider<Preference<Integer>> ccpaSmartComTextValueProvider) {
    instance.ccpaSmartComTextValue = ccpaSmartComTextValueProvider.get();
  }

  public static void injectIsCCPAFirstTimeShown(
      CcpaPreference instance, Provider<Preference<Boolean>> isCCPAFirstTimeShownProvider) {
    instance.isCCPAFirstTimeShown = isCCPAFirstTimeShownProvider.get();
  }
}
