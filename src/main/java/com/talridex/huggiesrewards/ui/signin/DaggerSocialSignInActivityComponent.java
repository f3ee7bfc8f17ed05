/*
 * Builds the object graph for the social sign-in screen: it turns an ActivityModule, a GigyaModule
 * and an AppComponent into providers, then bundles those providers into one members injector per
 * screen class, and each inject method hands an instance to its injector. The Builder has to run
 * first, because build is the only path to the private constructor and it refuses to continue
 * without an ActivityModule and an AppComponent. Most providers are small adapter classes that
 * forward each get() call to a matching AppComponent method and turn a null result into a
 * NullPointerException. Several injectors share the same provider objects, so a change to one
 * adapter reaches every screen listed beside it.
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
import com.talridex.huggiesrewards.domain.auth.ConfirmEmailUsecase;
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
 * Each inject overload is chosen by the static type of its argument. Calling inject with a
 * SocialSignInActivity held in a BaseActivity variable therefore runs only the BaseActivity
 * injector and leaves the sign-in-specific fields unset.
 */
public final class DaggerSocialSignInActivityComponent implements SocialSignInActivityComponent {
  /**
   * Read only by the Gigya service factory below. It is not handed to any members injector.
   */
  private Provider<Activity> activityProvider;

  /**
   * Read only by activity(). No injector receives it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Passed only into the Gigya service factory, together with the activity provider.
   */
  private Provider<String> gigyaApiKeyProvider;

  private Provider<GSAPI> gigyaServiceProvider;

  private Provider<SignInUseCase> signInUsecaseProvider;

  /**
   * Takes the ten BaseActivity providers plus the Gigya service and the sign-in use case.
   * Injecting a SocialSignInActivity this way also fills the fields it inherits from BaseActivity.
   */
  private MembersInjector<SocialSignInActivity> socialSignInActivityMembersInjector;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * This field and the next two share the type Preference<Boolean>. Only their argument position
   * in each create call tells them apart, so reordering those arguments would quietly swap the
   * switches.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * One listener provider feeds BaseFragment, BaseDialogFragment, ConfirmEmailFragment,
   * LinkSocialAccountFragment and CompleteProfileFragment.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  private Provider<ConfirmEmailUsecase> confirmEmailUsecaseProvider;

  private MembersInjector<ConfirmEmailFragment> confirmEmailFragmentMembersInjector;

  /**
   * Seven fields hold a ValidatePatternUsecase provider: email, password, first name, last name,
   * address 1, address 2 and city. They are kept apart only by which AppComponent method their
   * adapter calls, so the type checker cannot catch one being passed where another is meant.
   */
  private Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;

  private Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;

  private MembersInjector<LinkSocialAccountFragment> linkSocialAccountFragmentMembersInjector;

  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  private Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;

  private Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;

  private Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  private MembersInjector<EditProfileView> editProfileViewMembersInjector;

  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private MembersInjector<EditChildView> editChildViewMembersInjector;

  private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  private MembersInjector<EditEmailPasswordView> editEmailPasswordViewMembersInjector;

