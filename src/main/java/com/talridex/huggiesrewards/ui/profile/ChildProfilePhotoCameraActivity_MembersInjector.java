/*
 * Fills the injected fields of the camera activity from eleven providers. injectMembers rejects a
 * null instance, then sets nine fields through static helpers of BaseActivity_MembersInjector and
 * assigns the analytics field directly. It sets childProfilePhotoManager last. The providers are
 * fixed at construction, so every injection draws on the same sources.
 */
package com.talridex.huggiesrewards.ui.profile;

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

public final class ChildProfilePhotoCameraActivity_MembersInjector implements MembersInjector<ChildProfilePhotoCameraActivity> {
  /**
   * Providers are stored rather than resolved, so values are fetched at each injection; whether a
   * value is new or shared depends on each provider's own scoping.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * The three Preference<Boolean> providers share a type, so only their parameter position tells
   * them apart; callers must pass them in the constructor's order.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  public ChildProfilePhotoCameraActivity_MembersInjector(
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
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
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
    this.childProfilePhotoManagerProvider = childProfilePhotoManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same parameter order.
   */
  public static MembersInjector<ChildProfilePhotoCameraActivity> create(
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
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    return new ChildProfilePhotoCameraActivity_MembersInjector(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, childProfilePhotoManagerProvider);
  }

  @Override
  public void injectMembers(ChildProfilePhotoCameraActivity instance) {
    // Checking up front gives a clear message instead of a NullPointerException from one of the
    // helpers below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // Assigned directly rather than through a helper, which requires the field to be reachable
    // from this package.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // ChildProfilePhotoManager is annotated @Singleton, so in a matching-scope component every
    // activity gets the same instance and shares its in-memory map.
    instance.childProfilePhotoManager = childProfilePhotoManagerProvider.get();
  }

  /**
   * Sets only the manager field, for callers that inject it separately from the base-class fields.
   */
  public static void injectChildProfilePhotoManager(ChildProfilePhotoCameraActivity instance,
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    instance.childProfilePhotoManager = childProfilePhotoManagerProvider.get();
  }
}
