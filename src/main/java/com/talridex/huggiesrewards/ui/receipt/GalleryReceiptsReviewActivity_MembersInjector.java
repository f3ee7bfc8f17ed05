/*
 * Implements Dagger's MembersInjector for GalleryReceiptsReviewActivity: it holds one Provider per
 * dependency and, when injectMembers runs, pulls a value from each and writes it into the
 * activity's fields. Fields the activity inherits are filled first through the
 * BaseActivity_MembersInjector helpers, and the activity's own fields after them. The static
 * inject helpers take the activity and a Provider and call get() once per call, so other code can
 * also fill a single field through them. Three providers each feed two fields: the account
 * repository, the boolean preference and the LocalReceiptManager provider.
 */
package com.talridex.huggiesrewards.ui.receipt;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.ui.BaseActivity_MembersInjector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;
import com.obvefen.api.receipt.ReceiptsManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryReceiptsReviewActivity_MembersInjector implements MembersInjector<GalleryReceiptsReviewActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  // Feeds two fields: the inherited switch set through injectCcpaKochavaSwitch and the activity's
  // own kochavaSwitchPreference.
  private final Provider<Preference<Boolean>> ccpaKochavaSwitchAndCcpaKochavaflagProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<LocalReceiptManager> mLocalReceiptManagerProvider;

  private final Provider<String> receiptCampaignIdProvider;

  private final Provider<ReceiptsManager> mObveFenReceiptsManagerProvider;

  private final Provider<ReceiptListenerProxy> mReceiptListenerProxyProvider;

  // Only stores the providers; no get() is called here, so nothing is resolved until injectMembers
  // runs.
  public GalleryReceiptsReviewActivity_MembersInjector(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchAndCcpaKochavaflagProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LocalReceiptManager> mLocalReceiptManagerProvider,
      Provider<String> receiptCampaignIdProvider,
      Provider<ReceiptsManager> mObveFenReceiptsManagerProvider,
      Provider<ReceiptListenerProxy> mReceiptListenerProxyProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.obveFenProvider = obveFenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mLogOutUsecaseProvider = mLogOutUsecaseProvider;
    this.firebaseBaseSwitchProvider = firebaseBaseSwitchProvider;
    this.ccpaKochavaSwitchAndCcpaKochavaflagProvider = ccpaKochavaSwitchAndCcpaKochavaflagProvider;
    this.ccpaNmcSwitchProvider = ccpaNmcSwitchProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.mLocalReceiptManagerProvider = mLocalReceiptManagerProvider;
    this.receiptCampaignIdProvider = receiptCampaignIdProvider;
    this.mObveFenReceiptsManagerProvider = mObveFenReceiptsManagerProvider;
    this.mReceiptListenerProxyProvider = mReceiptListenerProxyProvider;
  }

  // Static entry point with the same parameters as the constructor, returned as the
  // MembersInjector interface type.
  public static MembersInjector<GalleryReceiptsReviewActivity> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchAndCcpaKochavaflagProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LocalReceiptManager> mLocalReceiptManagerProvider,
      Provider<String> receiptCampaignIdProvider,
      Provider<ReceiptsManager> mObveFenReceiptsManagerProvider,
      Provider<ReceiptListenerProxy> mReceiptListenerProxyProvider) {
    return new GalleryReceiptsReviewActivity_MembersInjector(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchAndCcpaKochavaflagProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, mLocalReceiptManagerProvider, receiptCampaignIdProvider, mObveFenReceiptsManagerProvider, mReceiptListenerProxyProvider);
  }

  // Fills fields in a fixed order, base-class fields first, so by the time the activity's own
  // fields are set the inherited ones already hold values.
  @Override
  public void injectMembers(GalleryReceiptsReviewActivity instance) {
    // Fails fast on a null activity instead of failing later on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers set fields declared on the base activity; each one calls get() on the provider
    // it is passed.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // mFirebaseAnalytics is assigned directly rather than through a base helper.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchAndCcpaKochavaflagProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // localReceiptManager and localReceiptManager2 (set by injectMLocalReceiptManager two lines
    // below) come from two separate get() calls. They are the same object only if the provider
    // hands back a scoped instance.
    instance.localReceiptManager = mLocalReceiptManagerProvider.get();
    injectReceiptCampaignId(instance, receiptCampaignIdProvider);
    injectMLocalReceiptManager(instance, mLocalReceiptManagerProvider);
    injectMObveFenReceiptsManager(instance, mObveFenReceiptsManagerProvider);
    injectMReceiptListenerProxy(instance, mReceiptListenerProxyProvider);
    // accountRepositoryProvider was already used for the base class's field above; this fills the
    // activity's own accountRepository with a second get().
    injectAccountRepository(instance, accountRepositoryProvider);
    // Second use of the shared boolean-preference provider, this time for the activity's own
    // kochavaSwitchPreference.
    injectCcpaKochavaflag(instance, ccpaKochavaSwitchAndCcpaKochavaflagProvider);
  }

  // Writes localReceiptManager2, not localReceiptManager.
  public static void injectMLocalReceiptManager(GalleryReceiptsReviewActivity instance,
      Provider<LocalReceiptManager> mLocalReceiptManagerProvider) {
    instance.localReceiptManager2 = mLocalReceiptManagerProvider.get();
  }

  // The campaign id is a plain String from the graph; it is whatever the binding for this
  // Provider<String> returns.
  public static void injectReceiptCampaignId(GalleryReceiptsReviewActivity instance,
      Provider<String> receiptCampaignIdProvider) {
    instance.campaignId = receiptCampaignIdProvider.get();
  }

  public static void injectMObveFenReceiptsManager(GalleryReceiptsReviewActivity instance,
      Provider<ReceiptsManager> mObveFenReceiptsManagerProvider) {
    instance.receiptsManager = mObveFenReceiptsManagerProvider.get();
  }

  public static void injectMReceiptListenerProxy(GalleryReceiptsReviewActivity instance,
      Provider<ReceiptListenerProxy> mReceiptListenerProxyProvider) {
    instance.receiptListenerProxy = mReceiptListenerProxyProvider.get();
  }

  public static void injectAccountRepository(GalleryReceiptsReviewActivity instance,
      Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectCcpaKochavaflag(GalleryReceiptsReviewActivity instance,
      Provider<Preference<Boolean>> ccpaKochavaSwitchAndCcpaKochavaflagProvider) {
    instance.kochavaSwitchPreference = ccpaKochavaSwitchAndCcpaKochavaflagProvider.get();
  }
}
