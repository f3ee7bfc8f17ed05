/*
 * Wires the registration and profile-editing screens to their dependencies by combining objects
 * exposed by an AppComponent with objects made by an ActivityModule. The Builder collects both
 * inputs, build() checks that they are set, and the private constructor runs initialize().
 * initialize() creates one Provider per dependency and hands those Providers to one
 * MembersInjector per screen type. Each inject overload then forwards its argument to the matching
 * injector, while activity() and fragmentManager() read straight from module-backed Providers.
 * Every field is written once during construction and only read afterward, so a Provider listed by
 * several injectors is the same shared instance in each.
 */
package com.talridex.huggiesrewards.ui.registration;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterEmailExistsUsecase;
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
import com.talridex.huggiesrewards.ui.profile.EditChildFragment;
import com.talridex.huggiesrewards.ui.profile.EditChildFragment_MembersInjector;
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
 * Instances come only from Builder.build(), because the constructor is private; that route ensures
 * neither builder input is null when initialize() reads them.
 */
public final class DaggerRegistrationComponent implements RegistrationComponent {
  /**
   * Read only by the BaseActivity and RegisterActivity injectors, as are the account repository,
   * log-out and three ccpa switch providers.
   */
  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * One of several Preference<Boolean> providers. Because they share a type, the compiler cannot
   * catch two of them being swapped in a create call, so their position in each argument list has
   * to be checked by hand.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  /**
   * Read by both activity injectors and by the RegisterFragment, CompleteProfileFragment and
   * RegisterChildFragment injectors.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  /**
   * The widest AppComponent-backed dependency here: both activity injectors, EditProfileView and
   * three registration fragments take it.
   */
  private Provider<LocaleResolver> localeResolverProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Backed by the ActivityModule rather than the AppComponent, and passed to every fragment and
   * dialog injector in this class.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Seven providers share the type Provider<ValidatePatternUsecase> (first name, last name, email,
   * password, address 1, address 2, city). They differ only in which AppComponent method backs
   * them, so the same silent-swap risk applies wherever several are passed together.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Shared by six injectors: the five custom views and RegisterFragment.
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
   * Shared by EditChildView, RegisterChildFragment and EditChildFragment, so a photo manager is
   * available on both the registration and editing paths.
   */
  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private MembersInjector<EditChildView> editChildViewMembersInjector;

  private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  /**
   * Read only by activity(); no injector takes it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private Provider<RegisterEmailExistsUsecase> registerEmailExistsUsecaseProvider;

  /**
   * This and the next field are read only by the RegisterFragment injector.
   */
  private Provider<Preference<Boolean>> ccpaSocialEnabledProvider;

