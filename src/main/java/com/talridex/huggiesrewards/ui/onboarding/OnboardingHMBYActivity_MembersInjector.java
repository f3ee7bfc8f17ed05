/*
 * Fills the injectable fields of an OnboardingHMBYActivity from eleven providers captured at
 * construction. injectMembers writes the BaseActivity fields through BaseActivity_MembersInjector,
 * except mFirebaseAnalytics, which it assigns directly. It ends with the activity's own
 * seenOnboarding preference. Unlike the OnboardingActivity injector, it passes the locale resolver
 * and URL list providers only to the base-class helpers, because OnboardingHMBYActivity declares
 * no fields of those types. injectSeenOnboarding sets that one field alone. Providers are asked
 * for values only when one of these two methods runs.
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

public final class OnboardingHMBYActivity_MembersInjector
    implements MembersInjector<OnboardingHMBYActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * This provider and the next two, plus seenOnboardingProvider, are all Preference<Boolean>. Only
   * their parameter position keeps each preference tied to the right field.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<Preference<Boolean>> seenOnboardingProvider;

  /**
   * Stores the providers without calling get, so building the injector never creates any
   * dependency.
   */
  public OnboardingHMBYActivity_MembersInjector(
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
   * Static factory that passes its arguments to the constructor in the same order and returns the
   * result through the MembersInjector interface.
   */
  public static MembersInjector<OnboardingHMBYActivity> create(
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
    return new OnboardingHMBYActivity_MembersInjector(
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
  public void injectMembers(OnboardingHMBYActivity instance) {
    // Fails before any provider is asked, so a null call leaves no partly injected state and
    // causes no provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // Assigned from its provider directly rather than through a BaseActivity_MembersInjector
    // helper, in the same position as in the base-class sequence.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // Last step; the activity's click handlers call set on this preference, so they depend on this
    // assignment having run.
    instance.seenOnboarding = seenOnboardingProvider.get();
  }

  /**
   * Sets seenOnboarding alone from the given provider, leaving every other field of the instance
   * untouched.
   */
  public static void injectSeenOnboarding(
      OnboardingHMBYActivity instance, Provider<Preference<Boolean>> seenOnboardingProvider) {
    instance.seenOnboarding = seenOnboardingProvider.get();
  }
}
