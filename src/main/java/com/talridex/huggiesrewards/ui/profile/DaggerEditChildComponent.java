/*
 * Builds the object graph for the child-editing screens with Dagger. A Builder collects an
 * ActivityModule and an AppComponent, and build() checks that both are present. The constructor
 * then hands the Builder to initialize(), which wraps each dependency in a Provider and combines
 * those Providers into MembersInjectors. Most Providers are nested classes that forward get() to
 * one AppComponent method and reject a null result. The fragment manager, fragment listener and
 * base activity come from ActivityModule factories instead. Each inject overload passes its
 * argument to one prebuilt MembersInjector, and many Providers are shared by several injectors.
 */
package com.talridex.huggiesrewards.ui.profile;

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
 * Implements EditChildComponent and can only be created through Builder.build(). Every field below
 * is assigned once, in initialize(), and no shown method reassigns it afterwards.
 */
public final class DaggerEditChildComponent implements EditChildComponent {
  /**
   * Comes from the ActivityModule, not the AppComponent. It is shared by fragmentManager() and by
   * the base activity, complete-profile, edit-child activity, edit-child fragment and email-update
   * injectors.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * This and the next two Boolean preference Providers always go together, in this order, to the
   * base activity, edit-child activity and email-update injectors.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  /**
   * Supplies a list of URL entries from the AppComponent to the three activity-style injectors and
   * the complete-profile fragment injector.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  /**
   * Used by the three activity-style injectors and by the edit-profile and complete-profile
   * injectors.
   */
  private Provider<LocaleResolver> localeResolverProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Only activity() reads this field, and no injector receives it, so initialize() can assign it
   * late without harm.
   */
  private Provider<BaseActivity> baseActivityProvider;

  /**
   * Shared by the BaseFragment, BaseDialogFragment, CompleteProfileFragment and EditChildFragment
   * injectors.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Several fields here share the ValidatePatternUsecase type and differ only in which
   * AppComponent method their Provider calls. Passing two of them to an injector in swapped
   * positions would still compile but would hand each view the wrong validator.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Passed to all five view injectors: register-profile, email-password, edit-profile, edit-child
   * and shipping-address.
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
   * Consumed by both the EditChildView and EditChildFragment injectors.
   */
  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private MembersInjector<EditChildView> editChildViewMembersInjector;

  private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  private Provider<RegisterUsecase> registerUsecaseProvider;

  /**
   * Shared by the complete-profile, edit-child fragment and email-update injectors.
   */
  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  private MembersInjector<EditChildActivity> editChildActivityMembersInjector;

  private MembersInjector<EditChildFragment> editChildFragmentMembersInjector;

  private MembersInjector<EditEmailUpdateVerification> editEmailUpdateVerificationMembersInjector;

