/*
 * Builds a Dagger component for the refer-a-friend screens that fills the injectable members of
 * activities, fragments, dialog fragments and custom views from two sources: an ActivityModule for
 * per-activity objects and an AppComponent for app-wide ones. The Builder takes both, build
 * refuses to go on unless each is set, and the constructor runs initialize once. That step wraps
 * each needed AppComponent method in a small Provider class and hands those providers to one
 * MembersInjector per injectable type. Each inject overload then forwards its argument to the
 * matching injector, while activity() and fragmentManager() expose the module's objects directly.
 * Provider fields are shared, so one provider feeds every injector that needs that dependency, and
 * the wrapper classes here call AppComponent only from get, never when constructed.
 */
package com.talridex.huggiesrewards.ui.referral;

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
 * Every provider and injector field is assigned only inside initialize, which runs once from the
 * constructor, so repeated inject calls on one instance always use the same wiring.
 */
public final class DaggerReferAFriendComponent implements ReferAFriendComponent {
  /**
   * Receives the same ten providers, in the same order, as the two refer-a-friend activity
   * injectors further down, so a change to one list usually belongs in all three.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Like the base fragment injector below, this one takes only fragmentListenerProvider.
   */
  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  /**
   * Mixes two ActivityModule providers (listener and fragment manager) with four AppComponent
   * ones, the only injector that needs the register and update-account use cases.
   */
  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  /**
   * The five view injectors from here through RegisterProfileView depend only on
   * AppComponent-backed providers, so none of them needs the activity module.
   */
  private MembersInjector<EditChildView> editChildViewMembersInjector;

  private MembersInjector<EditEmailPasswordView> editEmailPasswordViewMembersInjector;

  private MembersInjector<EditProfileView> editProfileViewMembersInjector;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;

  /**
   * Built from the same ten providers as baseActivityMembersInjector.
   */
  private MembersInjector<ReferAFriendActivity> referAFriendActivityMembersInjector;

  private MembersInjector<ReferAFriendInfoActivity> referAFriendInfoActivityMembersInjector;

  private MembersInjector<ReferAFriendFragment> referAFriendFragmentMembersInjector;

  /**
   * Takes the fragment listener plus the email validator and validation messages, so an email
   * field in this dialog is checked by the same validator EditProfileView and
   * EditEmailPasswordView use.
   */
  private MembersInjector<ReferAFriendEmailDialogFragment>
      referAFriendEmailDialogFragmentMembersInjector;

  /**
   * Read only by activity(); no injector in this class takes it, which is why initialize can
   * assign it late.
   */
  private Provider<BaseActivity> baseActivityProvider;

  /**
   * Comes from the ActivityModule, not the AppComponent, and feeds the activity injectors,
   * CompleteProfileFragment and fragmentManager().
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * The three Preference<Boolean> switch providers share one type, so only their position in each
   * create call tells an injector which switch is which; swapping two of them still compiles but
   * silently crosses the switches.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  /**
   * Supplied by the ActivityModule and shared by five injectors: base fragment, base dialog
   * fragment, CompleteProfileFragment, ReferAFriendFragment and ReferAFriendEmailDialogFragment.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  /**
   * Seven ValidatePatternUsecase providers share this type and differ only in which AppComponent
   * method they call, so argument order in each create call is the only thing that routes, say,
   * the first-name validator to a first-name field.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Shared by six injectors: all five views and the email dialog fragment.
   */
  private Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;

  private Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;

  private Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;

