/*
 * Fills the dependency fields of a BaseReceiptActivity from Dagger providers. The create factory
 * and the constructor only store the eleven providers, and nothing is fetched until injectMembers
 * runs. That method pulls one value from each provider and writes it into the activity. It reuses
 * BaseActivity_MembersInjector's static helpers for most fields and assigns mFirebaseAnalytics and
 * localReceiptManager directly.
 */
package com.talridex.huggiesrewards.ui.receipt;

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

public final class BaseReceiptActivity_MembersInjector implements MembersInjector<BaseReceiptActivity> {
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

  /**
   * Source of localReceiptManager, the field that both injectMLocalReceiptManager and
   * injectMembers write.
   */
  private final Provider<LocalReceiptManager> mLocalReceiptManagerProvider;

  /**
   * Stores the providers without calling get on any of them, so building the injector builds no
   * dependency. The three Preference<Boolean> providers share a type and are kept apart only by
   * parameter position.
   */
  public BaseReceiptActivity_MembersInjector(Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider, Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LocalReceiptManager> mLocalReceiptManagerProvider) {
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
    this.mLocalReceiptManagerProvider = mLocalReceiptManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Swapping two
   * Preference<Boolean> arguments would still compile and would wire the wrong switch into the
   * field.
   */
  public static MembersInjector<BaseReceiptActivity> create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LocalReceiptManager> mLocalReceiptManagerProvider) {
    return new BaseReceiptActivity_MembersInjector(fragmentManagerProvider,
        obveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider,
        mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider,
        ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider,
        mLocalReceiptManagerProvider);
  }

  /**
   * Sets only localReceiptManager. It calls get on the provider passed in, not on the provider
   * this injector stores.
   */
  public static void injectMLocalReceiptManager(BaseReceiptActivity instance,
      Provider<LocalReceiptManager> mLocalReceiptManagerProvider) {
    instance.localReceiptManager = mLocalReceiptManagerProvider.get();
  }

  /**
   * Each call asks every provider for get again. Whether the activity receives a shared instance
   * or a new one depends on the provider, not on this method.
   */
  @Override
  public void injectMembers(BaseReceiptActivity instance) {
    // Fails before any provider is touched, so no dependency is created for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity_MembersInjector helpers fill their fields first, and localReceiptManager is
    // written last. No assignment here reads another injected field.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // Assigned directly rather than through a BaseActivity_MembersInjector helper, so the field
    // must be visible from this package.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    instance.localReceiptManager = mLocalReceiptManagerProvider.get();
  }
}
