/*
 * Builds the object wiring for one activity and hands it out on request. A Builder collects an
 * ActivityModule and an AppComponent, and the private constructor runs initialize once. initialize
 * turns both inputs into Provider objects and passes them to one MembersInjector per injectable
 * class. Activity-bound values (fragment manager, context, activity, base activity, fragment
 * listener) come from ActivityModule factories, and most other values come from small nested
 * classes that call one AppComponent accessor on every get() and reject null. Callers pass a
 * screen, fragment, dialog or view to the matching inject overload, which fills its fields from
 * the shared providers; activity() and fragmentManager() read a provider directly.
 */
package com.talridex.huggiesrewards.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.GetOffersUsecase;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.RedeemUseCase;
import com.talridex.huggiesrewards.domain.RefreshAccountUsecase;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.ActivityModule_ActivityFactory;
import com.talridex.huggiesrewards.ui.ActivityModule_BaseActivityFactory;
import com.talridex.huggiesrewards.ui.ActivityModule_ContextFactory;
import com.talridex.huggiesrewards.ui.ActivityModule_FragmentListenerFactory;
import com.talridex.huggiesrewards.ui.ActivityModule_FragmentManagerFactory;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.BaseActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.BaseFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseWebViewFragment;
import com.talridex.huggiesrewards.ui.BaseWebViewFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.CcpaPreference;
import com.talridex.huggiesrewards.ui.CcpaPreference_MembersInjector;
import com.talridex.huggiesrewards.ui.HuggiesNavigationView;
import com.talridex.huggiesrewards.ui.HuggiesNavigationView_MembersInjector;
import com.talridex.huggiesrewards.ui.HuggiesWebViewActivity;
import com.talridex.huggiesrewards.ui.HuggiesWebViewActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.buy.BuyFragment;
import com.talridex.huggiesrewards.ui.buy.BuyFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.buy.BuySmartLabelActivity;
import com.talridex.huggiesrewards.ui.buy.BuySmartLabelActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseAuthDialog;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseAuthDialog_MembersInjector;
import com.talridex.huggiesrewards.ui.buy.recommendedforyou.BuySpecialKitActivity;
import com.talridex.huggiesrewards.ui.buy.recommendedforyou.BuySpecialKitActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.earn.EarnFragment;
import com.talridex.huggiesrewards.ui.earn.EarnFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.onboarding.HmbySorryActivity;
import com.talridex.huggiesrewards.ui.onboarding.HmbySorryActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;
import com.talridex.huggiesrewards.ui.profile.DoNotSellData;
import com.talridex.huggiesrewards.ui.profile.DoNotSellData_MembersInjector;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager;
import com.talridex.huggiesrewards.ui.redeem.RedeemFragment;
import com.talridex.huggiesrewards.ui.redeem.RedeemFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.registration.CompleteProfileFragment;
import com.talridex.huggiesrewards.ui.registration.CompleteProfileFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordActivity;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordWebview;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordWebview_MembersInjector;
import com.talridex.huggiesrewards.ui.signin.SignOutPromptDialog;
import com.talridex.huggiesrewards.ui.signin.SignOutPromptDialog_MembersInjector;
import com.talridex.huggiesrewards.ui.view.EditChildView;
import com.talridex.huggiesrewards.ui.view.EditChildView_MembersInjector;
import com.talridex.huggiesrewards.ui.view.EditEmailPasswordView;
import com.talridex.huggiesrewards.ui.view.EditEmailPasswordView_MembersInjector;
import com.talridex.huggiesrewards.ui.view.EditProfileView;
import com.talridex.huggiesrewards.ui.view.EditProfileView_MembersInjector;
import com.talridex.huggiesrewards.ui.view.EditShippingAddressView;
import com.talridex.huggiesrewards.ui.view.EditShippingAddressView_MembersInjector;
import com.talridex.huggiesrewards.ui.view.RegisterProfileView;
import com.talridex.huggiesrewards.ui.view.RegisterProfileView_MembersInjector;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.view.FragmentPagePagerAdapter;
import com.talridex.huggiesrewards.util.view.FragmentPagePagerAdapter_Factory;
import com.obvefen.CompositeSessionListener;
import com.obvefen.api.ObveFen;
import com.obvefen.api.campaign.CampaignsManager;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.reward.RewardsManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * The nested AppComponent wrappers keep no instance of their own, so whether two injections share
 * an object depends entirely on what the AppComponent accessor returns each time. All fields are
 * written only inside initialize, which the constructor calls exactly once, so after build()
 * returns, every injector and provider field is set.
 */