  /**
   * Private, so every instance comes from Builder.build, which has already checked that the
   * required modules are present.
   */
  private DaggerSocialSignInActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields. Every provider must
   * therefore be assigned before the first injector that lists it, or that injector would keep a
   * null reference. The adapter constructors here only store the AppComponent reference, so no
   * AppComponent method runs during this setup; those methods run later, when a provider's get()
   * is called during injection.
   */
  private void initialize(final Builder builder) {

    // Comes first because both the BaseActivity and SocialSignInActivity injectors, the
    // ConfirmEmailFragment and CompleteProfileFragment injectors, and fragmentManager() all read
    // this provider.
    this.fragmentManagerProvider = ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // The nine adapters from here through the locale resolver make up the shared BaseActivity set.
    // They are reused in the same order for the SocialSignInActivity injector further down.
    this.obveFenProvider = new com_talridex_huggiesrewards_AppComponent_obveFen(builder.appComponent);
    this.accountRepositoryProvider = new com_talridex_huggiesrewards_AppComponent_accountRepository(builder.appComponent);
    this.getFirebaseProvider = new com_talridex_huggiesrewards_AppComponent_getFirebase(builder.appComponent);
    this.logOutUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_logOutUsecase(builder.appComponent);
    this.ccpaFirebaseSwitchProvider = new com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(builder.appComponent);
    this.ccpaKochavaSwitchProvider = new com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(builder.appComponent);
    this.ccpaNmcSwitchProvider = new com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(builder.appComponent);
    this.huggiesUrlsesProvider = new com_talridex_huggiesrewards_AppComponent_huggiesUrlses(builder.appComponent);
    this.localeResolverProvider = new com_talridex_huggiesrewards_AppComponent_localeResolver(builder.appComponent);
    // Ten providers, passed in the parameter order the injector expects. Because the three switch
    // providers have identical types, that order is the only thing matching each switch to its
    // field.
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
    // Needs the activity module, which build guarantees is set, so this factory always receives a
    // non-null module.
    this.fragmentListenerProvider = ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    // The base fragment and base dialog injectors each take only the listener provider.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector = BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    this.confirmEmailUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_confirmEmailUsecase(builder.appComponent);
    // Receives the same listener and fragment manager providers as the other fragments, plus the
    // confirm-email use case that only this fragment uses.
    this.confirmEmailFragmentMembersInjector =
        ConfirmEmailFragment_MembersInjector.create(
            fragmentListenerProvider, confirmEmailUsecaseProvider, fragmentManagerProvider);
    // Assigned here although no injector reads it until EditProfileView; the password provider on
    // the next line is first read by the LinkSocialAccountFragment injector.
    this.validateEmailUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(builder.appComponent);
    this.validatePasswordUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(builder.appComponent);
    this.registerUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_registerUsecase(builder.appComponent);
    this.updateAccountUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(builder.appComponent);
    // CompleteProfileFragment is the only consumer of the register and update-account use cases in
    // this component.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Built from the same activity module as the fragment manager. The activity() method returns
    // whatever this provider yields on each call.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);
    this.activityProvider = ActivityModule_ActivityFactory.create(builder.activityModule);
    this.gigyaApiKeyProvider = new com_talridex_huggiesrewards_AppComponent_gigyaApiKey(builder.appComponent);
    // Combines the Gigya module, which build defaults when none is given, with the activity
    // provider and the API key adapter. The key is fetched from the AppComponent only when this
    // provider produces a service.
    this.gigyaServiceProvider =
        GigyaModule_GigyaServiceFactory.create(builder.gigyaModule, activityProvider, gigyaApiKeyProvider);
    this.signInUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_signInUsecase(builder.appComponent);
    // The first ten arguments repeat the BaseActivity list exactly; the Gigya service and sign-in
    // use case are appended last.
    this.socialSignInActivityMembersInjector =
        SocialSignInActivity_MembersInjector.create(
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
            gigyaServiceProvider,
            signInUsecaseProvider);
    // Shares the sign-in use case with SocialSignInActivity and the password validator with
    // EditEmailPasswordView.
    this.linkSocialAccountFragmentMembersInjector =
        LinkSocialAccountFragment_MembersInjector.create(
            fragmentListenerProvider,
            localeResolverProvider,
            huggiesUrlsesProvider,
            validatePasswordUsecaseProvider,
            signInUsecaseProvider);
    this.validateFirstNameUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(builder.appComponent);
    this.validateLastNameUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(builder.appComponent);
    this.validateBirthdayUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(builder.appComponent);
    this.validationMessagesUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(builder.appComponent);
    // First of five view injectors that draw only on validation providers. The first-name,
    // last-name and birthday providers created just above are reused by the views that follow.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);
    this.validatePostalCodeUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(builder.appComponent);
    this.validateStateUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateStateUsecase(builder.appComponent);
    // Eight providers. Among the view injectors, only this one receives the email validator and
    // the locale resolver.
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
    this.childProfilePhotoManagerProvider =
        new com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(builder.appComponent);
    // The only injector that receives the child photo manager.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);
    this.validateAddress1UsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(builder.appComponent);
    this.validateAddress2UsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(builder.appComponent);
    this.validateCityUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateCityUsecase(builder.appComponent);
    // Uses every address-related validator, including the three that no other injector reads:
    // address 1, address 2 and city.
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
    // The last view injector; every view injector takes the validation messages provider.
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider, validatePasswordUsecaseProvider, validationMessagesUsecaseProvider);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Fills only the fields that BaseActivity declares, from the ten shared providers.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(SocialSignInActivity socialSignInActivity) {
    // Fills both the inherited BaseActivity fields and the Gigya service and sign-in use case
    // fields.
    socialSignInActivityMembersInjector.injectMembers(socialSignInActivity);
  }

