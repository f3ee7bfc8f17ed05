/*
 * Supplies the pending-receipts screen, and the profile and registration views and fragments used
 * with it, with their dependencies through Dagger. A Builder takes an ActivityModule and an
 * AppComponent and refuses to build until both are set. The private constructor then runs
 * initialize, which creates every Provider and MembersInjector field once for this component.
 * Three providers come from ActivityModule factories; the rest are small wrappers that call one
 * AppComponent method on each get() and throw if it returns null. Each inject overload hands its
 * target to the matching MembersInjector, which reads values from these shared providers.
 */
package com.talridex.huggiesrewards.ui.receipt;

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
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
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
import com.obvefen.api.receipt.ReceiptsManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements PendingReceiptActivityComponent by holding one Provider per dependency and one
 * MembersInjector per injectable type. All fields are assigned in initialize and never reassigned
 * afterwards. Several injectors share the same Provider instances, so changing one provider field
 * affects every screen that takes it. An instance is only reachable through builder(), because the
 * constructor is private.
 */
public final class DaggerPendingReceiptActivityComponent implements PendingReceiptActivityComponent {
  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * Three fields share the type Preference<Boolean> and differ only in which AppComponent method
   * their wrapper calls, so they must not be swapped when passed by position.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  /**
   * Holds a list rather than one object because AppComponent.huggiesUrlses() returns a List; the
   * wrapper checks the list for null but not for emptiness.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  /**
   * Built from the same ten providers, in the same order, as the first ten arguments of
   * pendingReceiptsActivityMembersInjector.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Created once and shared by the BaseFragment, BaseDialogFragment and CompleteProfileFragment
   * injectors, so all three get their listener through the same factory.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Seven fields share the type ValidatePatternUsecase: first name, last name, email, password,
   * address 1, address 2 and city. The compiler cannot tell them apart, so the field name and the
   * AppComponent method its wrapper calls are what keep each view's validators correct.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Shared by all five view injectors (register profile, email and password, profile, child and
   * shipping address), so each of those views reads its messages through this one provider.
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
   * Used only by activity(); no injector in this component receives it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private Provider<LocalReceiptManager> localReceiptManagerProvider;

  /**
   * Exposes a plain String dependency; the wrapper rejects null but accepts any other value,
   * including an empty string.
   */
  private Provider<String> obveFenReceiptCampaignIdProvider;

  private Provider<ReceiptsManager> receiptsManagerProvider;

  private Provider<ReceiptListenerProxy> receiptListenerProxyProvider;

