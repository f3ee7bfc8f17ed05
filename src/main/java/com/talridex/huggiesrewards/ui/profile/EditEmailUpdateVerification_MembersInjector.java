/*
 * Fills every injected field of EditEmailUpdateVerification, including those it inherits from
 * BaseActivity. The constructor and create store eleven providers. injectMembers first routes the
 * base-class fields through the static helpers of BaseActivity_MembersInjector, then sets the
 * activity's own updateAccountUsecase and accountRepository. The two static inject methods each
 * set one of the activity's own fields from a provider, for callers that need just that field.
 */
package com.talridex.huggiesrewards.ui.profile;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.BaseActivity_MembersInjector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds only the providers, so one injector can serve any number of activity instances.
 */
public final class EditEmailUpdateVerification_MembersInjector implements MembersInjector<EditEmailUpdateVerification> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  /**
   * Feeds both a BaseActivity field and this activity's own accountRepository, which onCreate
   * reads to build its message.
   */
  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * Three providers share the type Preference<Boolean>, so only their position in the constructor
   * tells them apart; swapping two of these arguments would still compile but would set the wrong
   * switches.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  /**
   * Feeds the activity's updateAccountUsecase field, which is set after all the base-class fields.
   */
  private final Provider<UpdateAccountUsecase> mupdateAccountUsecaseProvider;

  public EditEmailUpdateVerification_MembersInjector(
      Provider<FragmentManager> fragmentManagerProvider, Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<UpdateAccountUsecase> mupdateAccountUsecaseProvider) {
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
    this.mupdateAccountUsecaseProvider = mupdateAccountUsecaseProvider;
  }

  public static MembersInjector<EditEmailUpdateVerification> create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<UpdateAccountUsecase> mupdateAccountUsecaseProvider) {
    return new EditEmailUpdateVerification_MembersInjector(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, mupdateAccountUsecaseProvider);
  }

  @Override
  public void injectMembers(EditEmailUpdateVerification instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper call asks its provider once and sets the matching field declared on
    // BaseActivity.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // The analytics field is assigned directly here instead of through a BaseActivity helper.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // The subclass fields come last. accountRepositoryProvider.get is called a second time here,
    // so the base and subclass fields hold the same object only if that provider returns one
    // shared instance.
    instance.updateAccountUsecase = mupdateAccountUsecaseProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Static single-field setters: each calls get once and overwrites its field, leaving every other
   * field untouched.
   */
  public static void injectMupdateAccountUsecase(EditEmailUpdateVerification instance,
      Provider<UpdateAccountUsecase> mupdateAccountUsecaseProvider) {
    instance.updateAccountUsecase = mupdateAccountUsecaseProvider.get();
  }

  public static void injectAccountRepository(EditEmailUpdateVerification instance,
      Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