  private Provider<Preference<Boolean>> ccpasocialLoginEnabledProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  /**
   * Backed by the ActivityModule. Used by fragmentManager(), both activity injectors and the
   * RegisterFragment, CompleteProfileFragment, RegisterChildFragment and EditChildFragment
   * injectors.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  private MembersInjector<RegisterChildFragment> registerChildFragmentMembersInjector;

  private MembersInjector<RegisterEmailAddressExistsErrorDialog>
      registerEmailAddressExistsErrorDialogMembersInjector;

  private MembersInjector<EditChildFragment> editChildFragmentMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<ObveFen> obveFenProvider;

  /**
   * All wiring happens here, once. The builder's two references are read only during initialize()
   * and are not kept as fields of this class.
   */
  private DaggerRegistrationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; both activityModule(...) and appComponent(...) must be called before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Steps run top to bottom, and each Provider field must be assigned before any create call
    // that lists it, because the injector receives the field's value at that moment. Moving an
    // injector above a provider it needs would hand it null.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // Each AppComponent-backed provider keeps only the component reference; nothing is fetched
    // from the component until an injector calls get().
    this.obveFenProvider = new ObveFenProvider(builder.appComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);
    this.getFirebaseProvider = new FirebaseProvider(builder.appComponent);
    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);
    this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);
    this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);
    this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);
    this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);
    this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);
    // Argument order must match the injector's parameter list. The three ccpa switches are all
    // Preference<Boolean>, so the compiler would accept them in any order.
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
    // Created after the activity wiring but before any fragment or dialog injector, all of which
    // take it.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    // The base fragment and base dialog injectors take only the listener.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    // Built once and reused below by the RegisterProfileView, EditProfileView, EditChildView and
    // EditShippingAddressView injectors.
    this.validateFirstNameUsecaseProvider =
        new ValidateFirstNameUsecaseProvider(builder.appComponent);
    this.validateLastNameUsecaseProvider =
        new ValidateLastNameUsecaseProvider(builder.appComponent);
    // The adult and child birthday validators have different types, so mixing them up would fail
    // to compile, unlike the name validators next to them.
    this.validateBirthdayUsecaseProvider =
        new ValidateBirthdayUsecaseProvider(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider =
        new ValidateChildBirthdayUsecaseProvider(builder.appComponent);
    this.validationMessagesUsecaseProvider =
        new ValidationMessagesUsecaseProvider(builder.appComponent);
    // The first two arguments are both ValidatePatternUsecase providers, first name then last
    // name; swapping them would still compile.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);
    // The email validator is reused by EditProfileView, and the password validator by
    // RegisterFragment.
    this.validateEmailUsecaseProvider = new ValidateEmailUsecaseProvider(builder.appComponent);
    this.validatePasswordUsecaseProvider = new ValidatePasswordUsecaseProvider(builder.appComponent);
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);
    // Postal code and state validators are shared by the profile and shipping-address views.
    this.validatePostalCodeUsecaseProvider =
        new ValidatePostalCodeUsecaseProvider(builder.appComponent);
    this.validateStateUsecaseProvider = new ValidateStateUsecaseProvider(builder.appComponent);
    // Eight arguments, three of them ValidatePatternUsecase providers (email, first name, last
    // name), so their order matters for correctness even though any order compiles.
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
    // Assigned before EditChildView's injector and reused later by the two child-related fragment
    // injectors.
    this.childProfilePhotoManagerProvider =
        new ChildProfilePhotoManagerProvider(builder.appComponent);
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);
    // These three are read only by the shipping-address view injector.
    this.validateAddress1UsecaseProvider = new ValidateAddress1UsecaseProvider(builder.appComponent);
    this.validateAddress2UsecaseProvider = new ValidateAddress2UsecaseProvider(builder.appComponent);
    this.validateCityUsecaseProvider = new ValidateCityUsecaseProvider(builder.appComponent);
    // Five of the eight arguments (first name, last name, address 1, address 2, city) share the
    // ValidatePatternUsecase type, so the positions here must line up with the injector's
    // parameters by hand.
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
    // A module-backed provider read only by activity().
    this.baseActivityProvider =
        ActivityModule_BaseActivityFactory.create(builder.activityModule);
    // Receives the same ten providers in the same order as the BaseActivity injector, so both
    // activity types get values from identical sources.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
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
    // The email-exists use case and the two ccpa social preferences are created here because
    // RegisterFragment's injector is their only consumer.
    this.registerEmailExistsUsecaseProvider =
        new RegisterEmailExistsUsecaseProvider(builder.appComponent);
    this.ccpaSocialEnabledProvider = new CcpaSocialEnabledProvider(builder.appComponent);
    this.ccpasocialLoginEnabledProvider = new CcpasocialLoginEnabledProvider(builder.appComponent);
    // The two trailing Preference<Boolean> arguments can be swapped without a compile error.
    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            huggiesUrlsesProvider,
            localeResolverProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider,
            registerEmailExistsUsecaseProvider,
            ccpaSocialEnabledProvider,
            ccpasocialLoginEnabledProvider);
    // Registration and account update are both needed by CompleteProfileFragment and
    // RegisterChildFragment; EditChildFragment takes only the update use case.
    this.registerUsecaseProvider = new RegisterUsecaseProvider(builder.appComponent);
    this.updateAccountUsecaseProvider = new UpdateAccountUsecaseProvider(builder.appComponent);
    // Here the register and update use cases come right after the fragment manager. The next
    // injector uses a different order, so each call follows its own injector's parameter list.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Puts the update use case before the fragment manager and the register use case last, unlike
    // the CompleteProfileFragment call above.
    this.registerChildFragmentMembersInjector =
        RegisterChildFragment_MembersInjector.create(
            fragmentListenerProvider,
            updateAccountUsecaseProvider,
            fragmentManagerProvider,
            childProfilePhotoManagerProvider,
            localeResolverProvider,
            huggiesUrlsesProvider,
            registerUsecaseProvider);
    // The dialog needs only the fragment listener.
    this.registerEmailAddressExistsErrorDialogMembersInjector =
        RegisterEmailAddressExistsErrorDialog_MembersInjector.create(fragmentListenerProvider);
    // The last assignment in initialize(); every field is set once this returns.
    this.editChildFragmentMembersInjector =
        EditChildFragment_MembersInjector.create(
            fragmentListenerProvider,
            updateAccountUsecaseProvider,
            fragmentManagerProvider,
            childProfilePhotoManagerProvider);
  }

  /**
   * Exposes the module's activity to whatever holds this component.
   */
  @Override
  public BaseActivity activity() {
    // Calls get() on every invocation, so any caching depends on the module factory's own
    // behaviour.
    return baseActivityProvider.get();
  }

  @Override
  public FragmentManager fragmentManager() {
    // Shares the provider that the activity and fragment injectors use, so callers see the same
    // source of FragmentManager.
    return fragmentManagerProvider.get();
  }

  /**
   * Java picks among the inject overloads by the argument's declared type at compile time, so a
   * reference typed as BaseActivity always reaches this method and its injector.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    // Fills only what BaseActivity's injector declares.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // Fills only the listener set by BaseFragment's injector; the registration fragments have
    // their own overloads with larger injectors.
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(EditChildFragment fragment) {
    // Sets the listener, update use case, fragment manager and photo manager.
    editChildFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CompleteProfileFragment fragment) {
    completeProfileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    // Uses the ten-provider injector that mirrors BaseActivity's.
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(RegisterChildFragment fragment) {
    registerChildFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterEmailAddressExistsErrorDialog dialog) {
    // Sets only the fragment listener.
    registerEmailAddressExistsErrorDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    // Also supplies the email-exists check and both ccpa social preferences, which no other
    // injector here receives.
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditChildView view) {
    // Sets the child birthday, first-name, message and photo-manager dependencies.
    editChildViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(EditEmailPasswordView view) {
    editEmailPasswordViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(EditProfileView view) {
    // The only view injector that also takes the locale resolver.
    editProfileViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(EditShippingAddressView view) {
    // Uses the largest view injector here, with eight dependencies.
    editShippingAddressViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(RegisterProfileView view) {
    // Sets name, adult and child birthday validators, and validation messages.
    registerProfileViewMembersInjector.injectMembers(view);
  }

  /**
   * Mutable holder for the two required inputs. A builder can be used for several build() calls,
   * and each call produces a separate component with its own providers.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Validates, then constructs.
     */
    public RegistrationComponent build() {
      // activityModule is checked first, so if neither input was set the message names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, at once, which keeps null out of
      // build(). Calling the setter again replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as activityModule(...); the last value set is the one build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Typical AppComponent-backed provider. It stores the component and, on each get(), calls the
   * matching component method again without caching. Whether repeated calls return one object is
   * up to the component.
   */
  private static class AccountRepositoryProvider implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    AccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      // A null from the component becomes a NullPointerException carrying this message, thrown
      // while an injector is filling a screen rather than when the component is built.
      return Preconditions.checkNotNull(
          appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the two activity injectors, like the other two ccpa switch providers below.
   */
  private static class CcpaFirebaseSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaFirebaseSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpaFirebaseSwitch(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.ccpaKochavaSwitch(), "Cannot return null from a non-@Nullable component method");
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
   * Its get() is reached through three injectors: EditChildView, RegisterChildFragment and
   * EditChildFragment.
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
          appComponent.childProfilePhotoManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only through RegisterFragment's injector, as is the next class.
   */
  private static class CcpaSocialEnabledProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaSocialEnabledProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpaSocialEnabled(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CcpasocialLoginEnabledProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpasocialLoginEnabledProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpasocialLoginEnabled(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies FirebaseAnalytics to the two activity injectors.
   */
  private static class FirebaseProvider implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    FirebaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(
          appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The list itself comes from the component; this provider neither copies nor filters it.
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
   * Consumed by six injectors, more than any other AppComponent-backed provider here.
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
   * Only the two activity injectors call this.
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
   * RegisterFragment's injector is the only consumer.
   */
  private static class RegisterEmailExistsUsecaseProvider
      implements Provider<RegisterEmailExistsUsecase> {
    private final AppComponent appComponent;

    RegisterEmailExistsUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterEmailExistsUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.registerEmailExistsUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the CompleteProfileFragment and RegisterChildFragment injectors.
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
   * Delegates to obveFen(); only the two activity injectors take it.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      // Like its siblings, it asks the component again on each call and rejects null.
      return Preconditions.checkNotNull(
          appComponent.obveFen(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the CompleteProfileFragment, RegisterChildFragment and EditChildFragment injectors.
   */
  private static class UpdateAccountUsecaseProvider implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    UpdateAccountUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.updateAccountUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the shipping-address view, as do the address 2 and city providers.
   */
  private static class ValidateAddress1UsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateAddress1UsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateAddress1Usecase(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.validateAddress2Usecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by RegisterProfileView and EditProfileView.
   */
  private static class ValidateBirthdayUsecaseProvider implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    ValidateBirthdayUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateBirthdayUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateBirthdayUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by RegisterProfileView and EditChildView.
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
          appComponent.validateChildBirthdayUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ValidateCityUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateCityUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateCityUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by EditEmailPasswordView and EditProfileView.
   */
  private static class ValidateEmailUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateEmailUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateEmailUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by four view injectors: registration profile, profile edit, child edit and shipping
   * address.
   */
  private static class ValidateFirstNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateFirstNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateFirstNameUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by three view injectors: all of the first-name users except EditChildView.
   */
  private static class ValidateLastNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateLastNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateLastNameUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by EditEmailPasswordView and RegisterFragment.
   */
  private static class ValidatePasswordUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidatePasswordUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validatePasswordUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the profile and shipping-address views, as is the state provider below.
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
          appComponent.validatePostalCodeUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ValidateStateUsecaseProvider implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    ValidateStateUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateStateUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.validateStateUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to six injectors, so a null from the component would surface on any of those screens.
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
          appComponent.validationMessagesUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
