/*
 * Builds the dependency graph for the loyalty-card screens and the profile and registration views
 * used inside them, then fills their injected members on request. The nested Builder collects an
 * ActivityModule and an AppComponent, and build() rejects either one if it is missing. The
 * constructor runs initialize(), which first creates providers and then hands them to one
 * MembersInjector per target type. Providers come from two sources: ActivityModule factories for
 * activity-bound objects, and small adapter classes at the bottom that forward each get() to an
 * AppComponent method and reject null. Each inject overload delegates to its matching injector, so
 * injection can only start after build() returns.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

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
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.FetchLoyaltyCardsUseCase;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements LoyaltyCardsComponent with one Provider per dependency and one MembersInjector per
 * injectable type. Every field is written once inside initialize() and only read afterwards. The
 * provider fields hold no instances of their own, so each get() goes back to the ActivityModule
 * factory or the AppComponent method that the provider wraps.
 */
public final class DaggerLoyaltyCardsComponent implements LoyaltyCardsComponent {
  /**
   * Passed to all six card and retailer activity injectors. In each create call it comes right
   * after getLoyaltyCardsManagerProvider.
   */
  private Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider;

  /**
   * Only the LinkedLoyaltyCardsActivity injector receives this provider.
   */
  private Provider<LinkingLoyaltyCardUseCase> linkingLoyaltyCardUseCaseProvider;

  /**
   * Comes from ActivityModule. It backs fragmentManager(), is the first argument of every activity
   * injector, and is also passed to the CompleteProfileFragment injector.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * The three ccpa switch providers and isAppRatedProvider all have the type Preference<Boolean>,
   * so the injectors can tell them apart only by argument position. Swapping two of them in a
   * create call still compiles but binds the wrong preference.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  /**
   * Shared by all seven activity injectors, where it is argument nine, and by the
   * CompleteProfileFragment injector.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  /**
   * Besides the activity injectors, it is also the last argument of the EditProfileView injector
   * and of the CompleteProfileFragment injector.
   */
  private Provider<LocaleResolver> localeResolverProvider;

  /**
   * Takes the ten providers that every activity injector here starts with, in the same order.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Comes from ActivityModule rather than AppComponent. The BaseFragment, BaseDialogFragment and
   * CompleteProfileFragment injectors share it.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  private Provider<FetchLoyaltyCardsUseCase> fetchLoyaltyCardsUseCaseProvider;

  /**
   * This provider and the two Preference<String> providers below reach only the
   * LinkedLoyaltyCardsActivity injector, as its last three arguments.
   */
  private Provider<Preference<Boolean>> isAppRatedProvider;

  /**
   * Shares the type Preference<String> with appRatedVersionProvider. Their order in the
   * LinkedLoyaltyCardsActivity create call is the only thing that tells them apart.
   */
  private Provider<Preference<String>> ratingDisplayedTimeProvider;

  private Provider<Preference<String>> appRatedVersionProvider;

  private MembersInjector<LinkedLoyaltyCardsActivity> linkedLoyaltyCardsActivityMembersInjector;

  private MembersInjector<FindRetailersActivity> findRetailersActivityMembersInjector;

  private MembersInjector<AddLoyaltyCardActivity> addLoyaltyCardActivityMembersInjector;

  private MembersInjector<FullRetailersListActivity> fullRetailersListActivityMembersInjector;

  /**
   * Gets the same 12 providers in the same order as the other card and retailer activities, except
   * LinkedLoyaltyCardsActivity.
   */
  private MembersInjector<BaseRetailersActivity> baseRetailersActivityMembersInjector;

  private MembersInjector<AddLoyalityCardBarcodeActivity>
      addLoyalityCardBarcodeActivityMembersInjector;

