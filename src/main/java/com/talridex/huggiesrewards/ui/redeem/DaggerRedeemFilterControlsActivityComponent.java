/*
 * Implements RedeemFilterControlsActivityComponent with Dagger by turning two inputs, an
 * ActivityModule and an AppComponent, into Provider fields and then into one MembersInjector per
 * injectable type. A caller sets both inputs on the Builder, and build() checks that they are
 * present before the private constructor runs initialize() exactly once. Some providers come from
 * ActivityModule factories, and the rest adapt single AppComponent accessor methods. Each inject
 * overload hands its argument to the matching injector, while activity() and fragmentManager()
 * read straight from ActivityModule-backed providers. Providers and injectors are created once per
 * component, and values are fetched only when get() or injectMembers runs.
 */
package com.talridex.huggiesrewards.ui.redeem;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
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
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;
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

/**
 * Every field is assigned only inside initialize() and is not reassigned afterwards, so all inject
 * calls on one component instance go through the same Provider and MembersInjector objects.
 */
public final class DaggerRedeemFilterControlsActivityComponent implements RedeemFilterControlsActivityComponent {
  /**
   * This one Provider object is handed to the BaseActivity, CompleteProfileFragment and
   * RedeemFilterControlsActivity injectors and is also read by fragmentManager().
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * The three Preference<Boolean> switch providers share one type, so the injectors tell them
   * apart only by argument position in create(). Swapping two of them in either activity injector
   * call still compiles but feeds each field the wrong preference.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Comes from ActivityModule rather than AppComponent. It is the only dependency of the
   * BaseFragment, BaseDialogFragment and RedeemFilterControlsFragment injectors, and
   * CompleteProfileFragment also receives it.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Seven ValidatePatternUsecase providers share this type (first name, last name, email,
   * password, address 1, address 2 and city), and each calls a different AppComponent method.
   * Injector create() calls match them only by position, so the compiler cannot catch a mix-up
   * between them.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * This provider is passed to all five form-view injectors: RegisterProfileView,
   * EditEmailPasswordView, EditProfileView, EditChildView and EditShippingAddressView.
   */
  private Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;

  private Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;

  private Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;

  private MembersInjector<EditEmailPasswordView> editEmailPasswordViewMembersInjector;

  private Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;

  private Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  private MembersInjector<EditProfileView> editProfileViewMembersInjector;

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
   * Read only by activity(); no injector in this component takes it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private MembersInjector<RedeemFilterControlsActivity> redeemFilterControlsActivityMembersInjector;