  /**
   * Only Builder.build() calls this constructor, and only after checking both Builder fields, so
   * initialize() reads them without null checks.
   */
  private DaggerEditChildComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no inputs set; both activityModule and appComponent must be
   * supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. Each create(...) call and each nested Provider constructor
   * receives the field's current value, so a Provider must be assigned before any injector that
   * takes it. If a field were still null at that point, the injector would keep that null. The
   * nested Providers only store the AppComponent when they are constructed, so building them here
   * calls none of its accessor methods.
   */
  private void initialize(final Builder builder) {
    // ActivityModule factories receive the module instance itself; the fragment manager, fragment
    // listener and base activity are all sourced from it.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // Every nested Provider below holds the same AppComponent and defers to it on each get().
    this.obveFenProvider = new ObveFenProvider(builder.appComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);
    this.getFirebaseProvider = new GetFirebaseProvider(builder.appComponent);
    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);
    this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);
    this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);
    this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);
    this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);
    this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);
    // Takes ten Providers in a fixed positional order. The same ten, in the same order, also go to
    // the edit-child activity injector, and the email-update injector gets them with one more
    // appended.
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
    // One listener Provider is created here and reused by four fragment injectors.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    // These validators are first needed by the register-profile injector, so they are built here.
    // Later injectors reuse these same Provider objects rather than creating new ones.
    this.validateFirstNameUsecaseProvider =
        new ValidateFirstNameUsecaseProvider(builder.appComponent);
    this.validateLastNameUsecaseProvider =
        new ValidateLastNameUsecaseProvider(builder.appComponent);
    this.validateBirthdayUsecaseProvider =
        new ValidateBirthdayUsecaseProvider(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider =
        new ValidateChildBirthdayUsecaseProvider(builder.appComponent);
    this.validationMessagesUsecaseProvider =
        new ValidationMessagesUsecaseProvider(builder.appComponent);
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);
    // The email validator is needed here for the email-password view and is reused by the
    // edit-profile injector.
    this.validateEmailUsecaseProvider = new ValidateEmailUsecaseProvider(builder.appComponent);
    this.validatePasswordUsecaseProvider =
        new ValidatePasswordUsecaseProvider(builder.appComponent);
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);
    // The postal-code and state validators are first consumed by the edit-profile injector and
    // reused by the shipping-address injector below.
    this.validatePostalCodeUsecaseProvider =
        new ValidatePostalCodeUsecaseProvider(builder.appComponent);
    this.validateStateUsecaseProvider = new ValidateStateUsecaseProvider(builder.appComponent);
    // Receives eight Providers. It mixes validators already built for the register and email views
    // with the new postal-code and state ones and the locale resolver from the activity group.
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
    // Must be assigned before both the EditChildView injector and the EditChildFragment injector
    // further down.
    this.childProfilePhotoManagerProvider =
        new ChildProfilePhotoManagerProvider(builder.appComponent);
    // This view takes the child-birthday and first-name validators but, unlike the register view,
    // no last-name or adult-birthday validator.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);
    // The two address-line validators and the city validator are consumed only by the
    // shipping-address injector.
    this.validateAddress1UsecaseProvider = new ValidateAddress1UsecaseProvider(builder.appComponent);
    this.validateAddress2UsecaseProvider = new ValidateAddress2UsecaseProvider(builder.appComponent);
    this.validateCityUsecaseProvider = new ValidateCityUsecaseProvider(builder.appComponent);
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
    // The register use case feeds only the complete-profile injector. The update use case also
    // feeds the edit-child fragment and email-update injectors.
    this.registerUsecaseProvider = new RegisterUsecaseProvider(builder.appComponent);
    this.updateAccountUsecaseProvider = new UpdateAccountUsecaseProvider(builder.appComponent);
    // Combines module-sourced Providers (listener and fragment manager) with AppComponent-sourced
    // ones. Argument order must match this injector's create signature.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Assigned after every injector because none of them reads it; only activity() does.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);
    // Receives exactly the same ten Providers as the BaseActivity injector, in the same order.
    this.editChildActivityMembersInjector =
        EditChildActivity_MembersInjector.create(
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
    // Needs the update use case and the photo manager, so it must follow both of their assignments
    // above.
    this.editChildFragmentMembersInjector =
        EditChildFragment_MembersInjector.create(
            fragmentListenerProvider,
            updateAccountUsecaseProvider,
            fragmentManagerProvider,
            childProfilePhotoManagerProvider);
    // Takes the ten base activity Providers, with the update-account Provider appended as the
    // eleventh argument.
    this.editEmailUpdateVerificationMembersInjector =
        EditEmailUpdateVerification_MembersInjector.create(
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
            updateAccountUsecaseProvider);
  }

  /**
   * Calls get() on every request. Whether repeated calls return the same BaseActivity depends on
   * the ActivityModule factory.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Reads the same Provider that the injectors use, so callers get a fragment manager from the
   * same source as injected classes.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Java picks among the inject overloads by the argument's declared type. An object passed
   * through a BaseActivity reference therefore gets only the ten base fields, even if a more
   * specific overload exists for its class.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills only the fragment listener that the BaseDialogFragment injector was built with.
   */
  @Override
  public void inject(BaseDialogFragment fragment) {
    baseDialogFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Likewise fills only the fragment listener.
   */
  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the edit-child activity injector, which is wired with the same Providers as the base one.
   */
  @Override
  public void inject(EditChildActivity activity) {
    editChildActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the listener, the update use case, the fragment manager and the photo manager from the
   * shared Providers.
   */
  @Override
  public void inject(EditChildFragment fragment) {
    editChildFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The only inject target that receives both the activity-level Providers and the update-account
   * use case.
   */
  @Override
  public void inject(EditEmailUpdateVerification verification) {
    editEmailUpdateVerificationMembersInjector.injectMembers(verification);
  }

  /**
   * Uses the complete-profile injector with its six Providers.
   */
  @Override
  public void inject(CompleteProfileFragment fragment) {
    completeProfileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * View injection follows the same pattern: each overload delegates to one injector prepared in
   * initialize().
   */
  @Override
  public void inject(EditChildView view) {
    editChildViewMembersInjector.injectMembers(view);
  }

  /**
   * Fills the email and password validators plus the validation-messages Provider.
   */
  @Override
  public void inject(EditEmailPasswordView view) {
    editEmailPasswordViewMembersInjector.injectMembers(view);
  }

  /**
   * Injects the largest validator set of the five view overloads.
   */
  @Override
  public void inject(EditProfileView view) {
    editProfileViewMembersInjector.injectMembers(view);
  }

  /**
   * The only overload that uses the address-line and city validators.
   */
  @Override
  public void inject(EditShippingAddressView view) {
    editShippingAddressViewMembersInjector.injectMembers(view);
  }

  /**
   * Uses the register-profile injector with its five validator Providers.
   */
  @Override
  public void inject(RegisterProfileView view) {
    registerProfileViewMembersInjector.injectMembers(view);
  }

  /**
   * Collects the two inputs. Each setter returns the Builder for chaining and may be called again
   * to replace an earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws a NullPointerException for a null module, so this field never holds an
      // explicit null. A module that was never set is caught by build() instead.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Applies the same null rejection to the AppComponent that backs every nested Provider.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks both inputs before construction. For example, builder().appComponent(c).build() with
     * no activityModule throws an IllegalStateException whose message is ActivityModule's
     * canonical class name followed by " must be set".
     */
    public EditChildComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder keeps its fields, so calling build() twice gives two separate components wired
      // from the same module and AppComponent.
      return new DaggerEditChildComponent(this);
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider. Nothing is cached, so every get() calls
   * appComponent.obveFen() again.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      // A null return from the AppComponent becomes a NullPointerException with this message, so
      // null never reaches an injected field.
      return Preconditions.checkNotNull(
          appComponent.obveFen(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern, keeping the generic Repository<Account> type for the
   * BaseActivity-style injectors.
   */
  private static class AccountRepositoryProvider implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    AccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      return Preconditions.checkNotNull(
          appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the FirebaseAnalytics instance from the AppComponent on each get(), with the same null
   * rejection.
   */
  private static class GetFirebaseProvider implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    GetFirebaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(
          appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.logOutUsecase() and is used only by the three activity-style
   * injectors.
   */
  private static class LogOutUsecaseProvider implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    LogOutUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.logOutUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This class and the next two share the type Preference<Boolean>. They differ only in which
   * AppComponent method they call, so the field each one is assigned to decides which preference
   * an injector gets.
   */
  private static class CcpaFirebaseSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaFirebaseSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpaFirebaseSwitch(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CcpaKochavaSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaKochavaSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpaKochavaSwitch(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CcpaNmcSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaNmcSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpaNmcSwitch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppComponent's list as is, after the null check.
   */
  private static class HuggiesUrlsesProvider implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    HuggiesUrlsesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      return Preconditions.checkNotNull(
          appComponent.huggiesUrlses(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks the AppComponent again, so every consumer sees whatever that accessor returns
   * at call time.
   */
  private static class LocaleResolverProvider implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    LocaleResolverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      return Preconditions.checkNotNull(
          appComponent.localeResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This class and the other ValidatePatternUsecase Providers (last name, email, password, both
   * address lines, city) share a type and differ only in the accessor they call.
   */
  private static class ValidateFirstNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateFirstNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateFirstNameUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ValidateLastNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateLastNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateLastNameUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the adult birthday validator, which the register-profile and edit-profile injectors
   * use.
   */
  private static class ValidateBirthdayUsecaseProvider implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    ValidateBirthdayUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateBirthdayUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateBirthdayUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the child birthday validator used by the register-profile and edit-child view
   * injectors.
   */
  private static class ValidateChildBirthdayUsecaseProvider
      implements Provider<ValidateChildBirthdayUsecase> {
    private final AppComponent appComponent;

    ValidateChildBirthdayUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateChildBirthdayUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateChildBirthdayUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the single validation-messages Provider that all five view injectors share.
   */
  private static class ValidationMessagesUsecaseProvider
      implements Provider<ValidationMessagesUsecase> {
    private final AppComponent appComponent;

    ValidationMessagesUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidationMessagesUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validationMessagesUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ValidateEmailUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateEmailUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateEmailUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ValidatePasswordUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidatePasswordUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validatePasswordUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Postal-code validation has its own type, distinct from ValidatePatternUsecase, so it cannot be
   * swapped with the pattern validators by accident.
   */
  private static class ValidatePostalCodeUsecaseProvider
      implements Provider<ValidatePostalCodeUsecase> {
    private final AppComponent appComponent;

    ValidatePostalCodeUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePostalCodeUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validatePostalCodeUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The state validator likewise has its own type and is shared by the edit-profile and
   * shipping-address injectors.
   */
  private static class ValidateStateUsecaseProvider implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    ValidateStateUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateStateUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateStateUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies ChildProfilePhotoManager, a type from this package, for both edit-child injectors.
   */
  private static class ChildProfilePhotoManagerProvider
      implements Provider<ChildProfilePhotoManager> {
    private final AppComponent appComponent;

    ChildProfilePhotoManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChildProfilePhotoManager get() {
      return Preconditions.checkNotNull(
          appComponent.childProfilePhotoManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both address-line Providers share a type, so the shipping injector tells them apart only by
   * argument position.
   */
  private static class ValidateAddress1UsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateAddress1UsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateAddress1Usecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ValidateAddress2UsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateAddress2UsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateAddress2Usecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The city validator is the last of the ValidatePatternUsecase Providers and is used only by the
   * shipping-address injector.
   */
  private static class ValidateCityUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateCityUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateCityUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the complete-profile injector.
   */
  private static class RegisterUsecaseProvider implements Provider<RegisterUsecase> {
    private final AppComponent appComponent;

    RegisterUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.registerUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the update-account Provider that three injectors share; each get() calls
   * appComponent.updateAccountUsecase() again.
   */
  private static class UpdateAccountUsecaseProvider implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    UpdateAccountUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.updateAccountUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
