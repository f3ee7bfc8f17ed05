/*
 * Fills the fields of a LinkedLoyaltyCardsActivity from seventeen Dagger providers. The
 * constructor, and the create factory that forwards to it, only store the providers; nothing is
 * fetched until injectMembers runs. injectMembers first fills fields through
 * BaseActivity_MembersInjector's static helpers, then writes mFirebaseAnalytics directly, and then
 * fills this activity's own fields through the static helpers at the bottom of the class. Each
 * helper calls get() once per call, so every new injectMembers call asks each provider again
 * rather than reusing earlier values.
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
import com.obvefen.loyalty.FetchLoyaltyCardsUseCase;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LinkedLoyaltyCardsActivity_MembersInjector
    implements MembersInjector<LinkedLoyaltyCardsActivity> {
  /**
   * Each provider field is final and set once in the constructor; the injector keeps no fetched
   * values of its own.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * This one provider feeds two fields: the base activity's ObveFen field and this activity's
   * obveFen. get() is called once for each field, so whether both fields hold the same object
   * depends on how the provider is scoped.
   */
  private final Provider<ObveFen> mObveFenAndObveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider;

  private final Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider;

  private final Provider<LinkingLoyaltyCardUseCase> mLinkingLoyaltyCardUseCaseProvider;

  private final Provider<FetchLoyaltyCardsUseCase> mFetchLoyaltyCardsUseCaseProvider;

  private final Provider<Preference<Boolean>> isAppRatedProvider;

  private final Provider<Preference<String>> ratingDisplayedTimeProvider;

  private final Provider<Preference<String>> appRatedVersionProvider;

  /**
   * Several parameters share a type: three are Preference<Boolean> and two are Preference<String>.
   * Passing them in the wrong order still compiles but puts the wrong preference into each field,
   * so this order must match the order create passes them in.
   */
  public LinkedLoyaltyCardsActivity_MembersInjector(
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
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider,
      Provider<LinkingLoyaltyCardUseCase> mLinkingLoyaltyCardUseCaseProvider,
      Provider<FetchLoyaltyCardsUseCase> mFetchLoyaltyCardsUseCaseProvider,
      Provider<Preference<Boolean>> isAppRatedProvider,
      Provider<Preference<String>> ratingDisplayedTimeProvider,
      Provider<Preference<String>> appRatedVersionProvider) {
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
    this.mLinkingLoyaltyCardUseCaseProvider = mLinkingLoyaltyCardUseCaseProvider;
    this.mFetchLoyaltyCardsUseCaseProvider = mFetchLoyaltyCardsUseCaseProvider;
    this.isAppRatedProvider = isAppRatedProvider;
    this.ratingDisplayedTimeProvider = ratingDisplayedTimeProvider;
    this.appRatedVersionProvider = appRatedVersionProvider;
  }

  /**
   * Static factory that passes the seventeen providers to the constructor unchanged and in the
   * same positions; it adds no checks of its own, so a null provider is not caught here.
   */
  public static MembersInjector<LinkedLoyaltyCardsActivity> create(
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
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider,
      Provider<LinkingLoyaltyCardUseCase> mLinkingLoyaltyCardUseCaseProvider,
      Provider<FetchLoyaltyCardsUseCase> mFetchLoyaltyCardsUseCaseProvider,
      Provider<Preference<Boolean>> isAppRatedProvider,
      Provider<Preference<String>> ratingDisplayedTimeProvider,
      Provider<Preference<String>> appRatedVersionProvider) {
    return new LinkedLoyaltyCardsActivity_MembersInjector(
        fragmentManagerProvider,
        mObveFenAndObveFenProvider,
        accountRepositoryProvider,
        mFirebaseAnalyticsProvider,
        mLogOutUsecaseProvider,
        firebaseBaseSwitchProvider,
        ccpaKochavaSwitchProvider,
        ccpaNmcSwitchProvider,
        huggiesUrlsesProvider,
        localeResolverProvider,
        mLoyaltyCardsManagerProvider,
        mCompositeLoyaltyCardsListenerProvider,
        mLinkingLoyaltyCardUseCaseProvider,
        mFetchLoyaltyCardsUseCaseProvider,
        isAppRatedProvider,
        ratingDisplayedTimeProvider,
        appRatedVersionProvider);
  }

  /**
   * Null is rejected before any provider is touched, so a failed call leaves no field half-filled
   * and calls no provider's get().
   */
  @Override
  public void injectMembers(LinkedLoyaltyCardsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields handled by the base-class helpers are filled before this activity's own fields, so
    // every one of them already holds its value when the subclass helpers run.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, mObveFenAndObveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // This field is written directly on the instance instead of through a helper, so it has to
    // stay visible to this package or this line stops compiling.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // From here on the static helpers below are used, each reading one provider and writing one
    // field of this activity.
    injectMLoyaltyCardsManager(instance, mLoyaltyCardsManagerProvider);
    // This reuses the provider already used above for the base ObveFen field and calls get() on
    // it a second time.
    injectMObveFen(instance, mObveFenAndObveFenProvider);
    injectMCompositeLoyaltyCardsListener(instance, mCompositeLoyaltyCardsListenerProvider);
    injectMLinkingLoyaltyCardUseCase(instance, mLinkingLoyaltyCardUseCaseProvider);
    injectMFetchLoyaltyCardsUseCase(instance, mFetchLoyaltyCardsUseCaseProvider);
    injectIsAppRated(instance, isAppRatedProvider);
    injectRatingDisplayedTime(instance, ratingDisplayedTimeProvider);
    injectAppRatedVersion(instance, appRatedVersionProvider);
  }

  /**
   * Helper names keep an M prefix that the target fields lack, so this one writes
   * loyaltyCardsManager rather than a field named after the helper.
   */
  public static void injectMLoyaltyCardsManager(LinkedLoyaltyCardsActivity instance,
      Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider) {
    instance.loyaltyCardsManager = mLoyaltyCardsManagerProvider.get();
  }

  public static void injectMObveFen(LinkedLoyaltyCardsActivity instance,
      Provider<ObveFen> mObveFenAndObveFenProvider) {
    instance.obveFen = mObveFenAndObveFenProvider.get();
  }

  /**
   * Fills loyaltyCardsListener with whatever the CompositeLoyaltyCardsListener provider returns.
   */
  public static void injectMCompositeLoyaltyCardsListener(LinkedLoyaltyCardsActivity instance,
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider) {
    instance.loyaltyCardsListener = mCompositeLoyaltyCardsListenerProvider.get();
  }

  /**
   * Fills linkingUseCase from its provider with a single get() call.
   */
  public static void injectMLinkingLoyaltyCardUseCase(LinkedLoyaltyCardsActivity instance,
      Provider<LinkingLoyaltyCardUseCase> mLinkingLoyaltyCardUseCaseProvider) {
    instance.linkingUseCase = mLinkingLoyaltyCardUseCaseProvider.get();
  }

  /**
   * Fills fetchUseCase from its provider with a single get() call.
   */
  public static void injectMFetchLoyaltyCardsUseCase(LinkedLoyaltyCardsActivity instance,
      Provider<FetchLoyaltyCardsUseCase> mFetchLoyaltyCardsUseCaseProvider) {
    instance.fetchUseCase = mFetchLoyaltyCardsUseCaseProvider.get();
  }

  /**
   * The three rating helpers store preference handles, not values: isAppRated gets a
   * Preference<Boolean>, and ratingDisplayedTime and appRatedVersion each get a
   * Preference<String>, so reading the current setting is left to the activity.
   */
  public static void injectIsAppRated(LinkedLoyaltyCardsActivity instance,
      Provider<Preference<Boolean>> isAppRatedProvider) {
    instance.isAppRated = isAppRatedProvider.get();
  }

  public static void injectRatingDisplayedTime(LinkedLoyaltyCardsActivity instance,
      Provider<Preference<String>> ratingDisplayedTimeProvider) {
    instance.ratingDisplayedTime = ratingDisplayedTimeProvider.get();
  }

  public static void injectAppRatedVersion(LinkedLoyaltyCardsActivity instance,
      Provider<Preference<String>> appRatedVersionProvider) {
    instance.appRatedVersion = appRatedVersionProvider.get();
  }
}
