package com.talridex.huggiesrewards.domain.buy;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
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
import com.talridex.huggiesrewards.ui.buy.BuyDetailActivity;
import com.talridex.huggiesrewards.ui.buy.BuyDetailActivity_MembersInjector;
import com.talridex.huggiesrewards.ui.buy.BuyDetailFragment;
import com.talridex.huggiesrewards.ui.buy.BuyDetailFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.buy.OnlineRetailerDetailFragment;
import com.talridex.huggiesrewards.ui.buy.OnlineRetailerDetailFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.buy.OnlineRetailersActivity;
import com.talridex.huggiesrewards.ui.buy.OnlineRetailersActivity_MembersInjector;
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
 * Buy flow injector (product detail and online retailers): the ActivityComponent bindings plus the
 * buy screens, filled from the ActivityModule and the AppComponent. Both must be supplied through
 * Builder.
 */
public final class DaggerBuyComponent implements BuyComponent {

  /**
   * Set once in initialize() and never reassigned; inject(BaseActivity) would throw a
   * NullPointerException if it ran before that.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Shared by the BaseActivity, BuyDetailActivity and OnlineRetailersActivity injectors.
   */
  private Provider<ObveFen> obveFenProvider;

  /**
   * Taken by the three activity injectors and by both buy fragment injectors, so a null from the
   * component breaks all five.
   */
  private Provider<Repository<Account>> accountRepositoryProvider;

  /**
   * Comes from ActivityModule, not AppComponent. BuyDetailFragment and
   * OnlineRetailerDetailFragment take it as well as the base fragments.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  /**
   * Holds only the adapter. The FirebaseAnalytics instance is fetched from the component on each
   * get().
   */
  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  /**
   * Assigned first in initialize() because the first injector built takes it as its first
   * argument. CompleteProfileFragment takes it too.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Used by the activity injectors and by CompleteProfileFragment.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  /**
   * The most widely shared provider here: all three activity injectors plus EditProfileView,
   * CompleteProfileFragment and BuyDetailFragment.
   */
  private Provider<LocaleResolver> localeResolverProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Same type as the last name, email, password, address and city validators. Only the field name
   * keeps them apart.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  /**
   * ValidateBirthdayUsecase and ValidateChildBirthdayUsecase are distinct types, so swapping these
   * two would not compile.
   */
  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  private Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;

  /**
   * Taken by EditEmailPasswordView and later by EditProfileView.
   */
  private Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;

  private Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;

  private MembersInjector<EditEmailPasswordView> editEmailPasswordViewMembersInjector;

  /**
   * Shared by EditProfileView and EditShippingAddressView, together with the state validator
   * below.
   */
  private Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;

  private Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  private MembersInjector<EditProfileView> editProfileViewMembersInjector;

  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private MembersInjector<EditChildView> editChildViewMembersInjector;

  /**
   * The two address validators and the city validator are used only by EditShippingAddressView.
   */
  private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  /**
   * Read only by activity(); none of the member injectors uses it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  /**
   * Only BuyDetailFragment takes this provider.
   */
  private Provider<GetRetailersUsecase> getRetailersUsecaseProvider;

  /**
   * Taken by both buy fragment injectors.
   */
  private Provider<RecentlyVisitedUseCase> getRecentlyVisitedUsecaseProvider;

  /**
   * A fourth Preference<Boolean> next to the CCPA switches, so only argument position binds it to
   * the right field.
   */
  private Provider<Preference<Boolean>> postPurchaseReminderStatusProvider;

  /**
   * This switch, the DNSD switch and the text value are taken only by OnlineRetailersActivity.
   */
  private Provider<Preference<Boolean>> ccpaSmartcommSwitchProvider;

  private Provider<Preference<Boolean>> ccpaDNSDSwitchProvider;

  /**
   * The only Preference<Integer> here, so passing it where a boolean switch is expected would not
   * compile.
   */
  private Provider<Preference<Integer>> ccpaSmartComTextValueProvider;

