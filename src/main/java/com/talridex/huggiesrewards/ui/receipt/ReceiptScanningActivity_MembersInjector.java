/*
 * Fills the fields of a ReceiptScanningActivity from Dagger Providers. The constructor, or the
 * equivalent static create, stores one Provider per dependency without resolving any of them, so
 * values are fetched only when injectMembers runs. injectMembers first fills the inherited
 * base-activity fields through BaseActivity_MembersInjector's static helpers, then assigns the
 * activity's own receipt, campaign, onboarding and listener fields. The static inject methods each
 * set one field and can be called on their own.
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
public final class ReceiptScanningActivity_MembersInjector implements MembersInjector<ReceiptScanningActivity> {
  // Providers for the inherited base-activity fields; injectMembers hands them to
  // BaseActivity_MembersInjector instead of reading them here, except for
  // mFirebaseAnalyticsProvider.
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  // Six fields share the type Provider<Preference<Boolean>>, so they are told apart only by their
  // position in the constructor; swapping two arguments would swap preference flags with no type
  // error.
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  // Providers for the activity's own fields, resolved in injectMembers after all base fields are
  // set.
  private final Provider<LocalReceiptManager> mLocalReceiptManagerProvider;

  private final Provider<String> receiptCampaignIdProvider;

  private final Provider<Preference<Boolean>> seenUploadOnboardingProvider;

  private final Provider<Preference<Boolean>> seenGiftUploadOnboardingProvider;

  private final Provider<Preference<Boolean>> seenAddSectionOnboardingProvider;

  private final Provider<ReceiptsManager> mObveFenReceiptsManagerProvider;

  private final Provider<ReceiptListenerProxy> mReceiptListenerProxyProvider;

  // Argument order must match field order exactly, since several parameters have identical types
  // and type checking cannot catch a mix-up.
  public ReceiptScanningActivity_MembersInjector(
      Provider<FragmentManager> fragmentManagerProvider, Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LocalReceiptManager> mLocalReceiptManagerProvider,
      Provider<String> receiptCampaignIdProvider,
      Provider<Preference<Boolean>> seenUploadOnboardingProvider,
      Provider<Preference<Boolean>> seenGiftUploadOnboardingProvider,
      Provider<Preference<Boolean>> seenAddSectionOnboardingProvider,
      Provider<ReceiptsManager> mObveFenReceiptsManagerProvider,
      Provider<ReceiptListenerProxy> mReceiptListenerProxyProvider) {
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
    this.receiptCampaignIdProvider = receiptCampaignIdProvider;
    this.seenUploadOnboardingProvider = seenUploadOnboardingProvider;
    this.seenGiftUploadOnboardingProvider = seenGiftUploadOnboardingProvider;
    this.seenAddSectionOnboardingProvider = seenAddSectionOnboardingProvider;
    this.mObveFenReceiptsManagerProvider = mObveFenReceiptsManagerProvider;
    this.mReceiptListenerProxyProvider = mReceiptListenerProxyProvider;
  }

  // Static factory that forwards the same seventeen providers, in the same order, to the
  // constructor.
  public static MembersInjector<ReceiptScanningActivity> create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<LocalReceiptManager> mLocalReceiptManagerProvider,
      Provider<String> receiptCampaignIdProvider,
      Provider<Preference<Boolean>> seenUploadOnboardingProvider,
      Provider<Preference<Boolean>> seenGiftUploadOnboardingProvider,
      Provider<Preference<Boolean>> seenAddSectionOnboardingProvider,
      Provider<ReceiptsManager> mObveFenReceiptsManagerProvider,
      Provider<ReceiptListenerProxy> mReceiptListenerProxyProvider) {
    return new ReceiptScanningActivity_MembersInjector(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, mLocalReceiptManagerProvider, receiptCampaignIdProvider, seenUploadOnboardingProvider, seenGiftUploadOnboardingProvider, seenAddSectionOnboardingProvider, mObveFenReceiptsManagerProvider, mReceiptListenerProxyProvider);
  }

  @Override
  public void injectMembers(ReceiptScanningActivity instance) {
    // Rejects null up front with NullPointerException, so no provider is queried for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, and each helper calls get() on the provider it receives.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // Assigned directly rather than through a helper, which requires the field to be visible from
    // this package.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // The activity's own fields follow; each get() runs now, so the activity keeps whatever the
    // providers return at injection time.
    instance.localReceiptManager = mLocalReceiptManagerProvider.get();
    instance.campaignId = receiptCampaignIdProvider.get();
    instance.seenReceiptUploadOnboarding = seenUploadOnboardingProvider.get();
    instance.seenGiftReceiptUploadOnboarding = seenGiftUploadOnboardingProvider.get();
    instance.seenReceiptAddSectionOnboarding = seenAddSectionOnboardingProvider.get();
    instance.receiptsManager = mObveFenReceiptsManagerProvider.get();
    instance.receiptListenerProxy = mReceiptListenerProxyProvider.get();
    // accountRepositoryProvider is queried a second time here, after the base helper at the top;
    // this assignment writes the field named accountRepository as seen through the activity type.
    instance.accountRepository = accountRepositoryProvider.get();
  }

  // Single-field setters: each calls get() once and writes one field, the same assignment that
  // injectMembers performs.
  public static void injectAccountRepository(ReceiptScanningActivity instance,
      Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectMReceiptListenerProxy(ReceiptScanningActivity instance,
      Provider<ReceiptListenerProxy> receiptListenerProxyProvider) {
    instance.receiptListenerProxy = receiptListenerProxyProvider.get();
  }

  public static void injectMObveFenReceiptsManager(ReceiptScanningActivity instance,
      Provider<ReceiptsManager> receiptsManagerProvider) {
    instance.receiptsManager = receiptsManagerProvider.get();
  }

  public static void injectReceiptCampaignId(ReceiptScanningActivity instance,
      Provider<String> receiptCampaignIdProvider) {
    instance.campaignId = receiptCampaignIdProvider.get();
  }

  public static void injectSeenAddSectionOnboarding(ReceiptScanningActivity instance,
      Provider<Preference<Boolean>> seenAddSectionOnboardingProvider) {
    instance.seenReceiptAddSectionOnboarding = seenAddSectionOnboardingProvider.get();
  }

  public static void injectSeenGiftUploadOnboarding(ReceiptScanningActivity instance,
      Provider<Preference<Boolean>> seenGiftUploadOnboardingProvider) {
    instance.seenGiftReceiptUploadOnboarding = seenGiftUploadOnboardingProvider.get();
  }

  // Writes only seenReceiptUploadOnboarding; the gift and add-section flags have their own
  // setters, so each flag can be injected on its own.
  public static void injectSeenUploadOnboarding(ReceiptScanningActivity instance,
      Provider<Preference<Boolean>> seenUploadOnboardingProvider) {
    instance.seenReceiptUploadOnboarding = seenUploadOnboardingProvider.get();
  }
}