  @Override
  public BaseActivity activity() {
    // Returns the activity module's BaseActivity through its factory. This component does not show
    // whether repeated calls return the same object.
    return baseActivityProvider.get();
  }

  @Override
  public GSAPI gigyaService() {
    // Each call goes through the Gigya factory, which draws on the activity and API key providers.
    // A null key from the AppComponent surfaces here as a NullPointerException.
    return gigyaServiceProvider.get();
  }

  @Override
  public FragmentManager fragmentManager() {
    // Exposes the same fragment manager provider that the activity and fragment injectors use.
    return fragmentManagerProvider.get();
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // Sets only the listener, from the activity module.
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    // Uses the same listener provider as BaseFragment.
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  @Override
  public void inject(ConfirmEmailFragment confirmEmailFragment) {
    // Sets the listener, the confirm-email use case and the fragment manager.
    confirmEmailFragmentMembersInjector.injectMembers(confirmEmailFragment);
  }

  @Override
  public void inject(LinkSocialAccountFragment linkSocialAccountFragment) {
    // Sets the listener, locale resolver, URL list, password validator and sign-in use case.
    linkSocialAccountFragmentMembersInjector.injectMembers(linkSocialAccountFragment);
  }

  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    // Sets six fields, including the register and update-account use cases.
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  @Override
  public void inject(RegisterProfileView registerProfileView) {
    // Supplies the first-name, last-name, birthday, child-birthday and message validators.
    registerProfileViewMembersInjector.injectMembers(registerProfileView);
  }

  @Override
  public void inject(EditProfileView editProfileView) {
    // Unlike the other views, this one also gets the locale resolver.
    editProfileViewMembersInjector.injectMembers(editProfileView);
  }

  @Override
  public void inject(EditChildView editChildView) {
    // Supplies the child-birthday, first-name and message validators plus the photo manager.
    editChildViewMembersInjector.injectMembers(editChildView);
  }

  @Override
  public void inject(EditShippingAddressView editShippingAddressView) {
    // Supplies eight validators covering name, postal code, state and the address lines.
    editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
  }

  @Override
  public void inject(EditEmailPasswordView editEmailPasswordView) {
    // Supplies only the email, password and message validators.
    editEmailPasswordViewMembersInjector.injectMembers(editEmailPasswordView);
  }

  /**
   * Collects the three inputs the component needs. Any setter called twice keeps the later value,
   * and a null argument is rejected at once rather than at build time.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GigyaModule gigyaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in this order: activity module, Gigya default, app component. With neither
     * required input set, the exception names com.talridex.huggiesrewards.ui.ActivityModule,
     * because that check comes first.
     */
    public SocialSignInActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The Gigya module is optional; when it is absent, a fresh GigyaModule is created with its
      // no-argument constructor.
      if (gigyaModule == null) {
        this.gigyaModule = new GigyaModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so the component reads the three module fields directly during
      // initialize.
      return new DaggerSocialSignInActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws a NullPointerException for a null module and otherwise
      // returns it, so the field never holds null after this call.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder gigyaModule(GigyaModule gigyaModule) {
      this.gigyaModule = Preconditions.checkNotNull(gigyaModule);
      return this;
    }

    /**
     * The AppComponent stored here backs every adapter class below; each adapter keeps its own
     * reference to it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Feeds only the Gigya service factory. Like every adapter below, it stores the AppComponent and
   * asks it for a fresh value on each get(), caching nothing itself.
   */
  private static class com_talridex_huggiesrewards_AppComponent_gigyaApiKey implements Provider<String> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_gigyaApiKey(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // A null key is rejected here instead of being passed on to the Gigya factory.
      String apiKey = appComponent.gigyaApiKey();
      if (apiKey == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return apiKey;
    }
  }

  /**
   * Read by both the SocialSignInActivity and LinkSocialAccountFragment injectors.
   */
  private static class com_talridex_huggiesrewards_AppComponent_signInUsecase implements Provider<SignInUseCase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_signInUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SignInUseCase get() {
      SignInUseCase siuc = appComponent.signInUsecase();
      // A null use case becomes a NullPointerException at injection time, not when the component
      // is built.
      if (siuc == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return siuc;
    }
  }

  /**
   * Part of the shared BaseActivity set, read by both activity injectors.
   */
  private static class com_talridex_huggiesrewards_AppComponent_obveFen implements Provider<ObveFen> {

    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_obveFen(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      ObveFen obveFen = appComponent.obveFen();
      if (obveFen == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return obveFen;
    }

  }

  /**
   * Gives both activity injectors the repository of Account values.
   */
  private static class com_talridex_huggiesrewards_AppComponent_accountRepository implements Provider<Repository<Account>> {

    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_accountRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      Repository<Account> repository = appComponent.accountRepository();
      if (repository == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return repository;
    }

  }

  /**
   * Read by both activity injectors. The AppComponent method is called on each get().
   */
  private static class com_talridex_huggiesrewards_AppComponent_getFirebase implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_getFirebase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      FirebaseAnalytics fa = appComponent.getFirebase();
      if (fa == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return fa;
    }
  }

  /**
   * Shared by both activity injectors.
   */
  private static class com_talridex_huggiesrewards_AppComponent_logOutUsecase implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_logOutUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      LogOutUsecase lou = appComponent.logOutUsecase();
      if (lou == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return lou;
    }
  }

