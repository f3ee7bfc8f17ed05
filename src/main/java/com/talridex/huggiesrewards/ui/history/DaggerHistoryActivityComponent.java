/*
 * Assembles the object graph for the history screen. The Builder collects an AppComponent, an
 * ActivityModule and an optional HistoryMergerModule, and the private constructor's initialize
 * step turns them into Provider and MembersInjector fields, once. Each inject overload hands its
 * target to the matching injector, which pulls values from its providers at that moment. The three
 * accessor methods return a provider's current value. Values from the AppComponent pass through
 * the small adapter classes at the bottom, which call one AppComponent method per get() and reject
 * a null result. Call build() before anything else, and keep initialize's assignments in an order
 * that sets each provider before its first consumer.
 */
package com.talridex.huggiesrewards.ui.history;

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
import com.talridex.huggiesrewards.domain.history.HistoryMerger;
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
import com.obvefen.api.transaction.TransactionsManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerHistoryActivityComponent implements HistoryActivityComponent {
  /**
   * Shared by three injectors (BaseActivity, CompleteProfileFragment and HistoryActivity) and by
   * fragmentManager(). Its values come from the ActivityModule, not the AppComponent.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * These three Preference<Boolean> switch providers share one type. They are told apart only by
   * the AppComponent method their adapter calls and by their position in the create calls, so
   * swapping two of them still compiles but wires the wrong switch.
   */
  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  /**
   * The adapter behind this provider rejects a null list, but an empty list passes through
   * unchanged to the BaseActivity, CompleteProfileFragment and HistoryActivity injectors.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  /**
   * One provider serves four injectors: BaseActivity, EditProfileView, CompleteProfileFragment and
   * HistoryActivity.
   */
  private Provider<LocaleResolver> localeResolverProvider;

  /**
   * Fills BaseActivity fields from ten providers when inject(BaseActivity) is called; it holds
   * providers, not values, so each injection fetches afresh.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Comes from the ActivityModule and is reused by four injectors: BaseFragment,
   * BaseDialogFragment, CompleteProfileFragment and HistoryFragment.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Seven fields share the type Provider<ValidatePatternUsecase>: first name, last name, email,
   * password, address1, address2 and city. The compiler cannot catch a mix-up between them, so
   * argument order in each injector create call is the only thing that picks the right validator.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Passed to five view injectors: RegisterProfileView, EditEmailPasswordView, EditProfileView,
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

  /**
   * Used only by the EditChildView injector.
   */
  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private MembersInjector<EditChildView> editChildViewMembersInjector;

  private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;

  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  /**
   * This injector mixes ActivityModule providers (listener and fragment manager) with AppComponent
   * providers (register and update use cases, URL list, locale).
   */
  private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;

  /**
   * Read only by activity(); no injector receives it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  /**
   * Receives the same ten providers, in the same order, as the BaseActivity injector.
   */
  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  private Provider<ReceiptListenerProxy> receiptListenerProxyProvider;

  private Provider<TransactionsManager> transactionsManagerProvider;

  private Provider<ReceiptsManager> receiptsManagerProvider;

  /**
   * Built from the HistoryMergerModule and three AppComponent providers. It is read by
   * historyMerger() and by the HistoryFragment injector.
   */
  private Provider<HistoryMerger> historyMergerProvider;

  /**
   * Takes the fragment listener, the receipt listener proxy, the transactions and receipts
   * managers, and the merger provider.
   */
  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, after its checks, so initialize can rely on the
   * builder's three fields being non-null.
   */
  private DaggerHistoryActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with all three fields unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Steps run top to bottom, and each create call receives the field values as they stand at
    // that moment. Moving the fragmentListenerProvider assignment below the BaseFragment injector,
    // for example, would hand that injector a null field.
    this.fragmentManagerProvider = ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // Adapters only store the AppComponent reference here. No AppComponent method runs until some
    // get() call, so a null from the AppComponent surfaces at injection or accessor time, not
    // inside build().
    this.obveFenProvider = new com_talridex_huggiesrewards_AppComponent_obveFen(builder.appComponent);
    this.accountRepositoryProvider = new com_talridex_huggiesrewards_AppComponent_accountRepository(builder.appComponent);
    this.getFirebaseProvider = new com_talridex_huggiesrewards_AppComponent_getFirebase(builder.appComponent);
    this.logOutUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_logOutUsecase(builder.appComponent);
    this.ccpaFirebaseSwitchProvider = new com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(builder.appComponent);
    this.ccpaKochavaSwitchProvider = new com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(builder.appComponent);
    this.ccpaNmcSwitchProvider = new com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(builder.appComponent);
    this.huggiesUrlsesProvider = new com_talridex_huggiesrewards_AppComponent_huggiesUrlses(builder.appComponent);
    this.localeResolverProvider = new com_talridex_huggiesrewards_AppComponent_localeResolver(builder.appComponent);
    // Ten providers in a fixed order. Three of them share Preference<Boolean>, so only position
    // distinguishes those.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, getFirebaseProvider, logOutUsecaseProvider, ccpaFirebaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider);
    this.fragmentListenerProvider = ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    // The BaseFragment and BaseDialogFragment injectors both take only the fragment listener
    // provider assigned just above.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
    this.baseDialogFragmentMembersInjector = BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    // Each validator provider is created once and reused by every view injector below that needs
    // it, rather than one copy per view.
    this.validateFirstNameUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(builder.appComponent);
    this.validateLastNameUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(builder.appComponent);
    this.validateBirthdayUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(builder.appComponent);
    this.validateChildBirthdayUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(builder.appComponent);
    this.validationMessagesUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(builder.appComponent);
    // Uses first and last name, adult and child birthday validators, plus the shared messages
    // provider.
    this.registerProfileViewMembersInjector = RegisterProfileView_MembersInjector.create(validateFirstNameUsecaseProvider, validateLastNameUsecaseProvider, validateBirthdayUsecaseProvider, validateChildBirthdayUsecaseProvider, validationMessagesUsecaseProvider);
    this.validateEmailUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(builder.appComponent);
    this.validatePasswordUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(builder.appComponent);
    // Email and password providers are assigned just above because this is their first consumer;
    // the EditProfileView injector later reuses the email one.
    this.editEmailPasswordViewMembersInjector = EditEmailPasswordView_MembersInjector.create(validateEmailUsecaseProvider, validatePasswordUsecaseProvider, validationMessagesUsecaseProvider);
    this.validatePostalCodeUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(builder.appComponent);
    this.validateStateUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateStateUsecase(builder.appComponent);
    // Eight arguments, reusing the email, first-name, last-name, birthday and messages providers
    // already built, plus postal code, state and the locale resolver.
    this.editProfileViewMembersInjector = EditProfileView_MembersInjector.create(validateEmailUsecaseProvider, validateFirstNameUsecaseProvider, validateLastNameUsecaseProvider, validatePostalCodeUsecaseProvider, validateStateUsecaseProvider, validateBirthdayUsecaseProvider, validationMessagesUsecaseProvider, localeResolverProvider);
    this.childProfilePhotoManagerProvider = new com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(builder.appComponent);
    // The child photo manager is assigned directly above because this injector is its only
    // consumer.
    this.editChildViewMembersInjector = EditChildView_MembersInjector.create(validateChildBirthdayUsecaseProvider, validateFirstNameUsecaseProvider, validationMessagesUsecaseProvider, childProfilePhotoManagerProvider);
    this.validateAddress1UsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(builder.appComponent);
    this.validateAddress2UsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(builder.appComponent);
    this.validateCityUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_validateCityUsecase(builder.appComponent);
    // Five of these eight arguments share the type ValidatePatternUsecase (first name, last name,
    // address1, address2, city). Keep their order matched to the injector's parameters.
    this.editShippingAddressViewMembersInjector = EditShippingAddressView_MembersInjector.create(validateFirstNameUsecaseProvider, validateLastNameUsecaseProvider, validatePostalCodeUsecaseProvider, validateStateUsecaseProvider, validateAddress1UsecaseProvider, validateAddress2UsecaseProvider, validateCityUsecaseProvider, validationMessagesUsecaseProvider);
    this.registerUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_registerUsecase(builder.appComponent);
    this.updateAccountUsecaseProvider = new com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(builder.appComponent);
    // Both ActivityModule providers, the fragment listener and the fragment manager, are already
    // assigned, so this can come after the view injectors.
    this.completeProfileFragmentMembersInjector = CompleteProfileFragment_MembersInjector.create(fragmentListenerProvider, fragmentManagerProvider, registerUsecaseProvider, updateAccountUsecaseProvider, huggiesUrlsesProvider, localeResolverProvider);
    // Placed late since only activity() reads it and no create call takes it.
    this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);
    // Mirrors the BaseActivity injector's argument list exactly. A change to one list without the
    // other leaves the two activity types wired differently.
    this.historyActivityMembersInjector = HistoryActivity_MembersInjector.create(fragmentManagerProvider, obveFenProvider, accountRepositoryProvider, getFirebaseProvider, logOutUsecaseProvider, ccpaFirebaseSwitchProvider, ccpaKochavaSwitchProvider, ccpaNmcSwitchProvider, huggiesUrlsesProvider, localeResolverProvider);
    // These three must be set before the merger factory below reads them.
    this.receiptListenerProxyProvider = new com_talridex_huggiesrewards_AppComponent_receiptListenerProxy(builder.appComponent);
    this.transactionsManagerProvider = new com_talridex_huggiesrewards_AppComponent_transactionsManager(builder.appComponent);
    this.receiptsManagerProvider = new com_talridex_huggiesrewards_AppComponent_receiptsManager(builder.appComponent);
    // builder.historyMergerModule is never null here, because build() substitutes a default module
    // when none was set.
    this.historyMergerProvider = HistoryMergerModule_HistoryMergerFactory.create(builder.historyMergerModule, transactionsManagerProvider, receiptsManagerProvider, receiptListenerProxyProvider);
    // The fragment receives the same transactions, receipts and proxy provider objects that feed
    // the merger, so both draw from the same AppComponent methods.
    this.historyFragmentMembersInjector = HistoryFragment_MembersInjector.create(fragmentListenerProvider, receiptListenerProxyProvider, transactionsManagerProvider, receiptsManagerProvider, historyMergerProvider);
  }

  /**
   * Delegates to the ActivityModule factory on every call; this class keeps no cached value.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Each call goes through the provider again, which in turn calls the two manager adapters and
   * the proxy adapter.
   */
  @Override
  public HistoryMerger historyMerger() {
    return historyMergerProvider.get();
  }

  /**
   * Overloads are picked by the argument's declared type at compile time. An object held in a
   * BaseActivity-typed variable lands here even if its runtime class has its own overload below.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Fills only what the BaseDialogFragment injector knows about, which is the fragment listener.
   */
  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  /**
   * Same single-provider injection as the dialog overload, through a separate injector.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Uses the HistoryActivity injector, whose provider list matches the BaseActivity one.
   */
  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityMembersInjector.injectMembers(historyActivity);
  }

  /**
   * This is the only entry point that pulls the receipt and transaction providers plus the merger
   * into a target.
   */
  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  /**
   * Injection here calls the register and update use case adapters, so a null from either
   * AppComponent method throws at this moment.
   */
  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  /**
   * Pulls the child birthday, first-name and messages validators plus the photo manager into the
   * view.
   */
  @Override
  public void inject(EditChildView editChildView) {
    editChildViewMembersInjector.injectMembers(editChildView);
  }

  /**
   * Fills the view from the email, password and messages providers.
   */
  @Override
  public void inject(EditEmailPasswordView editEmailPasswordView) {
    editEmailPasswordViewMembersInjector.injectMembers(editEmailPasswordView);
  }

  /**
   * Also resolves the locale resolver alongside the validators for this view.
   */
  @Override
  public void inject(EditProfileView editProfileView) {
    editProfileViewMembersInjector.injectMembers(editProfileView);
  }

  /**
   * Resolves eight providers for the address view; a null from any one of their AppComponent
   * methods aborts the injection with NullPointerException.
   */
  @Override
  public void inject(EditShippingAddressView editShippingAddressView) {
    editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
  }

  /**
   * Resolves the five providers given to the RegisterProfileView injector.
   */
  @Override
  public void inject(RegisterProfileView registerProfileView) {
    registerProfileViewMembersInjector.injectMembers(registerProfileView);
  }

  /**
   * Holds the three inputs until build(); the component reads them only during construction.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ActivityModule activityModule;

    private HistoryMergerModule historyMergerModule;

    private Builder() {
    }

    /**
     * Checks run in a set order: ActivityModule first, then the merger default, then the
     * AppComponent. With both required inputs missing, the exception names ActivityModule.
     */
    public HistoryActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // This default is written back into the builder. A second build() on the same builder
      // therefore reuses this module instead of making another, while still producing a separate
      // component.
      if (historyMergerModule == null) {
        this.historyMergerModule = new HistoryMergerModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here through checkNotNull rather than later in build(). Calling the
      // setter again replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Optional. Skipping it lets build() create a default module; passing null is rejected
     * immediately.
     */
    public Builder historyMergerModule(HistoryMergerModule historyMergerModule) {
      this.historyMergerModule = Preconditions.checkNotNull(historyMergerModule);
      return this;
    }
  }

  /**
   * Each adapter class has the same shape: it keeps the AppComponent, and every get() calls one
   * AppComponent method and throws NullPointerException if that method returned null. Nothing is
   * cached here, so repeated get() calls reach the AppComponent each time.
   */
  private static class com_talridex_huggiesrewards_AppComponent_obveFen implements Provider<ObveFen> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_obveFen(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      // Feeds the BaseActivity and HistoryActivity injectors only.
      ObveFen obveFen = appComponent.obveFen();
      if (obveFen == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return obveFen;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_accountRepository implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_accountRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      // The account repository goes to the two activity injectors and nowhere else in this graph.
      Repository<Account> repository = appComponent.accountRepository();
      if (repository == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return repository;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_getFirebase implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_getFirebase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      // The analytics instance is another value consumed only by the two activity injectors.
      FirebaseAnalytics firebaseAnalytics = appComponent.getFirebase();
      if (firebaseAnalytics == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return firebaseAnalytics;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_logOutUsecase implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_logOutUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      // The logout use case is requested during both activity injections, so a null here stops
      // either one.
      LogOutUsecase logOutUsecase = appComponent.logOutUsecase();
      if (logOutUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return logOutUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaFirebaseSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // The first of the three switch adapters; it differs from the next two only in the
      // AppComponent method it calls.
      Preference<Boolean> booleanPreference = appComponent.ccpaFirebaseSwitch();
      if (booleanPreference == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return booleanPreference;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaKochavaSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // Same type as the neighbouring switch adapters; only the method name separates them.
      Preference<Boolean> booleanPreference = appComponent.ccpaKochavaSwitch();
      if (booleanPreference == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return booleanPreference;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_ccpaNmcSwitch(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      // The last switch adapter, third in the activity injectors' switch arguments.
      Preference<Boolean> booleanPreference = appComponent.ccpaNmcSwitch();
      if (booleanPreference == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return booleanPreference;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_huggiesUrlses implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_huggiesUrlses(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      // Only null is rejected; an empty list is returned as is.
      List<HuggiesUrls> huggiesUrlses = appComponent.huggiesUrlses();
      if (huggiesUrlses == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return huggiesUrlses;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_localeResolver implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_localeResolver(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      // The locale resolver is fetched during BaseActivity, EditProfileView,
      // CompleteProfileFragment and HistoryActivity injection.
      LocaleResolver localeResolver = appComponent.localeResolver();
      if (localeResolver == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return localeResolver;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateFirstNameUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // The first-name validator reaches four view injectors: register, edit profile, edit child
      // and shipping address.
      ValidatePatternUsecase validatePatternUsecase = appComponent.validateFirstNameUsecase();
      if (validatePatternUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validatePatternUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateLastNameUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // The last-name validator goes to register, edit profile and shipping address views.
      ValidatePatternUsecase validatePatternUsecase = appComponent.validateLastNameUsecase();
      if (validatePatternUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validatePatternUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase implements Provider<ValidateBirthdayUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateBirthdayUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateBirthdayUsecase get() {
      // The adult birthday validator, used by RegisterProfileView and EditProfileView.
      ValidateBirthdayUsecase validateBirthdayUsecase = appComponent.validateBirthdayUsecase();
      if (validateBirthdayUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validateBirthdayUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase implements Provider<ValidateChildBirthdayUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateChildBirthdayUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateChildBirthdayUsecase get() {
      // The child birthday validator, used by RegisterProfileView and EditChildView.
      ValidateChildBirthdayUsecase validateChildBirthdayUsecase = appComponent.validateChildBirthdayUsecase();
      if (validateChildBirthdayUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validateChildBirthdayUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase implements Provider<ValidationMessagesUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validationMessagesUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidationMessagesUsecase get() {
      // The widest-shared validation provider, fetched by all five view injectors.
      ValidationMessagesUsecase validationMessagesUsecase = appComponent.validationMessagesUsecase();
      if (validationMessagesUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validationMessagesUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateEmailUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateEmailUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // The email validator is used by EditEmailPasswordView and EditProfileView.
      ValidatePatternUsecase validatePatternUsecase = appComponent.validateEmailUsecase();
      if (validatePatternUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validatePatternUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validatePasswordUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // The password validator has a single consumer, EditEmailPasswordView.
      ValidatePatternUsecase validatePatternUsecase = appComponent.validatePasswordUsecase();
      if (validatePatternUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validatePatternUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase implements Provider<ValidatePostalCodeUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validatePostalCodeUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePostalCodeUsecase get() {
      // The postal code validator, shared by the edit profile and shipping address views.
      ValidatePostalCodeUsecase validatePostalCodeUsecase = appComponent.validatePostalCodeUsecase();
      if (validatePostalCodeUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validatePostalCodeUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateStateUsecase implements Provider<ValidateStateUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateStateUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidateStateUsecase get() {
      // The state validator goes to the same two views as the postal code one.
      ValidateStateUsecase validateStateUsecase = appComponent.validateStateUsecase();
      if (validateStateUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validateStateUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager implements Provider<ChildProfilePhotoManager> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_childProfilePhotoManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChildProfilePhotoManager get() {
      // The photo manager is fetched only when an EditChildView is injected.
      ChildProfilePhotoManager childProfilePhotoManager = appComponent.childProfilePhotoManager();
      if (childProfilePhotoManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return childProfilePhotoManager;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateAddress1Usecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // The first of three address-related validators used only by the shipping address view.
      ValidatePatternUsecase validatePatternUsecase = appComponent.validateAddress1Usecase();
      if (validatePatternUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validatePatternUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateAddress2Usecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // The second address line validator, positioned right after address1 in the shipping
      // injector.
      ValidatePatternUsecase validatePatternUsecase = appComponent.validateAddress2Usecase();
      if (validatePatternUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validatePatternUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_validateCityUsecase implements Provider<ValidatePatternUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_validateCityUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValidatePatternUsecase get() {
      // The city validator is the last ValidatePatternUsecase argument of the shipping injector.
      ValidatePatternUsecase validatePatternUsecase = appComponent.validateCityUsecase();
      if (validatePatternUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return validatePatternUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_registerUsecase implements Provider<RegisterUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_registerUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterUsecase get() {
      // The register use case is requested only through CompleteProfileFragment injection.
      RegisterUsecase registerUsecase = appComponent.registerUsecase();
      if (registerUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return registerUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_updateAccountUsecase implements Provider<UpdateAccountUsecase> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_updateAccountUsecase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAccountUsecase get() {
      // The update use case likewise serves only CompleteProfileFragment.
      UpdateAccountUsecase updateAccountUsecase = appComponent.updateAccountUsecase();
      if (updateAccountUsecase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return updateAccountUsecase;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_receiptListenerProxy implements Provider<ReceiptListenerProxy> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_receiptListenerProxy(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReceiptListenerProxy get() {
      // The proxy goes both to the merger factory and directly to HistoryFragment.
      ReceiptListenerProxy receiptListenerProxy = appComponent.receiptListenerProxy();
      if (receiptListenerProxy == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return receiptListenerProxy;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_transactionsManager implements Provider<TransactionsManager> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_transactionsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TransactionsManager get() {
      // One of the merger factory's inputs, also injected straight into HistoryFragment.
      TransactionsManager transactionsManager = appComponent.transactionsManager();
      if (transactionsManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return transactionsManager;
    }
  }

  private static class com_talridex_huggiesrewards_AppComponent_receiptsManager implements Provider<ReceiptsManager> {
    private final AppComponent appComponent;

    com_talridex_huggiesrewards_AppComponent_receiptsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReceiptsManager get() {
      // Like the transactions adapter, this is read both when the merger is built and when
      // HistoryFragment is injected, so a null from receiptsManager() breaks both paths.
      ReceiptsManager receiptsManager = appComponent.receiptsManager();
      if (receiptsManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return receiptsManager;
    }
  }
}