  /**
   * Built from the same ten providers, in the same order, as the BaseActivity injector.
   */
  private MembersInjector<BuyDetailActivity> buyDetailActivityMembersInjector;

  private MembersInjector<BuyDetailFragment> buyDetailFragmentMembersInjector;

  private MembersInjector<OnlineRetailerDetailFragment> onlineRetailerDetailFragmentMembersInjector;

  private MembersInjector<OnlineRetailersActivity> onlineRetailersActivityMembersInjector;

  /**
   * Private so that Builder.build() is the only way in, which guarantees both dependencies are
   * non-null before initialize() reads them.
   */
  private DaggerBuyComponent(Builder builder) {
    // initialize() finishes before the constructor returns, so every field is set by the time
    // build() hands the component out.
    initialize(builder);
  }

  public static Builder builder() {
    // Each call returns a new Builder with both dependencies unset.
    return new Builder();
  }

  /**
   * Order matters. Each create(...) call receives the current value of the provider fields, so
   * every field must be assigned before the injector that takes it is built. Moving a create(...)
   * above one of its providers would leave that injector holding null. Providers are read once
   * here and reused by every later injector that needs them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.activityModule is non-null here because build() rejects a missing module.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // The AppComponent adapters store only the component. Nothing is fetched until an injector
    // calls get(), so building this component never calls the AppComponent.
    this.obveFenProvider =
        new ObveFenProvider(builder.appComponent);
    this.accountRepositoryProvider =
        new AccountRepositoryProvider(builder.appComponent);
    this.getFirebaseProvider = new GetFirebaseProvider(builder.appComponent);
    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);
    this.ccpaFirebaseSwitchProvider =
        new CcpaFirebaseSwitchProvider(builder.appComponent);
    this.ccpaKochavaSwitchProvider =
        new CcpaKochavaSwitchProvider(builder.appComponent);
    this.ccpaNmcSwitchProvider =
        new CcpaNmcSwitchProvider(builder.appComponent);
    this.huggiesUrlsesProvider =
        new HuggiesUrlsesProvider(builder.appComponent);
    this.localeResolverProvider =
        new LocaleResolverProvider(builder.appComponent);
    // Arguments are positional and must match the injector's parameter order. The three
    // Preference<Boolean> switches share one type, so swapping two of them still compiles but
    // injects the wrong switch into the field.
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

    // One listener provider is shared by BaseFragment, BaseDialogFragment and
    // CompleteProfileFragment, so all three resolve the listener the same way.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);

    // Both need only the listener, so they come right after it. Moving them above the listener
    // assignment would hand them null.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);

    // First name, last name, email, password, address 1, address 2 and city are all
    // ValidatePatternUsecase. Only the provider and the argument position tell them apart, and the
    // compiler cannot catch a swap.
    this.validateFirstNameUsecaseProvider =
        new ValidateFirstNameUsecaseProvider(builder.appComponent);
    this.validateLastNameUsecaseProvider =
        new ValidateLastNameUsecaseProvider(builder.appComponent);
    this.validateBirthdayUsecaseProvider =
        new ValidateBirthdayUsecaseProvider(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider =
        new ValidateChildBirthdayUsecaseProvider(builder.appComponent);
    // Created here because the RegisterProfileView injector below is its first user.
    // EditEmailPasswordView, EditProfileView, EditChildView and EditShippingAddressView reuse this
    // same provider.
    this.validationMessagesUsecaseProvider =
        new ValidationMessagesUsecaseProvider(builder.appComponent);
    // Positional: first name, last name, birthday, child birthday, messages. The first two have
    // the same type.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);

    // Also reused later by EditProfileView, so it must stay above that injector.
    this.validateEmailUsecaseProvider =
        new ValidateEmailUsecaseProvider(builder.appComponent);
    // Only EditEmailPasswordView takes the password validator.
    this.validatePasswordUsecaseProvider =
        new ValidatePasswordUsecaseProvider(builder.appComponent);
    // Positional: email, password, messages. Email and password share ValidatePatternUsecase, so a
    // swap still compiles.
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);

    // Created just before EditProfileView, their first user. EditShippingAddressView reuses both.
    this.validatePostalCodeUsecaseProvider =
        new ValidatePostalCodeUsecaseProvider(builder.appComponent);
    this.validateStateUsecaseProvider =
        new ValidateStateUsecaseProvider(builder.appComponent);
    // Reuses the email, name, birthday, messages and locale providers assigned above. Only postal
    // code and state are new at this point.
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

    // Only EditChildView uses this provider.
    this.childProfilePhotoManagerProvider =
        new ChildProfilePhotoManagerProvider(builder.appComponent);
    // Child birthday, first name and messages are reused from above. Only the photo manager is new
    // here.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);

    // These three are new at this point and have no other user than the shipping address injector.
    this.validateAddress1UsecaseProvider =
        new ValidateAddress1UsecaseProvider(builder.appComponent);
    this.validateAddress2UsecaseProvider =
        new ValidateAddress2UsecaseProvider(builder.appComponent);
    this.validateCityUsecaseProvider =
        new ValidateCityUsecaseProvider(builder.appComponent);
    // Seven of the eight arguments are validators, and five of those share the
    // ValidatePatternUsecase type, so order here is the only thing binding each validator to its
    // field.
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

    this.registerUsecaseProvider =
        new RegisterUsecaseProvider(builder.appComponent);
    this.updateAccountUsecaseProvider =
        new UpdateAccountUsecaseProvider(builder.appComponent);
    // Mixes activity-module providers (listener, fragment manager) with app-component ones.
    // Listener and fragment manager are different types, so only the app-side order is easy to get
    // wrong by type alone.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);

    // No injector depends on it.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);

    // From here on the providers serve only the buy screens, and all of them come from
    // AppComponent.
    this.getRetailersUsecaseProvider = new GetRetailersUsecaseProvider(builder.appComponent);
    this.getRecentlyVisitedUsecaseProvider =
        new GetRecentlyVisitedUsecaseProvider(builder.appComponent);
    this.postPurchaseReminderStatusProvider =
        new PostPurchaseReminderStatusProvider(builder.appComponent);
    this.ccpaSmartcommSwitchProvider = new CcpaSmartcommSwitchProvider(builder.appComponent);
    this.ccpaDNSDSwitchProvider = new CcpaDNSDSwitchProvider(builder.appComponent);
    this.ccpaSmartComTextValueProvider = new CcpaSmartComTextValueProvider(builder.appComponent);

    // Same ten providers, in the same order, as the BaseActivity injector above.
    this.buyDetailActivityMembersInjector =
        BuyDetailActivity_MembersInjector.create(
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
    // Listener first, then the app-side values. postPurchaseReminderStatus shares
    // Preference<Boolean> with the CCPA switches, so only its position binds it.
    this.buyDetailFragmentMembersInjector =
        BuyDetailFragment_MembersInjector.create(
            fragmentListenerProvider,
            getRetailersUsecaseProvider,
            getRecentlyVisitedUsecaseProvider,
            postPurchaseReminderStatusProvider,
            accountRepositoryProvider,
            localeResolverProvider);
    // Takes four of the BuyDetailFragment providers in a different order: recently visited before
    // account, and reminder status last.
    this.onlineRetailerDetailFragmentMembersInjector =
        OnlineRetailerDetailFragment_MembersInjector.create(
            fragmentListenerProvider,
            getRecentlyVisitedUsecaseProvider,
            accountRepositoryProvider,
            postPurchaseReminderStatusProvider);
    // The three CCPA values follow the ten BaseActivity providers, in the order the activity
    // declares its fields.
    this.onlineRetailersActivityMembersInjector =
        OnlineRetailersActivity_MembersInjector.create(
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
            ccpaSmartcommSwitchProvider,
            ccpaDNSDSwitchProvider,
            ccpaSmartComTextValueProvider);
  }

  /**
   * Each inject() forwards to the injector built in initialize(). This class adds no null check on
   * the target.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(BaseDialogFragment baseFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(RegisterProfileView registerProfileView) {
    registerProfileViewMembersInjector.injectMembers(registerProfileView);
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
  public void inject(EditChildView editChildView) {
    editChildViewMembersInjector.injectMembers(editChildView);
  }

  @Override
  public void inject(EditShippingAddressView editShippingAddressView) {
    editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
  }

  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  @Override
  public void inject(BuyDetailActivity target) {
    // Java picks the overload by the argument's static type, so a BuyDetailActivity referenced as
    // BaseActivity reaches inject(BaseActivity) instead.
    buyDetailActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BuyDetailFragment target) {
    // As with the activities, a BuyDetailFragment referenced as BaseFragment reaches
    // inject(BaseFragment) and gets only the listener.
    buyDetailFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OnlineRetailerDetailFragment target) {
    onlineRetailerDetailFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OnlineRetailersActivity target) {
    onlineRetailersActivityMembersInjector.injectMembers(target);
  }

  /**
   * Calls the module factory on every call. This class caches nothing, so whether repeated calls
   * return the same FragmentManager depends on ActivityModule.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Same as fragmentManager(): each call goes back to the module factory.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Both dependencies are required. The setters reject null right away, and build() rejects one
   * that was never set.
   */
  public static final class Builder {
    /**
     * Null until its setter runs. build() checks it, so initialize() never sees it null.
     */
    private AppComponent appComponent;

