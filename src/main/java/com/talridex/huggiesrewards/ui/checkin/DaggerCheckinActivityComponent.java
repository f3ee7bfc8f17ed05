/*
 * Builds the dependency graph for the check-in screens and fills in the activity, fragments and
 * form views that ask for it. Builder collects an ActivityModule and an AppComponent, build()
 * refuses to go on unless both are set, and the private constructor hands them to initialize().
 * initialize() first creates providers, some from ActivityModule factories and the rest as small
 * adapters that each forward to one AppComponent method. It then combines them into one members
 * injector per target type. The provider fields are shared by several injectors, so each must be
 * assigned before any injector that reads it, and each inject overload simply forwards its
 * argument to the matching injector.
 */
package com.talridex.huggiesrewards.ui.checkin;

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
 * Instances come only from Builder.build(). Every field below is written once, inside
 * initialize(), and is only read afterwards by the accessor and inject methods.
 */
public final class DaggerCheckinActivityComponent implements CheckinActivityComponent {
  /**
   * Comes from the ActivityModule factory, and only activity() reads it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  /**
   * Shared by three injectors: the base activity injector, the CompleteProfileFragment injector
   * and the CheckinActivity injector. fragmentManager() also reads it.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Receives the same ten providers, in the same order, as the CheckinActivity injector.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Built from the fragment listener provider alone, so a plain BaseFragment gets nothing from
   * AppComponent.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  /**
   * Assigned inside the argument list of the base activity injector. It is read again by the
   * CheckinActivity injector.
   */
  private com_talridex_huggiesrewards_AppComponent_accountRepository accountRepositoryProvider;

  /**
   * Passed to the base activity and CheckinActivity injectors only.
   */
  private com_talridex_huggiesrewards_AppComponent_getFirebase getFirebaseProvider;

  /**
   * Passed to the base activity and CheckinActivity injectors only.
   */
  private com_talridex_huggiesrewards_AppComponent_logOutUsecase logOutUsecaseProvider;

  /**
   * The three ccpa switch fields share the type Preference<Boolean> and differ only in which
   * AppComponent method their adapter calls. An injector tells them apart purely by argument
   * position, so swapping two of them in a create call still compiles but injects the wrong
   * switch.
   */
  private com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch ccpaFirebaseSwitchProvider;

  /**
   * Second of the three Preference<Boolean> switches. It sits between the Firebase and Nmc
   * switches in both activity injector argument lists.
   */
  private com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch ccpaKochavaSwitchProvider;

  /**
   * Third Preference<Boolean> switch. It is passed last of the three in both activity injector
   * argument lists.
   */
  private com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch ccpaNmcSwitchProvider;

  /**
   * Supplies a List of HuggiesUrls. It feeds the base activity, CompleteProfileFragment and
   * CheckinActivity injectors.
   */
  private com_talridex_huggiesrewards_AppComponent_huggiesUrlses huggiesUrlsesProvider;

  /**
   * Used by four injectors: base activity, EditProfileView, CompleteProfileFragment and
   * CheckinActivity.
   */
  private com_talridex_huggiesrewards_AppComponent_localeResolver localeResolverProvider;

  /**
   * Comes from ActivityModule and is the one provider every fragment injector in this class
   * receives, including the dialog fragment and the three check-in fragments.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * One of seven providers typed ValidatePatternUsecase, along with last name, email, password,
   * address1, address2 and city. Only the AppComponent method behind each differs, so argument
   * order in the create calls is what keeps them apart. This one feeds the register, edit profile,
   * edit child and shipping injectors.
   */
  private com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase
      validateFirstNameUsecaseProvider;

  /**
   * A ValidatePatternUsecase provider used by the register profile, edit profile and shipping
   * address injectors.
   */
  private com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase
      validateLastNameUsecaseProvider;

  /**
   * Shared by the register profile and edit profile injectors.
   */
  private com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase
      validateBirthdayUsecaseProvider;

  /**
   * Shared by the register profile and edit child injectors.
   */
  private com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase
      validateChildBirthdayUsecaseProvider;

