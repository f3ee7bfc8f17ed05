/*
 * Assembles the dependency graph for the settings screen and for the profile, registration and
 * base UI types that share it, as a Dagger component. A caller fills the nested Builder with an
 * ActivityModule and an AppComponent, and build() refuses to continue until both are present; the
 * private constructor then runs initialize once. initialize turns each AppComponent method into a
 * Provider that rejects null, and takes FragmentManager, the fragment listener and the activity
 * from ActivityModule factories. It then feeds these providers into one MembersInjector per
 * injectable type, and each inject overload hands its argument to the matching injector.
 */
package com.talridex.huggiesrewards.ui.settings;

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
import com.obvefen.api.message.MessagesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Every field below is written once, inside initialize, and only read afterwards. No provider here
 * stores what it returns. Providers backed by AppComponent call the matching AppComponent method
 * on every get(), so whether two requests see the same object depends on AppComponent, not on this
 * class.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Shared by three users: the BaseActivity injector, the CompleteProfileFragment injector and the
   * SettingsActivity injector, and fragmentManager() returns its value directly.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  /**
   * Combines ten providers into the injector used by inject(BaseActivity). SettingsActivity's
   * injector takes the same ten, in the same order, plus one more.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Comes from ActivityModule rather than AppComponent. It is shared by the BaseFragment,
   * BaseDialogFragment and CompleteProfileFragment injectors, so all three receive listeners from
   * the same source.
   */
  private Provider<BaseFragment.Listener> fragmentListenerProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  /**
   * Several fields share the type Provider<ValidatePatternUsecase>. The only thing that tells them
   * apart is which AppComponent method their get() calls, so swapping two of them in an injector's
   * argument list would still compile but would give a view the wrong validator.
   */
  private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * Passed to four injectors: RegisterProfileView, EditEmailPasswordView, EditProfileView and
   * EditShippingAddressView. Changing what AppComponent returns for it affects all of those views.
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
   * Used only by activity(); none of the injectors in initialize receive it.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private Provider<MessagesManager> messagesManagerProvider;

  /**
   * Built last in initialize because it needs messagesManagerProvider, which is assigned just
   * before it.
   */
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * set before this runs.
   */
  private DaggerSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each MembersInjector.create call receives the current values
   * of the provider fields, so every provider must be assigned before the injector that lists it.
   * Moving an injector above one of its providers would pass null into that injector.
   */
  private void initialize(final Builder builder) {

    // Wraps the activity module in a factory. Later calls to get() go through that factory rather
    // than through this class.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);
    // Each anonymous provider of this shape captures builder.appComponent in a field when it is
    // created. After that, get() depends only on that captured reference, not on the builder.
    this.obveFenProvider =
        new Provider<ObveFen>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ObveFen get() {
            // Asked again on every get(), so a fresh lookup happens each time a consumer requests
            // an ObveFen.
            ObveFen instance = appComponent.obveFen();
            // A null from AppComponent is turned into a NullPointerException with a fixed message
            // here. This makes the failure surface at injection time instead of leaving a null
            // field in the target for later code to trip over.
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // Same pattern as above: it forwards to accountRepository() and throws NullPointerException if
    // that returns null.
    this.accountRepositoryProvider =
        new Provider<Repository<Account>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Repository<Account> get() {
            Repository<Account> instance = appComponent.accountRepository();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.getFirebaseProvider =
        new Provider<FirebaseAnalytics>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FirebaseAnalytics get() {
            FirebaseAnalytics instance = appComponent.getFirebase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.logOutUsecaseProvider =
        new Provider<LogOutUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LogOutUsecase get() {
            LogOutUsecase instance = appComponent.logOutUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // The three Preference<Boolean> providers below have identical types and differ only in which
    // AppComponent method they call. Their position in each injector's argument list is what
    // routes each one to the right field.
    this.ccpaFirebaseSwitchProvider =
        new Provider<Preference<Boolean>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preference<Boolean> get() {
            Preference<Boolean> instance = appComponent.ccpaFirebaseSwitch();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.ccpaKochavaSwitchProvider =
        new Provider<Preference<Boolean>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preference<Boolean> get() {
            Preference<Boolean> instance = appComponent.ccpaKochavaSwitch();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.ccpaNmcSwitchProvider =
        new Provider<Preference<Boolean>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preference<Boolean> get() {
            Preference<Boolean> instance = appComponent.ccpaNmcSwitch();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // Forwards to huggiesUrlses(), and the resulting list reaches the BaseActivity,
    // CompleteProfileFragment and SettingsActivity injectors. A null list fails here instead of
    // inside those types.
    this.huggiesUrlsesProvider =
        new Provider<List<HuggiesUrls>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public List<HuggiesUrls> get() {
            List<HuggiesUrls> instance = appComponent.huggiesUrlses();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // The locale resolver is used more widely than most providers here: it goes to the
    // BaseActivity, EditProfileView, CompleteProfileFragment and SettingsActivity injectors.
    this.localeResolverProvider =
        new Provider<LocaleResolver>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocaleResolver get() {
            LocaleResolver instance = appComponent.localeResolver();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // All ten providers this needs have been assigned by this point, which is why it appears after
    // localeResolverProvider and not earlier.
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
    // Created after the BaseActivity injector because nothing before this point needs it. The
    // three fragment injectors that use it come right after.
    this.fragmentListenerProvider =
        ActivityModule_FragmentListenerFactory.create(builder.activityModule);
    // BaseFragment needs only the listener, so its injector takes a single provider.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(fragmentListenerProvider);
    // Built from the same listener provider as BaseFragment, so dialogs and fragments are wired to
    // the same listener source.
    this.baseDialogFragmentMembersInjector =
        BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
    // The first-name validator is shared by the RegisterProfileView, EditProfileView,
    // EditChildView and EditShippingAddressView injectors.
    this.validateFirstNameUsecaseProvider =
        new Provider<ValidatePatternUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidatePatternUsecase get() {
            ValidatePatternUsecase instance = appComponent.validateFirstNameUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.validateLastNameUsecaseProvider =
        new Provider<ValidatePatternUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidatePatternUsecase get() {
            ValidatePatternUsecase instance = appComponent.validateLastNameUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.validateBirthdayUsecaseProvider =
        new Provider<ValidateBirthdayUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidateBirthdayUsecase get() {
            ValidateBirthdayUsecase instance = appComponent.validateBirthdayUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.validateChildBirthdayUsecaseProvider =
        new Provider<ValidateChildBirthdayUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidateChildBirthdayUsecase get() {
            ValidateChildBirthdayUsecase instance = appComponent.validateChildBirthdayUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.validationMessagesUsecaseProvider =
        new Provider<ValidationMessagesUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidationMessagesUsecase get() {
            ValidationMessagesUsecase instance = appComponent.validationMessagesUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // Registration uses the first-name, last-name, birthday and child-birthday validators together
    // with the shared validation messages. All five providers are assigned just above.
    this.registerProfileViewMembersInjector =
        RegisterProfileView_MembersInjector.create(
            validateFirstNameUsecaseProvider,
            validateLastNameUsecaseProvider,
            validateBirthdayUsecaseProvider,
            validateChildBirthdayUsecaseProvider,
            validationMessagesUsecaseProvider);
    this.validateEmailUsecaseProvider =
        new Provider<ValidatePatternUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidatePatternUsecase get() {
            ValidatePatternUsecase instance = appComponent.validateEmailUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.validatePasswordUsecaseProvider =
        new Provider<ValidatePatternUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidatePatternUsecase get() {
            ValidatePatternUsecase instance = appComponent.validatePasswordUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // Reuses validationMessagesUsecaseProvider, created earlier, alongside the two new email and
    // password validators.
    this.editEmailPasswordViewMembersInjector =
        EditEmailPasswordView_MembersInjector.create(
            validateEmailUsecaseProvider,
            validatePasswordUsecaseProvider,
            validationMessagesUsecaseProvider);
    this.validatePostalCodeUsecaseProvider =
        new Provider<ValidatePostalCodeUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidatePostalCodeUsecase get() {
            ValidatePostalCodeUsecase instance = appComponent.validatePostalCodeUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.validateStateUsecaseProvider =
        new Provider<ValidateStateUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidateStateUsecase get() {
            ValidateStateUsecase instance = appComponent.validateStateUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // Needs the postal-code and state validators, which is why their providers are assigned just
    // above. It also picks up the email validator, created for the EditEmailPasswordView injector,
    // and the locale resolver, created before the BaseActivity injector.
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
        new Provider<ChildProfilePhotoManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ChildProfilePhotoManager get() {
            ChildProfilePhotoManager instance = appComponent.childProfilePhotoManager();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // The child view combines the child-birthday and first-name validators with the photo manager
    // provider assigned just above.
    this.editChildViewMembersInjector =
        EditChildView_MembersInjector.create(
            validateChildBirthdayUsecaseProvider,
            validateFirstNameUsecaseProvider,
            validationMessagesUsecaseProvider,
            childProfilePhotoManagerProvider);
    this.validateAddress1UsecaseProvider =
        new Provider<ValidatePatternUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidatePatternUsecase get() {
            ValidatePatternUsecase instance = appComponent.validateAddress1Usecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.validateAddress2UsecaseProvider =
        new Provider<ValidatePatternUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidatePatternUsecase get() {
            ValidatePatternUsecase instance = appComponent.validateAddress2Usecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.validateCityUsecaseProvider =
        new Provider<ValidatePatternUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ValidatePatternUsecase get() {
            ValidatePatternUsecase instance = appComponent.validateCityUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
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
        new Provider<RegisterUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RegisterUsecase get() {
            RegisterUsecase instance = appComponent.registerUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    this.updateAccountUsecaseProvider =
        new Provider<UpdateAccountUsecase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UpdateAccountUsecase get() {
            UpdateAccountUsecase instance = appComponent.updateAccountUsecase();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // Mixes providers from both sources: the listener and FragmentManager come from
    // ActivityModule, while the register and update use cases, URL list and locale resolver come
    // from AppComponent.
    this.completeProfileFragmentMembersInjector =
        CompleteProfileFragment_MembersInjector.create(
            fragmentListenerProvider,
            fragmentManagerProvider,
            registerUsecaseProvider,
            updateAccountUsecaseProvider,
            huggiesUrlsesProvider,
            localeResolverProvider);
    // Only activity() reads this provider, so it can be assigned late without affecting any
    // injector.
    this.baseActivityProvider =
        ActivityModule_BaseActivityFactory.create(builder.activityModule);
    this.messagesManagerProvider =
        new Provider<MessagesManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MessagesManager get() {
            MessagesManager instance = appComponent.messagesManager();
            if (instance == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return instance;
          }
        };
    // The first ten arguments match the BaseActivity injector's list exactly.
    // messagesManagerProvider is appended last.
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(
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
            messagesManagerProvider);
  }

  /**
   * Fills SettingsActivity's fields through its own injector, which also sets the messages
   * manager.
   */
  @Override
  public void inject(SettingsActivity settingActivity) {
    settingsActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
  }

  /**
   * Overloads are picked by the argument's compile-time type. A reference declared as BaseActivity
   * comes here and gets only the ten BaseActivity bindings, not the messages manager.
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
  public void inject(BaseDialogFragment baseDialogFragment) {
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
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

  /**
   * Each call delegates to the ActivityModule factory. This class adds no caching of its own.
   */
  @Override
  public BaseActivity activity() {
    return baseActivityProvider.get();
  }

  /**
   * Returns from the same provider that was injected into BaseActivity, SettingsActivity and
   * CompleteProfileFragment.
   */
  @Override
  public FragmentManager fragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Collects the two required inputs. The outer class reads its private fields directly in
   * initialize, which Java permits for a nested class.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private so that instances come only from DaggerSettingsComponent.builder().
     */
    private Builder() {}

    /**
     * Checks ActivityModule first, so when both inputs are missing the message names that one, for
     * example "com.talridex.huggiesrewards.ui.ActivityModule must be set". Calling build again on
     * the same builder creates a separate component with new providers.
     */
    public SettingsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    /**
     * Rejects null right away via Preconditions.checkNotNull, so build() can only ever fail
     * because a setter was never called. Calling it again replaces the earlier module. It returns
     * this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as activityModule: null is rejected at once, a later call overwrites the
     * value, and the builder is returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
