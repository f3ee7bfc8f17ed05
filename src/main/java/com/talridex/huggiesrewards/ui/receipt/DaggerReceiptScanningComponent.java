/*
 * Wires the receipt-scanning screens, their dialogs and a set of profile-editing views to
 * dependencies drawn from two sources: an ActivityModule for the activity, its FragmentManager and
 * the fragment listener, and an AppComponent for everything else. Builder collects both, build()
 * rejects a missing one, and the private constructor runs initialize once, which creates every
 * provider and then the member injectors that take them. Each provider is created once and shared,
 * so one validation-messages provider, for example, feeds five view injectors. Each inject
 * overload hands its argument to the matching member injector, and the two accessors read from
 * module-backed providers.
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

public final class DaggerReceiptScanningComponent implements ReceiptScanningComponent {
    /**
     * Every field below is assigned exactly once, inside initialize during construction, and none
     * is reassigned afterwards, so all of them are set by the time build() returns the component.
     */
    private Provider<Repository<Account>> accountRepositoryProvider;
    private MembersInjector<AddSectionHelperDialog> addSectionHelperDialogMembersInjector;
    private Provider<BaseActivity> baseActivityProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;
    private MembersInjector<BaseFragment> baseFragmentMembersInjector;
    private MembersInjector<BaseReceiptActivity> baseReceiptActivityMembersInjector;
    /**
     * Three of the six Preference<Boolean> providers in this class. Because they share one type,
     * only their position in each create call keeps them apart, so reordering arguments would
     * still compile but swap the switches.
     */
    private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;
    private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;
    private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;
    private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;
    private MembersInjector<CompleteProfileFragment> completeProfileFragmentMembersInjector;
    private MembersInjector<EditChildView> editChildViewMembersInjector;
    private MembersInjector<EditEmailPasswordView> editEmailPasswordViewMembersInjector;
    private MembersInjector<EditProfileView> editProfileViewMembersInjector;
    private MembersInjector<EditShippingAddressView> editShippingAddressViewMembersInjector;
    private Provider<FragmentManager> fragmentManagerProvider;
    private Provider<BaseFragment.Listener> fragmentListenerProvider;
    private MembersInjector<GalleryReceiptsReviewActivity> galleryReceiptsReviewActivityMembersInjector;
    private Provider<FirebaseAnalytics> getFirebaseProvider;
    /**
     * Supplies the URL list that the base activity, profile fragment and receipt activity
     * injectors all receive.
     */
    private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;
    private Provider<LocalReceiptManager> localReceiptManagerProvider;
    private Provider<LocaleResolver> localeResolverProvider;
    private Provider<LogOutUsecase> logOutUsecaseProvider;
    private MembersInjector<PendingReceiptDetailActivity> pendingReceiptDetailActivityMembersInjector;
    private MembersInjector<ReceiptScanningActivity> receiptScanningActivityMembersInjector;
    private Provider<ReceiptsManager> receiptsManagerProvider;
    private Provider<ReceiptListenerProxy> receiptListenerProxyProvider;
    private MembersInjector<ReceiptUploadingTipsDialog> receiptUploadingTipsDialogMembersInjector;
    private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;
    private Provider<RegisterUsecase> registerUsecaseProvider;
    /**
     * Onboarding flags. Each one reaches one of the two receipt dialog injectors and also the
     * scanning activity injector, so the dialog and the activity read the flag through the same
     * provider object.
     */
    private Provider<Preference<Boolean>> seenGiftReceiptUploadOnboardingProvider;
    private Provider<Preference<Boolean>> seenReceiptAddSectionOnboardingProvider;
    private Provider<Preference<Boolean>> seenReceiptUploadOnboardingProvider;
    private Provider<ObveFen> obveFenProvider;
    /**
     * A plain String provider, so nothing in its type tells it apart; it reaches only the scanning
     * and gallery injectors, by argument position.
     */
    private Provider<String> obveFenReceiptCampaignIdProvider;
    private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;
    /**
     * Seven providers share the ValidatePatternUsecase type (both address lines, city, email,
     * first name, last name, password). Each reads a different AppComponent method, so passing one
     * in another's slot would compile yet give a view the wrong validator.
     */
    private Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;
    private Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;
    private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;
    private Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;
    private Provider<ValidatePatternUsecase> validateCityUsecaseProvider;
    private Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;
    private Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;
    private Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;
    private Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;
    private Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;
    private Provider<ValidateStateUsecase> validateStateUsecaseProvider;
    private Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already refused a missing module
     * or component. initialize then fills every field before the instance is returned.
     */
    private DaggerReceiptScanningComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a fresh Builder with nothing set; both activityModule and appComponent must be given
     * before build() will succeed.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call goes through the module-backed provider; this class keeps no activity reference of
     * its own.
     */
    @Override
    public BaseActivity activity() {
        return this.baseActivityProvider.get();
    }

    @Override
    public FragmentManager fragmentManager() {
        return this.fragmentManagerProvider.get();
    }

    /**
     * Fills the fragment listener and the add-section onboarding preference.
     */
    @Override
    public void inject(AddSectionHelperDialog addSectionHelperDialog) {
        this.addSectionHelperDialogMembersInjector.injectMembers(addSectionHelperDialog);
    }

    /**
     * Gets only the shared fragment listener, the same provider object the base fragment injector
     * uses.
     */
    @Override
    public void inject(BaseDialogFragment baseDialogFragment) {
        this.baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
    }

    /**
     * Overloads are picked from the argument's static type at compile time, so a subclass passed
     * through a BaseFragment-typed variable lands here and gets only the fragment listener.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
        this.baseFragmentMembersInjector.injectMembers(baseFragment);
    }

    /**
     * Fills the ten base dependencies. The same static-type rule applies: any activity held in a
     * BaseActivity-typed variable is matched to this overload, whatever its runtime class.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        this.baseActivityMembersInjector.injectMembers(baseActivity);
    }

    /**
     * Only the ten base dependencies and the local receipt manager are filled in here. Subclasses
     * that need the ObveFen receipt managers must be injected through their own overload.
     */
    @Override
    public void inject(BaseReceiptActivity baseReceiptActivity) {
        this.baseReceiptActivityMembersInjector.injectMembers(baseReceiptActivity);
    }

    /**
     * Ten base dependencies plus the local receipt manager, campaign id, receipts manager and
     * listener proxy; unlike the scanning activity it gets no onboarding flags.
     */
    @Override
    public void inject(GalleryReceiptsReviewActivity galleryReceiptsReviewActivity) {
        this.galleryReceiptsReviewActivityMembersInjector.injectMembers(galleryReceiptsReviewActivity);
    }

    /**
     * Receives exactly the ten providers BaseActivity's injector gets, in the same order, and
     * nothing receipt-specific.
     */
    @Override
    public void inject(PendingReceiptDetailActivity pendingReceiptDetailActivity) {
        this.pendingReceiptDetailActivityMembersInjector.injectMembers(pendingReceiptDetailActivity);
    }

    /**
     * The widest injector here, seventeen providers: the ten base ones, the local receipt manager,
     * the campaign id, all three onboarding flags, the receipts manager and the listener proxy.
     */
    @Override
    public void inject(ReceiptScanningActivity receiptScanningActivity) {
        this.receiptScanningActivityMembersInjector.injectMembers(receiptScanningActivity);
    }

    /**
     * Fills the fragment listener and the two upload onboarding preferences, plain and gift.
     */
    @Override
    public void inject(ReceiptUploadingTipsDialog receiptUploadingTipsDialog) {
        this.receiptUploadingTipsDialogMembersInjector.injectMembers(receiptUploadingTipsDialog);
    }

    /**
     * Mixes the two module-backed providers, fragment listener and fragment manager, with
     * registration, account update, URL and locale dependencies from the AppComponent.
     */
    @Override
    public void inject(CompleteProfileFragment completeProfileFragment) {
        this.completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
    }

    @Override
    public void inject(EditChildView editChildView) {
        // Gets the child birthday, first name and messages validators plus the child photo
        // manager, the only injector here that takes that manager.
        this.editChildViewMembersInjector.injectMembers(editChildView);
    }

    @Override
    public void inject(EditEmailPasswordView editEmailPasswordView) {
        // Gets the email and password validators and the shared messages provider.
        this.editEmailPasswordViewMembersInjector.injectMembers(editEmailPasswordView);
    }

    @Override
    public void inject(EditProfileView editProfileView) {
        this.editProfileViewMembersInjector.injectMembers(editProfileView);
    }

    @Override
    public void inject(EditShippingAddressView editShippingAddressView) {
        // Takes eight providers, including the only uses of the two address-line and city
        // validators.
        this.editShippingAddressViewMembersInjector.injectMembers(editShippingAddressView);
    }

    @Override
    public void inject(RegisterProfileView registerProfileView) {
        this.registerProfileViewMembersInjector.injectMembers(registerProfileView);
    }

    /**
     * Runs once, from the constructor. Each create call receives provider objects by value, so
     * every provider must be assigned before any injector that takes it is built; a field still
     * null at that moment would be handed to the injector as null and stay that way.
     */
    private void initialize(final Builder builder) {
        // Built first because the base activity injector, the profile fragment injector and all
        // four receipt activity injectors take it.
        this.fragmentManagerProvider = ActivityModule_FragmentManagerFactory.create(builder.activityModule);
        // These ten lookups back BaseActivity's injector, and the four receipt activity injectors
        // further down reuse the same ten objects in the same order.
        this.obveFenProvider = new ObveFenProvider(builder.appComponent);
        this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);
        this.getFirebaseProvider = new FirebaseAnalyticsProvider(builder.appComponent);
        this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);
        this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);
        this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);
        this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);
        this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);
        this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);
        // The order of these ten arguments is the order every receipt activity injector below
        // repeats before adding its own providers.
        this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(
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
        // The listener comes from the activity module, not the AppComponent, and this single
        // provider object is shared by every fragment and dialog injector in the class.
        this.fragmentListenerProvider = ActivityModule_FragmentListenerFactory.create(builder.activityModule);
        this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(fragmentListenerProvider);
        this.baseDialogFragmentMembersInjector =
                BaseDialogFragment_MembersInjector.create(fragmentListenerProvider);
        // Shared by the profile views: first name goes to four view injectors, last name to three,
        // birthday and child birthday to two each, and the messages provider to five.
        this.validateFirstNameUsecaseProvider = new ValidateFirstNameUsecaseProvider(builder.appComponent);
        this.validateLastNameUsecaseProvider = new ValidateLastNameUsecaseProvider(builder.appComponent);
        this.validateBirthdayUsecaseProvider = new ValidateBirthdayUsecaseProvider(builder.appComponent);
        this.validateChildBirthdayUsecaseProvider =
                new ValidateChildBirthdayUsecaseProvider(builder.appComponent);
        this.validationMessagesUsecaseProvider = new ValidationMessagesUsecaseProvider(builder.appComponent);
        // Takes first name, last name, birthday, child birthday and messages, in that order.
        this.registerProfileViewMembersInjector =
                RegisterProfileView_MembersInjector.create(
                        validateFirstNameUsecaseProvider,
                        validateLastNameUsecaseProvider,
                        validateBirthdayUsecaseProvider,
                        validateChildBirthdayUsecaseProvider,
                        validationMessagesUsecaseProvider);
        // Email reaches two views, this one and the profile editor; password reaches only this
        // one.
        this.validateEmailUsecaseProvider = new ValidateEmailUsecaseProvider(builder.appComponent);
        this.validatePasswordUsecaseProvider = new ValidatePasswordUsecaseProvider(builder.appComponent);
        this.editEmailPasswordViewMembersInjector =
                EditEmailPasswordView_MembersInjector.create(
                        validateEmailUsecaseProvider,
                        validatePasswordUsecaseProvider,
                        validationMessagesUsecaseProvider);
        // Postal code and state are used by both the profile editor and the shipping address
        // editor.
        this.validatePostalCodeUsecaseProvider = new ValidatePostalCodeUsecaseProvider(builder.appComponent);
        this.validateStateUsecaseProvider = new ValidateStateUsecaseProvider(builder.appComponent);
        // The locale resolver passed here is the same object already given to the base activity
        // injector.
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
        // Used only by the child editing view.
        this.childProfilePhotoManagerProvider = new ChildProfilePhotoManagerProvider(builder.appComponent);
        this.editChildViewMembersInjector =
                EditChildView_MembersInjector.create(
                        validateChildBirthdayUsecaseProvider,
                        validateFirstNameUsecaseProvider,
                        validationMessagesUsecaseProvider,
                        childProfilePhotoManagerProvider);
        // These three appear only in the shipping address injector, after the name, postal code
        // and state validators.
        this.validateAddress1UsecaseProvider = new ValidateAddress1UsecaseProvider(builder.appComponent);
        this.validateAddress2UsecaseProvider = new ValidateAddress2UsecaseProvider(builder.appComponent);
        this.validateCityUsecaseProvider = new ValidateCityUsecaseProvider(builder.appComponent);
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
        // Registration and account update go only to the profile-completion fragment.
        this.registerUsecaseProvider = new RegisterUsecaseProvider(builder.appComponent);
        this.updateAccountUsecaseProvider = new UpdateAccountUsecaseProvider(builder.appComponent);
        this.completeProfileFragmentMembersInjector =
                CompleteProfileFragment_MembersInjector.create(
                        fragmentListenerProvider,
                        fragmentManagerProvider,
                        registerUsecaseProvider,
                        updateAccountUsecaseProvider,
                        huggiesUrlsesProvider,
                        localeResolverProvider);
        // Only the activity() accessor reads this provider, so no injector depends on where it
        // falls in this sequence.
        this.baseActivityProvider = ActivityModule_BaseActivityFactory.create(builder.activityModule);
        // Receipt dependencies begin here; all of them must exist before the receipt activity and
        // dialog injectors below are built.
        this.localReceiptManagerProvider = new LocalReceiptManagerProvider(builder.appComponent);
        this.obveFenReceiptCampaignIdProvider = new ObveFenReceiptCampaignIdProvider(builder.appComponent);
        this.seenReceiptUploadOnboardingProvider =
                new SeenReceiptUploadOnboardingProvider(builder.appComponent);
        this.seenGiftReceiptUploadOnboardingProvider =
                new SeenGiftReceiptUploadOnboardingProvider(builder.appComponent);
        this.seenReceiptAddSectionOnboardingProvider =
                new SeenReceiptAddSectionOnboardingProvider(builder.appComponent);
        // The receipts manager and listener proxy reach the scanning and gallery injectors but not
        // the base receipt or pending detail ones.
        this.receiptsManagerProvider = new ReceiptsManagerProvider(builder.appComponent);
        this.receiptListenerProxyProvider = new ReceiptListenerProxyProvider(builder.appComponent);
        // Starts with the ten base providers in base order, then adds the local receipt manager,
        // campaign id, the upload, gift-upload and add-section flags, the receipts manager and the
        // listener proxy.
        this.receiptScanningActivityMembersInjector =
                ReceiptScanningActivity_MembersInjector.create(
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
                        seenReceiptUploadOnboardingProvider,
                        seenGiftReceiptUploadOnboardingProvider,
                        seenReceiptAddSectionOnboardingProvider,
                        receiptsManagerProvider,
                        receiptListenerProxyProvider);
        // Same ten-plus-local-manager prefix as the scanning injector, then campaign id, receipts
        // manager and listener proxy, skipping all three onboarding flags.
        this.galleryReceiptsReviewActivityMembersInjector =
                GalleryReceiptsReviewActivity_MembersInjector.create(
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
        // Eleven providers: the ten base ones followed by the local receipt manager.
        this.baseReceiptActivityMembersInjector =
                BaseReceiptActivity_MembersInjector.create(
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
                        localReceiptManagerProvider);
        // Shares the add-section flag provider with the scanning activity injector.
        this.addSectionHelperDialogMembersInjector =
                AddSectionHelperDialog_MembersInjector.create(
                        fragmentListenerProvider, seenReceiptAddSectionOnboardingProvider);
        // Upload flag before gift-upload flag; both are Preference<Boolean>, so the order here is
        // the only thing telling them apart.
        this.receiptUploadingTipsDialogMembersInjector =
                ReceiptUploadingTipsDialog_MembersInjector.create(
                        fragmentListenerProvider,
                        seenReceiptUploadOnboardingProvider,
                        seenGiftReceiptUploadOnboardingProvider);
        // Identical argument list to the base activity injector at the top of this method.
        this.pendingReceiptDetailActivityMembersInjector =
                PendingReceiptDetailActivity_MembersInjector.create(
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
    }

    /**
     * Collects the two required inputs. Setters return this for chaining and reject null at once,
     * while build() rejects an input never set; calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null argument throws NullPointerException here instead of reaching initialize.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each call makes a new component, so one Builder can produce several that share the same
         * module and AppComponent but have their own provider and injector objects.
         */
        public ReceiptScanningComponent build() {
            if (activityModule == null) {
                // The message names the missing type by its canonical name, so a missing module is
                // easy to tell from a missing component.
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReceiptScanningComponent(this);
        }
    }

    /**
     * Holds only the AppComponent and asks it again on every get(); whether repeated calls return
     * one instance is up to the AppComponent.
     */
    private static class ObveFenProvider implements Provider<ObveFen> {
        private final AppComponent appComponent;

        ObveFenProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ObveFen get() {
            ObveFen provided = appComponent.obveFen();
            // A null from the component becomes a NullPointerException carrying this message at
            // lookup time, not later inside the injected object.
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same lookup-and-null-check pattern as the other providers, for the account repository.
     */
    private static class AccountRepositoryProvider implements Provider<Repository<Account>> {
        private final AppComponent appComponent;

        AccountRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Repository<Account> get() {
            Repository<Account> provided = appComponent.accountRepository();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the analytics instance from the AppComponent on each get(), with the same null check.
     */
    private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
        private final AppComponent appComponent;

        FirebaseAnalyticsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FirebaseAnalytics get() {
            return Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs the logout use case for every activity injector in this class.
     */
    private static class LogOutUsecaseProvider implements Provider<LogOutUsecase> {
        private final AppComponent appComponent;

        LogOutUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LogOutUsecase get() {
            return Preconditions.checkNotNull(appComponent.logOutUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The three switch providers differ only in which AppComponent method they call; the type
     * gives no way to tell them apart.
     */
    private static class CcpaFirebaseSwitchProvider implements Provider<Preference<Boolean>> {
        private final AppComponent appComponent;

        CcpaFirebaseSwitchProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Preference<Boolean> get() {
            Preference<Boolean> provided = appComponent.ccpaFirebaseSwitch();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CcpaKochavaSwitchProvider implements Provider<Preference<Boolean>> {
        private final AppComponent appComponent;

        CcpaKochavaSwitchProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Preference<Boolean> get() {
            Preference<Boolean> provided = appComponent.ccpaKochavaSwitch();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Third switch provider; any of the three is only told apart by its position in the injectors'
     * argument lists.
     */
    private static class CcpaNmcSwitchProvider implements Provider<Preference<Boolean>> {
        private final AppComponent appComponent;

        CcpaNmcSwitchProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Preference<Boolean> get() {
            Preference<Boolean> provided = appComponent.ccpaNmcSwitch();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A null list is rejected; the contents of a non-null list are passed through as given, with
     * no further check.
     */
    private static class HuggiesUrlsesProvider implements Provider<List<HuggiesUrls>> {
        private final AppComponent appComponent;

        HuggiesUrlsesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public List<HuggiesUrls> get() {
            List<HuggiesUrls> provided = appComponent.huggiesUrlses();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the base activity, profile view, profile fragment and receipt activity injectors.
     */
    private static class LocaleResolverProvider implements Provider<LocaleResolver> {
        private final AppComponent appComponent;

        LocaleResolverProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocaleResolver get() {
            LocaleResolver provided = appComponent.localeResolver();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the first-name validator; it shares its type with six other pattern validators, so
     * only the AppComponent method it calls makes it the first-name one.
     */
    private static class ValidateFirstNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
        private final AppComponent appComponent;

        ValidateFirstNameUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidatePatternUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateFirstNameUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ValidateLastNameUsecaseProvider implements Provider<ValidatePatternUsecase> {
        private final AppComponent appComponent;

        ValidateLastNameUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidatePatternUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateLastNameUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The adult birthday validator, kept separate from the child birthday one by both type and
     * AppComponent method.
     */
    private static class ValidateBirthdayUsecaseProvider implements Provider<ValidateBirthdayUsecase> {
        private final AppComponent appComponent;

        ValidateBirthdayUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidateBirthdayUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateBirthdayUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ValidateChildBirthdayUsecaseProvider implements Provider<ValidateChildBirthdayUsecase> {
        private final AppComponent appComponent;

        ValidateChildBirthdayUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidateChildBirthdayUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateChildBirthdayUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The most widely shared validation dependency in this class, used by five view injectors.
     */
    private static class ValidationMessagesUsecaseProvider implements Provider<ValidationMessagesUsecase> {
        private final AppComponent appComponent;

        ValidationMessagesUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidationMessagesUsecase get() {
            return Preconditions.checkNotNull(appComponent.validationMessagesUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ValidateEmailUsecaseProvider implements Provider<ValidatePatternUsecase> {
        private final AppComponent appComponent;

        ValidateEmailUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidatePatternUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateEmailUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the email and password view.
     */
    private static class ValidatePasswordUsecaseProvider implements Provider<ValidatePatternUsecase> {
        private final AppComponent appComponent;

        ValidatePasswordUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidatePatternUsecase get() {
            return Preconditions.checkNotNull(appComponent.validatePasswordUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ValidatePostalCodeUsecaseProvider implements Provider<ValidatePostalCodeUsecase> {
        private final AppComponent appComponent;

        ValidatePostalCodeUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidatePostalCodeUsecase get() {
            return Preconditions.checkNotNull(appComponent.validatePostalCodeUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ValidateStateUsecaseProvider implements Provider<ValidateStateUsecase> {
        private final AppComponent appComponent;

        ValidateStateUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidateStateUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateStateUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get() asks the AppComponent again; this class does not hold a photo manager instance.
     */
    private static class ChildProfilePhotoManagerProvider implements Provider<ChildProfilePhotoManager> {
        private final AppComponent appComponent;

        ChildProfilePhotoManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChildProfilePhotoManager get() {
            return Preconditions.checkNotNull(appComponent.childProfilePhotoManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Address line one; address line two and city follow the same pattern with their own
     * AppComponent methods.
     */
    private static class ValidateAddress1UsecaseProvider implements Provider<ValidatePatternUsecase> {
        private final AppComponent appComponent;

        ValidateAddress1UsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidatePatternUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateAddress1Usecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ValidateAddress2UsecaseProvider implements Provider<ValidatePatternUsecase> {
        private final AppComponent appComponent;

        ValidateAddress2UsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidatePatternUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateAddress2Usecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ValidateCityUsecaseProvider implements Provider<ValidatePatternUsecase> {
        private final AppComponent appComponent;

        ValidateCityUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ValidatePatternUsecase get() {
            return Preconditions.checkNotNull(appComponent.validateCityUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RegisterUsecaseProvider implements Provider<RegisterUsecase> {
        private final AppComponent appComponent;

        RegisterUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RegisterUsecase get() {
            return Preconditions.checkNotNull(appComponent.registerUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UpdateAccountUsecaseProvider implements Provider<UpdateAccountUsecase> {
        private final AppComponent appComponent;

        UpdateAccountUsecaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UpdateAccountUsecase get() {
            return Preconditions.checkNotNull(appComponent.updateAccountUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs the local receipt manager that every receipt activity injector except the pending
     * detail one takes.
     */
    private static class LocalReceiptManagerProvider implements Provider<LocalReceiptManager> {
        private final AppComponent appComponent;

        LocalReceiptManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocalReceiptManager get() {
            return Preconditions.checkNotNull(appComponent.localReceiptManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Checks only for null; the content of the campaign id string is not examined.
     */
    private static class ObveFenReceiptCampaignIdProvider implements Provider<String> {
        private final AppComponent appComponent;

        ObveFenReceiptCampaignIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            String provided = appComponent.obveFenReceiptCampaignId();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read by both the upload tips dialog injector and the scanning activity injector.
     */
    private static class SeenReceiptUploadOnboardingProvider implements Provider<Preference<Boolean>> {
        private final AppComponent appComponent;

        SeenReceiptUploadOnboardingProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Preference<Boolean> get() {
            Preference<Boolean> provided = appComponent.seenReceiptUploadOnboarding();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SeenGiftReceiptUploadOnboardingProvider implements Provider<Preference<Boolean>> {
        private final AppComponent appComponent;

        SeenGiftReceiptUploadOnboardingProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Preference<Boolean> get() {
            Preference<Boolean> provided = appComponent.seenGiftReceiptUploadOnboarding();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read by both the add-section dialog injector and the scanning activity injector.
     */
    private static class SeenReceiptAddSectionOnboardingProvider implements Provider<Preference<Boolean>> {
        private final AppComponent appComponent;

        SeenReceiptAddSectionOnboardingProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Preference<Boolean> get() {
            Preference<Boolean> provided = appComponent.seenReceiptAddSectionOnboarding();
            return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * ReceiptsManager is the ObveFen type, supplied by the AppComponent. LocalReceiptManager is a
     * separate dependency with its own provider.
     */
    private static class ReceiptsManagerProvider implements Provider<ReceiptsManager> {
        private final AppComponent appComponent;

        ReceiptsManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReceiptsManager get() {
            return Preconditions.checkNotNull(appComponent.receiptsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last AppComponent lookup; like every other provider here it throws NullPointerException with
     * the shared message when the component returns null.
     */
    private static class ReceiptListenerProxyProvider implements Provider<ReceiptListenerProxy> {
        private final AppComponent appComponent;

        ReceiptListenerProxyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReceiptListenerProxy get() {
            return Preconditions.checkNotNull(appComponent.receiptListenerProxy(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
