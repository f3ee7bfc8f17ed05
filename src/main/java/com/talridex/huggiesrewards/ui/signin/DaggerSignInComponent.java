/*
 * Builds the sign-in screen's dependency graph and injects its activities, fragments, dialogs and
 * form views. A Builder collects an ActivityModule, an AppComponent and an optional GigyaModule,
 * and the private constructor turns them into Provider and MembersInjector objects once, in
 * initialize. Most values come from AppComponent through small Provider classes, each of which
 * calls one AppComponent method on every get() and rejects a null result. Activity-level values
 * come from ActivityModule factories, and the GSAPI provider combines the GigyaModule, the
 * Activity provider and the API-key provider. Each inject overload passes its target to one
 * prepared MembersInjector, which reads the shared providers at that moment; activity(),
 * fragmentManager() and gigyaService() each return a single provider's value.
 */
package com.talridex.huggiesrewards.ui.signin;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GigyaModule;
import com.gigya.socialize.android.GigyaModule_GigyaServiceFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
import com.talridex.huggiesrewards.domain.auth.SignInUseCase;
import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.ActivityModule_ActivityFactory;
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
 * Implements SignInComponent. The fields are not final, but only initialize writes them, once
 * each, from the constructor, so after build returns they do not change.
 */
@SuppressWarnings("unchecked")
public final class DaggerSignInComponent implements SignInComponent {
  /**
   * Taken from ActivityModule and shared by the BaseActivity, SignInActivity and
   * CompleteProfileFragment injectors as well as fragmentManager().
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  /**
   * Supplies the List of URL entries from AppComponent; it is listed by both activity injectors,
   * CompleteProfileFragment, SignInFragment and LockAccountErrorDialog.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  /**
   * Read only by the GSAPI factory; no inject method uses it directly.
   */
  private Provider<Activity> activityProvider;

  /**
   * One listener provider serves BaseFragment, BaseDialogFragment, CompleteProfileFragment,
   * SignInFragment and both error dialogs.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * This field and seven others (the remaining ccpa fields and hasSignedInBeforeProvider) share
   * the type Preference<Boolean>. Only the AppComponent method each one calls tells them apart, so
   * the position of each argument in a create call decides which preference reaches which member,
   * and a swap would still compile.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  /**
   * Each MembersInjector field pairs with one inject overload and holds the providers for that
   * target's injected members.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Seven fields carry the type ValidatePatternUsecase: first name, last name, email, password,
   * two address lines and city. The compiler cannot catch a swap between them, so keep each create
   * argument in its place.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Shared by all five form-view injectors and by SignInFragment's injector, so every form wired
   * here reads its messages from the same AppComponent method.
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
   * Used only by EditChildView's injector.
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
   * Backs activity() alone; no injector reads it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private MembersInjector<SignInActivity> signInActivityMembersInjector;

  private Provider<SignInUseCase> signInUsecaseProvider;

  private Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  private Provider<Preference<Boolean>> ccpaSocialEnabledProvider;

  private Provider<Preference<Boolean>> ccpaSmartcommSwitchProvider;

  private Provider<Preference<Boolean>> ccpaDNSDSwitchProvider;

  private Provider<Preference<Boolean>> ccpasocialLoginEnabledProvider;

  private MembersInjector<SignInFragment> signInFragmentMembersInjector;

  private MembersInjector<LockAccountErrorDialog> lockAccountErrorDialogMembersInjector;

  private MembersInjector<InvalidSignInErrorDialog> invalidSignInErrorDialogMembersInjector;

  /**
   * Assigned last in initialize because its factory needs activityProvider and gigyaApiKeyProvider
   * to be set already.
   */
  private Provider<GSAPI> gigyaServiceProvider;

  /**
   * Feeds only the GSAPI factory.
   */
  private Provider<String> gigyaApiKeyProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that activityModule
   * and appComponent are set and has filled in a default GigyaModule.
   */
  private DaggerSignInComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call; builders are not shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call and each provider constructor receives the objects as
   * they are at that moment, so a provider must be assigned before any injector or factory that
   * lists it, or that injector gets null. For example, fragmentListenerProvider is set before
   * baseFragmentMembersInjector, and activityProvider just before gigyaServiceProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the BaseActivity injector, the SignInActivity injector and
    // CompleteProfileFragment's injector all list it.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);