  private MembersInjector<PendingReceiptsActivity> pendingReceiptsActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both required inputs have passed their null checks, so
   * initialize can read builder.activityModule and builder.appComponent without checking them
   * again.
   */
  private DaggerPendingReceiptActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with both inputs unset; activityModule and appComponent must each be
   * supplied before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters within this method: each MembersInjector is created from Provider fields that
   * must already be assigned, or it would receive null. For example,
   * registerProfileViewMembersInjector needs the five validation providers above it, and
   * editProfileViewMembersInjector reuses validateEmailUsecaseProvider, which is assigned further
   * up. The MembersInjector create methods take their arguments by position, so reordering them
   * can compile yet inject the wrong object when neighbouring providers have the same type.
   */
  private void initialize(final Builder builder) {
    // Comes from the ActivityModule rather than AppComponent, so each component built with a
    // different module can hand out a different FragmentManager.
    this.fragmentManagerProvider = ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // Every wrapper created from here on keeps a reference to the same AppComponent and calls it
    // again on each get(). The wrapper itself keeps no cached value, so any sharing of instances
    // comes from AppComponent.
    this.obveFenProvider = new ObveFenProvider(builder.appComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);
    this.getFirebaseProvider = new FirebaseAnalyticsProvider(builder.appComponent);
    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);
    this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);
    this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);
    this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);
    this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);
    this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);
    // Ten providers in the order the BaseActivity injector expects: fragment manager, ObveFen,
    // account repository, analytics, log-out use case, three CCPA switches, URL list and locale
    // resolver.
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
    // Comes from the ActivityModule, so every fragment injected by this component is handed a
    // listener supplied by that module.
    this.fragmentListenerProvider = ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    // Needs only the fragment listener, so injecting a BaseFragment never touches any
    // AppComponent-backed provider.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    // Created here because the register-profile, profile, child and shipping-address injectors
    // below all take it; it must exist before the first of them.
    this.validateFirstNameUsecaseProvider = new ValidateFirstNameUsecaseProvider(builder.appComponent);
    this.validateLastNameUsecaseProvider = new ValidateLastNameUsecaseProvider(builder.appComponent);
    this.validateBirthdayUsecaseProvider = new ValidateBirthdayUsecaseProvider(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider =
        new ValidateChildBirthdayUsecaseProvider(builder.appComponent);
    this.validationMessagesUsecaseProvider = new ValidationMessagesUsecaseProvider(builder.appComponent);
    // The arguments run first name, last name, birthday, child birthday and messages; the first
    // two are both ValidatePatternUsecase, so swapping them would still compile.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);
    // Created ahead of editEmailPasswordViewMembersInjector and reused later by
    // editProfileViewMembersInjector.
    this.validateEmailUsecaseProvider = new ValidateEmailUsecaseProvider(builder.appComponent);
    this.validatePasswordUsecaseProvider = new ValidatePasswordUsecaseProvider(builder.appComponent);
    // Three arguments, where email and password are both ValidatePatternUsecase; their order
    // decides which validator lands on which member.
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider, validatePasswordUsecaseProvider, validationMessagesUsecaseProvider);
    // Both the postal-code and state providers are reused later by the shipping-address injector,
    // so they are created once here.
    this.validatePostalCodeUsecaseProvider = new ValidatePostalCodeUsecaseProvider(builder.appComponent);
    this.validateStateUsecaseProvider = new ValidateStateUsecaseProvider(builder.appComponent);
    // Reuses providers made for earlier views (email, first name, last name, birthday and
    // messages) and adds postal code, state and locale resolver, eight arguments in all.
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
    // Used only by the child view injector directly below.
    this.childProfilePhotoManagerProvider = new ChildProfilePhotoManagerProvider(builder.appComponent);
    // Takes child birthday, first name, messages and photo manager; it has no last-name validator,
    // unlike the profile and shipping-address views.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);
    // These three pattern validators are used only by the shipping-address view.
    this.validateAddress1UsecaseProvider = new ValidateAddress1UsecaseProvider(builder.appComponent);
    this.validateAddress2UsecaseProvider = new ValidateAddress2UsecaseProvider(builder.appComponent);
    this.validateCityUsecaseProvider = new ValidateCityUsecaseProvider(builder.appComponent);
    // Eight arguments, five of them ValidatePatternUsecase (first name, last name, address 1,
    // address 2 and city), so keeping this order is what routes each field to the right validator.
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
    // Register and update-account use cases are taken only by CompleteProfileFragment.
    this.registerUsecaseProvider = new RegisterUsecaseProvider(builder.appComponent);
    this.updateAccountUsecaseProvider = new UpdateAccountUsecaseProvider(builder.appComponent);
    // Combines the fragment listener and fragment manager from ActivityModule with four
    // AppComponent-backed providers.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Backs only the activity() accessor below.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);
    // The four receipt providers created here are used only by
    // pendingReceiptsActivityMembersInjector.
    this.localReceiptManagerProvider = new LocalReceiptManagerProvider(builder.appComponent);
    this.obveFenReceiptCampaignIdProvider = new ObveFenReceiptCampaignIdProvider(builder.appComponent);
    this.receiptsManagerProvider = new ReceiptsManagerProvider(builder.appComponent);
    this.receiptListenerProxyProvider = new ReceiptListenerProxyProvider(builder.appComponent);
    // The first ten arguments repeat baseActivityMembersInjector's list in the same order; the
    // last four add the local receipt manager, campaign id, receipts manager and receipt listener
    // proxy. An injected PendingReceiptsActivity therefore reads the same shared providers as a
    // BaseActivity plus these four.
    this.pendingReceiptsActivityMembersInjector =
        PendingReceiptsActivity_MembersInjector.create(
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
            localReceiptManagerProvider,
            obveFenReceiptCampaignIdProvider,
            receiptsManagerProvider,
            receiptListenerProxyProvider);
  }

  /**
   * Each call goes through the ActivityModule factory; this class keeps no copy of the result.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Reads the same provider that the BaseActivity, PendingReceiptsActivity and
   * CompleteProfileFragment injectors use.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Java chooses among the inject overloads from the argument's declared type at compile time, so
   * a reference typed BaseActivity always reaches this method and only receives the BaseActivity
   * members.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Uses the injector that depends only on the fragment listener.
   */
  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  /**
   * Same listener provider as the dialog-fragment overload above.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Fills the ten base members plus the four receipt members from the fourteen providers given to
   * its injector.
   */
  @Override
  public void inject(PendingReceiptsActivity pendingReceiptsActivity) {
    pendingReceiptsActivityMembersInjector.injectMembers(pendingReceiptsActivity);
  }

  /**
   * Its injector calls the register and update-account wrappers, which throw NullPointerException
   * if AppComponent returns null for either.
   */
  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  /**
   * Injection fails with NullPointerException if any of the four AppComponent methods behind its
   * providers returns null.
   */
  @Override
  public void inject(EditChildView editChildView) {
    editChildViewMembersInjector.injectMembers(editChildView);
  }

  @Override
  public void inject(EditEmailPasswordView editEmailPasswordView) {
    // Takes email, password and messages validators only.
    editEmailPasswordViewMembersInjector.injectMembers(editEmailPasswordView);
  }

  @Override
  public void inject(EditProfileView editProfileView) {
    // Of the view overloads, this is the only one whose injector takes the locale resolver.
    editProfileViewMembersInjector.injectMembers(editProfileView);
  }

  @Override
  public void inject(EditShippingAddressView editShippingAddressView) {
    // Takes the widest validator set of the view overloads, eight providers.
    editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
  }

  @Override
  public void inject(RegisterProfileView registerProfileView) {
    // Takes the two name validators, both birthday validators and the messages provider.
    registerProfileViewMembersInjector.injectMembers(registerProfileView);
  }

  /**
   * Collects the two required inputs; each setter overwrites any earlier value and returns this
   * Builder so calls can be chained.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks activityModule before appComponent, so when both are missing the exception names
     * ActivityModule. Calling build again makes a new component that shares the same module and
     * AppComponent.
     */
    public PendingReceiptActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPendingReceiptActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull rejects null at once, so a null can never reach the checks in
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as activityModule; the AppComponent stored here is the one every
      // wrapper provider will call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.accountRepository() on every get(), with no caching.
   */
  private static class AccountRepositoryProvider implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    AccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      Repository<Account> provided = appComponent.accountRepository();
      // A null result is turned into an immediate NullPointerException here, instead of reaching a
      // member of an injected object.
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Asks AppComponent for ObveFen each time; shared by the BaseActivity and
   * PendingReceiptsActivity injectors.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      ObveFen provided = appComponent.obveFen();
      // Same null rule as the other wrappers: an absent value fails here during injection.
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls AppComponent.getFirebase() on every request and rejects a null result.
   */
  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    FirebaseAnalyticsProvider(AppComponent appComponent) {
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
   * Wraps AppComponent.logOutUsecase(); used by both activity injectors.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Each of the three CCPA switch wrappers calls a different AppComponent method even though all
   * return Preference<Boolean>.
   */
  private static class CcpaFirebaseSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaFirebaseSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> provided = appComponent.ccpaFirebaseSwitch();
      // Only the Preference object is checked for null; the Boolean it holds is not read here.
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.ccpaKochavaSwitch() and rejects a null Preference.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.ccpaNmcSwitch(), the third CCPA switch passed to both activity injectors.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.huggiesUrlses(); the same list provider feeds both activity injectors and
   * CompleteProfileFragment.
   */
  private static class HuggiesUrlsesProvider implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    HuggiesUrlsesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      List<HuggiesUrls> provided = appComponent.huggiesUrlses();
      // An empty list passes this check; only null is rejected.
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.localeResolver(); shared by both activity injectors, the profile view and
   * CompleteProfileFragment.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateFirstNameUsecase(); its type alone does not distinguish it from the other
   * pattern validators.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateLastNameUsecase() on every get().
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps the adult birthday validator used by the register-profile and profile views.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps the child birthday validator used by the register-profile and child views.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps the messages use case that every view injector in this component takes.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateEmailUsecase(); used by the email-password and profile views.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validatePasswordUsecase(); used only by the email-password view.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps the postal-code validator shared by the profile and shipping-address views.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps the state validator shared by the profile and shipping-address views.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.childProfilePhotoManager(); used only by the child view.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateAddress1Usecase(); used only by the shipping-address view.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateAddress2Usecase(); used only by the shipping-address view.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Calls validateCityUsecase(); used only by the shipping-address view.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.registerUsecase(); used only by CompleteProfileFragment.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.updateAccountUsecase(); used only by CompleteProfileFragment.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.localReceiptManager(); used only by the PendingReceiptsActivity injector.
   */
  private static class LocalReceiptManagerProvider implements Provider<LocalReceiptManager> {
    private final AppComponent appComponent;

    LocalReceiptManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocalReceiptManager get() {
      LocalReceiptManager provided = appComponent.localReceiptManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Returns the campaign id String from AppComponent; rejects only null.
   */
  private static class ObveFenReceiptCampaignIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    ObveFenReceiptCampaignIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      String provided = appComponent.obveFenReceiptCampaignId();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.receiptsManager(); used only by the PendingReceiptsActivity injector.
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
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wraps AppComponent.receiptListenerProxy(), the last of the four providers given only to the
   * PendingReceiptsActivity injector.
   */
  private static class ReceiptListenerProxyProvider implements Provider<ReceiptListenerProxy> {
    private final AppComponent appComponent;

    ReceiptListenerProxyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReceiptListenerProxy get() {
      ReceiptListenerProxy provided = appComponent.receiptListenerProxy();
      // As in every wrapper, a null from AppComponent stops injection with a NullPointerException.
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
