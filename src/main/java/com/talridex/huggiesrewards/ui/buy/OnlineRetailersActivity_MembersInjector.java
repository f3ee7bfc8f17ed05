/*
 * Dagger members injector that fills the injectable fields of an OnlineRetailersActivity from
 * thirteen providers. create and the constructor only store the providers. Values are fetched in
 * injectMembers, which calls each provider's get() at injection time. Fields declared on the base
 * activity are filled first through BaseActivity_MembersInjector's static helpers. The four fields
 * of this class are filled last through the static inject methods at the bottom, which other code
 * can also call directly with an instance and a provider.
 */
package com.talridex.huggiesrewards.ui.buy;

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

public final class OnlineRetailersActivity_MembersInjector implements MembersInjector<OnlineRetailersActivity> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks for its own
   * instances; whether get() hands back a shared object or a new one depends on the scope of each
   * binding.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * Five providers here have the same type Preference<Boolean>, so only their position in the
   * constructor and create arguments tells them apart; swapping two such arguments still compiles
   * but wires the wrong switch into the activity.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<Preference<Boolean>> ccpasmartcommSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaDnsdSwitchProvider;

  /**
   * The only integer preference handed to the activity; it ends up in smartComTextValuePreference.
   */
  private final Provider<Preference<Integer>> ccpaSmartComTextValueProvider;

  public OnlineRetailersActivity_MembersInjector(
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
      Provider<Preference<Boolean>> ccpasmartcommSwitchProvider,
      Provider<Preference<Boolean>> ccpaDnsdSwitchProvider,
      Provider<Preference<Integer>> ccpaSmartComTextValueProvider) {
    // No argument is checked for null here, so a null provider only shows up as a
    // NullPointerException when injectMembers calls its get().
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
    this.ccpasmartcommSwitchProvider = ccpasmartcommSwitchProvider;
    this.ccpaDnsdSwitchProvider = ccpaDnsdSwitchProvider;
    this.ccpaSmartComTextValueProvider = ccpaSmartComTextValueProvider;
  }

  /**
   * Static factory taking the same thirteen providers in the same order as the constructor;
   * callers must keep that order because several arguments share a type.
   */
  public static MembersInjector<OnlineRetailersActivity> create(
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
      Provider<Preference<Boolean>> ccpasmartcommSwitchProvider,
      Provider<Preference<Boolean>> ccpaDnsdSwitchProvider,
      Provider<Preference<Integer>> ccpaSmartComTextValueProvider) {
    return new OnlineRetailersActivity_MembersInjector(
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
        ccpasmartcommSwitchProvider,
        ccpaDnsdSwitchProvider,
        ccpaSmartComTextValueProvider);
  }

  @Override
  public void injectMembers(OnlineRetailersActivity instance) {
    // Fails before any provider is touched, so a null target never triggers a get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields, so anything written by the
    // later calls in this method is what remains on the instance.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // mFirebaseAnalytics is assigned directly on the instance instead of through a
    // BaseActivity_MembersInjector helper, which relies on the field being visible from this
    // package.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // accountRepositoryProvider is used a second time, here for this class's own accountRepository
    // field; each use calls get() separately, so whether the base call and this one see the same
    // object depends on the binding's scope.
    injectAccountRepository(instance, accountRepositoryProvider);
    injectCcpasmartcommSwitch(instance, ccpasmartcommSwitchProvider);
    injectCcpaDnsdSwitch(instance, ccpaDnsdSwitchProvider);
    injectCcpaSmartComTextValue(instance, ccpaSmartComTextValueProvider);
  }

  /**
   * Public static helpers like this one need no injector instance and are how injectMembers writes
   * each of this class's fields.
   */
  public static void injectAccountRepository(OnlineRetailersActivity instance,
      Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectCcpasmartcommSwitch(OnlineRetailersActivity instance,
      Provider<Preference<Boolean>> ccpasmartcommSwitchProvider) {
    // The ccpasmartcomm switch provider feeds the field named smartcommSwitchPreference; the
    // provider and field names differ, so search by both when tracing it.
    instance.smartcommSwitchPreference = ccpasmartcommSwitchProvider.get();
  }

  public static void injectCcpaDnsdSwitch(OnlineRetailersActivity instance,
      Provider<Preference<Boolean>> ccpaDnsdSwitchProvider) {
    // Same pattern: one get() per injection, stored in dnsdSwitchPreference.
    instance.dnsdSwitchPreference = ccpaDnsdSwitchProvider.get();
  }

  public static void injectCcpaSmartComTextValue(OnlineRetailersActivity instance,
      Provider<Preference<Integer>> ccpaSmartComTextValueProvider) {
    instance.smartComTextValuePreference = ccpaSmartComTextValueProvider.get();
  }
}