  /**
   * First of the three Preference<Boolean> adapters; it differs from the other two only in which
   * AppComponent method it calls.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> b = appComponent.ccpaFirebaseSwitch();
      if (b == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return b;
    }
  }

  /**
   * Same shape as the adapter above, backed by ccpaKochavaSwitch.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> b = appComponent.ccpaKochavaSwitch();
      if (b == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return b;
    }
  }

  /**
   * Same shape again, backed by ccpaNmcSwitch.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> b = appComponent.ccpaNmcSwitch();
      if (b == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return b;
    }
  }

  /**
   * Read by four injectors: both activities, CompleteProfileFragment and
   * LinkSocialAccountFragment.
   */
  private static class com_talridex_huggiesrewards_AppComponent_huggiesUrlses implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_huggiesUrlses(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      // An empty list passes this check; only null is rejected.
      List<HuggiesUrls> hu = appComponent.huggiesUrlses();
      if (hu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return hu;
    }
  }

  /**
   * Read by five injectors, the most of any adapter besides the validation messages one.
   */
  private static class com_talridex_huggiesrewards_AppComponent_localeResolver implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_localeResolver(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      LocaleResolver lr = appComponent.localeResolver();
      if (lr == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return lr;
    }
  }

  /**
   * Read only by the ConfirmEmailFragment injector.
   */
  private static class com_talridex_huggiesrewards_AppComponent_confirmEmailUsecase implements Provider<ConfirmEmailUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_confirmEmailUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfirmEmailUsecase get() {
      ConfirmEmailUsecase ceu = appComponent.confirmEmailUsecase();
      if (ceu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return ceu;
    }
  }

