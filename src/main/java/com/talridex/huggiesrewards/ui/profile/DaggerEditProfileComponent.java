/*
 * Builds the dependency graph for the profile-editing screens from two inputs: an ActivityModule
 * and a parent AppComponent. The nested Builder collects both, build() refuses to proceed without
 * either, and the private constructor runs initialize once to fill every Provider and
 * MembersInjector field. Three providers come from ActivityModule factories. The rest are small
 * adapters that forward get() to the same-named AppComponent method and reject a null result. Each
 * inject overload hands its target to the matching injector, which pulls values from those
 * providers only at that moment.
 */
package com.talridex.huggiesrewards.ui.profile;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RefreshAccountUsecase;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.ActivityModule_BaseActivityFactory;
import com.talridex.huggiesrewards.ui.ActivityModule_FragmentListenerFactory;
import com.talridex.huggiesrewards.ui.ActivityModule_FragmentManagerFactory;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.BaseActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.BaseFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.registration.CompleteProfileFragment;
import com.talridex.huggiesrewards.ui.registration.CompleteProfileFragment_MembersInjector;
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
import com.obvefen.api.ObveFen;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerEditProfileComponent implements EditProfileComponent {
  /**
   * Every field below is assigned exactly once, inside initialize, and none is final. The
   * statement order in initialize is therefore what guarantees that a provider exists before any
   * injector that captures it is created.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  /**
   * Backed by an ActivityModule factory rather than AppComponent. It is shared by the
   * BaseActivity, CompleteProfileFragment, EditProfileActivity and EditProfileFragment injectors,
   * and is read directly by fragmentManager().
   */
  private Provider<FragmentManager> fragmentManagerProvider;
  private Provider<ObveFen> obveFenProvider;
  private Provider<Repository<Account>> accountRepositoryProvider;
  private Provider<FirebaseAnalytics> getFirebaseProvider;
  private Provider<LogOutUsecase> logOutUsecaseProvider;
  /**
   * These three Preference<Boolean> providers feed the BaseActivity, EditProfileActivity and
   * EditProfileFragment injectors. Because they share one type, only their position in each create
   * call tells them apart; a swapped argument still compiles.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;
  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;
  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;
  /**
   * Passed to five injectors: BaseActivity, CompleteProfileFragment, EditProfileActivity,
   * EditProfileFragment and DoNotSellDataConfirmationDialog.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;
  private Provider<LocaleResolver> localeResolverProvider;
  /**
   * Comes from ActivityModule. It is the only dependency of the BaseFragment and
   * BaseDialogFragment injectors and is also passed to three other injectors.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;
  /**
   * Seven fields hold the same ValidatePatternUsecase type: first name, last name, email,
   * password, address1, address2 and city. Each is distinguished only by the AppComponent method
   * its adapter calls, so keep names and create-argument positions aligned.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;
  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;
  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;
  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;
  /**
   * The one validation dependency shared by all five view injectors: register profile,
   * email/password, profile, child and shipping address.
   */
  private Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;
  private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;
  private Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;
  private Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;
  private MembersInjector<EditEmailPasswordView> editEmailPasswordViewMembersInjector;
  private Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;
  private Provider<ValidateStateUsecase> validateStateUsecaseProvider;
  private MembersInjector<EditProfileView> editProfileViewMembersInjector;
  /**
   * ChildProfilePhotoManager has no import, so it resolves to this package; only the EditChildView
   * injector uses it.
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
   * Used only by activity(); no injector receives it.
   */
  private Provider<BaseActivity> baseActivityProvider;
  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;
  private Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider;
  private Provider<GetProductsUsecase> getProductsUsecaseProvider;
  private Provider<Preference<Boolean>> ccpasocialLoginEnabledProvider;
  private Provider<Preference<Boolean>> ccpaSmartcommSwitchProvider;
  /**
   * The only Integer-valued preference provider; the other preference providers here are Boolean.
   */
  private Provider<Preference<Integer>> CcpaSmartComTextValueProvider;
  private Provider<Preference<Boolean>> ccpaDNSDSwitchProvider;
  private MembersInjector<EditProfileFragment> editProfileFragmentMembersInjector;
  private MembersInjector<DoNotSellDataConfirmationDialog> doNotSellDataConfirmationDialogMembersInjector;

  /**
   * Private so that only Builder.build can call it, and build does so only after both inputs are
   * non-null. That lets initialize read builder.activityModule and builder.appComponent without
   * its own checks.
   */
  private DaggerEditProfileComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a fresh Builder with neither input set; both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapter constructors only store the AppComponent reference, so no AppComponent method runs
   * here. The first such call happens when an injector or provider's get() is invoked later.
   */
  private void initialize(final Builder builder) {

    // Created before the BaseActivity injector at the next group of statements, which captures it.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);

    // This adapter and the eight that follow are the ten inputs of the BaseActivity injector.
    this.obveFenProvider = new com_talridex_huggiesrewards_AppComponent_obveFen(builder.appComponent);

    this.accountRepositoryProvider =
        new com_talridex_huggiesrewards_AppComponent_accountRepository(builder.appComponent);

    this.getFirebaseProvider =
        new com_talridex_huggiesrewards_AppComponent_getFirebase(builder.appComponent);

    this.logOutUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_logOutUsecase(builder.appComponent);

    this.ccpaFirebaseSwitchProvider =
        new com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(builder.appComponent);

    this.ccpaKochavaSwitchProvider =
        new com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(builder.appComponent);

    this.ccpaNmcSwitchProvider =
        new com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(builder.appComponent);

    this.huggiesUrlsesProvider =
        new com_talridex_huggiesrewards_AppComponent_huggiesUrlses(builder.appComponent);

    this.localeResolverProvider =
        new com_talridex_huggiesrewards_AppComponent_localeResolver(builder.appComponent);

    // Ten providers, in the parameter order that BaseActivity_MembersInjector.create expects. The
    // EditProfileActivity injector below receives the same ten in the same order.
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

    // One listener provider serves every fragment and dialog injector in this component.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);

    // BaseFragment needs only the listener, so this injector fills a single dependency.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);

    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);

    // Reused by four view injectors: RegisterProfileView, EditProfileView, EditChildView and
    // EditShippingAddressView.
    this.validateFirstNameUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(builder.appComponent);

    this.validateLastNameUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(builder.appComponent);

    this.validateBirthdayUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(builder.appComponent);

    this.validateChildBirthdayUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(builder.appComponent);

    // Must be created before the five view injectors that follow, since each captures this field.
    this.validationMessagesUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(builder.appComponent);

    // The register view gets name, adult and child birthday validators plus messages, but no email
    // or password validator.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);

    // Shared by EditEmailPasswordView and EditProfileView; the password validator below goes only
    // to the former.
    this.validateEmailUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(builder.appComponent);

    this.validatePasswordUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(builder.appComponent);

    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);

    // Postal code and state validators are shared by the EditProfileView and
    // EditShippingAddressView injectors.
    this.validatePostalCodeUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(builder.appComponent);

    this.validateStateUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateStateUsecase(builder.appComponent);

    // Of the five view injectors, this is the only one that also receives the LocaleResolver.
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

    // Must be created before the EditChildView injector, which is its sole consumer.
    this.childProfilePhotoManagerProvider =
        new com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(builder.appComponent);

    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);

    // The address1, address2 and city validators are used only by the shipping address injector.
    this.validateAddress1UsecaseProvider =
       new com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(builder.appComponent);

    this.validateAddress2UsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(builder.appComponent);

    this.validateCityUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateCityUsecase(builder.appComponent);

    // Eight providers; five of them are ValidatePatternUsecase, so a reordering mistake here would
    // compile and silently validate the wrong field.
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

    // Consumed only by the CompleteProfileFragment injector.
    this.registerUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_registerUsecase(builder.appComponent);

    // Shared by CompleteProfileFragment and EditProfileFragment.
    this.updateAccountUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(builder.appComponent);

    // CompleteProfileFragment lives in the registration package but is injected through this
    // component as well.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);

    // Created late because nothing else in initialize depends on it; activity() is its only
    // reader.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);

    // EditProfileActivity_MembersInjector and EditProfileActivity are not imported, so both
    // resolve to this package.
    this.editProfileActivityMembersInjector =
        EditProfileActivity_MembersInjector.create(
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

    // The refresh-account and products providers feed only the EditProfileFragment injector.
    this.refreshAccountUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_refreshAccountUsecase(builder.appComponent);

    this.getProductsUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_getProductsUsecase(builder.appComponent);

    // This and the next three adapters are also used only by the EditProfileFragment injector.
    this.ccpasocialLoginEnabledProvider =
        new com_talridex_huggiesrewards_AppComponent_ccpasocialLoginEnabled(builder.appComponent);

    this.ccpaSmartcommSwitchProvider =
        new com_talridex_huggiesrewards_AppComponent_ccpaSmartcommSwitch(builder.appComponent);

    this.CcpaSmartComTextValueProvider =
        new com_talridex_huggiesrewards_AppComponent_CcpaSmartComTextValue(builder.appComponent);

    this.ccpaDNSDSwitchProvider =
        new com_talridex_huggiesrewards_AppComponent_ccpaDNSDSwitch(builder.appComponent);

    // Fifteen providers, including six Preference<Boolean> values. The CCPA switches appear here
    // as firebase, nmc, kochava, which differs from the BaseActivity order (firebase, kochava,
    // nmc). Match the order to this injector's create signature, not to the other injectors.
    this.editProfileFragmentMembersInjector =
        EditProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            updateAccountUsecaseProvider,
            localeResolverProvider,
            huggiesUrlsesProvider,
            fragmentManagerProvider,
            refreshAccountUsecaseProvider,
            accountRepositoryProvider,
            getProductsUsecaseProvider,
            ccpasocialLoginEnabledProvider,
            ccpaFirebaseSwitchProvider,
            ccpaNmcSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaSmartcommSwitchProvider,
            CcpaSmartComTextValueProvider,
                ccpaDNSDSwitchProvider);

    // Uses three providers also shared with other injectors: the listener, the URL list and the
    // LocaleResolver.
    this.doNotSellDataConfirmationDialogMembersInjector =
        DoNotSellDataConfirmationDialog_MembersInjector.create(
            fragmentListenerProvider, huggiesUrlsesProvider, localeResolverProvider);
  }

  /**
   * Calls get() on every invocation, so whether callers receive one FragmentManager or several
   * depends on ActivityModule's factory.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Resolved through ActivityModule on each call, like fragmentManager().
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Java picks an inject overload by the argument's compile-time type. An object passed through a
   * BaseActivity-typed reference gets only these ten fields, even if a more specific overload
   * exists for its runtime class.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * The same compile-time selection applies here: a BaseFragment-typed reference receives only the
   * fragment listener.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Fills only the fragment listener on the dialog.
   */
  @Override
  public void inject(BaseDialogFragment dialog) {
    baseDialogFragmentMembersInjector.injectMembers(dialog);
  }

  /**
   * Values are fetched from the providers during this call, so any AppComponent failure surfaces
   * here rather than at build time.
   */
  @Override
  public void inject(RegisterProfileView registerProfileView) {
    registerProfileViewMembersInjector.injectMembers(registerProfileView);
  }

  /**
   * Supplies the email and password validators plus the validation messages.
   */
  @Override
  public void inject(EditEmailPasswordView editEmailPasswordView) {
    editEmailPasswordViewMembersInjector.injectMembers(editEmailPasswordView);
  }

  /**
   * Supplies the validators and messages together with the LocaleResolver.
   */
  @Override
  public void inject(EditProfileView editProfileView) {
    editProfileViewMembersInjector.injectMembers(editProfileView);
  }

  /**
   * The only inject path that supplies ChildProfilePhotoManager.
   */
  @Override
  public void inject(EditChildView editChildView) {
    editChildViewMembersInjector.injectMembers(editChildView);
  }

  /**
   * Fills the eight shipping-address dependencies.
   */
  @Override
  public void inject(EditShippingAddressView editShippingAddressView) {
    editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
  }

  /**
   * Fills six fields, including the register and update-account use cases.
   */
  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  /**
   * Takes the same ten dependencies as the BaseActivity overload, through a separate injector.
   */
  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    editProfileActivityMembersInjector.injectMembers(editProfileActivity);
  }

  /**
   * The largest injection in this component, with fifteen dependencies.
   */
  @Override
  public void inject(EditProfileFragment editProfileFragment) {
    editProfileFragmentMembersInjector.injectMembers(editProfileFragment);
  }

  @Override
  public void inject(DoNotSellDataConfirmationDialog doNotSellDataConfirmationDialog) {
    // Fills the listener, URL list and locale resolver on the dialog.
    doNotSellDataConfirmationDialogMembersInjector.injectMembers(doNotSellDataConfirmationDialog);
  }

  /**
   * Each setter replaces any earlier value. build() can be called more than once, and each call
   * yields a separate component with its own providers over the same module and AppComponent.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if a setter was never called. For example, a missing module
     * produces "com.talridex.huggiesrewards.ui.ActivityModule must be set".
     */
    public EditProfileComponent build() {
      // If both inputs are missing, the ActivityModule error is the one reported, because it is
      // checked first.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditProfileComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, so a null never reaches build(). build's own
     * check only catches a setter that was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects a null AppComponent immediately, for the same reason as activityModule.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that exposes one AppComponent method as a Provider. Nothing is cached here: every
   * get() calls appComponent.obveFen() again, so whether callers share a single instance is
   * decided entirely by AppComponent. The adapters below follow the same pattern.
   */
  private static class com_talridex_huggiesrewards_AppComponent_obveFen
      implements Provider<ObveFen> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_obveFen(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      // A null from AppComponent throws NullPointerException with this message inside get(), which
      // means during injection or provider access rather than during build().
      return Preconditions.checkNotNull(
          appComponent.obveFen(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_accountRepository
      implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_accountRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      // Returns whatever repository AppComponent hands out; no wrapping or caching happens here.
      return Preconditions.checkNotNull(
          appComponent.accountRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_getFirebase
      implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_getFirebase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      // Re-queries AppComponent each time, so the FirebaseAnalytics instance reaching each
      // injected object is whatever that method returns at that moment.
      return Preconditions.checkNotNull(
          appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_logOutUsecase
      implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_logOutUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      // Same forward-and-null-check pattern as the obveFen adapter above.
      return Preconditions.checkNotNull(
          appComponent.logOutUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // A null Preference object fails here; a stored preference value of null or false passes,
      // since only the Preference object itself is checked.
      return Preconditions.checkNotNull(
          appComponent.ccpaFirebaseSwitch(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // Differs from the Firebase switch adapter only in the AppComponent method it calls.
      return Preconditions.checkNotNull(
          appComponent.ccpaKochavaSwitch(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // Same forwarding pattern, over ccpaNmcSwitch().
      return Preconditions.checkNotNull(
          appComponent.ccpaNmcSwitch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_huggiesUrlses
      implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_huggiesUrlses(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      // Only a null list is rejected. An empty list passes through, so consumers must cope with
      // having no entries.
      return Preconditions.checkNotNull(
          appComponent.huggiesUrlses(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_localeResolver
      implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_localeResolver(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      // The LocaleResolver reaches five injectors through this adapter.
      return Preconditions.checkNotNull(
          appComponent.localeResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // Calls validateFirstNameUsecase(); keep each adapter's method call matched to its name,
      // because every ValidatePatternUsecase adapter has the same signature.
      return Preconditions.checkNotNull(
          appComponent.validateFirstNameUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // Calls validateLastNameUsecase(), not the first-name method.
      return Preconditions.checkNotNull(
          appComponent.validateLastNameUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase
      implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateBirthdayUsecase get() {
      // Adult birthday validation; the child variant has its own adapter and type.
      return Preconditions.checkNotNull(
          appComponent.validateBirthdayUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase
      implements Provider<ValidateChildBirthdayUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateChildBirthdayUsecase get() {
      // Separate from the adult birthday adapter; it is used by RegisterProfileView and
      // EditChildView.
      return Preconditions.checkNotNull(
          appComponent.validateChildBirthdayUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase
      implements Provider<ValidationMessagesUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidationMessagesUsecase get() {
      // Same forwarding pattern, over validationMessagesUsecase().
      return Preconditions.checkNotNull(
          appComponent.validationMessagesUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateEmailUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // Calls validateEmailUsecase().
      return Preconditions.checkNotNull(
          appComponent.validateEmailUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // Calls validatePasswordUsecase().
      return Preconditions.checkNotNull(
          appComponent.validatePasswordUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase
      implements Provider<ValidatePostalCodeUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePostalCodeUsecase get() {
      // Same forwarding pattern, over validatePostalCodeUsecase().
      return Preconditions.checkNotNull(
          appComponent.validatePostalCodeUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateStateUsecase
      implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateStateUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateStateUsecase get() {
      // Same forwarding pattern, over validateStateUsecase().
      return Preconditions.checkNotNull(
          appComponent.validateStateUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager
      implements Provider<ChildProfilePhotoManager> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChildProfilePhotoManager get() {
      // The returned type resolves to this package, since it is not imported.
      return Preconditions.checkNotNull(
          appComponent.childProfilePhotoManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase
          implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // Calls validateAddress1Usecase().
      return Preconditions.checkNotNull(
          appComponent.validateAddress1Usecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase
          implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // Calls validateAddress2Usecase(). It is still null-checked like the others, so AppComponent
      // must return a usecase even if that field is optional.
      return Preconditions.checkNotNull(
          appComponent.validateAddress2Usecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateCityUsecase
          implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateCityUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // Calls validateCityUsecase().
      return Preconditions.checkNotNull(
          appComponent.validateCityUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_registerUsecase
      implements Provider<RegisterUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_registerUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterUsecase get() {
      // Same forwarding pattern, over registerUsecase().
      return Preconditions.checkNotNull(
          appComponent.registerUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_updateAccountUsecase
      implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      // Queried separately by each of the two injectors that hold this adapter.
      return Preconditions.checkNotNull(
          appComponent.updateAccountUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_refreshAccountUsecase
      implements Provider<RefreshAccountUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_refreshAccountUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RefreshAccountUsecase get() {
      // Same forwarding pattern, over refreshAccountUsecase().
      return Preconditions.checkNotNull(
          appComponent.refreshAccountUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_getProductsUsecase
      implements Provider<GetProductsUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_getProductsUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetProductsUsecase get() {
      // Same forwarding pattern, over getProductsUsecase().
      return Preconditions.checkNotNull(
          appComponent.getProductsUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpasocialLoginEnabled
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpasocialLoginEnabled(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // Forwards to ccpasocialLoginEnabled(), keeping that method's lowercase spelling.
      return Preconditions.checkNotNull(
          appComponent.ccpasocialLoginEnabled(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpaSmartcommSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaSmartcommSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // Same forwarding pattern, over ccpaSmartcommSwitch().
      return Preconditions.checkNotNull(
          appComponent.ccpaSmartcommSwitch(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_CcpaSmartComTextValue
      implements Provider<Preference<Integer>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_CcpaSmartComTextValue(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Integer> get() {
      // Integer-typed, unlike the Boolean switches; as with them, only the Preference object is
      // null-checked, not its value.
      return Preconditions.checkNotNull(
          appComponent.CcpaSmartComTextValue(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpaDNSDSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaDNSDSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // The last of the six Boolean preferences fed to the EditProfileFragment injector.
      return Preconditions.checkNotNull(
          appComponent.ccpaDNSDSwitch(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