  /**
   * Passed to all five form view injectors: register profile, email and password, edit profile,
   * edit child and shipping address.
   */
  private com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase
      validationMessagesUsecaseProvider;

  /**
   * Takes five providers, two of them ValidatePatternUsecase placed back to back.
   */
  private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;

  /**
   * A ValidatePatternUsecase provider used by the email and password injector and the edit profile
   * injector.
   */
  private com_talridex_huggiesrewards_AppComponent_validateEmailUsecase validateEmailUsecaseProvider;

  /**
   * A ValidatePatternUsecase provider used only by the email and password injector.
   */
  private com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase
      validatePasswordUsecaseProvider;

  private MembersInjector<EditEmailPasswordView> editEmailPasswordViewMembersInjector;

  /**
   * Shared by the edit profile and shipping address injectors.
   */
  private com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase
      validatePostalCodeUsecaseProvider;

  /**
   * Shared by the edit profile and shipping address injectors.
   */
  private com_talridex_huggiesrewards_AppComponent_validateStateUsecase validateStateUsecaseProvider;

  private MembersInjector<EditProfileView> editProfileViewMembersInjector;

  /**
   * Read only by the edit child injector.
   */
  private com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager
      childProfilePhotoManagerProvider;

  private MembersInjector<EditChildView> editChildViewMembersInjector;

  /**
   * A ValidatePatternUsecase provider, like the address2 and city fields below. All three are read
   * only by the shipping address injector.
   */
  private com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase
      validateAddress1UsecaseProvider;

  private com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase
      validateAddress2UsecaseProvider;

  private com_talridex_huggiesrewards_AppComponent_validateCityUsecase validateCityUsecaseProvider;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  /**
   * Read only by the CompleteProfileFragment injector, as is the update account provider below.
   */
  private com_talridex_huggiesrewards_AppComponent_registerUsecase registerUsecaseProvider;

  private com_talridex_huggiesrewards_AppComponent_updateAccountUsecase updateAccountUsecaseProvider;

  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  /**
   * Reuses the providers built for the base activity injector rather than creating new adapters,
   * so both activity types draw from the same AppComponent adapters.
   */
  private MembersInjector<CheckinActivity> checkinActivityMembersInjector;

  private MembersInjector<CheckinDetailFragment> checkinDetailFragmentMembersInjector;

  /**
   * Assigned first among the AppComponent adapters, inside the base activity injector call. It is
   * later shared with the CheckinActivity and CheckinOperationFragment injectors.
   */
  private com_talridex_huggiesrewards_AppComponent_obveFen obveFenProvider;

  private MembersInjector<CheckinOperationFragment> checkinOperationFragmentMembersInjector;

  private MembersInjector<CheckinListFragment> checkinListFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after both inputs have passed the null checks there, so
   * initialize() never sees a missing module or component.
   */
  private DaggerCheckinActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder starts with both inputs null, and build() throws until both setters have
   * been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order: every injector reads provider fields that earlier
   * statements assigned. The AppComponent adapters only store the component reference, so nothing
   * is fetched from AppComponent here. Their get() calls happen later, when an injector runs.
   */
  private void initialize(final Builder builder) {

    // Only activity() reads this provider. No injector takes it.
    this.baseActivityProvider =
        ActivityModule_BaseActivityFactory.create(builder.activityModule);

    // Must be assigned before the next statement, whose first argument reads this field.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);

    // The obveFen, accountRepository, getFirebase, logOutUsecase, three ccpa switch,
    // huggiesUrlses and localeResolver provider fields are assigned inside this argument list, not
    // in statements of their own. The injectors for CheckinActivity, CheckinOperationFragment,
    // EditProfileView and CompleteProfileFragment read those fields further down. This statement
    // must stay ahead of them; moved below, they would be handed null providers.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider =
                new com_talridex_huggiesrewards_AppComponent_obveFen(builder.appComponent),
            accountRepositoryProvider =
                new com_talridex_huggiesrewards_AppComponent_accountRepository(builder.appComponent),
            getFirebaseProvider =
                new com_talridex_huggiesrewards_AppComponent_getFirebase(builder.appComponent),
            logOutUsecaseProvider =
                new com_talridex_huggiesrewards_AppComponent_logOutUsecase(builder.appComponent),
            ccpaFirebaseSwitchProvider =
                new com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(builder.appComponent),
            ccpaKochavaSwitchProvider =
                new com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(builder.appComponent),
            ccpaNmcSwitchProvider =
                new com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(builder.appComponent),
            huggiesUrlsesProvider =
                new com_talridex_huggiesrewards_AppComponent_huggiesUrlses(builder.appComponent),
            localeResolverProvider =
                new com_talridex_huggiesrewards_AppComponent_localeResolver(builder.appComponent));