  /**
   * Seven fields have the type ValidatePatternUsecase: first name, last name, email, password,
   * address 1, address 2 and city. They differ only in which AppComponent method their adapter
   * calls. View injectors take them by position, so the argument order in each create call is what
   * keeps, for example, the first-name and last-name rules apart.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  /**
   * ValidateBirthdayUsecase and ValidateChildBirthdayUsecase are distinct types, so mixing these
   * two up would not compile.
   */
  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Passed to all five view injectors, but not to CompleteProfileFragment.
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
   * This provider and updateAccountUsecaseProvider are read only by the CompleteProfileFragment
   * injector.
   */
  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  /**
   * Read only by the EditChildView injector.
   */
  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private MembersInjector<EditChildView> editChildViewMembersInjector;

  private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  /**
   * Comes from ActivityModule, is never passed to an injector, and is read only by activity().
   */
  private Provider<BaseActivity> baseActivityProvider;

  /**
   * Wraps AppComponent.getLoyaltyCardsManager(). All six card and retailer activity injectors take
   * it as their eleventh argument.
   */
  private Provider<LoyaltyCardsManager> getLoyaltyCardsManagerProvider;

  /**
   * Private, so the only way to get an instance is Builder.build(), which runs this constructor
   * only after both inputs have been checked. All wiring happens here, once per component.
   */
  private DaggerLoyaltyCardsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both setters must be called before build(), in either order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each injector's create call reads provider fields at that
   * moment, so every provider must be assigned above the first injector that takes it. A provider
   * assigned later would be passed as the field's default null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the activity module's factory, so every fragment manager this component hands out
    // depends on the ActivityModule given to the Builder.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // Each adapter only stores the AppComponent reference. Nothing here asks AppComponent for a
    // value, so a null it would return is not noticed until a provider's get() runs, for example
    // during an inject call.
    this.obveFenProvider = new ObveFenProvider(builder.appComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);
    this.getFirebaseProvider = new GetFirebaseProvider(builder.appComponent);
    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);
    this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);
    this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);
    this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);
    this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);
    this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);
    // Ten providers: fragment manager, ObveFen, account repository, Firebase analytics, log-out,
    // the three ccpa switches, the URL list and the locale resolver. Every other activity injector
    // below repeats these ten first, in exactly this order.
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
    // The listener comes from ActivityModule. The BaseFragment and BaseDialogFragment injectors
    // share this single provider field.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    // Must stay above the six card and retailer activity injectors, which all read this field.
    this.getLoyaltyCardsManagerProvider = new LoyaltyCardsManagerProvider(builder.appComponent);
    this.compositeLoyaltyCardsListenerProvider =
        new CompositeLoyaltyCardsListenerProvider(builder.appComponent);
    this.linkingLoyaltyCardUseCaseProvider =
        new LinkingLoyaltyCardUseCaseProvider(builder.appComponent);
    this.fetchLoyaltyCardsUseCaseProvider =
        new FetchLoyaltyCardsUseCaseProvider(builder.appComponent);
    // The three rating preferences are created just before the only injector that uses them.
    this.isAppRatedProvider = new IsAppRatedProvider(builder.appComponent);
    this.ratingDisplayedTimeProvider = new RatingDisplayedTimeProvider(builder.appComponent);
    this.appRatedVersionProvider = new AppRatedVersionProvider(builder.appComponent);
    // Seventeen arguments: the ten base providers, then the manager, the composite listener, the
    // linking and fetch use cases, and the three rating preferences. That makes 10 + 7 = 17.
    this.linkedLoyaltyCardsActivityMembersInjector =
        LinkedLoyaltyCardsActivity_MembersInjector.create(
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
            getLoyaltyCardsManagerProvider,
            compositeLoyaltyCardsListenerProvider,
            linkingLoyaltyCardUseCaseProvider,
            fetchLoyaltyCardsUseCaseProvider,
            isAppRatedProvider,
            ratingDisplayedTimeProvider,
            appRatedVersionProvider);
    // Twelve arguments: the ten base providers plus the loyalty cards manager and the composite
    // listener.
    this.findRetailersActivityMembersInjector =
        FindRetailersActivity_MembersInjector.create(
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
            getLoyaltyCardsManagerProvider,
            compositeLoyaltyCardsListenerProvider);
    // Same twelve providers, in the same order, as FindRetailersActivity.
    this.addLoyaltyCardActivityMembersInjector =
        AddLoyaltyCardActivity_MembersInjector.create(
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
            getLoyaltyCardsManagerProvider,
            compositeLoyaltyCardsListenerProvider);
    // Same twelve providers as FindRetailersActivity.
    this.fullRetailersListActivityMembersInjector =
        FullRetailersListActivity_MembersInjector.create(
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
            getLoyaltyCardsManagerProvider,
            compositeLoyaltyCardsListenerProvider);
    // Same twelve providers as FindRetailersActivity.
    this.baseRetailersActivityMembersInjector =
        BaseRetailersActivity_MembersInjector.create(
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
            getLoyaltyCardsManagerProvider,
            compositeLoyaltyCardsListenerProvider);
    // Same twelve providers as FindRetailersActivity, which closes the group of activity
    // injectors.
    this.addLoyalityCardBarcodeActivityMembersInjector =
        AddLoyalityCardBarcodeActivity_MembersInjector.create(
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
            getLoyaltyCardsManagerProvider,
            compositeLoyaltyCardsListenerProvider);
    // Starts the validator providers that the view injectors share. Each one is created once and
    // reused by every view that needs it.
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
    // Five arguments: first-name and last-name rules, adult and child birthday rules, and the
    // shared message provider.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);
    // Email and password validators are created here because the EditEmailPasswordView injector
    // below is the first to need them.
    this.validateEmailUsecaseProvider = new ValidateEmailUsecaseProvider(builder.appComponent);
    this.validatePasswordUsecaseProvider =
        new ValidatePasswordUsecaseProvider(builder.appComponent);
    // Reuses validationMessagesUsecaseProvider from above, so that assignment must stay earlier in
    // the method.
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);
    // Postal code and state validators are first needed by EditProfileView.
    this.validatePostalCodeUsecaseProvider =
        new ValidatePostalCodeUsecaseProvider(builder.appComponent);
    this.validateStateUsecaseProvider = new ValidateStateUsecaseProvider(builder.appComponent);
    // Eight arguments drawn from four earlier blocks: email, first name, last name, postal code,
    // state, birthday, messages, and the locale resolver from the base activity group.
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
    // Register and update-account use cases feed only the CompleteProfileFragment injector that
    // follows.
    this.registerUsecaseProvider = new RegisterUsecaseProvider(builder.appComponent);
    this.updateAccountUsecaseProvider = new UpdateAccountUsecaseProvider(builder.appComponent);
    // Mixes ActivityModule providers (listener and fragment manager) with AppComponent ones
    // (register, update, URL list, locale). That is six arguments in total.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Created just before EditChildView, its only consumer.
    this.childProfilePhotoManagerProvider =
        new ChildProfilePhotoManagerProvider(builder.appComponent);
    // Four arguments. The child-birthday rule is paired with the same first-name validator that
    // the adult profile views use.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);
    // The three address-only validators are created right before the one injector that needs them.
    this.validateAddress1UsecaseProvider = new ValidateAddress1UsecaseProvider(builder.appComponent);
    this.validateAddress2UsecaseProvider = new ValidateAddress2UsecaseProvider(builder.appComponent);
    this.validateCityUsecaseProvider = new ValidateCityUsecaseProvider(builder.appComponent);
    // Eight arguments: first name, last name, postal code, state, address 1, address 2, city and
    // messages. The last five share no type check with the first two, so their order must be kept.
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
    // Assigned last because no injector reads it. Only activity() uses it.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);
  }

  /**
   * Calls the module factory on each invocation. This class keeps no BaseActivity of its own.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Returns the same provider's value that the activity and CompleteProfileFragment injectors
   * receive.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Java picks an inject overload from the static type at the call site. A
   * LinkedLoyaltyCardsActivity held in a BaseActivity variable therefore lands here and gets only
   * the ten base members, not its seventeen.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the listener provider shared with BaseFragment.
   */
  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  /**
   * Fills only the members that the BaseFragment injector was built with, which is the fragment
   * listener.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Each activity overload below uses its own injector. All of them except
   * LinkedLoyaltyCardsActivity get the same twelve providers.
   */
  @Override
  public void inject(AddLoyalityCardBarcodeActivity addLoyalityCardBarcodeActivity) {
    addLoyalityCardBarcodeActivityMembersInjector.injectMembers(addLoyalityCardBarcodeActivity);
  }

  @Override
  public void inject(AddLoyaltyCardActivity addLoyaltyCardActivity) {
    addLoyaltyCardActivityMembersInjector.injectMembers(addLoyaltyCardActivity);
  }

  @Override
  public void inject(BaseRetailersActivity baseRetailersActivity) {
    baseRetailersActivityMembersInjector.injectMembers(baseRetailersActivity);
  }

  @Override
  public void inject(FindRetailersActivity findRetailersActivity) {
    findRetailersActivityMembersInjector.injectMembers(findRetailersActivity);
  }

  @Override
  public void inject(FullRetailersListActivity fullRetailersListActivity) {
    fullRetailersListActivityMembersInjector.injectMembers(fullRetailersListActivity);
  }

  /**
   * The only overload that supplies the linking, fetch and rating dependencies.
   */
  @Override
  public void inject(LinkedLoyaltyCardsActivity linkedLoyaltyCardsActivity) {
    linkedLoyaltyCardsActivityMembersInjector.injectMembers(linkedLoyaltyCardsActivity);
  }

  /**
   * CompleteProfileFragment has its own overload, so a reference with static type
   * CompleteProfileFragment receives six members rather than just the fragment listener.
   */
  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  /**
   * Each view overload delegates to the injector built near the end of initialize().
   */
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
   * Collects the two inputs. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private so that builder() is the only entry point.
     */
    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException, so a missing module is caught at the call
     * site rather than inside build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null check as activityModule(). The component holds this AppComponent through
     * every adapter provider.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type. An IllegalStateException here means a setter was never called,
     * because the setters themselves already refuse null.
     */
    public LoyaltyCardsComponent build() {
      // The message names the missing type by its canonical class name.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself, and initialize() reads both fields from it.
      return new DaggerLoyaltyCardsComponent(this);
    }
  }

  /**
   * Wraps AppComponent.getLoyaltyCardsManager(). It is the eleventh argument for the six card and
   * retailer activity injectors.
   */
  private static class LoyaltyCardsManagerProvider
      implements Provider<LoyaltyCardsManager> {
    private final AppComponent appComponent;

    LoyaltyCardsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls AppComponent on every get(). If that call returns null, checkNotNull throws a
     * NullPointerException at injection time.
     */
    @Override
    public LoyaltyCardsManager get() {
      return Preconditions.checkNotNull(
          appComponent.getLoyaltyCardsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.obveFen() and supplies the second argument of every activity injector.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      return Preconditions.checkNotNull(
          appComponent.obveFen(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps accountRepository(), which is the third base argument.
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
   * Wraps getFirebase(), which is the fourth base argument.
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
   * Wraps logOutUsecase(), which is the fifth base argument.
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
   * The first of the three ccpa switch adapters, supplying argument six of the base list. All
   * three return Preference<Boolean>, so only the AppComponent method each one calls tells them
   * apart.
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

  /**
   * Supplies argument seven of the base list.
   */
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

  /**
   * Supplies argument eight of the base list.
   */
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
   * Wraps huggiesUrlses(). This list provider is argument nine for activities and is also used by
   * CompleteProfileFragment.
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
   * Argument ten for activities, and also read by the EditProfileView and CompleteProfileFragment
   * injectors.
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
   * Reaches only the LinkedLoyaltyCardsActivity injector.
   */
  private static class LinkingLoyaltyCardUseCaseProvider
      implements Provider<LinkingLoyaltyCardUseCase> {
    private final AppComponent appComponent;

    LinkingLoyaltyCardUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LinkingLoyaltyCardUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.linkingLoyaltyCardUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The twelfth argument for each card and retailer activity injector.
   */
  private static class CompositeLoyaltyCardsListenerProvider
      implements Provider<CompositeLoyaltyCardsListener> {
    private final AppComponent appComponent;

    CompositeLoyaltyCardsListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CompositeLoyaltyCardsListener get() {
      return Preconditions.checkNotNull(
          appComponent.compositeLoyaltyCardsListener(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns a ValidatePatternUsecase like six other adapters here. Which rule it carries depends
   * only on validateFirstNameUsecase(). It is used by RegisterProfileView, EditProfileView,
   * EditChildView and EditShippingAddressView.
   */
  private static class ValidateFirstNameUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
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

  /**
   * Used by RegisterProfileView, EditProfileView and EditShippingAddressView.
   */
  private static class ValidateLastNameUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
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
   * Used by RegisterProfileView and EditProfileView.
   */
  private static class ValidateBirthdayUsecaseProvider
      implements Provider<ValidateBirthdayUsecase> {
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
          appComponent.validateChildBirthdayUsecase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The one provider passed to all five view injectors.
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

  /**
   * Used by EditEmailPasswordView and EditProfileView.
   */
  private static class ValidateEmailUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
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

  /**
   * Used only by EditEmailPasswordView.
   */
  private static class ValidatePasswordUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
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
   * Used by EditProfileView and EditShippingAddressView.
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
   * Used by EditProfileView and EditShippingAddressView.
   */
  private static class ValidateStateUsecaseProvider
      implements Provider<ValidateStateUsecase> {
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
   * Reaches only the CompleteProfileFragment injector.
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
   * Reaches only the CompleteProfileFragment injector.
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
   * The only non-validator dependency of EditChildView.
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
   * Used only by EditShippingAddressView, fifth in its argument list.
   */
  private static class ValidateAddress1UsecaseProvider
      implements Provider<ValidatePatternUsecase> {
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

  /**
   * Used only by EditShippingAddressView, sixth in its argument list.
   */
  private static class ValidateAddress2UsecaseProvider
      implements Provider<ValidatePatternUsecase> {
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
   * Used only by EditShippingAddressView, seventh in its argument list.
   */
  private static class ValidateCityUsecaseProvider
      implements Provider<ValidatePatternUsecase> {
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
   * Used only by the LinkedLoyaltyCardsActivity injector.
   */
  private static class FetchLoyaltyCardsUseCaseProvider
      implements Provider<FetchLoyaltyCardsUseCase> {
    private final AppComponent appComponent;

    FetchLoyaltyCardsUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FetchLoyaltyCardsUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.fetchLoyaltyCardsUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shares the type Preference<Boolean> with the three ccpa switch adapters, but is used only by
   * LinkedLoyaltyCardsActivity.
   */
  private static class IsAppRatedProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    IsAppRatedProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.isAppRated(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The first of the two Preference<String> adapters, and the sixteenth argument of the
   * LinkedLoyaltyCardsActivity injector.
   */
  private static class RatingDisplayedTimeProvider implements Provider<Preference<String>> {
    private final AppComponent appComponent;

    RatingDisplayedTimeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<String> get() {
      return Preconditions.checkNotNull(
          appComponent.ratingDisplayedTime(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The last argument, the seventeenth, of the LinkedLoyaltyCardsActivity injector.
   */
  private static class AppRatedVersionProvider implements Provider<Preference<String>> {
    private final AppComponent appComponent;

    AppRatedVersionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<String> get() {
      return Preconditions.checkNotNull(
          appComponent.appRatedVersion(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
