/*
 * Fills a FullRetailersListActivity's injected fields from twelve providers given at construction.
 * injectMembers rejects null, hands the base-class providers to the static helpers of
 * BaseActivity_MembersInjector, and reads the remaining fields directly with get. The ObveFen and
 * account repository providers each feed both a helper and a direct assignment, so they are read
 * twice per injection. No provider is read until injectMembers runs.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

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
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FullRetailersListActivity_MembersInjector implements MembersInjector<FullRetailersListActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * A single provider serves two fields: the one set by injectObveFen and this class's obveFen.
   * The name reflects that sharing.
   */
  private final Provider<ObveFen> mObveFenAndObveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * These three providers share the type Preference<Boolean>, so only argument order tells them
   * apart; swapping them still compiles but wires the wrong switch to each helper.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  /**
   * Read directly into the activity field that onStart uses to trigger fetchRetailers.
   */
  private final Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider;

  /**
   * Read directly into the listener field that onStart passes, with obveFen, to
   * FetchRetailersUseCase.
   */
  private final Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider;

  /**
   * Providers are only stored here, never called, so nothing is created until injection; the
   * parameter order must match what callers pass, since several parameters share a type.
   */
  public FullRetailersListActivity_MembersInjector(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> mObveFenAndObveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider,
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.mObveFenAndObveFenProvider = mObveFenAndObveFenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mLogOutUsecaseProvider = mLogOutUsecaseProvider;
    this.firebaseBaseSwitchProvider = firebaseBaseSwitchProvider;
    this.ccpaKochavaSwitchProvider = ccpaKochavaSwitchProvider;
    this.ccpaNmcSwitchProvider = ccpaNmcSwitchProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.mLoyaltyCardsManagerProvider = mLoyaltyCardsManagerProvider;
    this.mCompositeLoyaltyCardsListenerProvider = mCompositeLoyaltyCardsListenerProvider;
  }

  /**
   * Behaves exactly like the constructor but returns the MembersInjector interface type, so
   * callers need not name this class.
   */
  public static MembersInjector<FullRetailersListActivity> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> mObveFenAndObveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider,
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider) {
    return new FullRetailersListActivity_MembersInjector(fragmentManagerProvider, mObveFenAndObveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, mLoyaltyCardsManagerProvider, mCompositeLoyaltyCardsListenerProvider);
  }

  @Override
  public void injectMembers(FullRetailersListActivity instance) {
    // The null check runs before any provider is touched, so a null instance never causes any
    // object to be provided.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive the Provider itself rather than a value, so each one decides when get is
    // called.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, mObveFenAndObveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // FirebaseAnalytics is assigned directly rather than through a helper, with a fresh get on
    // each injection.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // Each injection calls get again, so an unscoped binding gives each activity instance its own
    // manager.
    instance.loyaltyCardsManager = mLoyaltyCardsManagerProvider.get();
    // Provider.get() is called again here. Unless the binding is scoped, this field can hold a
    // different ObveFen object than the one passed to injectObveFen.
    instance.obveFen = mObveFenAndObveFenProvider.get();
    instance.compositeLoyaltyCardsListener = mCompositeLoyaltyCardsListenerProvider.get();
    // Same as obveFen: the repository is fetched a second time. It may differ from the one given
    // to injectAccountRepository unless the binding is scoped.
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
