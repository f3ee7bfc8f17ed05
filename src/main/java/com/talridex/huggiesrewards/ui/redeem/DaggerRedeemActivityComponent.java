/*
 * Builds the dependency graph for the redeem screen and fills the injectable fields of its
 * activity, fragments and profile views. A Builder collects an ActivityModule and an AppComponent,
 * and build() refuses to continue unless both are set. The constructor then runs initialize, which
 * creates one Provider per dependency and one MembersInjector per injectable type. App-wide
 * objects come from small wrapper classes that call the matching AppComponent accessor on each
 * get() and reject null; the fragment manager, fragment listener and activity come from
 * ActivityModule factories. Callers must build the component first, then pass each target to the
 * inject overload for its type.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.GetAccountUsecase;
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

public final class DaggerRedeemActivityComponent implements RedeemActivityComponent {
  /**
   * Read only by activity(); no injector in initialize receives it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  /**
   * Shared by the BaseActivity and RedeemActivity injectors; both hold this same wrapper instance.
   */
  private Provider<Repository<Account>> accountRepositoryProvider;

  /**
   * Used only by the RedeemActivity injector, the one dependency that injector has beyond the list
   * the BaseActivity injector takes.
   */
  private Provider<GetAccountUsecase> getAccountUsecaseProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Handed to three injectors: BaseActivity, RedeemActivity and SweepstakesFragment.
   */
  private Provider<ObveFen> obveFenProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * The three ccpa switch providers share the type Preference<Boolean>, so the compiler cannot
   * catch them being passed in the wrong order to an injector.
   */
  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  /**
   * Used by five injectors: BaseActivity, EditProfileView, CompleteProfileFragment, RedeemActivity
   * and DonationFragment.
   */
  private Provider<LocaleResolver> localeResolverProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Feeds the BaseActivity, CompleteProfileFragment and RedeemActivity injectors and also backs
   * fragmentManager().
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Shared by seven injectors: BaseFragment, BaseDialogFragment, CompleteProfileFragment,
   * RewardFragment, SweepstakesFragment, DonationFragment and RedeemShippingInfoFragment.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  private MembersInjector<RedeemActivity> redeemActivityMembersInjector;

  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Given to all five view injectors: RegisterProfileView, EditEmailPasswordView, EditProfileView,
   * EditChildView and EditShippingAddressView.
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

  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private MembersInjector<RewardFragment> rewardFragmentMembersInjector;

  private MembersInjector<SweepstakesFragment> sweepstakesFragmentMembersInjector;

  private MembersInjector<DonationFragment> donationFragmentMembersInjector;

  private MembersInjector<RedeemShippingInfoFragment> redeemShippingInfoFragmentMembersInjector;

  /**
   * Private, so an instance exists only through Builder.build, which has already checked that both
   * inputs are present.
   */
  private DaggerRedeemActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created first because the BaseActivity injector below reads this field when it is built. Any
    // provider field assigned after the injector that uses it would still be null at that moment
    // and would be passed on as null. The same rule governs the order of every assignment in this
    // method.
    this.fragmentManagerProvider = ActivityModule_FragmentManagerFactory.create(builder.activityModule);

    // Every wrapper stores builder.appComponent, which build() has guaranteed is non-null. Each
    // field receives one wrapper per component, and every injector that needs that dependency
    // shares it.
    this.obveFenProvider = new ObveFenProvider(builder.appComponent);

    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);

    this.getFirebaseProvider = new GetFirebaseProvider(builder.appComponent);

    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);

    this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);

    this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);

    this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);

    this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);

    this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);

    // Ten providers, in this exact order. The three ccpa switches in positions six to eight share
    // the type Preference<Boolean>, so swapping two of them would compile but wire the wrong
    // preference into each field.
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

    // Built from the same ActivityModule as the fragment manager, and it must exist before the two
    // base fragment injectors that follow.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);

    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(fragmentListenerProvider);

    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);

    // These validation providers are created once and reused by several view injectors further
    // down, so each must be assigned before the first injector that takes it.
    this.validateFirstNameUsecaseProvider = new ValidateFirstNameUsecaseProvider(builder.appComponent);

    this.validateLastNameUsecaseProvider = new ValidateLastNameUsecaseProvider(builder.appComponent);

    this.validateBirthdayUsecaseProvider = new ValidateBirthdayUsecaseProvider(builder.appComponent);

    this.validateChildBirthdayUsecaseProvider = new ValidateChildBirthdayUsecaseProvider(builder.appComponent);

    this.validationMessagesUsecaseProvider = new ValidationMessagesUsecaseProvider(builder.appComponent);

    // First name and last name are both ValidatePatternUsecase. Unlike the sweepstakes case, an
    // exchange of those two arguments would still compile, so the order here has to be checked by
    // eye.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);

    // The email provider is assigned here because both the EditEmailPasswordView injector and the
    // EditProfileView injector below read it.
    this.validateEmailUsecaseProvider = new ValidateEmailUsecaseProvider(builder.appComponent);

    this.validatePasswordUsecaseProvider = new ValidatePasswordUsecaseProvider(builder.appComponent);

    // Email and password share the type ValidatePatternUsecase, so only argument position tells
    // them apart. The messages provider is the same instance given to the RegisterProfileView
    // injector.
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);

    this.validatePostalCodeUsecaseProvider = new ValidatePostalCodeUsecaseProvider(builder.appComponent);

    this.validateStateUsecaseProvider = new ValidateStateUsecaseProvider(builder.appComponent);

    // The first three arguments (email, first name, last name) are all ValidatePatternUsecase, and
    // their order is not enforced by type. The locale resolver is the same wrapper the
    // BaseActivity injector received.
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

    // Used only by the EditChildView injector immediately below.
    this.childProfilePhotoManagerProvider = new ChildProfilePhotoManagerProvider(builder.appComponent);

    // Reuses the child birthday, first name and messages providers already created for the
    // RegisterProfileView injector, plus the photo manager.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);

    // The address and city providers serve only the EditShippingAddressView injector, so they are
    // created just before it.
    this.validateAddress1UsecaseProvider = new ValidateAddress1UsecaseProvider(builder.appComponent);

    this.validateAddress2UsecaseProvider = new ValidateAddress2UsecaseProvider(builder.appComponent);

    this.validateCityUsecaseProvider = new ValidateCityUsecaseProvider(builder.appComponent);

    // Eight providers, five of them ValidatePatternUsecase (first name, last name, address1,
    // address2, city). Only position separates those five, so any reordering here compiles without
    // complaint.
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

    // The register and update-account providers are used only by the CompleteProfileFragment
    // injector.
    this.registerUsecaseProvider = new RegisterUsecaseProvider(builder.appComponent);

    this.updateAccountUsecaseProvider = new UpdateAccountUsecaseProvider(builder.appComponent);

    // Mixes activity-scoped providers (listener and fragment manager from ActivityModule) with
    // app-wide ones from AppComponent, all of which are already assigned above.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);

    // Its position is free because no injector reads it. Only activity() does, and that runs after
    // construction.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);

    this.getAccountUsecaseProvider = new GetAccountUsecaseProvider(builder.appComponent);

    // The first ten arguments repeat, in the same order, the list given to the BaseActivity
    // injector, and getAccountUsecaseProvider is added as an eleventh. Changing one list without
    // the other leaves the two activity injectors out of step.
    this.redeemActivityMembersInjector =
        RedeemActivity_MembersInjector.create(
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
            getAccountUsecaseProvider);

    // Created here because the three fragment injectors that follow are its only users.
    this.resourcesProvider = new ResourcesProvider(builder.appComponent);

    this.rewardFragmentMembersInjector =
        RewardFragment_MembersInjector.create(fragmentListenerProvider, resourcesProvider);

    // The order is listener, ObveFen, then Resources. The types differ, so a mismatch here fails
    // to compile.
    this.sweepstakesFragmentMembersInjector =
        SweepstakesFragment_MembersInjector.create(
            fragmentListenerProvider, obveFenProvider, resourcesProvider);

    // Resources comes before the locale resolver. These have different types, so a swap would fail
    // to compile.
    this.donationFragmentMembersInjector =
        DonationFragment_MembersInjector.create(
            fragmentListenerProvider, resourcesProvider, localeResolverProvider);

    // Needs only the fragment listener, so this is the smallest injector in the component.
    this.redeemShippingInfoFragmentMembersInjector =
        RedeemShippingInfoFragment_MembersInjector.create(fragmentListenerProvider);
  }

  @Override
  public BaseActivity activity() {  
    // Delegates to the ActivityModule factory on every call. This method adds no caching, so
    // whatever that factory returns on each call is what callers get.
    return baseActivityProvider.get();
  }

  @Override
  public FragmentManager fragmentManager() {  
    // Same provider the fragment-related injectors use, so callers see whatever the ActivityModule
    // factory supplies to them.
    return fragmentManagerProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Java picks the overload from the argument's static type at compile time. An object held in a
    // BaseActivity-typed variable lands here and receives only the ten base dependencies, even if
    // its runtime class has its own overload.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // Likewise chosen by static type: a fragment referenced as BaseFragment receives only the
    // listener, not the extra fields a more specific overload would set.
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(DonationFragment donationFragment) {
    donationFragmentMembersInjector.injectMembers(donationFragment);
  }

  @Override
  public void inject(RedeemActivity redeemActivity) {
    // Fills the ten base dependencies plus the account usecase through the injector built with
    // eleven providers in initialize.
    redeemActivityMembersInjector.injectMembers(redeemActivity);
  }

  @Override
  public void inject(RedeemShippingInfoFragment redeemShippingInfoFragment) {
    redeemShippingInfoFragmentMembersInjector.injectMembers(redeemShippingInfoFragment);
  }

  @Override
  public void inject(RewardFragment rewardFragment) {
    rewardFragmentMembersInjector.injectMembers(rewardFragment);
  }

  @Override
  public void inject(SweepstakesFragment sweepstakesFragment) {
    sweepstakesFragmentMembersInjector.injectMembers(sweepstakesFragment);
  }

  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  @Override
  public void inject(EditChildView editChildView) {
    editChildViewMembersInjector.injectMembers(editChildView);
  }

  @Override
  public void inject(EditEmailPasswordView editEmailPasswordView) {
    editEmailPasswordViewMembersInjector.injectMembers(editEmailPasswordView);
  }

  @Override
  public void inject(EditProfileView editProfileView) {
    editProfileViewMembersInjector.injectMembers(editProfileView);
  }

  @Override
  public void inject(EditShippingAddressView editShippingAddressView) {
    editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
  }

  @Override
  public void inject(RegisterProfileView registerProfileView) {
    registerProfileViewMembersInjector.injectMembers(registerProfileView);
  }

  /**
   * Both fields start null and must be set through the two setters before build(). Each setter
   * returns this, so calls chain as builder().activityModule(m).appComponent(c).build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RedeemActivityComponent build() {
      // ActivityModule is checked first, so when both are missing the exception names
      // ActivityModule. The message is the module's canonical class name followed by " must be
      // set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is handed to the constructor and read only during initialize; the component
      // keeps no reference to it.
      return new DaggerRedeemActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null can never be
      // stored and only an unset field can trip build(). A second call replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as activityModule; every wrapper provider created in initialize stores
      // this reference.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent accessor into a Provider. The wrapper is created once in initialize,
   * but appComponent.obveFen() runs on every get(), so each injection asks again.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {  
      ObveFen provided = appComponent.obveFen();
      // A null from the accessor fails at the moment of injection, not later when the injected
      // field is first used.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Adapts appComponent.accountRepository() to a Provider. It calls the accessor on each get() and
   * throws NullPointerException if that returns null.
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
   * Wraps appComponent.getFirebase(). The returned FirebaseAnalytics is checked for null on each
   * request and otherwise passed through unchanged.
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
   * Calls appComponent.logOutUsecase() anew for each get(). A null result becomes a
   * NullPointerException carrying the shared message text.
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
   * Supplies the Preference<Boolean> returned by ccpaFirebaseSwitch(). It is passed sixth to both
   * activity injectors.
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
   * Supplies the Preference<Boolean> from ccpaKochavaSwitch(), seventh in both activity injector
   * lists. Its type matches its two neighbours, so only position distinguishes it.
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
   * Supplies the Preference<Boolean> from ccpaNmcSwitch(), eighth in both activity injector lists.
   * A null preference object throws; the value inside it is never read here.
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
   * Only a null list throws. An empty list passes the check and reaches the injected fields as is,
   * because no size check is made.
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
   * Passes through appComponent.localeResolver(). This single wrapper instance is handed to five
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
   * Returns the ValidatePatternUsecase from validateFirstNameUsecase(). It is one of seven
   * wrappers yielding that same type, so each differs only in which accessor it calls.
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
   * Calls validateLastNameUsecase(). The result has the same type as the first-name validator,
   * which is why injector argument order matters.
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
   * Wraps validateBirthdayUsecase(), used by the RegisterProfileView and EditProfileView
   * injectors.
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
   * Wraps validateChildBirthdayUsecase(), used by the RegisterProfileView and EditChildView
   * injectors.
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
   * Wraps validationMessagesUsecase(). All five view injectors draw from this one wrapper.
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
   * Calls validateEmailUsecase(), another ValidatePatternUsecase, and feeds the
   * EditEmailPasswordView and EditProfileView injectors.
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
   * Calls validatePasswordUsecase(). Its only consumer is the EditEmailPasswordView injector.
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
   * Wraps validatePostalCodeUsecase() for the EditProfileView and EditShippingAddressView
   * injectors.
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
   * Wraps validateStateUsecase() for the same two view injectors as the postal code validator.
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
   * Wraps childProfilePhotoManager(). It is read only by the EditChildView injector.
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
   * Returns validateAddress1Usecase(), fifth of eight arguments to the shipping address injector.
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
   * Returns validateAddress2Usecase(), sixth argument to the shipping address injector, right
   * after its same-typed address1 neighbour.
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
   * Returns validateCityUsecase(), seventh argument to the shipping address injector.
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
   * Wraps registerUsecase(). It is used only when a CompleteProfileFragment is injected.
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
   * Wraps updateAccountUsecase(), the fourth argument to the CompleteProfileFragment injector.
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
   * Wraps getAccountUsecase(), the one extra dependency of the RedeemActivity injector.
   */
  private static class GetAccountUsecaseProvider implements Provider<GetAccountUsecase> {
    private final AppComponent appComponent;

    GetAccountUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetAccountUsecase get() {  
      GetAccountUsecase provided = appComponent.getAccountUsecase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps resources(). Android Resources is fetched through AppComponent on each get(), not
   * through ActivityModule.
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
}