    // Must precede the base fragment and base dialog fragment injectors below, which take it as
    // their sole argument.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);

    // A BaseFragment receives only the fragment listener.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);

    // Same single dependency as the base fragment injector. The two share one listener provider.
    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);

    // The first of the form validators. None of the injectors built above need it, which is why it
    // can start here.
    this.validateFirstNameUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(builder.appComponent);

    this.validateLastNameUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(builder.appComponent);

    // Assigned here, ahead of the register profile injector, which is its first reader.
    this.validateBirthdayUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(builder.appComponent);

    // Also read later by the edit child injector, so it must stay above that statement.
    this.validateChildBirthdayUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(builder.appComponent);

    // Assigned before the first form view injector. All five form injectors that follow read it.
    this.validationMessagesUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(builder.appComponent);

    // The first and second arguments are both ValidatePatternUsecase, for first name and last
    // name. Exchanging them would still compile, but each view field would get the other
    // validator.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);

    // Created here and reused by the edit profile injector further down.
    this.validateEmailUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(builder.appComponent);

    this.validatePasswordUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(builder.appComponent);

    // The email and password validators share a type, so their order in this call decides which
    // view field gets which.
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);

    // Also needed by the shipping address injector below.
    this.validatePostalCodeUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(builder.appComponent);

    // Also needed by the shipping address injector below.
    this.validateStateUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateStateUsecase(builder.appComponent);

    // Takes eight providers. localeResolverProvider was assigned back inside the base activity
    // injector statement, which is why that statement has to run first.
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

    // Created just before its only reader, the edit child injector.
    this.childProfilePhotoManagerProvider =
        new com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(builder.appComponent);

    // Combines the child birthday, first name and validation message providers made earlier with
    // the photo manager created just above.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);

    // The three address validators below are read only by the shipping address injector, so they
    // are created right before it.
    this.validateAddress1UsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(builder.appComponent);

    this.validateAddress2UsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(builder.appComponent);

    this.validateCityUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_validateCityUsecase(builder.appComponent);

    // Five of these eight arguments are ValidatePatternUsecase: first name, last name, address1,
    // address2 and city. Their positions alone decide which field each validator lands in.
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

    // The register and update account providers are created just before the
    // CompleteProfileFragment injector, their only reader.
    this.registerUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_registerUsecase(builder.appComponent);

    this.updateAccountUsecaseProvider =
        new com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(builder.appComponent);

    // Mixes two ActivityModule providers, the fragment listener and fragment manager, with four
    // AppComponent adapters. Two of those adapters, huggiesUrls and localeResolver, were assigned
    // inside the base activity statement.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);

    // Passes the same ten providers, in the same order, as the base activity injector, reusing the
    // fields assigned there.
    this.checkinActivityMembersInjector =
        CheckinActivity_MembersInjector.create(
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

    // Gets only the fragment listener, the same as the list fragment below.
    this.checkinDetailFragmentMembersInjector =
        CheckinDetailFragment_MembersInjector.create(fragmentListenerProvider);

    // Unlike the detail and list fragments, which get only the fragment listener, this fragment
    // also receives ObveFen.
    this.checkinOperationFragmentMembersInjector =
        CheckinOperationFragment_MembersInjector.create(
            fragmentListenerProvider, obveFenProvider);

    // Last statement. Nothing reads this injector until inject(CheckinListFragment) is called.
    this.checkinListFragmentMembersInjector =
        CheckinListFragment_MembersInjector.create(fragmentListenerProvider);
  }

  /**
   * Asks the ActivityModule provider afresh on each call. No instance is kept in this class.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Delegates on each call to the same provider the activity and CompleteProfileFragment injectors
   * use.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * The overloads are picked by the argument's static type at compile time. A reference declared
   * as BaseActivity lands here and gets only the base injector's members.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills only the fragment listener on the given fragment.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Fills only the fragment listener, through its own injector.
   */
  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  /**
   * Hands the view to the injector that holds the five registration providers.
   */
  @Override
  public void inject(RegisterProfileView registerProfileView) {
    registerProfileViewMembersInjector.injectMembers(registerProfileView);
  }

  /**
   * Hands the view to the injector built from the email, password and message providers.
   */
  @Override
  public void inject(EditEmailPasswordView editEmailPasswordView) {
    editEmailPasswordViewMembersInjector.injectMembers(editEmailPasswordView);
  }

  /**
   * Hands the view to the eight-provider edit profile injector.
   */
  @Override
  public void inject(EditProfileView editProfileView) {
    editProfileViewMembersInjector.injectMembers(editProfileView);
  }

  /**
   * Hands the view to the injector that includes the child photo manager.
   */
  @Override
  public void inject(EditChildView editChildView) {
    editChildViewMembersInjector.injectMembers(editChildView);
  }

  /**
   * Hands the view to the eight-provider shipping address injector.
   */
  @Override
  public void inject(EditShippingAddressView editShippingAddressView) {
    editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
  }

  /**
   * Hands the fragment to the injector that holds the register and update account providers.
   */
  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  /**
   * Uses the CheckinActivity injector, whose providers are those of the base activity injector.
   */
  @Override
  public void inject(CheckinActivity activity) {
    checkinActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects only the fragment listener.
   */
  @Override
  public void inject(CheckinDetailFragment checkinDetailFragment) {
    checkinDetailFragmentMembersInjector.injectMembers(checkinDetailFragment);
  }

  /**
   * Injects the fragment listener and ObveFen.
   */
  @Override
  public void inject(CheckinOperationFragment fragment) {
    checkinOperationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects only the fragment listener.
   */
  @Override
  public void inject(CheckinListFragment fragment) {
    checkinListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs. A null is rejected at the setter, and a setter never called is
   * rejected at build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Checks activityModule first, so with both inputs missing the exception names ActivityModule,
     * for example "com.talridex.huggiesrewards.ui.ActivityModule must be set". Only after both
     * checks pass is the component constructed.
     */
    public CheckinActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckinActivityComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here with a NullPointerException. A later call
     * replaces the earlier module, and returning this allows chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same handling as activityModule: a null fails immediately, a repeat call overwrites, and the
     * builder is returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.obveFen() to a Provider. get() calls the component on every use, and the
   * result is not stored here.
   */
  private static class com_talridex_huggiesrewards_AppComponent_obveFen implements Provider<ObveFen> {
    /**
     * The only state in the adapter. It is set once in the constructor and never replaced.
     */
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_obveFen(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent turns into a NullPointerException here, at injection time, not when
     * the component is built.
     */
    @Override
    public ObveFen get() {
      ObveFen provided = appComponent.obveFen();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to AppComponent.accountRepository() on each get() and throws on a null result. Its
   * readers are the two activity injectors.
   */
  private static class com_talridex_huggiesrewards_AppComponent_accountRepository
      implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_accountRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      Repository<Account> provided = appComponent.accountRepository();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to AppComponent.getFirebase() on each get(). A null surfaces as a
   * NullPointerException only when an activity injector runs.
   */
  private static class com_talridex_huggiesrewards_AppComponent_getFirebase
      implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_getFirebase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      FirebaseAnalytics provided = appComponent.getFirebase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to AppComponent.logOutUsecase() on each get(), with the same null check as the other
   * adapters.
   */
  private static class com_talridex_huggiesrewards_AppComponent_logOutUsecase
      implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_logOutUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      LogOutUsecase provided = appComponent.logOutUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.ccpaFirebaseSwitch(). Only the method called sets it apart from the other
   * two switch adapters, since all three return Preference<Boolean>.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaFirebaseSwitch();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.ccpaKochavaSwitch() on each get() and throws on null.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaKochavaSwitch();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.ccpaNmcSwitch() on each get() and throws on null.
   */
  private static class com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch
      implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaNmcSwitch();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to AppComponent.huggiesUrlses(). An empty list passes the check, and only a null list
   * throws.
   */
  private static class com_talridex_huggiesrewards_AppComponent_huggiesUrlses
      implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_huggiesUrlses(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      List<HuggiesUrls> provided = appComponent.huggiesUrlses();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to AppComponent.localeResolver() on each get(). It serves four injectors through one
   * shared field.
   */
  private static class com_talridex_huggiesrewards_AppComponent_localeResolver
      implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_localeResolver(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      LocaleResolver provided = appComponent.localeResolver();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateFirstNameUsecase(). It is one of several adapters returning
   * ValidatePatternUsecase that differ only in this call.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateFirstNameUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateLastNameUsecase() and throws if the result is null.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateLastNameUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateBirthdayUsecase() on each get(), for the register and edit profile
   * views.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase
      implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateBirthdayUsecase get() {
      ValidateBirthdayUsecase provided = appComponent.validateBirthdayUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateChildBirthdayUsecase() on each get(), for the register profile and
   * edit child views.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase
      implements Provider<ValidateChildBirthdayUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateChildBirthdayUsecase get() {
      ValidateChildBirthdayUsecase provided = appComponent.validateChildBirthdayUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validationMessagesUsecase(). It is reached from each of the five form view
   * injectors.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase
      implements Provider<ValidationMessagesUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidationMessagesUsecase get() {
      ValidationMessagesUsecase provided = appComponent.validationMessagesUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateEmailUsecase() and returns it as a ValidatePatternUsecase.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateEmailUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateEmailUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validatePasswordUsecase(). Its only reader is the email and password
   * injector.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validatePasswordUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validatePostalCodeUsecase() on each get() and throws on null.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase
      implements Provider<ValidatePostalCodeUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePostalCodeUsecase get() {
      ValidatePostalCodeUsecase provided = appComponent.validatePostalCodeUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateStateUsecase() on each get() and throws on null.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateStateUsecase
      implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateStateUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateStateUsecase get() {
      ValidateStateUsecase provided = appComponent.validateStateUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.childProfilePhotoManager(). Its only reader is the edit child injector.
   */
  private static class com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager
      implements Provider<ChildProfilePhotoManager> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChildProfilePhotoManager get() {
      ChildProfilePhotoManager provided = appComponent.childProfilePhotoManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateAddress1Usecase(). It is read only during shipping address
   * injection.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateAddress1Usecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateAddress2Usecase() and throws on null, like its address1
   * counterpart.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateAddress2Usecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.validateCityUsecase(). It is the last of the ValidatePatternUsecase
   * adapters.
   */
  private static class com_talridex_huggiesrewards_AppComponent_validateCityUsecase
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateCityUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase provided = appComponent.validateCityUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.registerUsecase() when the CompleteProfileFragment injector asks for it.
   */
  private static class com_talridex_huggiesrewards_AppComponent_registerUsecase
      implements Provider<RegisterUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_registerUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterUsecase get() {
      RegisterUsecase provided = appComponent.registerUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.updateAccountUsecase(). It is the second AppComponent dependency only the
   * CompleteProfileFragment receives.
   */
  private static class com_talridex_huggiesrewards_AppComponent_updateAccountUsecase
      implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      // A null return here makes CompleteProfileFragment injection fail with the
      // NullPointerException below.
      UpdateAccountUsecase provided = appComponent.updateAccountUsecase();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