  private Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  /**
   * Used only by the EditChildView injector.
   */
  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  /**
   * This and updateAccountUsecaseProvider feed only the CompleteProfileFragment injector.
   */
  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or component,
   * so initialize can read both builder fields without checking them again.
   */
  private DaggerReferAFriendComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with neither input set; it must receive both before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider field's value at that moment, so
   * moving an injector above the assignment of a provider it takes would hand it null instead of
   * the provider. For example, moving the BaseActivity injector above the obveFen assignment would
   * give it a null obveFenProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The fragment manager is the first module-backed provider because the base activity injector
    // below needs it.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // Each AppComponent wrapper only stores the component reference here; the matching
    // AppComponent method runs later, on every get.
    this.obveFenProvider =
        new com_talridex_huggiesrewards_AppComponent_obveFen(builder.appComponent);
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
    // Arguments go in the parameter order of BaseActivity_MembersInjector.create; several share a
    // type, so a reordering would compile but wire the wrong object.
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
    // Comes from the ActivityModule and is created before the two base fragment injectors that use
    // it in the next two steps.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector = BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    // The first-name validator is reused by four view injectors: register profile, edit profile,
    // edit child and edit shipping address.
    this.validateFirstNameUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(builder.appComponent);
    this.validateLastNameUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(builder.appComponent);
    this.validateBirthdayUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(builder.appComponent);
    // Created before the register-profile injector, the first of six users of this provider.
    this.validationMessagesUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(builder.appComponent);
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);
    // Assigned here and reused later by the EditProfileView injector and the email dialog fragment
    // injector, so it must stay above both.
    this.validateEmailUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(builder.appComponent);
    this.validatePasswordUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(builder.appComponent);
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);
    // Postal-code and state validators are shared by the EditProfileView and
    // EditShippingAddressView injectors.
    this.validatePostalCodeUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(builder.appComponent);
    this.validateStateUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateStateUsecase(builder.appComponent);
    // Besides validators, this injector takes localeResolverProvider, which was created earlier
    // for the base activity and is reused here rather than wrapped again.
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
    // Created just before EditChildView's injector, its only consumer.
    this.childProfilePhotoManagerProvider =
        new com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(builder.appComponent);
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);
    // The three address and city validators serve only the shipping-address view.
    this.validateAddress1UsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(builder.appComponent);
    this.validateAddress2UsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(builder.appComponent);
    this.validateCityUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateCityUsecase(builder.appComponent);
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
    // These two providers are assigned only now because CompleteProfileFragment's injector, right
    // after, is their sole user.
    this.registerUsecaseProvider =
        new DaggerReferAFriendComponent.com_talridex_huggiesrewards_AppComponent_registerUsecase(
      builder.appComponent);
    this.updateAccountUsecaseProvider =
        new DaggerReferAFriendComponent.com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(
      builder.appComponent);
    // Two of these arguments come from the ActivityModule and four from the AppComponent, all
    // already assigned above.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
      fragmentListenerProvider,
      fragmentManagerProvider,
      registerUsecaseProvider,
      updateAccountUsecaseProvider,
      huggiesUrlsesProvider,
      localeResolverProvider);
    // Placed last among providers since no injector depends on it; only activity() reads it.
    this.baseActivityProvider =
        ActivityModule_BaseActivityFactory.create(builder.activityModule);
    // Same ten providers in the same order as the BaseActivity injector.
    this.referAFriendActivityMembersInjector =
        ReferAFriendActivity_MembersInjector.create(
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
    // Identical provider list to the ReferAFriendActivity injector.
    this.referAFriendInfoActivityMembersInjector =
        ReferAFriendInfoActivity_MembersInjector.create(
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
    // Besides the listener, this fragment receives the ObveFen and account repository providers,
    // which are also used by the activity injectors.
    this.referAFriendFragmentMembersInjector =
        ReferAFriendFragment_MembersInjector.create(
            fragmentListenerProvider, obveFenProvider, accountRepositoryProvider);
    // Reuses the email validator and validation messages providers already built for the views.
    this.referAFriendEmailDialogFragmentMembersInjector =
        ReferAFriendEmailDialogFragment_MembersInjector.create(
            fragmentListenerProvider, validateEmailUsecaseProvider, validationMessagesUsecaseProvider);
  }

  /**
   * Calls the module-backed provider each time; whether a new or the same object comes back
   * depends on the ActivityModule factory.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Returns what the ActivityModule's fragment manager factory yields on each call, the same
   * source the activity injectors draw from.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Java picks the inject overload from the argument's static type, so a caller holding an object
   * as BaseActivity reaches this overload and only the base activity injector runs, even when a
   * more specific overload exists.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the dialog fragment with the fragment listener only.
   */
  @Override
  public void inject(BaseDialogFragment dialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(dialogFragment);
  }

  /**
   * Fills the fragment with the fragment listener only.
   */
  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the ten-provider activity injector, including the three switch preferences and the locale
   * resolver.
   */
  @Override
  public void inject(ReferAFriendActivity referAFriendActivity) {
    referAFriendActivityMembersInjector.injectMembers(referAFriendActivity);
  }

  /**
   * Same dependencies as ReferAFriendActivity, through its own injector.
   */
  @Override
  public void inject(ReferAFriendInfoActivity referAFriendInfoActivity) {
    referAFriendInfoActivityMembersInjector.injectMembers(referAFriendInfoActivity);
  }

  /**
   * Supplies the listener, ObveFen and account repository.
   */
  @Override
  public void inject(ReferAFriendFragment referAFriendFragment) {
    referAFriendFragmentMembersInjector.injectMembers(referAFriendFragment);
  }

  /**
   * Supplies the listener, email validator and validation messages.
   */
  @Override
  public void inject(ReferAFriendEmailDialogFragment referAFriendEmailDialogFragment) {
    referAFriendEmailDialogFragmentMembersInjector.injectMembers(referAFriendEmailDialogFragment);
  }

  /**
   * Supplies six providers: listener and fragment manager from the module, register,
   * update-account, URL list and locale resolver from the AppComponent.
   */
  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  /**
   * Supplies the child birthday and first-name validators, validation messages and the photo
   * manager.
   */
  @Override
  public void inject(EditChildView view) {
    editChildViewMembersInjector.injectMembers(view);
  }

  /**
   * Supplies the email and password validators and validation messages.
   */
  @Override
  public void inject(EditEmailPasswordView view) {
    editEmailPasswordViewMembersInjector.injectMembers(view);
  }

  /**
   * Supplies seven validators and messages plus the locale resolver.
   */
  @Override
  public void inject(EditProfileView view) {
    editProfileViewMembersInjector.injectMembers(view);
  }

  /**
   * Supplies the name, postal, state, address and city validators and messages.
   */
  @Override
  public void inject(EditShippingAddressView view) {
    editShippingAddressViewMembersInjector.injectMembers(view);
  }

  /**
   * Supplies name, birthday and child birthday validators and messages.
   */
  @Override
  public void inject(RegisterProfileView view) {
    registerProfileViewMembersInjector.injectMembers(view);
  }

  /**
   * Both inputs must be set before build, in any order; setters return this for chaining, and a
   * second call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * ActivityModule is checked first, so with both missing the exception names ActivityModule;
     * for example builder().appComponent(c).build() fails with "<ActivityModule canonical name>
     * must be set".
     */
    public ReferAFriendComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on, and initialize reads both fields from it.
      return new DaggerReferAFriendComponent(this);
    }

    /**
     * A null argument throws at this call through Preconditions.checkNotNull, not later at build,
     * so the only unset state build can see is a setter never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule: rejected at once, before the builder stores it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.obveFen() to a Provider; every get asks the component again, so any
   * caching is up to the AppComponent.
   */
  private static class com_talridex_huggiesrewards_AppComponent_obveFen implements Provider<ObveFen> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_obveFen(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      // A null return becomes an exception here, during injection, instead of being stored in the
      // target.
      ObveFen obveFen = appComponent.obveFen();
      if (obveFen == null) {
        throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
      }
      return obveFen;
    }
  }

  /**
   * Shared by the three activity injectors and EditProfileView, so each of them triggers its own
   * localeResolver() call on get.
   */
  private static class com_talridex_huggiesrewards_AppComponent_localeResolver
      implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_localeResolver(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      // Null from the component is turned into a NullPointerException rather than injected.
      LocaleResolver localeResolver = appComponent.localeResolver();
      if (localeResolver == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return localeResolver;
    }
  }

  /**
   * Wraps AppComponent.huggiesUrlses(); the list is handed over as returned, and only a null list
   * is rejected, an empty one passes.
   */
  private static class com_talridex_huggiesrewards_AppComponent_huggiesUrlses
      implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_huggiesUrlses(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      List<HuggiesUrls> huggiesUrlses = appComponent.huggiesUrlses();
      if (huggiesUrlses == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return huggiesUrlses;
    }
  }

  /**
   * One of three wrappers with the same Preference<Boolean> type; this one calls
   * ccpaFirebaseSwitch.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // Only the Preference object itself is checked for null; its stored Boolean value is not
      // read here.
      Preference<Boolean> ccpaFirebaseSwitch = appComponent.ccpaFirebaseSwitch();
      if (ccpaFirebaseSwitch == null) {
        throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
      }
      return ccpaFirebaseSwitch;
    }
  }

  /**
   * Same shape as the Firebase switch wrapper but calls ccpaKochavaSwitch.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> ccpaKochavaSwitch = appComponent.ccpaKochavaSwitch();
      if (ccpaKochavaSwitch == null) {
        throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
      }
      return ccpaKochavaSwitch;
    }
  }

  /**
   * Third Preference<Boolean> wrapper, calling ccpaNmcSwitch.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> ccpaNmcSwitch = appComponent.ccpaNmcSwitch();
      if (ccpaNmcSwitch == null) {
        throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
      }
      return ccpaNmcSwitch;
    }
  }

  /**
   * Wraps getFirebase(), fed into the three activity injectors.
   */
  private static class com_talridex_huggiesrewards_AppComponent_getFirebase
      implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_getFirebase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      // Fails with a NullPointerException if the component has no FirebaseAnalytics instance to
      // return.
      FirebaseAnalytics firebase = appComponent.getFirebase();
      if (firebase == null) {
        throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
      }
      return firebase;
    }
  }

	  /**
	   * initialize refers to this class by its qualified name,
	   * DaggerReferAFriendComponent.com_talridex_huggiesrewards_AppComponent_registerUsecase. That is
	   * the same nested class as an unqualified reference.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_registerUsecase
		      implements Provider<RegisterUsecase> {
	    /**
	     * Like every wrapper here, it keeps only the component reference and calls
	     * registerUsecase() lazily.
	     */
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_registerUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public RegisterUsecase get() {
	      // Each get makes a new call to the component, so the CompleteProfileFragment injector
	      // receives whatever registerUsecase() returns at injection time.
	      RegisterUsecase registerUsecase = appComponent.registerUsecase();
	      if (registerUsecase == null) {
	        throw new NullPointerException(
	          "Cannot return null from a non-@Nullable component method");
	      }
	      return registerUsecase;
	    }
	  }
	  
	  /**
	   * Wraps logOutUsecase(), used by the three activity injectors.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_logOutUsecase
      implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_logOutUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      LogOutUsecase logOutUsecase = appComponent.logOutUsecase();
      if (logOutUsecase == null) {
        throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
      }
      return logOutUsecase;
    }
  }

  /**
   * Wraps accountRepository(), consumed by the activity injectors and ReferAFriendFragment.
   */
  private static class com_talridex_huggiesrewards_AppComponent_accountRepository
      implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_accountRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      // The local is named account but holds the whole Repository<Account>, not an Account.
      Repository<Account> account = appComponent.accountRepository();
      if (account == null) {
        throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
      }
      return account;
    }
  }

	  /**
	   * First of the ValidatePatternUsecase wrappers; it differs from the others of that type only
	   * in calling validateFirstNameUsecase().
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase
	      implements Provider<ValidatePatternUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidatePatternUsecase get() {
	      // This call, not construction, is when the component is first asked for the validator.
	      ValidatePatternUsecase validateFirstNameUsecase =
	          appComponent.validateFirstNameUsecase();
	      if (validateFirstNameUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateFirstNameUsecase;
	    }
	  }

	  /**
	   * Calls validateLastNameUsecase(); used by register profile, edit profile and shipping
	   * address views.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase
	      implements Provider<ValidatePatternUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidatePatternUsecase get() {
	      ValidatePatternUsecase validateLastNameUsecase =
	          appComponent.validateLastNameUsecase();
	      if (validateLastNameUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateLastNameUsecase;
	    }
	  }

	  /**
	   * Calls validateBirthdayUsecase(); used by the register-profile and edit-profile views.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase
	      implements Provider<ValidateBirthdayUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidateBirthdayUsecase get() {
	      ValidateBirthdayUsecase validateBirthdayUsecase = appComponent.validateBirthdayUsecase();
	      if (validateBirthdayUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateBirthdayUsecase;
	    }
	  }

	  /**
	   * Calls validateChildBirthdayUsecase(); used by the register-profile and edit-child views.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase
	      implements Provider<ValidateChildBirthdayUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(
	        AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidateChildBirthdayUsecase get() {
	      ValidateChildBirthdayUsecase validateChildBirthdayUsecase =
	          appComponent.validateChildBirthdayUsecase();
	      if (validateChildBirthdayUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateChildBirthdayUsecase;
	    }
	  }

	  /**
	   * Calls validationMessagesUsecase(), which is requested by more injectors than any other
	   * AppComponent wrapper here.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase
	      implements Provider<ValidationMessagesUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidationMessagesUsecase get() {
	      ValidationMessagesUsecase validationMessagesUsecase =
	          appComponent.validationMessagesUsecase();
	      if (validationMessagesUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validationMessagesUsecase;
	    }
	  }

	  /**
	   * Calls validateEmailUsecase(); a wrong pick among the same-typed validator wrappers would
	   * still compile, so the called method is what decides which rule applies.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateEmailUsecase
	      implements Provider<ValidatePatternUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidatePatternUsecase get() {
	      ValidatePatternUsecase validateEmailUsecase = appComponent.validateEmailUsecase();
	      if (validateEmailUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateEmailUsecase;
	    }
	  }

	  /**
	   * Calls validatePasswordUsecase(); only the email and password view takes it.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase
	      implements Provider<ValidatePatternUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidatePatternUsecase get() {
	      ValidatePatternUsecase validatePasswordUsecase = appComponent.validatePasswordUsecase();
	      if (validatePasswordUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validatePasswordUsecase;
	    }
	  }

	  /**
	   * Calls validatePostalCodeUsecase(); shared by the edit-profile and shipping address views.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase
	      implements Provider<ValidatePostalCodeUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidatePostalCodeUsecase get() {
	      ValidatePostalCodeUsecase validatePostalCodeUsecase =
	          appComponent.validatePostalCodeUsecase();
	      if (validatePostalCodeUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validatePostalCodeUsecase;
	    }
	  }

	  /**
	   * Calls validateStateUsecase(); shared by the same two views as the postal code validator.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateStateUsecase
	      implements Provider<ValidateStateUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateStateUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidateStateUsecase get() {
	      ValidateStateUsecase validateStateUsecase = appComponent.validateStateUsecase();
	      if (validateStateUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateStateUsecase;
	    }
	  }

	  /**
	   * Calls childProfilePhotoManager(); only the edit-child view uses it.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager
	      implements Provider<ChildProfilePhotoManager> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ChildProfilePhotoManager get() {
	      ChildProfilePhotoManager childProfilePhotoManager =
	          appComponent.childProfilePhotoManager();
	      if (childProfilePhotoManager == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return childProfilePhotoManager;
	    }
	  }

	  /**
	   * Calls validateAddress1Usecase(); only the shipping address view uses it.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase
	      implements Provider<ValidatePatternUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidatePatternUsecase get() {
	      ValidatePatternUsecase validateAddress1Usecase = appComponent.validateAddress1Usecase();
	      if (validateAddress1Usecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateAddress1Usecase;
	    }
	  }

	  /**
	   * Calls validateAddress2Usecase(); kept apart from the address-1 wrapper although both
	   * return ValidatePatternUsecase.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase
	      implements Provider<ValidatePatternUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidatePatternUsecase get() {
	      ValidatePatternUsecase validateAddress2Usecase = appComponent.validateAddress2Usecase();
	      if (validateAddress2Usecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateAddress2Usecase;
	    }
	  }

	  /**
	   * Calls validateCityUsecase(); the last of the shipping-address-only validators.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_validateCityUsecase
	      implements Provider<ValidatePatternUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_validateCityUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public ValidatePatternUsecase get() {
	      ValidatePatternUsecase validateCityUsecase = appComponent.validateCityUsecase();
	      if (validateCityUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return validateCityUsecase;
	    }
	  }
	  
	 
	  /**
	   * Wraps updateAccountUsecase(); like registerUsecase, referred to by qualified name in
	   * initialize and used only for CompleteProfileFragment.
	   */
	  private static class com_talridex_huggiesrewards_AppComponent_updateAccountUsecase
	      implements Provider<UpdateAccountUsecase> {
	    private final AppComponent appComponent;

	    com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public UpdateAccountUsecase get() {
	      // Like the other wrappers, a null from the component stops injection with a
	      // NullPointerException.
	      UpdateAccountUsecase updateAccountUsecase = appComponent.updateAccountUsecase();
	      if (updateAccountUsecase == null) {
	        throw new NullPointerException(
	            "Cannot return null from a non-@Nullable component method");
	      }
	      return updateAccountUsecase;
	    }
	  }
}
