/*
 * Fills the injectable fields of an OnboardingActivity from eleven providers that the constructor
 * or create stores. Nothing is resolved at construction. injectMembers later asks the providers
 * for values and writes them into the activity. The fields declared on BaseActivity come first,
 * mostly through BaseActivity_MembersInjector, and then come the activity's own localeResolver,
 * huggiesUrlsList and seenOnboarding. The static inject methods each set one OnboardingActivity
 * field from a given provider and leave the other fields alone.
 */
package com.talridex.huggiesrewards.ui.onboarding;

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

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * Four providers here share the type Preference<Boolean>, and only their parameter position
   * tells them apart. Swapping two of them in a call to create would still compile and would wire
   * the wrong preference into the wrong field.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<Preference<Boolean>> seenOnboardingProvider;

  /**
   * Only stores the providers; no get call happens here, so a provider that fails does so later,
   * inside injectMembers.
   */
  public OnboardingActivity_MembersInjector(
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
      Provider<Preference<Boolean>> seenOnboardingProvider) {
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
    this.seenOnboardingProvider = seenOnboardingProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface; it passes its
   * arguments to the constructor in the same order.
   */
  public static MembersInjector<OnboardingActivity> create(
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
      Provider<Preference<Boolean>> seenOnboardingProvider) {
    return new OnboardingActivity_MembersInjector(
        fragmentManagerProvider,
        obveFenProvider,
        accountRepositoryProvider,
        mFirebaseAnalyticsProvider,
        mLogOutUsecaseProvider,
        firebaseBaseSwitchProvider,
        ccpaKochavaSwitchProvider,
        ccpaNmcSwitchProvider,
        huggiesUrlsesProvider,
        localeResolverProvider,
        seenOnboardingProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Rejecting null before any provider is touched means a bad call never leaves a half-filled
    // activity or triggers provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // mFirebaseAnalytics is assigned straight from its provider, unlike the neighbouring
    // base-class fields, which go through BaseActivity_MembersInjector helpers.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // localeResolverProvider and huggiesUrlsesProvider were already handed to the base-class
    // helpers just above. Here get is called on them again for OnboardingActivity's own fields.
    // The base and subclass fields hold the same object only if the provider returns the same
    // instance on each get.
    instance.localeResolver = localeResolverProvider.get();
    instance.huggiesUrlsList = huggiesUrlsesProvider.get();
    instance.seenOnboarding = seenOnboardingProvider.get();
  }

  /**
   * Sets localeResolver alone, leaving every other field of the instance as it was; the two
   * methods below work the same way for their single field.
   */
  public static void injectLocaleResolver(
      OnboardingActivity instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectHuggiesUrlses(
      OnboardingActivity instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrlsList = huggiesUrlsesProvider.get();
  }

  public static void injectSeenOnboarding(
      OnboardingActivity instance, Provider<Preference<Boolean>> seenOnboardingProvider) {
    instance.seenOnboarding = seenOnboardingProvider.get();
  }
}