  /**
   * Backs email validation for EditProfileView and EditEmailPasswordView.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateEmailUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase vpu = appComponent.validateEmailUsecase();
      if (vpu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vpu;
    }
  }

  /**
   * Backs password validation for LinkSocialAccountFragment and EditEmailPasswordView.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase vpu = appComponent.validatePasswordUsecase();
      if (vpu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vpu;
    }
  }

  /**
   * Read only by the CompleteProfileFragment injector.
   */
  private static class com_talridex_huggiesrewards_AppComponent_registerUsecase implements Provider<RegisterUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_registerUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterUsecase get() {
      RegisterUsecase ru = appComponent.registerUsecase();
      if (ru == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return ru;
    }
  }

  /**
   * Read only by the CompleteProfileFragment injector, next to the register use case.
   */
  private static class com_talridex_huggiesrewards_AppComponent_updateAccountUsecase implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      UpdateAccountUsecase uau = appComponent.updateAccountUsecase();
      if (uau == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return uau;
    }
  }

  /**
   * Shared by four views: RegisterProfileView, EditProfileView, EditChildView and
   * EditShippingAddressView.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase vpu = appComponent.validateFirstNameUsecase();
      if (vpu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vpu;
    }
  }

  /**
   * Shared by RegisterProfileView, EditProfileView and EditShippingAddressView.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase vpu = appComponent.validateLastNameUsecase();
      if (vpu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vpu;
    }
  }

  /**
   * Shared by RegisterProfileView and EditProfileView.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateBirthdayUsecase get() {
      ValidateBirthdayUsecase bu = appComponent.validateBirthdayUsecase();
      if (bu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return bu;
    }
  }

  /**
   * Shared by RegisterProfileView and EditChildView.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase implements Provider<ValidateChildBirthdayUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateChildBirthdayUsecase get() {
      ValidateChildBirthdayUsecase bu = appComponent.validateChildBirthdayUsecase();
      if (bu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return bu;
    }
  }

  /**
   * Read by all five view injectors.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase implements Provider<ValidationMessagesUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidationMessagesUsecase get() {
      ValidationMessagesUsecase vmu = appComponent.validationMessagesUsecase();
      if (vmu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vmu;
    }
  }

  /**
   * Shared by EditProfileView and EditShippingAddressView.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase implements Provider<ValidatePostalCodeUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePostalCodeUsecase get() {
      ValidatePostalCodeUsecase vpu = appComponent.validatePostalCodeUsecase();
      if (vpu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vpu;
    }
  }

  /**
   * Shared by EditProfileView and EditShippingAddressView.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateStateUsecase implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateStateUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateStateUsecase get() {
      ValidateStateUsecase vsu = appComponent.validateStateUsecase();
      if (vsu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vsu;
    }
  }

  /**
   * Read only by the EditChildView injector.
   */
  private static class com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager implements Provider<ChildProfilePhotoManager> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChildProfilePhotoManager get() {
      ChildProfilePhotoManager manager = appComponent.childProfilePhotoManager();
      if (manager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return manager;
    }
  }

  /**
   * Read only by the EditShippingAddressView injector.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase vpu = appComponent.validateAddress1Usecase();
      if (vpu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vpu;
    }
  }

  /**
   * Also used only for shipping addresses; it is a separate AppComponent method from the address 1
   * validator.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase vpu = appComponent.validateAddress2Usecase();
      if (vpu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vpu;
    }
  }

  /**
   * The third shipping-only validator; it returns the same ValidatePatternUsecase type as the two
   * address adapters above.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateCityUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateCityUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase vpu = appComponent.validateCityUsecase();
      if (vpu == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return vpu;
    }
  }
}
