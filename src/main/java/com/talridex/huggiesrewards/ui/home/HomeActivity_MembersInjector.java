/*
 * Fills a HomeActivity's injected fields from Dagger providers. The constructor and the static
 * create factory only store the providers; nothing is resolved until injectMembers, which first
 * hands the inherited members to BaseActivity_MembersInjector's helpers and then calls get() for
 * each of HomeActivity's own fields. Some providers serve more than one field: obveFen and
 * accountRepository are read both by the base helpers and directly, and the receipt-listener
 * provider fills both receiptListenerProxy and receiptsEventProxy. The static inject methods each
 * set one field from its provider, for callers that need a single member set alone.
 */
package com.talridex.huggiesrewards.ui.home;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.RedeemUseCase;
import com.talridex.huggiesrewards.domain.RefreshAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.ui.BaseActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.view.FragmentPagePagerAdapter;
import com.obvefen.CompositeSessionListener;
import com.obvefen.api.ObveFen;
import com.obvefen.api.receipt.ReceiptsManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds one final provider reference per injected member and no other state, so one injector can
 * fill any number of HomeActivity instances.
 */
public final class HomeActivity_MembersInjector
    implements MembersInjector<HomeActivity> {
  /**
   * Passed whole, not resolved, to BaseActivity_MembersInjector.injectFragmentManager; the
   * obveFen, account repository, log-out, three switch, URL list and locale providers are likewise
   * handed to base-class helpers.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  /**
   * Unlike its neighbours, resolved here directly into instance.mFirebaseAnalytics rather than
   * through a base-class helper.
   */
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  /**
   * Several providers share the type Preference<Boolean>; only their position in the constructor
   * and create argument lists tells them apart, so reordering those parameters would compile and
   * silently swap which stored flag lands in which field.
   */
  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<CompositeSessionListener> compositeSessionListenerProvider;

  private final Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider;

  private final Provider<ReceiptsManager> receiptsManagerProvider;

  private final Provider<LocalReceiptManager> localReceiptManagerProvider;

  /**
   * Feeds two HomeActivity fields, receiptListenerProxy and receiptsEventProxy, with a separate
   * get() call for each.
   */
  private final Provider<ReceiptListenerProxy> mReceiptListenerProxyAndReceiptListenerProxyProvider;

  private final Provider<Preference<Boolean>> postPurchaseReminderStatusProvider;

  private final Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider;

  private final Provider<FragmentPagePagerAdapter> pagerAdapterProvider;

  private final Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  private final Provider<Preference<Boolean>> hasRejectedUpdateAccountReminderProvider;

  private final Provider<Preference<Boolean>> seenEarnOverlayProvider;

  private final Provider<GetProductsUsecase> getProductsUsecaseProvider;

  private final Provider<RedeemUseCase> getRedeemUseCaseProvider;

  private final Provider<Preference<Boolean>> isAppRatedProvider;

  /**
   * ratingDisplayedTime and appRatedVersion are the only Preference<String> providers, so swapping
   * these two arguments would also go unnoticed by the compiler.
   */
  private final Provider<Preference<String>> ratingDisplayedTimeProvider;

  private final Provider<Preference<String>> appRatedVersionProvider;

  /**
   * Only stores the providers; no dependency is created here, so building the injector costs
   * nothing until injectMembers or a static inject method calls get().
   */
  public HomeActivity_MembersInjector(Provider<FragmentManager> fragmentManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<LogOutUsecase> mLogOutUsecaseProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<CompositeSessionListener> compositeSessionListenerProvider,
      Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider,
      Provider<ReceiptsManager> receiptsManagerProvider,
      Provider<LocalReceiptManager> localReceiptManagerProvider,
      Provider<ReceiptListenerProxy> mReceiptListenerProxyAndReceiptListenerProxyProvider,
      Provider<Preference<Boolean>> postPurchaseReminderStatusProvider,
      Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider,
      Provider<FragmentPagePagerAdapter> pagerAdapterProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider,
      Provider<Preference<Boolean>> hasRejectedUpdateAccountReminderProvider,
      Provider<Preference<Boolean>> seenEarnOverlayProvider,
      Provider<GetProductsUsecase> getProductsUsecaseProvider,
      Provider<RedeemUseCase> getRedeemUseCaseProvider,
      Provider<Preference<Boolean>> isAppRatedProvider,
      Provider<Preference<String>> ratingDisplayedTimeProvider,
      Provider<Preference<String>> appRatedVersionProvider) {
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
    this.compositeSessionListenerProvider = compositeSessionListenerProvider;
    this.refreshAccountUsecaseProvider = refreshAccountUsecaseProvider;
    this.receiptsManagerProvider = receiptsManagerProvider;
    this.localReceiptManagerProvider = localReceiptManagerProvider;
    this.mReceiptListenerProxyAndReceiptListenerProxyProvider = mReceiptListenerProxyAndReceiptListenerProxyProvider;
    this.postPurchaseReminderStatusProvider = postPurchaseReminderStatusProvider;
    this.mRecentlyVisitedUseCaseProvider = mRecentlyVisitedUseCaseProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.hasSignedInBeforeProvider = hasSignedInBeforeProvider;
    this.hasRejectedUpdateAccountReminderProvider = hasRejectedUpdateAccountReminderProvider;
    this.seenEarnOverlayProvider = seenEarnOverlayProvider;
    this.getProductsUsecaseProvider = getProductsUsecaseProvider;
    this.getRedeemUseCaseProvider = getRedeemUseCaseProvider;
    this.isAppRatedProvider = isAppRatedProvider;
    this.ratingDisplayedTimeProvider = ratingDisplayedTimeProvider;
    this.appRatedVersionProvider = appRatedVersionProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, forwarding every argument to the
   * constructor in the same order.
   */
  public static MembersInjector<HomeActivity> create(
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
      Provider<CompositeSessionListener> compositeSessionListenerProvider,
      Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider,
      Provider<ReceiptsManager> receiptsManagerProvider,
      Provider<LocalReceiptManager> localReceiptManagerProvider,
      Provider<ReceiptListenerProxy> mReceiptListenerProxyAndReceiptListenerProxyProvider,
      Provider<Preference<Boolean>> postPurchaseReminderStatusProvider,
      Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider,
      Provider<FragmentPagePagerAdapter> pagerAdapterProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider,
      Provider<Preference<Boolean>> hasRejectedUpdateAccountReminderProvider,
      Provider<Preference<Boolean>> seenEarnOverlayProvider,
      Provider<GetProductsUsecase> getProductsUsecaseProvider,
      Provider<RedeemUseCase> getRedeemUseCaseProvider,
      Provider<Preference<Boolean>> isAppRatedProvider,
      Provider<Preference<String>> ratingDisplayedTimeProvider,
      Provider<Preference<String>> appRatedVersionProvider) {
    return new HomeActivity_MembersInjector(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, compositeSessionListenerProvider, refreshAccountUsecaseProvider, receiptsManagerProvider, localReceiptManagerProvider, mReceiptListenerProxyAndReceiptListenerProxyProvider, postPurchaseReminderStatusProvider, mRecentlyVisitedUseCaseProvider, pagerAdapterProvider, hasSignedInBeforeProvider, hasRejectedUpdateAccountReminderProvider, seenEarnOverlayProvider, getProductsUsecaseProvider, getRedeemUseCaseProvider, isAppRatedProvider, ratingDisplayedTimeProvider, appRatedVersionProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fails at once with a message naming the cause, before any helper or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first through BaseActivity_MembersInjector; HomeActivity's own
    // assignments follow, so wherever both paths write the same field, the later assignment in
    // this method is the one that stays.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // Assigned directly from this package, so the mFirebaseAnalytics field must stay non-private
    // for this to compile.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // From here on each field gets its own get() call, so a binding that is not scoped gives this
    // activity a fresh object for every field it fills.
    instance.sessionListener = compositeSessionListenerProvider.get();
    instance.refreshAccountUsecase = refreshAccountUsecaseProvider.get();
    // accountRepositoryProvider was already read for the BaseActivity field above, and
    // obveFenProvider is read again below. Each get() may return a different instance unless the
    // binding is scoped, so the inherited and declared fields can differ.
    instance.accountRepository = accountRepositoryProvider.get();
    instance.receiptsManager = receiptsManagerProvider.get();
    instance.localReceiptManager = localReceiptManagerProvider.get();
    // Same provider as receiptsEventProxy below; the two fields hold one object only if the
    // binding returns the same instance on each get().
    instance.receiptListenerProxy = mReceiptListenerProxyAndReceiptListenerProxyProvider.get();
    instance.postPurchaseReminderStatus = postPurchaseReminderStatusProvider.get();
    instance.recentlyVisitedUseCase = mRecentlyVisitedUseCaseProvider.get();
    instance.pagerAdapter = pagerAdapterProvider.get();
    instance.obveFen = obveFenProvider.get();
    instance.receiptsEventProxy = mReceiptListenerProxyAndReceiptListenerProxyProvider.get();
    // These Preference fields hold handles to stored values, not the values themselves, so later
    // reads through them see the current stored setting.
    instance.hasSignedInBefore = hasSignedInBeforeProvider.get();
    instance.hasRejectedUpdateAccountReminder = hasRejectedUpdateAccountReminderProvider.get();
    instance.seenEarnOverlay = seenEarnOverlayProvider.get();
    instance.getProductsUsecase = getProductsUsecaseProvider.get();
    instance.redeemUseCase = getRedeemUseCaseProvider.get();
    instance.isAppRated = isAppRatedProvider.get();
    instance.ratingDisplayedTime = ratingDisplayedTimeProvider.get();
    instance.appRatedVersion = appRatedVersionProvider.get();
  }

  /**
   * Sets instance.obveFen from a single get(), the same assignment injectMembers makes near its
   * end; calling it afterwards replaces that object.
   */
  public static void injectObveFen(HomeActivity instance,
      Provider<ObveFen> obveFenProvider) {
    instance.obveFen = obveFenProvider.get();
  }

  /**
   * Sets instance.accountRepository alone, leaving whatever the base-class helper stored
   * untouched.
   */
  public static void injectAccountRepository(HomeActivity instance,
      Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Writes the sessionListener field; the method is named after the provider type, not the field.
   */
  public static void injectCompositeSessionListener(HomeActivity instance,
      Provider<CompositeSessionListener> compositeSessionListenerProvider) {
    instance.sessionListener = compositeSessionListenerProvider.get();
  }

  public static void injectRefreshAccountUsecase(HomeActivity instance,
      Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider) {
    instance.refreshAccountUsecase = refreshAccountUsecaseProvider.get();
  }

  public static void injectReceiptsManager(HomeActivity instance,
      Provider<ReceiptsManager> receiptsManagerProvider) {
    instance.receiptsManager = receiptsManagerProvider.get();
  }

  public static void injectLocalReceiptManager(HomeActivity instance,
      Provider<LocalReceiptManager> localReceiptManagerProvider) {
    instance.localReceiptManager = localReceiptManagerProvider.get();
  }

  /**
   * Writes receiptListenerProxy, one of the two fields fed by the receipt-listener provider.
   */
  public static void injectReceiptListenerProxy(HomeActivity instance,
      Provider<ReceiptListenerProxy> receiptListenerProxyProvider) {
    instance.receiptListenerProxy = receiptListenerProxyProvider.get();
  }

  public static void injectPostPurchaseReminderStatus(HomeActivity instance,
      Provider<Preference<Boolean>> postPurchaseReminderStatusProvider) {
    instance.postPurchaseReminderStatus = postPurchaseReminderStatusProvider.get();
  }

  /**
   * Writes recentlyVisitedUseCase; the leading M in the method name is not part of the field name.
   */
  public static void injectMRecentlyVisitedUseCase(HomeActivity instance,
      Provider<RecentlyVisitedUseCase> recentlyVisitedUseCaseProvider) {
    instance.recentlyVisitedUseCase = recentlyVisitedUseCaseProvider.get();
  }

  /**
   * Sets only the pager adapter; it does not attach the adapter to any view.
   */
  public static void injectPagerAdapter(HomeActivity instance,
      Provider<FragmentPagePagerAdapter> pagerAdapterProvider) {
    instance.pagerAdapter = pagerAdapterProvider.get();
  }

  /**
   * Despite its name, writes receiptsEventProxy, the second field fed by the receipt-listener
   * provider, not receiptListenerProxy.
   */
  public static void injectMReceiptListenerProxy(HomeActivity instance,
      Provider<ReceiptListenerProxy> receiptListenerProxyProvider) {
    instance.receiptsEventProxy = receiptListenerProxyProvider.get();
  }

  public static void injectHasSignedInBefore(HomeActivity instance,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    instance.hasSignedInBefore = hasSignedInBeforeProvider.get();
  }

  public static void injectHasRejectedUpdateAccountReminder(HomeActivity instance,
      Provider<Preference<Boolean>> hasRejectedUpdateAccountReminderProvider) {
    instance.hasRejectedUpdateAccountReminder = hasRejectedUpdateAccountReminderProvider.get();
  }

  public static void injectSeenEarnOverlay(HomeActivity instance,
      Provider<Preference<Boolean>> seenEarnOverlayProvider) {
    instance.seenEarnOverlay = seenEarnOverlayProvider.get();
  }

  public static void injectGetProductsUsecase(HomeActivity instance,
      Provider<GetProductsUsecase> getProductsUsecaseProvider) {
    instance.getProductsUsecase = getProductsUsecaseProvider.get();
  }

  /**
   * Writes the redeemUseCase field from the provider.
   */
  public static void injectGetRedeemUseCase(HomeActivity instance,
      Provider<RedeemUseCase> getRedeemUseCaseProvider) {
    instance.redeemUseCase = getRedeemUseCaseProvider.get();
  }

  public static void injectIsAppRated(HomeActivity instance,
      Provider<Preference<Boolean>> isAppRatedProvider) {
    instance.isAppRated = isAppRatedProvider.get();
  }

  /**
   * Takes a Preference<String>, as injectAppRatedVersion does, so passing the other provider by
   * mistake would still compile.
   */
  public static void injectRatingDisplayedTime(HomeActivity instance,
      Provider<Preference<String>> ratingDisplayedTimeProvider) {
    instance.ratingDisplayedTime = ratingDisplayedTimeProvider.get();
  }

  public static void injectAppRatedVersion(HomeActivity instance,
      Provider<Preference<String>> appRatedVersionProvider) {
    instance.appRatedVersion = appRatedVersionProvider.get();
  }
}
