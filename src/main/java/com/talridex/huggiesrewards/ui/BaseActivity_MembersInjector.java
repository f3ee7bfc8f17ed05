/*
 * Fills the dependency fields of a BaseActivity from ten javax.inject Providers. A caller builds
 * the injector once through create or the constructor, which only store the providers, and then
 * calls injectMembers for each activity instance. That call pulls one value from every provider
 * and writes it straight into the matching field. The static inject methods do the same for a
 * single field, so a caller can set that field alone without building an injector. Because the
 * fields are written directly from this package, those BaseActivity fields cannot be private.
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

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers or a static
   * inject method runs; whether each get call returns a new or a shared object depends on how the
   * provider is bound.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * The three Preference<Boolean> providers share one type and are told apart only by position, so
   * swapping two of them in create or the constructor would still compile but put each switch in
   * the wrong field.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  public BaseActivity_MembersInjector(Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider, Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider) {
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
  }

  /**
   * Static factory taking its parameters in the same order as the constructor; it does nothing
   * beyond calling it.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    return new BaseActivity_MembersInjector(fragmentManagerProvider,
        obveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider,
        mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity fails at once with a NullPointerException, before any of the assignments
    // below run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, and if a provider throws, every field after it
    // stays unset.
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.obveFen = obveFenProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    // The provider named mLogOutUsecaseProvider fills the field logOutUsecase, because the field
    // names on the activity do not all carry the m prefix.
    instance.logOutUsecase = mLogOutUsecaseProvider.get();
    instance.firebaseBaseSwitch = firebaseBaseSwitchProvider.get();
    instance.ccpaKochavaSwitch = ccpaKochavaSwitchProvider.get();
    instance.ccpaNmcSwitch = ccpaNmcSwitchProvider.get();
    instance.huggiesUrlses = huggiesUrlsesProvider.get();
    instance.localeResolver = localeResolverProvider.get();
  }

  /**
   * This is the single-field counterpart of the matching assignment in injectMembers, but unlike
   * injectMembers it has no null check, so a null instance fails on the field write.
   */
  public static void injectFragmentManager(BaseActivity instance,
      Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static void injectObveFen(BaseActivity instance, Provider<ObveFen> obveFenProvider) {
    instance.obveFen = obveFenProvider.get();
  }

  public static void injectAccountRepository(BaseActivity instance,
      Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectMLogOutUsecase(BaseActivity instance,
      Provider<LogOutUsecase> mLogOutUsecaseProvider) {
    instance.logOutUsecase = mLogOutUsecaseProvider.get();
  }

  public static void injectFirebaseBaseSwitch(BaseActivity instance, Provider<Preference<Boolean>> firebaseBaseSwitchProvider) {
    instance.firebaseBaseSwitch = firebaseBaseSwitchProvider.get();
  }

  public static void injectCcpaKochavaSwitch(BaseActivity instance, Provider<Preference<Boolean>> ccpaKochavaSwitchProvider) {
    instance.ccpaKochavaSwitch = ccpaKochavaSwitchProvider.get();
  }

  public static void injectCcpaNmcSwitch(BaseActivity instance, Provider<Preference<Boolean>> ccpaNmcSwitchProvider) {
    instance.ccpaNmcSwitch = ccpaNmcSwitchProvider.get();
  }

  public static void injectHuggiesUrlses(BaseActivity instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrlses = huggiesUrlsesProvider.get();
  }

  public static void injectLocaleResolver(BaseActivity instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }
}