    // Each AppComponent-backed provider keeps only the AppComponent reference; the lookup runs in
    // get(), on every call, so none of these constructions asks AppComponent for anything yet.
    this.obveFenProvider = new ObveFenProvider(builder.appComponent);

    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);

    this.getFirebaseProvider = new GetFirebaseProvider(builder.appComponent);

    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);

    this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);

    this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);

    this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);

    this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);

    this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);

    // The ten providers go in this order: fragment manager, ObveFen, account repository,
    // analytics, logout, the three ccpa switches (Firebase, Kochava, Nmc), URL list, locale
    // resolver. All ten must be assigned above this call.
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

    // Assigned here, before the fragment and dialog injectors that take it.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);

    // The fragment and dialog base injectors each need only the listener.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);

    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);

    // The first-name provider is reused later by the profile, child and shipping-address
    // injectors; the last-name provider by the profile and shipping-address ones.
    this.validateFirstNameUsecaseProvider = new ValidateFirstNameUsecaseProvider(builder.appComponent);

    this.validateLastNameUsecaseProvider = new ValidateLastNameUsecaseProvider(builder.appComponent);

    this.validateBirthdayUsecaseProvider = new ValidateBirthdayUsecaseProvider(builder.appComponent);

    // Reused by EditChildView's injector as well.
    this.validateChildBirthdayUsecaseProvider =
        new ValidateChildBirthdayUsecaseProvider(builder.appComponent);

    // Created before its first consumer below and then passed to five more injectors.
    this.validationMessagesUsecaseProvider = new ValidationMessagesUsecaseProvider(builder.appComponent);

    // Argument order is first name, last name, birthday, child birthday, messages. The two name
    // providers share a type, so swapping them would compile and check each field with the other
    // field's rule.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);

    // The email provider is reused by EditProfileView's injector, and the password provider by
    // SignInFragment's injector.
    this.validateEmailUsecaseProvider = new ValidateEmailUsecaseProvider(builder.appComponent);

    this.validatePasswordUsecaseProvider = new ValidatePasswordUsecaseProvider(builder.appComponent);

    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);

    // Both this and the state provider are reused by the shipping-address injector.
    this.validatePostalCodeUsecaseProvider =
        new ValidatePostalCodeUsecaseProvider(builder.appComponent);

    this.validateStateUsecaseProvider = new ValidateStateUsecaseProvider(builder.appComponent);

    // Eight providers with the locale resolver last; here email comes first and the two name
    // providers follow, all of them ValidatePatternUsecase, so their positions must match what the
    // injector expects.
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

    // Only EditChildView's injector consumes this provider.
    this.childProfilePhotoManagerProvider =
        new ChildProfilePhotoManagerProvider(builder.appComponent);

    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);

    // The address-line and city providers exist only for the shipping-address injector.
    this.validateAddress1UsecaseProvider =
        new ValidateAddress1UsecaseProvider(builder.appComponent);

    this.validateAddress2UsecaseProvider =
        new ValidateAddress2UsecaseProvider(builder.appComponent);

    this.validateCityUsecaseProvider = new ValidateCityUsecaseProvider(builder.appComponent);

    // Combines providers built earlier for other views with the three address-specific ones; five
    // of the eight arguments share the type ValidatePatternUsecase.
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

    // updateAccountUsecaseProvider, created next, is also passed to SignInFragment's injector
    // further down.
    this.registerUsecaseProvider = new RegisterUsecaseProvider(builder.appComponent);

    this.updateAccountUsecaseProvider = new UpdateAccountUsecaseProvider(builder.appComponent);

    // Mixes the activity-level listener and fragment manager with AppComponent-backed use cases,
    // URL list and locale resolver.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);

    // Only activity() reads this provider.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);

    // Receives the same ten providers in the same order as baseActivityMembersInjector; the two
    // argument lists match item for item.
    this.signInActivityMembersInjector =
        SignInActivity_MembersInjector.create(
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

    // The sign-in use case and the five preference providers that follow are used only by
    // SignInFragment's injector.
    this.signInUsecaseProvider = new SignInUsecaseProvider(builder.appComponent);

    this.hasSignedInBeforeProvider = new HasSignedInBeforeProvider(builder.appComponent);

    this.ccpaSocialEnabledProvider = new CcpaSocialEnabledProvider(builder.appComponent);

    this.ccpaSmartcommSwitchProvider = new CcpaSmartcommSwitchProvider(builder.appComponent);

    this.ccpaDNSDSwitchProvider = new CcpaDNSDSwitchProvider(builder.appComponent);

    this.ccpasocialLoginEnabledProvider =
        new CcpasocialLoginEnabledProvider(builder.appComponent);

    // Fifteen providers, eight of them Preference<Boolean>: signed-in-before, social enabled,
    // Firebase, Kochava, Smartcomm, DNSD, Nmc and social login. Because they share one type, only
    // their order here keeps each preference on the right member.
    this.signInFragmentMembersInjector =
        SignInFragment_MembersInjector.create(
            fragmentListenerProvider,
            localeResolverProvider,
            huggiesUrlsesProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider,
            signInUsecaseProvider,
            hasSignedInBeforeProvider,
            ccpaSocialEnabledProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaSmartcommSwitchProvider,
            ccpaDNSDSwitchProvider,
            ccpaNmcSwitchProvider,
            ccpasocialLoginEnabledProvider,
            updateAccountUsecaseProvider);

    // Needs the listener, locale resolver and URL list, while InvalidSignInErrorDialog's injector
    // below takes only the listener.
    this.lockAccountErrorDialogMembersInjector =
        LockAccountErrorDialog_MembersInjector.create(
            fragmentListenerProvider, localeResolverProvider, huggiesUrlsesProvider);

    this.invalidSignInErrorDialogMembersInjector =
        InvalidSignInErrorDialog_MembersInjector.create(fragmentListenerProvider);

    // Assigned late but still before its one consumer, the GSAPI factory two statements down.
    this.activityProvider = ActivityModule_ActivityFactory.create(builder.activityModule);

    // Must exist before the GSAPI factory call below, which receives it.
    this.gigyaApiKeyProvider = new GigyaApiKeyProvider(builder.appComponent);

    // builder.gigyaModule is not null here, because build substitutes a new GigyaModule when none
    // was set.
    this.gigyaServiceProvider =
        GigyaModule_GigyaServiceFactory.create(
            builder.gigyaModule, activityProvider, gigyaApiKeyProvider);
  }

  /**
   * Returns what ActivityModule's base-activity factory yields on each call; this class stores no
   * copy.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Same provider the injectors use, so callers and injected members draw from one source.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Each call asks the GSAPI provider again; whether one GSAPI instance is reused is decided by
   * GigyaModule's factory, not here.
   */
  @Override
  public GSAPI gigyaService() {
    return gigyaServiceProvider.get();
  }

  /**
   * Java picks among these overloads by the argument's static type at compile time, so an object
   * typed as BaseActivity goes to this injector even if its runtime class has an overload of its
   * own.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills BaseFragment members from the listener provider only.
   */
  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the same listener provider as inject(BaseFragment).
   */
  @Override
  public void inject(BaseDialogFragment dialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(dialogFragment);
  }

  /**
   * Values are read from the five providers when this runs, not when the component was built.
   */
  @Override
  public void inject(RegisterProfileView view) {
    registerProfileViewMembersInjector.injectMembers(view);
  }

  /**
   * Fills the email and password validators and the messages use case.
   */
  @Override
  public void inject(EditEmailPasswordView view) {
    editEmailPasswordViewMembersInjector.injectMembers(view);
  }

  /**
   * Fills the profile form's eight members, including the locale resolver.
   */
  @Override
  public void inject(EditProfileView view) {
    editProfileViewMembersInjector.injectMembers(view);
  }

  /**
   * Fills the child form's validators, messages and photo manager.
   */
  @Override
  public void inject(EditChildView view) {
    editChildViewMembersInjector.injectMembers(view);
  }

  /**
   * Fills the shipping-address form's eight members.
   */
  @Override
  public void inject(EditShippingAddressView view) {
    editShippingAddressViewMembersInjector.injectMembers(view);
  }

  /**
   * A null use case from AppComponent surfaces here as a NullPointerException from the matching
   * provider.
   */
  @Override
  public void inject(CompleteProfileFragment fragment) {
    completeProfileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the same members as inject(BaseActivity), through SignInActivity's own injector.
   */
  @Override
  public void inject(SignInActivity activity) {
    signInActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills all fifteen SignInFragment members; each AppComponent lookup behind them runs during
   * this call.
   */
  @Override
  public void inject(SignInFragment fragment) {
    signInFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the listener, locale resolver and URL list.
   */
  @Override
  public void inject(LockAccountErrorDialog dialog) {
    lockAccountErrorDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Fills only the listener.
   */
  @Override
  public void inject(InvalidSignInErrorDialog dialog) {
    invalidSignInErrorDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Setters may be called in any order and more than once, the last value winning, since build
   * only reads the fields.
   */
  public static final class Builder {
    /**
     * Required; build throws IllegalStateException while this is null.
     */
    private ActivityModule activityModule;

    /**
     * Optional; build stores a new GigyaModule here when none was set, so a second build on the
     * same Builder reuses that default.
     */
    private GigyaModule gigyaModule;

    /**
     * Required, checked after the GigyaModule default has been applied.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {}

    /**
     * Checks run in field order, so with neither activityModule nor appComponent set the exception
     * names ActivityModule. Each call returns a new component, and two components built from one
     * Builder share the same module and AppComponent objects.
     */
    public SignInComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (gigyaModule == null) {
        this.gigyaModule = new GigyaModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignInComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null module fails here
     * instead of later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Setting a module here means build does not create the default one.
     */
    public Builder gigyaModule(GigyaModule gigyaModule) {
      this.gigyaModule = Preconditions.checkNotNull(gigyaModule);
      return this;
    }

    /**
     * Same null check; every AppComponent-backed provider keeps the reference passed here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to AppComponent.obveFen() on every get(); a null result becomes a
   * NullPointerException instead of reaching an injected field.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      ObveFen provided = appComponent.obveFen();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Looks up the account repository on every get(), with the same null rule, for both activity
   * injectors.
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
   * Returns AppComponent's FirebaseAnalytics, throwing NullPointerException if it is null.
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
   * Supplies the logout use case to both activity injectors, rejecting null.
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
   * Supplies the Firebase ccpa preference to the activity injectors and SignInFragment.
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
   * Same shape as the Firebase switch provider but calls ccpaKochavaSwitch().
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
   * Calls ccpaNmcSwitch(); used by the activity injectors and SignInFragment.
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
   * The null check covers only the list reference; an empty list passes through unchanged.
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
   * Supplies the locale resolver to the activity injectors and most fragment, dialog and profile
   * injectors.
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
   * Calls validateFirstNameUsecase(); the return type alone would not distinguish it from the
   * other pattern validators.
   */
  private static class ValidateFirstNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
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
   * Calls validateLastNameUsecase(), also a ValidatePatternUsecase.
   */
  private static class ValidateLastNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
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
   * Supplies the adult birthday validator to the register and profile views.
   */
  private static class ValidateBirthdayUsecaseProvider implements Provider<ValidateBirthdayUsecase> {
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
   * Supplies the child birthday validator to the register and child views.
   */
  private static class ValidateChildBirthdayUsecaseProvider implements Provider<ValidateChildBirthdayUsecase> {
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
   * Supplies the messages use case shared by every form view and SignInFragment.
   */
  private static class ValidationMessagesUsecaseProvider implements Provider<ValidationMessagesUsecase> {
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
   * Calls validateEmailUsecase(), one more ValidatePatternUsecase.
   */
  private static class ValidateEmailUsecaseProvider implements Provider<ValidatePatternUsecase> {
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
   * Calls validatePasswordUsecase(), for the email-password view and SignInFragment.
   */
  private static class ValidatePasswordUsecaseProvider implements Provider<ValidatePatternUsecase> {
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
   * Supplies the postal code validator to the profile and shipping-address views.
   */
  private static class ValidatePostalCodeUsecaseProvider implements Provider<ValidatePostalCodeUsecase> {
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
   * Supplies the state validator to the profile and shipping-address views.
   */
  private static class ValidateStateUsecaseProvider implements Provider<ValidateStateUsecase> {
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
   * Supplies the photo manager to EditChildView only.
   */
  private static class ChildProfilePhotoManagerProvider implements Provider<ChildProfilePhotoManager> {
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
   * Calls validateAddress1Usecase(); first of the two address-line providers.
   */
  private static class ValidateAddress1UsecaseProvider implements Provider<ValidatePatternUsecase> {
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
   * Calls validateAddress2Usecase(); same type as the first address line.
   */
  private static class ValidateAddress2UsecaseProvider implements Provider<ValidatePatternUsecase> {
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
   * Calls validateCityUsecase(), used only by the shipping-address view.
   */
  private static class ValidateCityUsecaseProvider implements Provider<ValidatePatternUsecase> {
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
   * Supplies the register use case to CompleteProfileFragment only.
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
   * Supplies the account-update use case to CompleteProfileFragment and SignInFragment.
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
   * Supplies the sign-in use case to SignInFragment only.
   */
  private static class SignInUsecaseProvider implements Provider<SignInUseCase> {
    private final AppComponent appComponent;

    SignInUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SignInUseCase get() {
      SignInUseCase provided = appComponent.signInUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls hasSignedInBefore(), one of the Preference<Boolean> providers that SignInFragment takes.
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
   * Calls ccpaSocialEnabled(); used only by SignInFragment.
   */
  private static class CcpaSocialEnabledProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaSocialEnabledProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaSocialEnabled();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls ccpaSmartcommSwitch(); used only by SignInFragment.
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
   * Calls ccpaDNSDSwitch(); used only by SignInFragment.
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
   * Calls ccpasocialLoginEnabled(), the last of SignInFragment's preferences.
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
   * Supplies the key string to the GSAPI factory; a null key fails here with NullPointerException.
   */
  private static class GigyaApiKeyProvider implements Provider<String> {
    private final AppComponent appComponent;

    GigyaApiKeyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      String provided = appComponent.gigyaApiKey();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