public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  /**
   * Ten providers go into this injector: fragment manager, ObveFen, account repository, Firebase
   * analytics, log-out use case, three switch preferences, URL list and locale resolver. Nine
   * other activity-style injectors below start with these same ten in this same order and then add
   * their own.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Seven provider fields share the type ValidatePatternUsecase: first name, last name, email,
   * password, two address lines and city. They differ only in which AppComponent accessor their
   * wrapper calls, so nothing in the types here tells them apart; each view receives the right one
   * only because of its argument position in the create calls.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  private Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  /**
   * Built from five validation providers, which it shares by reference with the other edit views.
   */
  private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;

  private Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;

  private Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;

  private MembersInjector<EditEmailPasswordView> editEmailPasswordViewMembersInjector;

  private Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;

  private Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  private MembersInjector<EditProfileView> editProfileViewMembersInjector;

  /**
   * One instance of this provider is shared by the child edit view and the navigation view.
   */
  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private MembersInjector<EditChildView> editChildViewMembersInjector;

  private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  /**
   * Most of the switches and flags in this class are Preference<Boolean>, so, like the validators,
   * they are told apart only by their position in the create calls.
   */
  private Provider<Preference<Boolean>> ccpaSmartcommSwitchProvider;

  /**
   * The only Preference<Integer> provider here. It is read by the DoNotSellData and CcpaPreference
   * injectors.
   */
  private Provider<Preference<Integer>> CcpaSmartComTextValueProvider;

  private Provider<Preference<Boolean>> ccpaDNSDSwitchProvider;

  private Provider<Preference<Boolean>> ccpasocialLoginEnabledProvider;

  private MembersInjector<DoNotSellData> doNotSellDataMembersInjector;

  /**
   * Comes from ActivityModule rather than AppComponent. The same instance feeds fragmentManager(),
   * the ten-provider activity injectors, CompleteProfileFragment and the pager adapter factory.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaFirstTimeShownProvider;

  private MembersInjector<CcpaPreference> ccpaPreferenceMembersInjector;

  /**
   * Shared by the nine ten-provider injectors and by EarnFragment's injector.
   */
  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  /**
   * The URL list also goes to CompleteProfileFragment, the navigation view and the web view
   * fragment, in addition to the activity group.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  /**
   * Used only by the navigation view injector.
   */
  private Provider<Activity> activityProvider;

  /**
   * Unlike contextProvider, this comes from AppComponent, so it is not tied to the ActivityModule.
   * Only the navigation view reads it.
   */
  private Provider<Resources> resourcesProvider;

  /**
   * Read by the pager adapter factory and the navigation view injector.
   */
  private Provider<Context> contextProvider;

  /**
   * Every fragment and dialog injector in this class takes this provider, and two of them take
   * nothing else.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  /**
   * Nothing but activity() reads this provider; no injector receives it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private Provider<CompositeSessionListener> compositeSessionListenerProvider;

  private Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider;

  private Provider<ReceiptsManager> receiptsManagerProvider;

  private Provider<LocalReceiptManager> localReceiptManagerProvider;

  private Provider<ReceiptListenerProxy> receiptListenerProxyProvider;

  /**
   * Shared by HomeActivity and PostPurchaseAuthDialog, so both read through the same accessor.
   */
  private Provider<Preference<Boolean>> postPurchaseReminderStatusProvider;

  private Provider<RecentlyVisitedUseCase> getRecentlyVisitedUsecaseProvider;

  /**
   * Passed to four injectors: HomeActivity, the navigation view, EarnFragment and RedeemFragment.
   */
  private Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  private Provider<Preference<Boolean>> hasRejectedUpdateAccountReminderProvider;

  private Provider<Preference<Boolean>> SeenEarnOverlayProvider;

  private Provider<GetProductsUsecase> getProductsUsecaseProvider;

  private Provider<RedeemUseCase> getRedeemUseCaseProvider;

  private Provider<Preference<Boolean>> isAppRatedProvider;

  private Provider<Preference<String>> ratingDisplayedTimeProvider;

  private Provider<Preference<String>> appRatedVersionProvider;

  /**
   * This is the widest injector, with 26 providers: the ten activity-group ones followed by
   * receipt, session, account-refresh, adapter, product, redeem and rating dependencies.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<HuggiesNavigationView> huggiesNavigationViewMembersInjector;

  private Provider<CampaignsManager> campaignsManagerProvider;

  private MembersInjector<EarnFragment> earnFragmentMembersInjector;

  private Provider<RewardsManager> rewardsManagerProvider;

  private Provider<GetOffersUsecase> getOffersUsecaseProvider;

  private MembersInjector<RedeemFragment> redeemFragmentMembersInjector;

  /**
   * Shared by BuyFragment and BuySpecialKitActivity.
   */
  private Provider<Preference<Boolean>> specialKitShownProvider;

  private MembersInjector<BuyFragment> buyFragmentMembersInjector;

  private MembersInjector<PostPurchaseAuthDialog> postPurchaseAuthDialogMembersInjector;

  private MembersInjector<SignOutPromptDialog> signOutPromptDialogMembersInjector;

  private MembersInjector<GeneratePasswordActivity> generatePasswordActivityMembersInjector;

  private MembersInjector<HmbySorryActivity> hmbySorryActivityMembersInjector;

  private MembersInjector<BuySpecialKitActivity> buySpecialKitActivityMembersInjector;

  private MembersInjector<BaseWebViewFragment> baseWebViewFragmentMembersInjector;

  private MembersInjector<GeneratePasswordWebview> generatePasswordWebviewMembersInjector;

  private MembersInjector<HuggiesWebViewActivity> huggiesWebViewActivityMembersInjector;

  private MembersInjector<BuySmartLabelActivity> buySmartLabelActivityMembersInjector;

  /**
   * This is the only provider built from a local factory, not a module or an AppComponent wrapper.
   * It combines the activity context and fragment manager.
   */
  private Provider<FragmentPagePagerAdapter> fragmentPagePagerAdapterProvider;

  /**
   * Reachable only through Builder.build(), which has already checked that both inputs are set, so
   * initialize can read them without null checks.
   */
  private DaggerHomeActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder, and both setters must be called on it before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before any create call that receives it, because Java
   * passes the field's current value. A create call moved above its provider's assignment would
   * receive null instead of the provider. The wrapper constructors only store the AppComponent, so
   * a null from one of its accessors shows up later, inside get(), not here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the BaseActivity injector just below needs it, and later the pager
    // adapter and CompleteProfileFragment need it too.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // These nine wrappers are exactly the AppComponent-backed arguments of the BaseActivity
    // injector, and they must exist before that create call.
    this.obveFenProvider = new ObveFenProvider(builder.appComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);
    this.getFirebaseProvider = new GetFirebaseProvider(builder.appComponent);
    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);
    this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);
    this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);
    this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);
    this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);
    this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);
    // Argument order matters here. Six of these ten share a type with a neighbour (for example,
    // the three switch preferences are all Preference<Boolean>), so reordering them would hand a
    // field the wrong switch.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // A single listener provider, reused by both base fragment injectors and later by every
    // concrete fragment and dialog injector.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    // The first-name validator is reused by four views: register profile, edit profile, edit child
    // and edit shipping address.
    this.validateFirstNameUsecaseProvider =
        new ValidateFirstNameUsecaseProvider(builder.appComponent);
    this.validateLastNameUsecaseProvider = new ValidateLastNameUsecaseProvider(builder.appComponent);
    this.validateBirthdayUsecaseProvider = new ValidateBirthdayUsecaseProvider(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider =
        new ValidateChildBirthdayUsecaseProvider(builder.appComponent);
    // The validation messages provider is created once here and passed to all five edit and
    // register views.
    this.validationMessagesUsecaseProvider =
        new ValidationMessagesUsecaseProvider(builder.appComponent);
    // Five arguments: first name, last name, adult birthday, child birthday and messages. The
    // first two are both ValidatePatternUsecase, so swapping them would check each name with the
    // other's rule.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);
    this.validateEmailUsecaseProvider = new ValidateEmailUsecaseProvider(builder.appComponent);
    this.validatePasswordUsecaseProvider =
        new ValidatePasswordUsecaseProvider(builder.appComponent);
    // The email and password validators share a type, and only their argument order keeps them
    // matched to the right fields.
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);
    // The postal code and state validators are shared by the profile and shipping address views.
    this.validatePostalCodeUsecaseProvider =
        new ValidatePostalCodeUsecaseProvider(builder.appComponent);
    this.validateStateUsecaseProvider = new ValidateStateUsecaseProvider(builder.appComponent);
    // This create call lists email ahead of the name validators, unlike RegisterProfileView. The
    // order must follow this view's own injector, not the other views'.
    this.editProfileViewMembersInjector =
        EditProfileView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validatePostalCodeUsecaseProvider,
            validateStateUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider,
            localeResolverProvider);
    // Created here because EditChildView's injector, just below, needs it. The navigation view
    // reuses the same provider later.
    this.childProfilePhotoManagerProvider =
        new ChildProfilePhotoManagerProvider(builder.appComponent);
    // Mixes the child birthday validator, the first-name validator, messages and the photo
    // manager.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);
    // These three validators are used only by the shipping address view.
    this.validateAddress1UsecaseProvider = new ValidateAddress1UsecaseProvider(builder.appComponent);
    this.validateAddress2UsecaseProvider = new ValidateAddress2UsecaseProvider(builder.appComponent);
    this.validateCityUsecaseProvider = new ValidateCityUsecaseProvider(builder.appComponent);
    // Five of these eight arguments are ValidatePatternUsecase (first name, last name, address1,
    // address2, city), so their order is the only thing routing each field's validator.
    this.editShippingAddressViewMembersInjector =
        EditShippingAddressView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validatePostalCodeUsecaseProvider,
            validateStateUsecaseProvider,
            validateAddress1UsecaseProvider,
            validateAddress2UsecaseProvider,
            validateCityUsecaseProvider,
            validationMessagesUsecaseProvider);
    // Registration and account update are both handed to CompleteProfileFragment. The update use
    // case also goes to DoNotSellData.
    this.registerUsecaseProvider = new RegisterUsecaseProvider(builder.appComponent);
    this.updateAccountUsecaseProvider = new UpdateAccountUsecaseProvider(builder.appComponent);
    // This fragment injector also takes the fragment manager, which the other fragment injectors
    // here do not.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Only used by activity(). No injector receives a BaseActivity.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);
    // The session listener, account refresh, receipts manager, local receipt manager and receipt
    // listener proxy are created only for the HomeActivity injector.
    this.compositeSessionListenerProvider =
        new CompositeSessionListenerProvider(builder.appComponent);
    this.refreshAccountUsecaseProvider = new RefreshAccountUsecaseProvider(builder.appComponent);
    this.receiptsManagerProvider = new ReceiptsManagerProvider(builder.appComponent);
    this.localReceiptManagerProvider = new LocalReceiptManagerProvider(builder.appComponent);
    this.receiptListenerProxyProvider = new ReceiptListenerProxyProvider(builder.appComponent);
    this.postPurchaseReminderStatusProvider =
        new PostPurchaseReminderStatusProvider(builder.appComponent);
    this.getRecentlyVisitedUsecaseProvider =
        new GetRecentlyVisitedUsecaseProvider(builder.appComponent);
    // Must be assigned before the adapter factory on the next statement, which captures it.
    this.contextProvider = ActivityModule_ContextFactory.create(builder.activityModule);
    // The no-op members injector means the adapter gets no field injection beyond what its
    // constructor receives, which is the context and the fragment manager.
    this.fragmentPagePagerAdapterProvider =
        FragmentPagePagerAdapter_Factory.create(
            MembersInjectors.<FragmentPagePagerAdapter>noOp(),
            contextProvider,
            fragmentManagerProvider);
    // These flags, product and redeem use cases and rating preferences are set up just ahead of
    // the HomeActivity injector that consumes them.
    this.hasSignedInBeforeProvider = new HasSignedInBeforeProvider(builder.appComponent);
    this.hasRejectedUpdateAccountReminderProvider =
        new HasRejectedUpdateAccountReminderProvider(builder.appComponent);
    this.SeenEarnOverlayProvider = new SeenEarnOverlayProvider(builder.appComponent);
    this.getProductsUsecaseProvider = new GetProductsUsecaseProvider(builder.appComponent);
    this.getRedeemUseCaseProvider = new GetRedeemUseCaseProvider(builder.appComponent);
    this.isAppRatedProvider = new IsAppRatedProvider(builder.appComponent);
    // The two rating values are Preference<String>, unlike the boolean isAppRated. Their positions
    // in the next call keep them from being swapped with each other.
    this.ratingDisplayedTimeProvider = new RatingDisplayedTimeProvider(builder.appComponent);
    this.appRatedVersionProvider = new AppRatedVersionProvider(builder.appComponent);
    // The first ten arguments repeat BaseActivity's list in the same order, and the remaining
    // sixteen are HomeActivity's own. The adapter provider sits at position eighteen, between the
    // recently-visited use case and the signed-in flag.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider,
            compositeSessionListenerProvider,
            refreshAccountUsecaseProvider,
            receiptsManagerProvider,
            localReceiptManagerProvider,
            receiptListenerProxyProvider,
            postPurchaseReminderStatusProvider,
            getRecentlyVisitedUsecaseProvider,
            fragmentPagePagerAdapterProvider,
            hasSignedInBeforeProvider,
            hasRejectedUpdateAccountReminderProvider,
            SeenEarnOverlayProvider,
            getProductsUsecaseProvider,
            getRedeemUseCaseProvider,
            isAppRatedProvider,
            ratingDisplayedTimeProvider,
            appRatedVersionProvider);
    // Resources comes from AppComponent, while the context and activity come from ActivityModule.
    // The navigation view gets both kinds.
    this.resourcesProvider = new ResourcesProvider(builder.appComponent);
    this.activityProvider = ActivityModule_ActivityFactory.create(builder.activityModule);
    // Takes eight providers, drawn from ActivityModule (context, activity) and AppComponent
    // (resources, locale, URLs, log-out, signed-in flag, photo manager).
    this.huggiesNavigationViewMembersInjector =
        HuggiesNavigationView_MembersInjector.create(
            contextProvider,
            resourcesProvider,
            activityProvider,
            localeResolverProvider,
            huggiesUrlsesProvider,
            logOutUsecaseProvider,
            hasSignedInBeforeProvider,
            childProfilePhotoManagerProvider);
    // Only EarnFragment reads the campaigns manager.
    this.campaignsManagerProvider = new CampaignsManagerProvider(builder.appComponent);
    // Combines the fragment listener with campaign, ObveFen and account sources and the signed-in
    // flag.
    this.earnFragmentMembersInjector =
        EarnFragment_MembersInjector.create(
            fragmentListenerProvider,
            localeResolverProvider,
            campaignsManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            hasSignedInBeforeProvider);
    // The rewards manager and offers use case are read only by RedeemFragment.
    this.rewardsManagerProvider = new RewardsManagerProvider(builder.appComponent);
    this.getOffersUsecaseProvider = new GetOffersUsecaseProvider(builder.appComponent);
    // Like EarnFragment, this injector receives the account repository and signed-in flag. It
    // swaps campaigns for rewards and offers.
    this.redeemFragmentMembersInjector =
        RedeemFragment_MembersInjector.create(
            fragmentListenerProvider,
            rewardsManagerProvider,
            getOffersUsecaseProvider,
            accountRepositoryProvider,
            hasSignedInBeforeProvider);
    // The special-kit flag is created here because BuyFragment, the next injector, is its first
    // reader.
    this.specialKitShownProvider = new SpecialKitShownProvider(builder.appComponent);
    // Uses the same product and recently-visited providers that HomeActivity received, so both
    // read through identical wrappers.
    this.buyFragmentMembersInjector =
        BuyFragment_MembersInjector.create(
            fragmentListenerProvider,
            getProductsUsecaseProvider,
            getRecentlyVisitedUsecaseProvider,
            accountRepositoryProvider,
            localeResolverProvider,
            specialKitShownProvider);
    // Shares the post-purchase reminder flag with HomeActivity.
    this.postPurchaseAuthDialogMembersInjector =
        PostPurchaseAuthDialog_MembersInjector.create(
            fragmentListenerProvider,
            postPurchaseReminderStatusProvider,
            accountRepositoryProvider);
    // Receives only the fragment listener, the same single input the base dialog fragment injector
    // gets.
    this.signOutPromptDialogMembersInjector =
        SignOutPromptDialog_MembersInjector.create(
            fragmentListenerProvider);
    // Uses exactly the ten activity-group providers with nothing added.
    this.generatePasswordActivityMembersInjector =
        GeneratePasswordActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Another injector built from only the ten shared activity-group providers.
    this.hmbySorryActivityMembersInjector =
        HmbySorryActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // The ten shared providers plus the special-kit flag as the eleventh argument.
    this.buySpecialKitActivityMembersInjector =
        BuySpecialKitActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider,
            specialKitShownProvider);
    // A web view fragment needs the listener, URL list and locale resolver, but no fragment
    // manager.
    this.baseWebViewFragmentMembersInjector =
        BaseWebViewFragment_MembersInjector.create(
            fragmentListenerProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Same ten providers and order as BaseActivity.
    this.generatePasswordWebviewMembersInjector =
        GeneratePasswordWebview_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Same ten providers and order as BaseActivity.
    this.huggiesWebViewActivityMembersInjector =
        HuggiesWebViewActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Same ten providers and order as BaseActivity.
    this.buySmartLabelActivityMembersInjector =
        BuySmartLabelActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // These four preference providers are created late because only DoNotSellData and
    // CcpaPreference read them. The DNSD switch goes to DoNotSellData alone.
    this.ccpasocialLoginEnabledProvider = new CcpasocialLoginEnabledProvider(builder.appComponent);
    this.ccpaSmartcommSwitchProvider = new CcpaSmartcommSwitchProvider(builder.appComponent);
    this.CcpaSmartComTextValueProvider = new CcpaSmartComTextValueProvider(builder.appComponent);
    this.ccpaDNSDSwitchProvider = new CcpaDNSDSwitchProvider(builder.appComponent);
    // After the ten shared providers, this call passes the update use case and then four
    // preferences. Three of those preferences are Preference<Boolean>, so their order decides
    // which switch each field gets.
    this.doNotSellDataMembersInjector =
        DoNotSellData_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider,
            updateAccountUsecaseProvider,
            ccpasocialLoginEnabledProvider,
            ccpaSmartcommSwitchProvider,
            CcpaSmartComTextValueProvider,
            ccpaDNSDSwitchProvider);
    // Read only by CcpaPreference.
    this.ccpaFirstTimeShownProvider = new CcpaFirstTimeShownProvider(builder.appComponent);
    // After the ten shared providers come the social login flag, the smartcomm switch, the integer
    // text value and the first-time flag. DoNotSellData has the update use case in the eleventh
    // slot instead.
    this.ccpaPreferenceMembersInjector =
        CcpaPreference_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider,
            ccpasocialLoginEnabledProvider,
            ccpaSmartcommSwitchProvider,
            CcpaSmartComTextValueProvider,
            ccpaFirstTimeShownProvider);
  }

  /**
   * Each call goes through the ActivityModule factory's get(), so the result is whatever that
   * factory yields for the module passed to the builder.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * This is the same provider the injectors use, so callers and injected objects read the fragment
   * manager through one source.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Java picks the inject overload by the argument's declared type. An object held through a
   * BaseActivity variable lands here whatever its runtime class, and only receives the ten base
   * providers.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Fills only the listener, which is the single dependency of the base dialog fragment injector.
   */
  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  /**
   * Like the dialog overload, this fills only the fragment listener.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Sets the listener, URL list and locale resolver drawn from their shared providers.
   */
  @Override
  public void inject(BaseWebViewFragment baseWebViewFragment) {
    baseWebViewFragmentMembersInjector.injectMembers(baseWebViewFragment);
  }

  /**
   * Each call pulls fresh values from all fourteen providers, so the preferences it receives are
   * whatever AppComponent returns at that moment.
   */
  @Override
  public void inject(CcpaPreference ccpaPreference) {
    ccpaPreferenceMembersInjector.injectMembers(ccpaPreference);
  }

  /**
   * This is the only overload whose injector reads the Activity and Resources providers.
   */
  @Override
  public void inject(HuggiesNavigationView huggiesNavigationView) {
    huggiesNavigationViewMembersInjector.injectMembers(huggiesNavigationView);
  }

  /**
   * Fills the ten activity-group dependencies.
   */
  @Override
  public void inject(HuggiesWebViewActivity huggiesWebViewActivity) {
    huggiesWebViewActivityMembersInjector.injectMembers(huggiesWebViewActivity);
  }

  /**
   * Draws the product, recently-visited, account, locale and special-kit dependencies plus the
   * listener.
   */
  @Override
  public void inject(BuyFragment buyFragment) {
    buyFragmentMembersInjector.injectMembers(buyFragment);
  }

  /**
   * Fills the ten activity-group dependencies, like the web view activity overload.
   */
  @Override
  public void inject(BuySmartLabelActivity buySmartLabelActivity) {
    buySmartLabelActivityMembersInjector.injectMembers(buySmartLabelActivity);
  }

  /**
   * Gets the post-purchase reminder flag and account repository besides the listener.
   */
  @Override
  public void inject(PostPurchaseAuthDialog postPurchaseAuthDialog) {
    postPurchaseAuthDialogMembersInjector.injectMembers(postPurchaseAuthDialog);
  }

  /**
   * Receives the ten shared providers and the special-kit flag.
   */
  @Override
  public void inject(BuySpecialKitActivity buySpecialKitActivity) {
    buySpecialKitActivityMembersInjector.injectMembers(buySpecialKitActivity);
  }

  /**
   * Draws the campaign, ObveFen, account and signed-in sources plus the locale and listener.
   */
  @Override
  public void inject(EarnFragment earnFragment) {
    earnFragmentMembersInjector.injectMembers(earnFragment);
  }

  /**
   * The broadest injection here. If any of its AppComponent accessors returns null, the
   * NullPointerException from that wrapper's get() is thrown out of this call.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  /**
   * Fills the ten activity-group dependencies.
   */
  @Override
  public void inject(HmbySorryActivity hmbySorryActivity) {
    hmbySorryActivityMembersInjector.injectMembers(hmbySorryActivity);
  }

  /**
   * Fills fifteen dependencies: the ten shared ones, the update use case and four preferences.
   */
  @Override
  public void inject(DoNotSellData doNotSellData) {
    doNotSellDataMembersInjector.injectMembers(doNotSellData);
  }

  /**
   * Draws the rewards manager, offers use case, account repository and signed-in flag plus the
   * listener.
   */
  @Override
  public void inject(RedeemFragment redeemFragment) {
    redeemFragmentMembersInjector.injectMembers(redeemFragment);
  }

  /**
   * Sets the listener, fragment manager, registration and update use cases, URL list and locale
   * resolver.
   */
  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  /**
   * Fills the ten activity-group dependencies.
   */
  @Override
  public void inject(GeneratePasswordActivity generatePasswordActivity) {
    generatePasswordActivityMembersInjector.injectMembers(generatePasswordActivity);
  }

  /**
   * Fills the ten activity-group dependencies.
   */
  @Override
  public void inject(GeneratePasswordWebview generatePasswordWebview) {
    generatePasswordWebviewMembersInjector.injectMembers(generatePasswordWebview);
  }

  /**
   * Fills only the fragment listener.
   */
  @Override
  public void inject(SignOutPromptDialog signOutPromptDialog) {
    signOutPromptDialogMembersInjector.injectMembers(signOutPromptDialog);
  }

  /**
   * Sets the child birthday and first-name validators, messages and the photo manager.
   */
  @Override
  public void inject(EditChildView editChildView) {
    editChildViewMembersInjector.injectMembers(editChildView);
  }

  /**
   * Sets the email and password validators and the messages use case.
   */
  @Override
  public void inject(EditEmailPasswordView editEmailPasswordView) {
    editEmailPasswordViewMembersInjector.injectMembers(editEmailPasswordView);
  }

  /**
   * Sets six validation use cases, messages and the locale resolver.
   */
  @Override
  public void inject(EditProfileView editProfileView) {
    editProfileViewMembersInjector.injectMembers(editProfileView);
  }

  /**
   * Sets the seven address-form validators and the messages use case.
   */
  @Override
  public void inject(EditShippingAddressView editShippingAddressView) {
    editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
  }

  /**
   * Sets the name and birthday validators and the messages use case.
   */
  @Override
  public void inject(RegisterProfileView registerProfileView) {
    registerProfileViewMembersInjector.injectMembers(registerProfileView);
  }

  /**
   * Both fields start null, and build() refuses to proceed until each has been set through its
   * setter.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private so that builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Checks the two inputs in a fixed order. If both are missing, the message names
     * ActivityModule, since that check runs first.
     */
    public HomeActivityComponent build() {
      // Because the setters already reject null, this branch is taken only when
      // activityModule(...) was never called.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Likewise reached only if appComponent(...) was never called on this builder.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself, and initialize reads both fields from it. Calling build() twice
      // yields two separate components with separate provider and injector objects.
      return new DaggerHomeActivityComponent(this);
    }

    /**
     * Calling this again replaces the earlier module, and the last value set before build() wins.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rules as activityModule: null is rejected at once, and a later call overwrites an
     * earlier one.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's obveFen() accessor to a Provider. Every get() calls the accessor
   * anew, and this wrapper keeps no result.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    /**
     * Never null in practice: the builder rejects null and build() requires the AppComponent to
     * have been set.
     */
    private final AppComponent appComponent;

    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      ObveFen provided = appComponent.obveFen();
      // A null here throws during whichever inject call or get() asked for it. For example, a null
      // from obveFen() during inject(HomeActivity) aborts that injection partway through.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls accountRepository() on each get(). It feeds the activity group plus EarnFragment,
   * RedeemFragment, BuyFragment and PostPurchaseAuthDialog.
   */
  private static class AccountRepositoryProvider implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    AccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      Repository<Account> provided = appComponent.accountRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls getFirebase() on each get(). Only the ten-provider activity injectors receive it.
   */
  private static class GetFirebaseProvider implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    GetFirebaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      FirebaseAnalytics provided = appComponent.getFirebase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls logOutUsecase() on each get(). It is used by the activity group and the navigation view.
   */
  private static class LogOutUsecaseProvider implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    LogOutUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      LogOutUsecase provided = appComponent.logOutUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ccpaFirebaseSwitch() on each get(). It is one of three Preference<Boolean> switches
   * passed side by side to every activity-group injector.
   */
  private static class CcpaFirebaseSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaFirebaseSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaFirebaseSwitch();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ccpaKochavaSwitch() on each get(). It sits between the Firebase and Nmc switches in
   * every activity-group create call.
   */
  private static class CcpaKochavaSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaKochavaSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaKochavaSwitch();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ccpaNmcSwitch() on each get(). It is the last of the three adjacent switch arguments.
   */
  private static class CcpaNmcSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaNmcSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaNmcSwitch();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls huggiesUrlses() on each get() and passes the list on as returned. This wrapper rejects
   * only a null list, not an empty one.
   */
  private static class HuggiesUrlsesProvider implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    HuggiesUrlsesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      List<HuggiesUrls> provided = appComponent.huggiesUrlses();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls localeResolver() on each get(). It is among the most widely shared providers, reaching
   * the activity group, several fragments and two views.
   */
  private static class LocaleResolverProvider implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    LocaleResolverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      LocaleResolver provided = appComponent.localeResolver();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateFirstNameUsecase(). Its ValidatePatternUsecase type is shared with six other
   * wrappers, so only the accessor name tells them apart.
   */
  private static class ValidateFirstNameUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateFirstNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateFirstNameUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateLastNameUsecase() on each get(). It is used by the register, profile and
   * shipping address views.
   */
  private static class ValidateLastNameUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateLastNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateLastNameUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateBirthdayUsecase() on each get(). Its only readers are the register profile and
   * edit profile views.
   */
  private static class ValidateBirthdayUsecaseProvider
      implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    ValidateBirthdayUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateBirthdayUsecase get() {
      ValidateBirthdayUsecase provided = appComponent.validateBirthdayUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateChildBirthdayUsecase() on each get(). It goes to the register profile and edit
   * child views.
   */
  private static class ValidateChildBirthdayUsecaseProvider
      implements Provider<ValidateChildBirthdayUsecase> {
    private final AppComponent appComponent;

    ValidateChildBirthdayUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateChildBirthdayUsecase get() {
      ValidateChildBirthdayUsecase provided = appComponent.validateChildBirthdayUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validationMessagesUsecase() on each get(). All five form views read it.
   */
  private static class ValidationMessagesUsecaseProvider
      implements Provider<ValidationMessagesUsecase> {
    private final AppComponent appComponent;

    ValidationMessagesUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidationMessagesUsecase get() {
      ValidationMessagesUsecase provided = appComponent.validationMessagesUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateEmailUsecase() on each get(). It is read by the email/password and profile
   * views.
   */
  private static class ValidateEmailUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateEmailUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateEmailUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validatePasswordUsecase() on each get(). Only the email/password view reads it.
   */
  private static class ValidatePasswordUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidatePasswordUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validatePasswordUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validatePostalCodeUsecase() on each get(). The profile and shipping address views use
   * it.
   */
  private static class ValidatePostalCodeUsecaseProvider
      implements Provider<ValidatePostalCodeUsecase> {
    private final AppComponent appComponent;

    ValidatePostalCodeUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePostalCodeUsecase get() {
      ValidatePostalCodeUsecase provided = appComponent.validatePostalCodeUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateStateUsecase() on each get(). It is shared by the profile and shipping address
   * views.
   */
  private static class ValidateStateUsecaseProvider
      implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    ValidateStateUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateStateUsecase get() {
      ValidateStateUsecase provided = appComponent.validateStateUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls childProfilePhotoManager() on each get(). It reaches the edit child view and the
   * navigation view.
   */
  private static class ChildProfilePhotoManagerProvider
      implements Provider<ChildProfilePhotoManager> {
    private final AppComponent appComponent;

    ChildProfilePhotoManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChildProfilePhotoManager get() {
      ChildProfilePhotoManager provided = appComponent.childProfilePhotoManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateAddress1Usecase() on each get(). Only the shipping address view receives it.
   */
  private static class ValidateAddress1UsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateAddress1UsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateAddress1Usecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateAddress2Usecase(). It is the same type as the address1 wrapper and is matched
   * only by position in the shipping address create call.
   */
  private static class ValidateAddress2UsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateAddress2UsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateAddress2Usecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateCityUsecase() on each get(). It is the last ValidatePatternUsecase argument of
   * the shipping address injector.
   */
  private static class ValidateCityUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateCityUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateCityUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls registerUsecase() on each get(). Only CompleteProfileFragment reads it.
   */
  private static class RegisterUsecaseProvider implements Provider<RegisterUsecase> {
    private final AppComponent appComponent;

    RegisterUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterUsecase get() {
      RegisterUsecase provided = appComponent.registerUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls updateAccountUsecase() on each get(). It feeds CompleteProfileFragment and
   * DoNotSellData.
   */
  private static class UpdateAccountUsecaseProvider implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    UpdateAccountUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      UpdateAccountUsecase provided = appComponent.updateAccountUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ccpaSmartcommSwitch() on each get(). It is shared by DoNotSellData and CcpaPreference.
   */
  private static class CcpaSmartcommSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaSmartcommSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaSmartcommSwitch();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls CcpaSmartComTextValue(), keeping the accessor's capitalised name. It is the only
   * provider here whose preference holds an Integer.
   */
  private static class CcpaSmartComTextValueProvider implements Provider<Preference<Integer>> {
    private final AppComponent appComponent;

    CcpaSmartComTextValueProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Integer> get() {
      Preference<Integer> provided = appComponent.CcpaSmartComTextValue();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ccpaDNSDSwitch() on each get(). DoNotSellData is its sole reader.
   */
  private static class CcpaDNSDSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaDNSDSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaDNSDSwitch();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ccpasocialLoginEnabled() on each get(). It is passed first among the extra preferences
   * to both DoNotSellData and CcpaPreference.
   */
  private static class CcpasocialLoginEnabledProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpasocialLoginEnabledProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpasocialLoginEnabled();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ccpaFirstTimeShown() on each get(). It is passed only to CcpaPreference, as that
   * injector's last argument.
   */
  private static class CcpaFirstTimeShownProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaFirstTimeShownProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaFirstTimeShown();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls compositeSessionListener() on each get(). It is read only by the HomeActivity injector.
   */
  private static class CompositeSessionListenerProvider
      implements Provider<CompositeSessionListener> {
    private final AppComponent appComponent;

    CompositeSessionListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CompositeSessionListener get() {
      CompositeSessionListener provided = appComponent.compositeSessionListener();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls refreshAccountUsecase() on each get(). It is read only by the HomeActivity injector.
   */
  private static class RefreshAccountUsecaseProvider
      implements Provider<RefreshAccountUsecase> {
    private final AppComponent appComponent;

    RefreshAccountUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RefreshAccountUsecase get() {
      RefreshAccountUsecase provided = appComponent.refreshAccountUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls receiptsManager() on each get(). It is one of three receipt-related providers given to
   * HomeActivity alone.
   */
  private static class ReceiptsManagerProvider implements Provider<ReceiptsManager> {
    private final AppComponent appComponent;

    ReceiptsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReceiptsManager get() {
      ReceiptsManager provided = appComponent.receiptsManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls localReceiptManager() on each get(). It is read only by the HomeActivity injector.
   */
  private static class LocalReceiptManagerProvider
      implements Provider<LocalReceiptManager> {
    private final AppComponent appComponent;

    LocalReceiptManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocalReceiptManager get() {
      LocalReceiptManager provided = appComponent.localReceiptManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls receiptListenerProxy() on each get(). It is read only by the HomeActivity injector.
   */
  private static class ReceiptListenerProxyProvider
      implements Provider<ReceiptListenerProxy> {
    private final AppComponent appComponent;

    ReceiptListenerProxyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReceiptListenerProxy get() {
      ReceiptListenerProxy provided = appComponent.receiptListenerProxy();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls postPurchaseReminderStatus() on each get(). It is shared by HomeActivity and
   * PostPurchaseAuthDialog.
   */
  private static class PostPurchaseReminderStatusProvider
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    PostPurchaseReminderStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.postPurchaseReminderStatus();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls getRecentlyVisitedUsecase() on each get(). It feeds HomeActivity and BuyFragment.
   */
  private static class GetRecentlyVisitedUsecaseProvider
      implements Provider<RecentlyVisitedUseCase> {
    private final AppComponent appComponent;

    GetRecentlyVisitedUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentlyVisitedUseCase get() {
      RecentlyVisitedUseCase provided = appComponent.getRecentlyVisitedUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls hasSignedInBefore() on each get(). Four injectors receive it.
   */
  private static class HasSignedInBeforeProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    HasSignedInBeforeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.hasSignedInBefore();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls hasRejectedUpdateAccountReminder() on each get(). Only HomeActivity reads it.
   */
  private static class HasRejectedUpdateAccountReminderProvider
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    HasRejectedUpdateAccountReminderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.hasRejectedUpdateAccountReminder();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls SeenEarnOverlay(), keeping the accessor's capitalised name. Only HomeActivity reads it.
   */
  private static class SeenEarnOverlayProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    SeenEarnOverlayProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.SeenEarnOverlay();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls getProductsUsecase() on each get(). It is shared by HomeActivity and BuyFragment.
   */
  private static class GetProductsUsecaseProvider implements Provider<GetProductsUsecase> {
    private final AppComponent appComponent;

    GetProductsUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetProductsUsecase get() {
      GetProductsUsecase provided = appComponent.getProductsUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls getRedeemUseCase() on each get(). HomeActivity is its only reader.
   */
  private static class GetRedeemUseCaseProvider implements Provider<RedeemUseCase> {
    private final AppComponent appComponent;

    GetRedeemUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RedeemUseCase get() {
      RedeemUseCase provided = appComponent.getRedeemUseCase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls isAppRated() on each get(). It is the boolean among the three rating providers passed to
   * HomeActivity.
   */
  private static class IsAppRatedProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    IsAppRatedProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.isAppRated();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ratingDisplayedTime() on each get(). It holds a String preference, read only by
   * HomeActivity.
   */
  private static class RatingDisplayedTimeProvider implements Provider<Preference<String>> {
    private final AppComponent appComponent;

    RatingDisplayedTimeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<String> get() {
      Preference<String> provided = appComponent.ratingDisplayedTime();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls appRatedVersion() on each get(). It is HomeActivity's final injector argument.
   */
  private static class AppRatedVersionProvider implements Provider<Preference<String>> {
    private final AppComponent appComponent;

    AppRatedVersionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<String> get() {
      Preference<String> provided = appComponent.appRatedVersion();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls resources() on each get(). The navigation view is its only reader.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      Resources provided = appComponent.resources();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls campaignsManager() on each get(). It is read only by EarnFragment.
   */
  private static class CampaignsManagerProvider implements Provider<CampaignsManager> {
    private final AppComponent appComponent;

    CampaignsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CampaignsManager get() {
      CampaignsManager provided = appComponent.campaignsManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls rewardsManager() on each get(). It is read only by RedeemFragment.
   */
  private static class RewardsManagerProvider implements Provider<RewardsManager> {
    private final AppComponent appComponent;

    RewardsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RewardsManager get() {
      RewardsManager provided = appComponent.rewardsManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls getOffersUsecase() on each get(). It is read only by RedeemFragment.
   */
  private static class GetOffersUsecaseProvider implements Provider<GetOffersUsecase> {
    private final AppComponent appComponent;

    GetOffersUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetOffersUsecase get() {
      GetOffersUsecase provided = appComponent.getOffersUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls specialKitShown() on each get(). It is shared by BuyFragment and BuySpecialKitActivity.
   */
  private static class SpecialKitShownProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    SpecialKitShownProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.specialKitShown();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