  private MembersInjector<RedeemFilterControlsFragment> redeemFilterControlsFragmentMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked both inputs before initialize() reads them.
   */
  private DaggerRedeemFilterControlsActivityComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Each call returns a fresh Builder with neither input set; build() fails unless both setters
   * were called on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create(...) call and each adapter constructor receives the
   * current field values. A provider must therefore be assigned before any injector that takes it;
   * an injector created too early would keep null in that slot. Every AppComponent adapter wraps
   * the same builder.appComponent reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // An ActivityModule factory, so whether repeated get() calls return one FragmentManager or
    // several is decided by ActivityModule, not here.
    this.fragmentManagerProvider = ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    this.obveFenProvider = new AppComponentObveFenProvider(builder.appComponent);
    this.accountRepositoryProvider = new AppComponentAccountRepositoryProvider(builder.appComponent);
    this.getFirebaseProvider = new AppComponentGetFirebaseProvider(builder.appComponent);
    this.logOutUsecaseProvider = new AppComponentLogOutUsecaseProvider(builder.appComponent);
    this.ccpaFirebaseSwitchProvider = new AppComponentCcpaFirebaseSwitchProvider(builder.appComponent);
    this.ccpaKochavaSwitchProvider = new AppComponentCcpaKochavaSwitchProvider(builder.appComponent);
    this.ccpaNmcSwitchProvider = new AppComponentCcpaNmcSwitchProvider(builder.appComponent);
    this.huggiesUrlsesProvider = new AppComponentHuggiesUrlsesProvider(builder.appComponent);
    this.localeResolverProvider = new AppComponentLocaleResolverProvider(builder.appComponent);
    // Arguments follow the parameter order of BaseActivity_MembersInjector.create. Because several
    // of them share a type, reordering them compiles but assigns fields wrongly.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, getFirebaseProvider, logOutUsecaseProvider, ccpaFirebaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider);
    // Assigned before the BaseFragment and BaseDialogFragment injectors, which are its first
    // users.
    this.fragmentListenerProvider = ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector = BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    this.validateFirstNameUsecaseProvider = new AppComponentValidateFirstNameUsecaseProvider(builder.appComponent);
    this.validateLastNameUsecaseProvider = new AppComponentValidateLastNameUsecaseProvider(builder.appComponent);
    this.validateBirthdayUsecaseProvider = new AppComponentValidateBirthdayUsecaseProvider(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider = new AppComponentValidateChildBirthdayUsecaseProvider(builder.appComponent);
    this.validationMessagesUsecaseProvider = new AppComponentValidationMessagesUsecaseProvider(builder.appComponent);
    // validationMessagesUsecaseProvider is assigned on the line just above, which makes this the
    // first injector able to take it. Moving this line earlier would leave that slot null.
    this.registerProfileViewMembersInjector = RegisterProfileView_MembersInjector.create(validateFirstNameUsecaseProvider, validateLastNameUsecaseProvider, validateBirthdayUsecaseProvider, validateChildBirthdayUsecaseProvider, validationMessagesUsecaseProvider);
    this.validateEmailUsecaseProvider = new AppComponentValidateEmailUsecaseProvider(builder.appComponent);
    this.validatePasswordUsecaseProvider = new AppComponentValidatePasswordUsecaseProvider(builder.appComponent);
    this.editEmailPasswordViewMembersInjector = EditEmailPasswordView_MembersInjector.create(validateEmailUsecaseProvider, validatePasswordUsecaseProvider, validationMessagesUsecaseProvider);
    this.validatePostalCodeUsecaseProvider = new AppComponentValidatePostalCodeUsecaseProvider(builder.appComponent);
    this.validateStateUsecaseProvider = new AppComponentValidateStateUsecaseProvider(builder.appComponent);
    // EditProfileView reuses the providers already built for email, first and last name, birthday,
    // validation messages and locale resolver. It adds postal code and state, which the
    // EditShippingAddressView injector reuses later.
    this.editProfileViewMembersInjector = EditProfileView_MembersInjector.create(validateEmailUsecaseProvider, validateFirstNameUsecaseProvider, validateLastNameUsecaseProvider, validatePostalCodeUsecaseProvider, validateStateUsecaseProvider, validateBirthdayUsecaseProvider, validationMessagesUsecaseProvider, localeResolverProvider);
    this.childProfilePhotoManagerProvider = new AppComponentChildProfilePhotoManagerProvider(builder.appComponent);
    // EditChildView shares the child-birthday, first-name and messages providers and is the only
    // injector that takes childProfilePhotoManagerProvider.
    this.editChildViewMembersInjector = EditChildView_MembersInjector.create(validateChildBirthdayUsecaseProvider, validateFirstNameUsecaseProvider, validationMessagesUsecaseProvider, childProfilePhotoManagerProvider);
    this.validateAddress1UsecaseProvider = new AppComponentValidateAddress1UsecaseProvider(builder.appComponent);
    this.validateAddress2UsecaseProvider = new AppComponentValidateAddress2UsecaseProvider(builder.appComponent);
    this.validateCityUsecaseProvider = new AppComponentValidateCityUsecaseProvider(builder.appComponent);
    this.editShippingAddressViewMembersInjector = EditShippingAddressView_MembersInjector.create(validateFirstNameUsecaseProvider, validateLastNameUsecaseProvider, validatePostalCodeUsecaseProvider, validateStateUsecaseProvider, validateAddress1UsecaseProvider, validateAddress2UsecaseProvider, validateCityUsecaseProvider, validationMessagesUsecaseProvider);
    this.registerUsecaseProvider = new AppComponentRegisterUsecaseProvider(builder.appComponent);
    this.updateAccountUsecaseProvider = new AppComponentUpdateAccountUsecaseProvider(builder.appComponent);
    // CompleteProfileFragment draws from both sources: the fragment listener and fragment manager
    // from ActivityModule, and the register and update usecases, the URL list and the locale
    // resolver from AppComponent.
    this.completeProfileFragmentMembersInjector = CompleteProfileFragment_MembersInjector.create(fragmentListenerProvider, fragmentManagerProvider, registerUsecaseProvider, updateAccountUsecaseProvider, huggiesUrlsesProvider, localeResolverProvider);
    // Its position near the end is harmless because only activity() reads it, and that method
    // cannot be called before construction finishes.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);
    // Receives the same ten Provider objects in the same order as the BaseActivity injector, so
    // matching parameters of the two types draw from identical providers.
    this.redeemFilterControlsActivityMembersInjector = RedeemFilterControlsActivity_MembersInjector.create(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, getFirebaseProvider, logOutUsecaseProvider, ccpaFirebaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider);
    this.redeemFilterControlsFragmentMembersInjector = RedeemFilterControlsFragment_MembersInjector.create(fragmentListenerProvider);
  }

