/*
 * Fills the injected fields of AddLoyalityCardBarcodeActivity from twelve providers. injectMembers
 * first sets ten fields declared for BaseActivity, nine of them through
 * BaseActivity_MembersInjector helpers and mFirebaseAnalytics by direct assignment, and then the
 * activity's own loyaltyCardsManager, obveFen and compositeCardsListener. The providers are only
 * stored at construction and are asked for values each time injectMembers runs, and the ObveFen
 * provider is asked twice, once for each of two fields.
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

public final class AddLoyalityCardBarcodeActivity_MembersInjector implements MembersInjector<AddLoyalityCardBarcodeActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * This one provider serves both BaseActivity's ObveFen and this activity's obveFen field.
   */
  private final Provider<ObveFen> mObveFenAndObveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  /**
   * The three Preference<Boolean> providers share one type, so only their position in the
   * constructor decides which switch each one fills.
   */
  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider;

  private final Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider;

  /**
   * Stores the providers without calling get, so nothing is resolved until injectMembers; each
   * argument must line up with the field of the same name.
   */
  public AddLoyalityCardBarcodeActivity_MembersInjector(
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

  public static MembersInjector<AddLoyalityCardBarcodeActivity> create(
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
    // Passes its arguments straight through in the same order; swapping two of the
    // Preference<Boolean> providers would still compile but fill the wrong switches.
    return new AddLoyalityCardBarcodeActivity_MembersInjector(fragmentManagerProvider, mObveFenAndObveFenProvider, accountRepositoryProvider, mFirebaseAnalyticsProvider, mLogOutUsecaseProvider, firebaseBaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider, mLoyaltyCardsManagerProvider, mCompositeLoyaltyCardsListenerProvider);
  }

  @Override
  public void injectMembers(AddLoyalityCardBarcodeActivity instance) {
    // A null instance is rejected before any provider is asked for a value, so no field is left
    // half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are filled first, then the fields this activity declares itself.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectObveFen(instance, mObveFenAndObveFenProvider);
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
    // Assigned directly from the provider rather than through a BaseActivity_MembersInjector
    // helper like its neighbours.
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
    BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
    BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
    BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
    BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
    // loyaltyCardsManager is the object onClick calls linkLoyaltyCard on.
    instance.loyaltyCardsManager = mLoyaltyCardsManagerProvider.get();
    // A second get() on the provider already used for BaseActivity's ObveFen.
    instance.obveFen = mObveFenAndObveFenProvider.get();
    // Together with obveFen, this listener is what the activity's linking use case is built from
    // in onStart.
    instance.compositeCardsListener = mCompositeLoyaltyCardsListenerProvider.get();
  }

  /**
   * Sets only obveFen, asking the given provider for one value; the other fields are left as they
   * are.
   */
  public static void injectMObveFen(AddLoyalityCardBarcodeActivity instance, Provider<ObveFen> mObveFenProvider) {
    instance.obveFen = mObveFenProvider.get();
  }

  public static void injectMLoyaltyCardsManager(AddLoyalityCardBarcodeActivity instance,
      Provider<LoyaltyCardsManager> mLoyaltyCardsManagerProvider) {
    // Sets only loyaltyCardsManager from one get on the given provider.
    instance.loyaltyCardsManager = mLoyaltyCardsManagerProvider.get();
  }

  public static void injectMCompositeLoyaltyCardsListener(AddLoyalityCardBarcodeActivity instance,
      Provider<CompositeLoyaltyCardsListener> mCompositeLoyaltyCardsListenerProvider) {
    // Sets only compositeCardsListener from one get on the given provider.
    instance.compositeCardsListener = mCompositeLoyaltyCardsListenerProvider.get();
  }
}