    private ActivityModule activityModule;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Throws NullPointerException on null, so a null can never reach build(). Calling it twice
     * keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same null rule as appComponent(): a later call replaces an earlier one.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The module is checked before the app component, so when both are missing the exception names
     * ActivityModule.
     */
    public BuyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize() reads both fields once and keeps no reference to
      // the builder, so later setter calls on it do not affect this component.
      return new DaggerBuyComponent(this);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. It holds no state but the component and calls
   * obveFen() again on every get(), so no instance is kept here. The providers below follow the
   * same pattern for their own component method.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    /**
     * Only stores the component, so creating an adapter never calls the component and cannot fail
     * on a null result.
     */
    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      ObveFen obveFen = appComponent.obveFen();
      // A null from the component fails here with a NullPointerException at the point of lookup.
      // Otherwise it would surface later inside whichever injected class first uses the field.
      if (obveFen == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return obveFen;
    }
  }

  /**
   * Calls accountRepository() on each get() and rejects null the same way.
   */
  private static class AccountRepositoryProvider implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    AccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      Repository<Account> repository = appComponent.accountRepository();
      if (repository == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return repository;
    }
  }

  /**
   * Calls getFirebase() on each get() and rejects null.
   */
  private static class GetFirebaseProvider implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    GetFirebaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      FirebaseAnalytics firebaseAnalytics = appComponent.getFirebase();
      if (firebaseAnalytics == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return firebaseAnalytics;
    }
  }

  /**
   * Calls logOutUsecase() on each get(). Only the activity injectors take it.
   */
  private static class LogOutUsecaseProvider implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    LogOutUsecaseProvider(AppComponent appComponent) {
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
   * The three Ccpa*SwitchProvider classes differ only in which component method they call. They
   * share the type Preference<Boolean>, so the class name is the only difference.
   */
  private static class CcpaFirebaseSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaFirebaseSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> booleanPreference = appComponent.ccpaFirebaseSwitch();
      if (booleanPreference == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return booleanPreference;
    }
  }

  /**
   * Differs from CcpaFirebaseSwitchProvider only in calling ccpaKochavaSwitch().
   */
  private static class CcpaKochavaSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaKochavaSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> booleanPreference = appComponent.ccpaKochavaSwitch();
      if (booleanPreference == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return booleanPreference;
    }
  }

  /**
   * Differs from the two above only in calling ccpaNmcSwitch().
   */
  private static class CcpaNmcSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaNmcSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> booleanPreference = appComponent.ccpaNmcSwitch();
      if (booleanPreference == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return booleanPreference;
    }
  }

  /**
   * The list comes straight from the component. An empty list passes the check; only null is
   * rejected.
   */
  private static class HuggiesUrlsesProvider implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    HuggiesUrlsesProvider(AppComponent appComponent) {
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
   * A null here fails every injector that takes the locale resolver, including all three activity
   * injectors.
   */
  private static class LocaleResolverProvider implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    LocaleResolverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      LocaleResolver localeResolver = appComponent.localeResolver();
      if (localeResolver == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return localeResolver;
    }
  }

  /**
   * Each Validate*Provider wraps one component method. Several return ValidatePatternUsecase, so
   * the method called, not the type, decides which field is validated.
   */
  private static class ValidateFirstNameUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateFirstNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase validateFirstNameUsecase = appComponent.validateFirstNameUsecase();
      if (validateFirstNameUsecase == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return validateFirstNameUsecase;
    }
  }

  /**
   * Calls validateLastNameUsecase(). It shares its type with the first-name provider, so a mix-up
   * still type-checks.
   */
  private static class ValidateLastNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateLastNameUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      ValidatePatternUsecase validateLastNameUsecase = appComponent.validateLastNameUsecase();
      if (validateLastNameUsecase == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return validateLastNameUsecase;
    }
  }

  /**
   * Birthday and child birthday have their own types, so neither can stand in for a name validator
   * unnoticed.
   */
  private static class ValidateBirthdayUsecaseProvider
      implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    ValidateBirthdayUsecaseProvider(AppComponent appComponent) {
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

  private static class ValidateChildBirthdayUsecaseProvider
      implements Provider<ValidateChildBirthdayUsecase> {
    private final AppComponent appComponent;

    ValidateChildBirthdayUsecaseProvider(AppComponent appComponent) {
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
   * Shared by every edit and registration view injector. A null here breaks all of them on first
   * injection.
   */
  private static class ValidationMessagesUsecaseProvider
      implements Provider<ValidationMessagesUsecase> {
    private final AppComponent appComponent;

    ValidationMessagesUsecaseProvider(AppComponent appComponent) {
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
   * Calls validateEmailUsecase(). Its ValidatePatternUsecase type matches the password
   * validator's.
   */
  private static class ValidateEmailUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateEmailUsecaseProvider(AppComponent appComponent) {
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
   * Calls validatePasswordUsecase(). Only EditEmailPasswordView receives it.
   */
  private static class ValidatePasswordUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidatePasswordUsecaseProvider(AppComponent appComponent) {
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
   * Calls validatePostalCodeUsecase(). Its own type keeps it from being confused with the pattern
   * validators.
   */
  private static class ValidatePostalCodeUsecaseProvider
      implements Provider<ValidatePostalCodeUsecase> {
    private final AppComponent appComponent;

    ValidatePostalCodeUsecaseProvider(AppComponent appComponent) {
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
   * Calls validateStateUsecase(). It is used wherever postal code is, and nowhere else.
   */
  private static class ValidateStateUsecaseProvider implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    ValidateStateUsecaseProvider(AppComponent appComponent) {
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
   * Calls childProfilePhotoManager() on each get() and rejects null.
   */
  private static class ChildProfilePhotoManagerProvider
      implements Provider<ChildProfilePhotoManager> {
    private final AppComponent appComponent;

    ChildProfilePhotoManagerProvider(AppComponent appComponent) {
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
   * Address 1, address 2 and city all return ValidatePatternUsecase. Each is told apart only by
   * the component method it calls.
   */
  private static class ValidateAddress1UsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateAddress1UsecaseProvider(AppComponent appComponent) {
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

  private static class ValidateAddress2UsecaseProvider
      implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateAddress2UsecaseProvider(AppComponent appComponent) {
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

  private static class ValidateCityUsecaseProvider implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    ValidateCityUsecaseProvider(AppComponent appComponent) {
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
   * RegisterUsecaseProvider and UpdateAccountUsecaseProvider are used only by the
   * CompleteProfileFragment injector.
   */
  private static class RegisterUsecaseProvider implements Provider<RegisterUsecase> {
    private final AppComponent appComponent;

    RegisterUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterUsecase get() {
      RegisterUsecase registerUsecase = appComponent.registerUsecase();
      if (registerUsecase == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return registerUsecase;
    }
  }

  /**
   * Calls updateAccountUsecase() and rejects null like the others.
   */
  private static class UpdateAccountUsecaseProvider
      implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    UpdateAccountUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      UpdateAccountUsecase updateAccountUsecase = appComponent.updateAccountUsecase();
      if (updateAccountUsecase == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return updateAccountUsecase;
    }
  }

  /**
   * Calls getRetailersUsecase(). Only BuyDetailFragment is injected with it.
   */
  private static class GetRetailersUsecaseProvider implements Provider<GetRetailersUsecase> {
    private final AppComponent appComponent;

    GetRetailersUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetRetailersUsecase get() {
      GetRetailersUsecase getRetailersUsecase = appComponent.getRetailersUsecase();
      if (getRetailersUsecase == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return getRetailersUsecase;
    }
  }

  /**
   * Calls getRecentlyVisitedUsecase(). Both buy fragments receive it.
   */
  private static class GetRecentlyVisitedUsecaseProvider implements Provider<RecentlyVisitedUseCase> {
    private final AppComponent appComponent;

    GetRecentlyVisitedUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentlyVisitedUseCase get() {
      RecentlyVisitedUseCase recentlyVisitedUseCase = appComponent.getRecentlyVisitedUsecase();
      if (recentlyVisitedUseCase == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return recentlyVisitedUseCase;
    }
  }

  /**
   * Calls postPurchaseReminderStatus(). It has the same type as the CCPA switches but a different
   * component method.
   */
  private static class PostPurchaseReminderStatusProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    PostPurchaseReminderStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> postPurchaseReminderStatus = appComponent.postPurchaseReminderStatus();
      if (postPurchaseReminderStatus == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return postPurchaseReminderStatus;
    }
  }

  /**
   * Calls ccpaSmartcommSwitch(). Only OnlineRetailersActivity takes it.
   */
  private static class CcpaSmartcommSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaSmartcommSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> ccpaSmartcommSwitch = appComponent.ccpaSmartcommSwitch();
      if (ccpaSmartcommSwitch == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return ccpaSmartcommSwitch;
    }
  }

  /**
   * Calls ccpaDNSDSwitch(). Only OnlineRetailersActivity takes it.
   */
  private static class CcpaDNSDSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaDNSDSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      Preference<Boolean> ccpaDNSDSwitch = appComponent.ccpaDNSDSwitch();
      if (ccpaDNSDSwitch == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return ccpaDNSDSwitch;
    }
  }

  /**
   * The component method is spelled CcpaSmartComTextValue(), capitalized. This is the one Integer
   * preference here.
   */
  private static class CcpaSmartComTextValueProvider implements Provider<Preference<Integer>> {
    private final AppComponent appComponent;

    CcpaSmartComTextValueProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Integer> get() {
      Preference<Integer> ccpaSmartComTextValue = appComponent.CcpaSmartComTextValue();
      if (ccpaSmartComTextValue == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return ccpaSmartComTextValue;
    }
  }
}