  @Override
  public BaseActivity activity() {
    // Asks the ActivityModule-backed provider each time; this method adds no caching of its own.
    return baseActivityProvider.get();
  }

  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Java picks the inject overload from the argument's declared type at the call site, not its
    // runtime class. A reference typed more broadly than its object therefore runs the broader
    // injector and leaves any fields that only the narrower injector would set unfilled.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  @Override
  public void inject(RegisterProfileView view) {
    // injectMembers reads the five validation providers at this moment. A null from one of the
    // AppComponent methods behind them fails here, during injection, and not in build().
    registerProfileViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(EditEmailPasswordView view) {
    editEmailPasswordViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(EditProfileView view) {
    editProfileViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(EditChildView view) {
    editChildViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(EditShippingAddressView view) {
    editShippingAddressViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(CompleteProfileFragment fragment) {
    completeProfileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RedeemFilterControlsActivity activity) {
    // Uses its own injector instead of the BaseActivity one, even though both are built from the
    // same providers.
    redeemFilterControlsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedeemFilterControlsFragment fragment) {
    // Supplies only the fragment listener, just as the BaseFragment injector does.
    redeemFilterControlsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Each setter returns this for chaining, and a later call to
   * the same setter replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException right here, so a null never reaches build(). The
      // checks in build() only catch setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RedeemFilterControlsActivityComponent build() {
      // Example: builder().appComponent(c).build() stops here with the message
      // "com.talridex.huggiesrewards.ui.ActivityModule must be set". ActivityModule is checked
      // first, so when neither input is set, the message names it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder is only read during initialize(). Calling build() again yields a separate
      // component with its own providers, wrapping the same module and AppComponent.
      return new DaggerRedeemFilterControlsActivityComponent(this);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. Nothing is cached: each get() calls the
   * AppComponent method again, so whether callers share a single ObveFen depends on the
   * AppComponent. Every AppComponent...Provider class below works the same way.
   */
  private static class AppComponentObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    AppComponentObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      // The null check runs on every get(), so a null from appComponent.obveFen() throws
      // NullPointerException with this message when injection happens, not when the component is
      // built.
      return Preconditions.checkNotNull(appComponent.obveFen(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the BaseActivity and RedeemFilterControlsActivity injectors, as are the Firebase,
   * log-out, switch, URL-list and locale-resolver adapters that follow.
   */
  private static class AppComponentAccountRepositoryProvider implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    AppComponentAccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      return Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentGetFirebaseProvider implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    AppComponentGetFirebaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentLogOutUsecaseProvider implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    AppComponentLogOutUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      return Preconditions.checkNotNull(appComponent.logOutUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter and the next two return the same Preference<Boolean> type from different
   * AppComponent methods. Only the field each one is stored in keeps them apart.
   */
  private static class AppComponentCcpaFirebaseSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    AppComponentCcpaFirebaseSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.ccpaFirebaseSwitch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentCcpaKochavaSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    AppComponentCcpaKochavaSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.ccpaKochavaSwitch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentCcpaNmcSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    AppComponentCcpaNmcSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.ccpaNmcSwitch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * checkNotNull rejects a null list but lets an empty list through unchanged to the injectors.
   */
  private static class AppComponentHuggiesUrlsesProvider implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    AppComponentHuggiesUrlsesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      return Preconditions.checkNotNull(appComponent.huggiesUrlses(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentLocaleResolverProvider implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    AppComponentLocaleResolverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      return Preconditions.checkNotNull(appComponent.localeResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter and the last-name one below share a return type and differ only in the
   * AppComponent method they call. The first-name adapter feeds four form-view injectors, while
   * last name feeds three.
   */
  private static class AppComponentValidateFirstNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateFirstNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateFirstNameUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentValidateLastNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateLastNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateLastNameUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The birthday adapter feeds the RegisterProfileView and EditProfileView injectors; the
   * child-birthday adapter below feeds RegisterProfileView and EditChildView.
   */
  private static class AppComponentValidateBirthdayUsecaseProvider implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateBirthdayUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateBirthdayUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateBirthdayUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentValidateChildBirthdayUsecaseProvider implements Provider<ValidateChildBirthdayUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateChildBirthdayUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateChildBirthdayUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateChildBirthdayUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentValidationMessagesUsecaseProvider implements Provider<ValidationMessagesUsecase> {
    private final AppComponent appComponent;

    AppComponentValidationMessagesUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidationMessagesUsecase get() {
      return Preconditions.checkNotNull(appComponent.validationMessagesUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Email validation is fetched by the EditEmailPasswordView and EditProfileView injectors, while
   * the password adapter below serves only EditEmailPasswordView.
   */
  private static class AppComponentValidateEmailUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateEmailUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateEmailUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentValidatePasswordUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    AppComponentValidatePasswordUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(appComponent.validatePasswordUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Postal-code and state adapters are shared by the EditProfileView and EditShippingAddressView
   * injectors.
   */
  private static class AppComponentValidatePostalCodeUsecaseProvider implements Provider<ValidatePostalCodeUsecase> {
    private final AppComponent appComponent;

    AppComponentValidatePostalCodeUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePostalCodeUsecase get() {
      return Preconditions.checkNotNull(appComponent.validatePostalCodeUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentValidateStateUsecaseProvider implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateStateUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateStateUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateStateUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the EditChildView injector uses this adapter.
   */
  private static class AppComponentChildProfilePhotoManagerProvider implements Provider<ChildProfilePhotoManager> {
    private final AppComponent appComponent;

    AppComponentChildProfilePhotoManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChildProfilePhotoManager get() {
      return Preconditions.checkNotNull(appComponent.childProfilePhotoManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The address 1, address 2 and city adapters differ only in the AppComponent method they call,
   * and only the EditShippingAddressView injector takes them.
   */
  private static class AppComponentValidateAddress1UsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateAddress1UsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateAddress1Usecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentValidateAddress2UsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateAddress2UsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateAddress2Usecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentValidateCityUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    AppComponentValidateCityUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(appComponent.validateCityUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The register and update-account adapters are fetched only through the CompleteProfileFragment
   * injector, so a null from either AppComponent method surfaces only when that fragment is
   * injected.
   */
  private static class AppComponentRegisterUsecaseProvider implements Provider<RegisterUsecase> {
    private final AppComponent appComponent;

    AppComponentRegisterUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterUsecase get() {
      return Preconditions.checkNotNull(appComponent.registerUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentUpdateAccountUsecaseProvider implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    AppComponentUpdateAccountUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      return Preconditions.checkNotNull(appComponent.updateAccountUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
