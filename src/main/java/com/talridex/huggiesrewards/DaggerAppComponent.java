/*
 * Builds the application's object graph and hands each dependency out through the AppComponent
 * accessor methods. The Builder collects eleven module instances. It requires only AndroidModule
 * and creates the others with their no-argument constructors. The private constructor then wires
 * one Provider per dependency in initialize and initialize2. Providers wrapped in DoubleCheck
 * create their object on the first get() and return that same object for the life of the
 * component, while unwrapped ones build a new object on every get(). Data flows from the
 * Application and the Environment through shared preferences, HTTP clients and Retrofit services
 * into use cases, ObveFen managers and validators.
 */
package com.talridex.huggiesrewards;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.talridex.huggiesrewards.data.DataModule;
import com.talridex.huggiesrewards.data.DataModule_AccountRepositoryFactory;
import com.talridex.huggiesrewards.data.DataModule_AppRatedVersionFactory;
import com.talridex.huggiesrewards.data.DataModule_CCPAFirstTimeShownFactory;
import com.talridex.huggiesrewards.data.DataModule_CCPASocialEnabledFactory;
import com.talridex.huggiesrewards.data.DataModule_CcpaDNSDSwitchFactory;
import com.talridex.huggiesrewards.data.DataModule_CcpaSmartComTextValueFactory;
import com.talridex.huggiesrewards.data.DataModule_ChildProfilePhotoMapFactory;
import com.talridex.huggiesrewards.data.DataModule_ClientTokenFactory;
import com.talridex.huggiesrewards.data.DataModule_FirebaseSwitchFactory;
import com.talridex.huggiesrewards.data.DataModule_FormatValidatorFactory;
import com.talridex.huggiesrewards.data.DataModule_GsonFactory;
import com.talridex.huggiesrewards.data.DataModule_HasRejectedUpdateAccountReminderFactory;
import com.talridex.huggiesrewards.data.DataModule_HasSignedInBeforeFactory;
import com.talridex.huggiesrewards.data.DataModule_IsAppRatedFactory;
import com.talridex.huggiesrewards.data.DataModule_KochavaSwitchFactory;
import com.talridex.huggiesrewards.data.DataModule_LocalDateFormatterFactory;
import com.talridex.huggiesrewards.data.DataModule_LocalReceiptsFactory;
import com.talridex.huggiesrewards.data.DataModule_NmcSwitchFactory;
import com.talridex.huggiesrewards.data.DataModule_PostPurchaseReminderStatusFactory;
import com.talridex.huggiesrewards.data.DataModule_RatingDisplayedTimeFactory;
import com.talridex.huggiesrewards.data.DataModule_RecentlyVisitedItemFactory;
import com.talridex.huggiesrewards.data.DataModule_RegistrationTokenFactory;
import com.talridex.huggiesrewards.data.DataModule_RxSharedPreferencesFactory;
import com.talridex.huggiesrewards.data.DataModule_SeenEarnOverlayFactory;
import com.talridex.huggiesrewards.data.DataModule_SeenGiftReceiptUploadOnboardingFactory;
import com.talridex.huggiesrewards.data.DataModule_SeenOnboardingFactory;
import com.talridex.huggiesrewards.data.DataModule_SeenReceiptAddSectionOnboardingFactory;
import com.talridex.huggiesrewards.data.DataModule_SeenReceiptUploadOnboardingFactory;
import com.talridex.huggiesrewards.data.DataModule_SharedPreferencesFactory;
import com.talridex.huggiesrewards.data.DataModule_SkipAppVersionFactory;
import com.talridex.huggiesrewards.data.DataModule_SmartcommSwitchFactory;
import com.talridex.huggiesrewards.data.DataModule_SocialLoginEnabledFactory;
import com.talridex.huggiesrewards.data.DataModule_SpecialKitShownFactory;
import com.talridex.huggiesrewards.data.Environment;
import com.talridex.huggiesrewards.data.EnvironmentModule;
import com.talridex.huggiesrewards.data.EnvironmentModule_ChannelAdvisorBaseUrlFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_GigyaApiKeyFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_HuggiesApiUrlFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_HuggiesUrlsesFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_KochavaGuidFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_ReceiptCampaignIdFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_ScEndpointCAFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_ScEndpointUSFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_ObveFenUrlFactory;
import com.talridex.huggiesrewards.data.EnvironmentModule_SitecoreBaseUrlFactory;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.ReleaseDataModule;
import com.talridex.huggiesrewards.data.ReleaseDataModule_OkHttpClientFactory;
import com.talridex.huggiesrewards.data.ReleaseEnvironmentModule;
import com.talridex.huggiesrewards.data.ReleaseEnvironmentModule_EnvironmentFactory;
import com.talridex.huggiesrewards.data.api.ApiModule;
import com.talridex.huggiesrewards.data.api.ApiModule_ChannelAdviserServiceFactory;
import com.talridex.huggiesrewards.data.api.ApiModule_ChannelAdvisorRetrofitFactory;
import com.talridex.huggiesrewards.data.api.ApiModule_HttpResultToThrowableFactory;
import com.talridex.huggiesrewards.data.api.ApiModule_HuggiesRetrofitFactory;
import com.talridex.huggiesrewards.data.api.ApiModule_HuggiesServiceFactory;
import com.talridex.huggiesrewards.data.api.ApiModule_SitecoreRetrofitFactory;
import com.talridex.huggiesrewards.data.api.ApiModule_SitecoreServiceFactory;
import com.talridex.huggiesrewards.data.api.ApiModule_SmartCommerceRetrofitFactory;
import com.talridex.huggiesrewards.data.api.ApiModule_SmartCommerceServiceFactory;
import com.talridex.huggiesrewards.data.api.ChannelAdvisorService;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.ReleaseApiModule;
import com.talridex.huggiesrewards.data.api.ReleaseApiModule_ApiClientFactory;
import com.talridex.huggiesrewards.data.api.SitecoreService;
import com.talridex.huggiesrewards.data.api.SmartCommerceService;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.domain.GetAccountUsecase;
import com.talridex.huggiesrewards.domain.GetOffersUsecase;
import com.talridex.huggiesrewards.domain.GuestModule;
import com.talridex.huggiesrewards.domain.GuestModule_ChildProfilePhotoManagerFactory;
import com.talridex.huggiesrewards.domain.GuestModule_ConfirmEmailUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_FetchLoyaltyCardsUseCaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_FormatValidatorUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_GetAccountUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_GetOffersUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_GetProductsUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_GetRedeemUseCaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_GetRetailersFactory;
import com.talridex.huggiesrewards.domain.GuestModule_HuggiesRegisterUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_HuggiesSignInUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_HuggiesSocialRegisterUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_HuggiesSocialSignInUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_InitializeUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_LinkSocialAccountUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_LinkingLoyaltyCardUseCaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_LogOutUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_RefreshAccountUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_RegisterEmailExistsUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_RegisterUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_SignInUsecaseFactory;
import com.talridex.huggiesrewards.domain.GuestModule_UpdateAccountUsecaseFactory;
import com.talridex.huggiesrewards.domain.InitializeUsecase;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.LocaleResolver_Factory;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase_Factory;
import com.talridex.huggiesrewards.domain.RedeemUseCase;
import com.talridex.huggiesrewards.domain.RefreshAccountUsecase;
import com.talridex.huggiesrewards.domain.RefreshValidationRulesUsecase;
import com.talridex.huggiesrewards.domain.RefreshValidationRulesUsecase_Factory;
import com.talridex.huggiesrewards.domain.ObveFenModule;
import com.talridex.huggiesrewards.domain.ObveFenModule_AuthenticateObveFenUsecaseFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_CampaignsManagerFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_GetObveFenConfigFileNameFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_LoyaltyCardsManagerFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_MessageManagerFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_ReceiptsManagerFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_RewardsManagerFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_ObveFenFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_StartObveFenUsecaseFactory;
import com.talridex.huggiesrewards.domain.ObveFenModule_TransactionsManagerFactory;
import com.talridex.huggiesrewards.domain.StartObveFenUsecase;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.domain.auth.ConfirmEmailUsecase;
import com.talridex.huggiesrewards.domain.auth.GetFormatValidatorUsecase;
import com.talridex.huggiesrewards.domain.auth.HuggiesRegisterUsecase;
import com.talridex.huggiesrewards.domain.auth.HuggiesSignInUsecase;
import com.talridex.huggiesrewards.domain.auth.HuggiesSocialRegisterUsecase;
import com.talridex.huggiesrewards.domain.auth.HuggiesSocialSignInUsecase;
import com.talridex.huggiesrewards.domain.auth.LinkSocialAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterEmailExistsUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
import com.talridex.huggiesrewards.domain.auth.SignInUseCase;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.domain.buy.GetRetailersUsecase;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItems;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy_Factory;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy_MembersInjector;
import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationModule;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_Address1ValidatorFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_Address2ValidatorFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_CityValidatorFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_EmailValidatorFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_FirstNameValidatorFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_LastNameValidatorFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_PasswordValidatorFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_ValidateBirthdayUsecaseFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_ValidatePostalCodeUsecaseFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_ValidateStateUsecaseFactory;
import com.talridex.huggiesrewards.domain.validation.ValidationModule_ValidationMessagesUsecaseFactory;
import com.talridex.huggiesrewards.firebase.FirebaseModule;
import com.talridex.huggiesrewards.firebase.FirebaseModule_GetFirebaseFactory;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager_Factory;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.obvefen.CompositeSessionListener;
import com.obvefen.CompositeSessionListener_Factory;
import com.obvefen.CompositeSessionListener_MembersInjector;
import com.obvefen.api.ObveFen;
import com.obvefen.api.campaign.CampaignsManager;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.api.message.MessagesManager;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.transaction.TransactionsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener_Factory;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener_MembersInjector;
import com.obvefen.loyalty.FetchLoyaltyCardsUseCase;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/**
 * Keeps every provider in a field so that providers created early in initialize can be passed to
 * factories created later. The constructor assigns each field once and nothing in this class
 * reassigns it. Most accessor methods below just return the get() of one of these fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Preference<Boolean> fields like this one all come from a DataModule factory given
   * rxSharedPreferencesProvider, and each is wrapped in DoubleCheck. Every caller of a given flag
   * therefore receives the same Preference object.
   */
  private Provider<Preference<Boolean>> CCPAFirstTimeShownProvider;

  private Provider<Preference<Boolean>> CCPASocialEnabledProvider;

  /**
   * The only Integer preference in the graph. It is exposed through CcpaSmartComTextValue() and
   * built from the same shared RxSharedPreferences as the Boolean flags.
   */
  private Provider<Preference<Integer>> CcpaSmartComTextValueProvider;

  private Provider<Preference<Boolean>> FirebaseSwitchProvider;

  private Provider<Preference<Boolean>> KochavaSwitchProvider;

  private Provider<Preference<Boolean>> NmcSwitchProvider;

  /**
   * Unlike the huggies, sitecore and channel advisor Retrofit providers, this one receives only
   * okHttpClientProvider and gsonProvider, with no base URL provider passed in.
   * smartCommerceServiceProvider is created from it.
   */
  private Provider<Retrofit> SmartCommerceRetrofitProvider;

  private Provider<Preference<Boolean>> SmartcommSwitchProvider;

  /**
   * Unscoped. Each get() builds a new validation messages use case from the shared format rules
   * preference and the locale resolver.
   */
  private Provider<ValidationMessagesUsecase> ValidationMessagesUsecaseProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<ValidatePatternUsecase> address1ValidatorProvider;

  private Provider<ValidatePatternUsecase> address2ValidatorProvider;

  /**
   * An OkHttpClient derived from okHttpClientProvider and resourcesProvider. In this class only
   * huggiesRetrofitProvider receives it. The sitecore, channel advisor and smart commerce Retrofit
   * providers take okHttpClientProvider directly instead.
   */
  private Provider<OkHttpClient> apiClientProvider;

  private Provider<Preference<String>> appRatedVersionProvider;

  /**
   * Root of the graph, supplied by AndroidModule, which build insists on. SharedPreferences, the
   * base OkHttpClient, the ObveFen start use case and FirebaseAnalytics are all created from it.
   */
  private Provider<Application> applicationProvider;

  private Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider;

  private Provider<CampaignsManager> campaignsManagerProvider;

  private Provider<Preference<Boolean>> ccpaDNSDSwitchProvider;

  private Provider<ChannelAdvisorService> channelAdviserServiceProvider;

  /**
   * Assigned later than the other EnvironmentModule strings but still before
   * channelAdvisorRetrofitProvider reads it. Keep that order if you move either assignment.
   */
  private Provider<String> channelAdvisorBaseUrlProvider;

  private Provider<Retrofit> channelAdvisorRetrofitProvider;

  private Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  /**
   * A String preference that is wrapped by the scoped childProfilePhotoManagerProvider. The
   * manager and this accessor-free field share one Preference object.
   */
  private Provider<Preference<String>> childProfilePhotoMapProvider;

  private Provider<ValidatePatternUsecase> cityValidatorProvider;

  private Provider<Preference<String>> clientTokenProvider;

  private MembersInjector<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerMembersInjector;

  private Provider<CompositeLoyaltyCardsListener> compositeLoyaltyCardsListenerProvider;

  private MembersInjector<CompositeSessionListener> compositeSessionListenerMembersInjector;

  private Provider<CompositeSessionListener> compositeSessionListenerProvider;

  private Provider<ConfirmEmailUsecase> confirmEmailUsecaseProvider;

  private Provider<ValidatePatternUsecase> emailValidatorProvider;

  /**
   * The single Environment, taken from ReleaseEnvironmentModule. Every EnvironmentModule string
   * provider receives it, and so do the sign-in use case and the ObveFen config file name
   * provider.
   */
  private Provider<Environment> environmentProvider;

  private Provider<FetchLoyaltyCardsUseCase> fetchLoyaltyCardsUseCaseProvider;

  private Provider<ValidatePatternUsecase> firstNameValidatorProvider;

  /**
   * Format rules stored in shared preferences through Gson. Every ValidationModule validator,
   * RefreshValidationRulesUsecase and ValidationMessagesUsecase read this one scoped Preference,
   * so they all see the same stored value.
   */
  private Provider<Preference<FormatValidator>> formatValidatorProvider;

  private Provider<GetFormatValidatorUsecase> formatValidatorUsecaseProvider;

  private Provider<GetAccountUsecase> getAccountUsecaseProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<GetOffersUsecase> getOffersUsecaseProvider;

  private Provider<GetProductsUsecase> getProductsUsecaseProvider;

  private Provider<RedeemUseCase> getRedeemUseCaseProvider;

  private Provider<GetRetailersUsecase> getRetailersProvider;

  /**
   * Unscoped String. It is derived from the locale resolver and the environment on each get()
   * instead of being cached like the EnvironmentModule strings.
   */
  private Provider<String> getObveFenConfigFileNameProvider;

  private Provider<String> gigyaApiKeyProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Preference<Boolean>> hasRejectedUpdateAccountReminderProvider;

  private Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  /**
   * Created from huggiesRetrofitProvider and cached. The same instance is passed to use cases
   * built on huggiesServiceProvider, sitecoreServiceProvider and channelAdviserServiceProvider.
   */
  private Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  private Provider<String> huggiesApiUrlProvider;

  private Provider<HuggiesRegisterUsecase> huggiesRegisterUsecaseProvider;

  private Provider<Retrofit> huggiesRetrofitProvider;

  private Provider<HuggiesService> huggiesServiceProvider;

  private Provider<HuggiesSignInUsecase> huggiesSignInUsecaseProvider;

  private Provider<HuggiesSocialRegisterUsecase> huggiesSocialRegisterUsecaseProvider;

  private Provider<HuggiesSocialSignInUsecase> huggiesSocialSignInUsecaseProvider;

  /**
   * A List of HuggiesUrls computed once from the Environment. Callers of huggiesUrlses() receive
   * the same List object on every call.
   */
  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private Provider<InitializeUsecase> initializeUsecaseProvider;

  private Provider<Preference<Boolean>> isAppRatedProvider;

  private Provider<String> kochavaGuidProvider;

  private Provider<ValidatePatternUsecase> lastNameValidatorProvider;

  private Provider<LinkSocialAccountUsecase> linkSocialAccountUsecaseProvider;

  private Provider<LinkingLoyaltyCardUseCase> linkingLoyaltyCardUseCaseProvider;

  private Provider<DateTimeFormatter> localDateFormatterProvider;

  /**
   * Scoped, so the logout use case and callers of localReceiptManager() work with one manager over
   * the localReceipts preference.
   */
  private Provider<LocalReceiptManager> localReceiptManagerProvider;

  private Provider<Preference<String>> localReceiptsProvider;

  /**
   * Scoped resolver built from resources and the account repository. Account, update, register and
   * sign-in use cases take it, as do the ObveFen start use case, the product and retailer lookups,
   * validation messages and the config file name.
   */
  private Provider<LocaleResolver> localeResolverProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  private Provider<LoyaltyCardsManager> loyaltyCardsManagerProvider;

  private Provider<MessagesManager> messageManagerProvider;

  /**
   * The base HTTP client created from the Application. apiClientProvider builds on it, and three
   * Retrofit providers use it directly.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ValidatePatternUsecase> passwordValidatorProvider;

  private Provider<Preference<Boolean>> postPurchaseReminderStatusProvider;

  private Provider<Preference<String>> ratingDisplayedTimeProvider;

  private Provider<String> obveFenReceiptCampaignIdProvider;

  private MembersInjector<ReceiptListenerProxy> receiptListenerProxyMembersInjector;

  /**
   * Scoped proxy whose factory receives both its members injector, which holds
   * receiptsManagerProvider, and obveFenProvider.
   */
  private Provider<ReceiptListenerProxy> receiptListenerProxyProvider;

  private Provider<ReceiptsManager> receiptsManagerProvider;

  private Provider<Preference<RecentlyVisitedItems>> recentlyVisitedItemProvider;

  private Provider<RecentlyVisitedUseCase> recentlyVisitedUseCaseProvider;

  private Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider;

  private Provider<RefreshValidationRulesUsecase> refreshValidationRulesUsecaseProvider;

  private Provider<RegisterEmailExistsUsecase> registerEmailExistsUsecaseProvider;

  private Provider<RegisterUsecase> registerUsecaseProvider;

  private Provider<Preference<String>> registrationTokenProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<RewardsManager> rewardsManagerProvider;

  /**
   * Wraps the scoped SharedPreferences. Every Preference provider in this class is created from
   * it, so all preferences share one backing store.
   */
  private Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private Provider<String> scEndpointCAProvider;

  private Provider<String> scEndpointUSProvider;

  private Provider<Preference<Boolean>> seenEarnOverlayProvider;

  private Provider<Preference<Boolean>> seenGiftReceiptUploadOnboardingProvider;

  private Provider<Preference<Boolean>> seenOnboardingProvider;

  private Provider<Preference<Boolean>> seenReceiptAddSectionOnboardingProvider;

  private Provider<Preference<Boolean>> seenReceiptUploadOnboardingProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<String> obveFenUrlProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SignInUseCase> signInUsecaseProvider;

  private Provider<String> sitecoreBaseUrlProvider;

  private Provider<Retrofit> sitecoreRetrofitProvider;

  private Provider<SitecoreService> sitecoreServiceProvider;

  private Provider<Preference<String>> skipAppVersionProvider;

  private Provider<SmartCommerceService> smartCommerceServiceProvider;

  private Provider<Preference<Boolean>> socialLoginEnabledProvider;

  private Provider<Preference<Boolean>> specialKitShownProvider;

  private Provider<StartObveFenUsecase> startObveFenUsecaseProvider;

  private Provider<TransactionsManager> transactionsManagerProvider;

  private Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  /**
   * Built with validateStateUsecaseProvider as an input, so that field has to be assigned before
   * this one.
   */
  private Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;

  private Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  /**
   * Only Builder.build calls this. All wiring happens here, so the component is complete once
   * build returns.
   */
  private DaggerAppComponent(Builder builder) {
    // initialize must run first. initialize2 passes formatValidatorProvider,
    // localeResolverProvider, rxSharedPreferencesProvider, huggiesServiceProvider and
    // applicationProvider to its factories, and those fields are still null until initialize
    // assigns them.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh Builder. Call androidModule(...) on it before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order. Each factory's create receives whatever provider objects
   * the fields hold at that moment, so a field has to be assigned before any line that passes it.
   * Moving an assignment below its first use would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Application and Resources come straight from AndroidModule and are cached, so every later
    // consumer gets the same two objects.
    this.applicationProvider =
        DoubleCheck.provider(AndroidModule_ApplicationFactory.create(builder.androidModule));

    this.resourcesProvider =
        DoubleCheck.provider(AndroidModule_ResourcesFactory.create(builder.androidModule));

    // ReleaseEnvironmentModule is the only source of the Environment. It is cached here, and every
    // EnvironmentModule provider below reads it through this one provider.
    this.environmentProvider =
        DoubleCheck.provider(
            ReleaseEnvironmentModule_EnvironmentFactory.create(builder.releaseEnvironmentModule));

    // Each EnvironmentModule value is computed from the cached Environment on its first get() and
    // then reused. For example, huggiesApiUrl() returns the same String instance that
    // huggiesRetrofitProvider was built with.
    this.huggiesApiUrlProvider =
        DoubleCheck.provider(
            EnvironmentModule_HuggiesApiUrlFactory.create(
                builder.environmentModule, environmentProvider));

    this.huggiesUrlsesProvider =
        DoubleCheck.provider(
            EnvironmentModule_HuggiesUrlsesFactory.create(
                builder.environmentModule, environmentProvider));

    this.gigyaApiKeyProvider =
        DoubleCheck.provider(
            EnvironmentModule_GigyaApiKeyFactory.create(
                builder.environmentModule, environmentProvider));

    this.kochavaGuidProvider = DoubleCheck.provider(EnvironmentModule_KochavaGuidFactory.create(builder.environmentModule, environmentProvider));

    this.scEndpointCAProvider =
        DoubleCheck.provider(
            EnvironmentModule_ScEndpointCAFactory.create(
                builder.environmentModule, environmentProvider));

    this.scEndpointUSProvider =
        DoubleCheck.provider(
            EnvironmentModule_ScEndpointUSFactory.create(
                builder.environmentModule, environmentProvider));

    this.obveFenUrlProvider = DoubleCheck.provider(EnvironmentModule_ObveFenUrlFactory.create(builder.environmentModule, environmentProvider));

    this.sitecoreBaseUrlProvider = DoubleCheck.provider(EnvironmentModule_SitecoreBaseUrlFactory.create(builder.environmentModule, environmentProvider));

    this.obveFenReceiptCampaignIdProvider = DoubleCheck.provider(EnvironmentModule_ReceiptCampaignIdFactory.create(builder.environmentModule, environmentProvider));

    // SharedPreferences comes from the Application and RxSharedPreferences wraps it. This pair
    // must precede every preference provider below.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            DataModule_SharedPreferencesFactory.create(
                builder.dataModule, applicationProvider));

    this.rxSharedPreferencesProvider =
        DoubleCheck.provider(
            DataModule_RxSharedPreferencesFactory.create(
                builder.dataModule, sharedPreferencesProvider));

    // The client token preference is scoped. The refresh, get and update account, sign-in, social
    // sign-in, link account, register, social register, logout and initialize use cases all hold
    // this same Preference object.
    this.clientTokenProvider =
        DoubleCheck.provider(
            DataModule_ClientTokenFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    // The registration token preference is shared by the social sign-in, link account, confirm
    // email, social register and logout use cases.
    this.registrationTokenProvider =
        DoubleCheck.provider(
            DataModule_RegistrationTokenFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    // Takes only the module, so it can be created at any point. It is cached, giving one
    // DateTimeFormatter for the component.
    this.localDateFormatterProvider = DoubleCheck.provider(DataModule_LocalDateFormatterFactory.create(builder.dataModule));

    // A component-wide singleton. The sign-in, registration, logout, account and ObveFen
    // authentication use cases all receive this same repository instance.
    this.accountRepositoryProvider = DoubleCheck.provider(DataModule_AccountRepositoryFactory.create(builder.dataModule));

    // Needs resourcesProvider and accountRepositoryProvider already assigned, which is why it
    // follows the account repository line.
    this.localeResolverProvider = DoubleCheck.provider(LocaleResolver_Factory.create(resourcesProvider, accountRepositoryProvider));

    this.okHttpClientProvider =
        DoubleCheck.provider(
            ReleaseDataModule_OkHttpClientFactory.create(
                builder.releaseDataModule, applicationProvider));

    // The cached API client combines the base OkHttpClient with Resources. Both inputs are
    // assigned just above.
    this.apiClientProvider =
        DoubleCheck.provider(
            ReleaseApiModule_ApiClientFactory.create(
                builder.releaseApiModule, okHttpClientProvider, resourcesProvider));

    // One cached Gson serves all four Retrofit providers and the Gson-backed preferences for
    // recently visited items and format rules.
    this.gsonProvider = DoubleCheck.provider(DataModule_GsonFactory.create(builder.dataModule));

    // Combines apiClient, huggiesApiUrl and Gson. huggiesServiceProvider and
    // httpResultToThrowableProvider are both created from this same cached Retrofit.
    this.huggiesRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_HuggiesRetrofitFactory.create(
                builder.apiModule, apiClientProvider, huggiesApiUrlProvider, gsonProvider));

    this.huggiesServiceProvider =
        DoubleCheck.provider(
            ApiModule_HuggiesServiceFactory.create(builder.apiModule, huggiesRetrofitProvider));

    this.httpResultToThrowableProvider =
        DoubleCheck.provider(
            ApiModule_HttpResultToThrowableFactory.create(builder.apiModule, huggiesRetrofitProvider));

    // Onboarding and reminder flags. Each is a separate scoped preference on the shared
    // RxSharedPreferences, and none of them depends on another.
    this.seenOnboardingProvider =
        DoubleCheck.provider(
            DataModule_SeenOnboardingFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.seenEarnOverlayProvider =
        DoubleCheck.provider(
            DataModule_SeenEarnOverlayFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.seenReceiptUploadOnboardingProvider =
        DoubleCheck.provider(
            DataModule_SeenReceiptUploadOnboardingFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.seenReceiptAddSectionOnboardingProvider =
        DoubleCheck.provider(
            DataModule_SeenReceiptAddSectionOnboardingFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.seenGiftReceiptUploadOnboardingProvider =
        DoubleCheck.provider(
            DataModule_SeenGiftReceiptUploadOnboardingFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.postPurchaseReminderStatusProvider =
        DoubleCheck.provider(
            DataModule_PostPurchaseReminderStatusFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    // Unlike the plain flags, this preference also takes Gson, which the DataModule factory uses
    // for the RecentlyVisitedItems value.
    this.recentlyVisitedItemProvider =
        DoubleCheck.provider(
            DataModule_RecentlyVisitedItemFactory.create(
                builder.dataModule, gsonProvider, rxSharedPreferencesProvider));

    this.hasSignedInBeforeProvider =
        DoubleCheck.provider(
            DataModule_HasSignedInBeforeFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.skipAppVersionProvider =
        DoubleCheck.provider(
            DataModule_SkipAppVersionFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.isAppRatedProvider =
        DoubleCheck.provider(
            DataModule_IsAppRatedFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.ratingDisplayedTimeProvider =
        DoubleCheck.provider(
            DataModule_RatingDisplayedTimeFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.appRatedVersionProvider =
        DoubleCheck.provider(
            DataModule_AppRatedVersionFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.specialKitShownProvider =
        DoubleCheck.provider(
            DataModule_SpecialKitShownFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.hasRejectedUpdateAccountReminderProvider =
        DoubleCheck.provider(
            DataModule_HasRejectedUpdateAccountReminderFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    // The CCPA and switch preferences are plain scoped preferences. Several are exposed under
    // other accessor names: FirebaseSwitchProvider backs ccpaFirebaseSwitch(),
    // socialLoginEnabledProvider backs ccpasocialLoginEnabled(), and the Kochava, Nmc and
    // Smartcomm switches back the ccpa-prefixed accessors.
    this.CCPASocialEnabledProvider =
        DoubleCheck.provider(
            DataModule_CCPASocialEnabledFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.CCPAFirstTimeShownProvider =
        DoubleCheck.provider(
            DataModule_CCPAFirstTimeShownFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.socialLoginEnabledProvider =
        DoubleCheck.provider(
            DataModule_SocialLoginEnabledFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.FirebaseSwitchProvider =
        DoubleCheck.provider(
            DataModule_FirebaseSwitchFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.NmcSwitchProvider =
        DoubleCheck.provider(
            DataModule_NmcSwitchFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.KochavaSwitchProvider =
        DoubleCheck.provider(
            DataModule_KochavaSwitchFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.SmartcommSwitchProvider =
        DoubleCheck.provider(
            DataModule_SmartcommSwitchFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.ccpaDNSDSwitchProvider =
        DoubleCheck.provider(
            DataModule_CcpaDNSDSwitchFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.CcpaSmartComTextValueProvider =
        DoubleCheck.provider(
            DataModule_CcpaSmartComTextValueFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    // Built from Gson and RxSharedPreferences. The validators near the end of this method and in
    // initialize2 depend on this field being set first.
    this.formatValidatorProvider =
        DoubleCheck.provider(
            DataModule_FormatValidatorFactory.create(
                builder.dataModule, gsonProvider, rxSharedPreferencesProvider));

    // Unscoped. Each get() builds a use case around the same scoped format rules preference and
    // huggies service, and initializeUsecaseProvider receives this provider.
    this.refreshValidationRulesUsecaseProvider =
        RefreshValidationRulesUsecase_Factory.create(formatValidatorProvider, huggiesServiceProvider);

    // Unscoped. It is built with the same five inputs as getAccountUsecaseProvider: service, error
    // mapper, client token, account repository and locale resolver.
    this.refreshAccountUsecaseProvider = GuestModule_RefreshAccountUsecaseFactory.create(builder.guestModule, huggiesServiceProvider, httpResultToThrowableProvider, clientTokenProvider, accountRepositoryProvider, localeResolverProvider);

    // Not wrapped in DoubleCheck, so this component keeps no ObveFen of its own: every get()
    // calls ObveFenModule again. All the ObveFen managers below, and the loyalty card listener's
    // injector, obtain ObveFen through this provider.
    this.obveFenProvider = ObveFenModule_ObveFenFactory.create(builder.obveFenModule);

    // This members injector is created without any providers, so it sets nothing from this
    // component. The listener is scoped, so the start and authenticate ObveFen use cases share
    // one CompositeSessionListener.
    this.compositeSessionListenerMembersInjector = CompositeSessionListener_MembersInjector.create();

    this.compositeSessionListenerProvider = DoubleCheck.provider(CompositeSessionListener_Factory.create(compositeSessionListenerMembersInjector));

    // Both ObveFen use cases are unscoped. AuthenticateObveFenUsecase receives the
    // StartObveFenUsecase provider itself, so every get() it makes yields a new start use case.
    this.startObveFenUsecaseProvider = ObveFenModule_StartObveFenUsecaseFactory.create(builder.obveFenModule, obveFenProvider, applicationProvider, localeResolverProvider, compositeSessionListenerProvider);

    // In addition to the start use case provider, it receives the shared account repository and
    // session listener. The sign-in, register, update account and initialize use cases each
    // receive this provider.
    this.authenticateObveFenUsecaseProvider =
        ObveFenModule_AuthenticateObveFenUsecaseFactory.create(
            builder.obveFenModule, obveFenProvider, startObveFenUsecaseProvider,
            accountRepositoryProvider, compositeSessionListenerProvider);

    // The localReceipts preference and the manager over it are both scoped, and the manager must
    // follow the preference.
    this.localReceiptsProvider =
        DoubleCheck.provider(
            DataModule_LocalReceiptsFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.localReceiptManagerProvider =
        DoubleCheck.provider(LocalReceiptManager_Factory.create(localReceiptsProvider));

    // Unscoped. LogOutUsecase receives ObveFen, the start use case provider, both token
    // preferences, the account repository and the scoped local receipt manager, so it acts on the
    // same objects the sign-in and receipt code hold.
    this.logOutUsecaseProvider =
        GuestModule_LogOutUsecaseFactory.create(
            builder.guestModule, obveFenProvider, startObveFenUsecaseProvider, clientTokenProvider,
            registrationTokenProvider, accountRepositoryProvider, localReceiptManagerProvider);

    // Combines the startup steps: refreshing validation rules and the account, starting and
    // authenticating ObveFen, and logging out, plus the client token and signed-in-before flag. It
    // is placed after every provider it takes.
    this.initializeUsecaseProvider =
        GuestModule_InitializeUsecaseFactory.create(
            builder.guestModule, refreshValidationRulesUsecaseProvider, refreshAccountUsecaseProvider,
            startObveFenUsecaseProvider, authenticateObveFenUsecaseProvider, logOutUsecaseProvider,
            clientTokenProvider, hasSignedInBeforeProvider);

    // Takes only the huggies service. It does not receive formatValidatorProvider.
    this.formatValidatorUsecaseProvider =
        GuestModule_FormatValidatorUsecaseFactory.create(builder.guestModule, huggiesServiceProvider);

    // The Huggies sign-in and register use cases take the same four inputs. The social variants
    // also take the registration token.
    this.huggiesSignInUsecaseProvider =
        GuestModule_HuggiesSignInUsecaseFactory.create(
            builder.guestModule, huggiesServiceProvider, httpResultToThrowableProvider,
            clientTokenProvider, accountRepositoryProvider);

    this.huggiesSocialSignInUsecaseProvider =
        GuestModule_HuggiesSocialSignInUsecaseFactory.create(
            builder.guestModule, huggiesServiceProvider, httpResultToThrowableProvider,
            clientTokenProvider, registrationTokenProvider, accountRepositoryProvider);

    this.linkSocialAccountUsecaseProvider =
        GuestModule_LinkSocialAccountUsecaseFactory.create(
            builder.guestModule, huggiesServiceProvider, httpResultToThrowableProvider,
            registrationTokenProvider, clientTokenProvider, accountRepositoryProvider);

    // Combines the Huggies, social and link-account sign-in use cases with ObveFen
    // authentication. It also reads the sign-in flag, the locale resolver and the environment.
    this.signInUsecaseProvider =
        GuestModule_SignInUsecaseFactory.create(
            builder.guestModule, huggiesSignInUsecaseProvider, huggiesSocialSignInUsecaseProvider,
            linkSocialAccountUsecaseProvider, authenticateObveFenUsecaseProvider,
            accountRepositoryProvider, hasSignedInBeforeProvider, localeResolverProvider,
            environmentProvider);

    // Unlike the sign-in use cases, this one takes only the registration token and not the client
    // token or account repository.
    this.confirmEmailUsecaseProvider =
        GuestModule_ConfirmEmailUsecaseFactory.create(
            builder.guestModule, huggiesServiceProvider, httpResultToThrowableProvider,
            registrationTokenProvider);

    this.huggiesRegisterUsecaseProvider =
        GuestModule_HuggiesRegisterUsecaseFactory.create(
            builder.guestModule, huggiesServiceProvider, httpResultToThrowableProvider,
            clientTokenProvider, accountRepositoryProvider);

    this.huggiesSocialRegisterUsecaseProvider =
        GuestModule_HuggiesSocialRegisterUsecaseFactory.create(
            builder.guestModule, huggiesServiceProvider, httpResultToThrowableProvider,
            registrationTokenProvider, clientTokenProvider, accountRepositoryProvider);

    // Unscoped. Each get() combines new Huggies and social register use cases with a new ObveFen
    // authentication use case, all sharing the scoped preferences and repository.
    this.registerUsecaseProvider =
        GuestModule_RegisterUsecaseFactory.create(
            builder.guestModule, localeResolverProvider, huggiesRegisterUsecaseProvider,
            huggiesSocialRegisterUsecaseProvider, authenticateObveFenUsecaseProvider);

    this.getAccountUsecaseProvider =
        GuestModule_GetAccountUsecaseFactory.create(
            builder.guestModule, huggiesServiceProvider, httpResultToThrowableProvider,
            clientTokenProvider, accountRepositoryProvider, localeResolverProvider);

    // Takes authenticateObveFenUsecaseProvider as well as the inputs of the get account use case.
    this.updateAccountUsecaseProvider =
        GuestModule_UpdateAccountUsecaseFactory.create(
            builder.guestModule, localeResolverProvider, huggiesServiceProvider,
            httpResultToThrowableProvider, clientTokenProvider, accountRepositoryProvider,
            authenticateObveFenUsecaseProvider);

    // Unscoped. Each get() asks ObveFenModule for a rewards manager from a fresh
    // obveFenProvider.get(), and getOffersUsecaseProvider wraps this provider.
    this.rewardsManagerProvider =
        ObveFenModule_RewardsManagerFactory.create(builder.obveFenModule, obveFenProvider);

    this.getOffersUsecaseProvider =
        GuestModule_GetOffersUsecaseFactory.create(builder.guestModule, rewardsManagerProvider);

    // The injector sets ObveFen on the listener after it is constructed, and the factory applies
    // it. The listener is scoped, so the linking and fetching loyalty card use cases share one
    // instance.
    this.compositeLoyaltyCardsListenerMembersInjector =
        CompositeLoyaltyCardsListener_MembersInjector.create(obveFenProvider);

    this.compositeLoyaltyCardsListenerProvider =
        DoubleCheck.provider(
            CompositeLoyaltyCardsListener_Factory.create(compositeLoyaltyCardsListenerMembersInjector));

    // The linking and fetching loyalty card use cases both receive ObveFen and the scoped
    // composite listener. They must be created after compositeLoyaltyCardsListenerProvider.
    this.linkingLoyaltyCardUseCaseProvider =
        GuestModule_LinkingLoyaltyCardUseCaseFactory.create(
            builder.guestModule, obveFenProvider, compositeLoyaltyCardsListenerProvider);

    this.fetchLoyaltyCardsUseCaseProvider = GuestModule_FetchLoyaltyCardsUseCaseFactory.create(builder.guestModule, obveFenProvider, compositeLoyaltyCardsListenerProvider);

    // Built on the base okHttpClientProvider rather than apiClientProvider, with the sitecore base
    // URL and Gson. The service below is created from it and is also cached.
    this.sitecoreRetrofitProvider = DoubleCheck.provider(ApiModule_SitecoreRetrofitFactory.create(builder.apiModule, okHttpClientProvider, sitecoreBaseUrlProvider, gsonProvider));

    this.sitecoreServiceProvider = DoubleCheck.provider(ApiModule_SitecoreServiceFactory.create(builder.apiModule, sitecoreRetrofitProvider));

    // The product and redeem use cases receive sitecoreBaseUrlProvider directly as well as the
    // service built from that URL.
    this.getProductsUsecaseProvider =
        GuestModule_GetProductsUsecaseFactory.create(
            builder.guestModule, sitecoreServiceProvider, httpResultToThrowableProvider,
            localeResolverProvider, sitecoreBaseUrlProvider);

    this.getRedeemUseCaseProvider =
        GuestModule_GetRedeemUseCaseFactory.create(
            builder.guestModule, sitecoreServiceProvider, httpResultToThrowableProvider,
            sitecoreBaseUrlProvider);

    this.channelAdvisorBaseUrlProvider =
        DoubleCheck.provider(
            EnvironmentModule_ChannelAdvisorBaseUrlFactory.create(
                builder.environmentModule, environmentProvider));

    // Built from the base client, the channel advisor base URL and Gson, and placed after
    // channelAdvisorBaseUrlProvider.
    this.channelAdvisorRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ChannelAdvisorRetrofitFactory.create(
                builder.apiModule, okHttpClientProvider, channelAdvisorBaseUrlProvider, gsonProvider));

    this.channelAdviserServiceProvider =
        DoubleCheck.provider(
            ApiModule_ChannelAdviserServiceFactory.create(builder.apiModule, channelAdvisorRetrofitProvider));

    this.SmartCommerceRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_SmartCommerceRetrofitFactory.create(
                builder.apiModule, okHttpClientProvider, gsonProvider));

    this.smartCommerceServiceProvider =
        DoubleCheck.provider(
            ApiModule_SmartCommerceServiceFactory.create(builder.apiModule, SmartCommerceRetrofitProvider));

    // Receives both the channel adviser service and the smart commerce service, together with the
    // CA and US endpoint strings and the locale resolver.
    this.getRetailersProvider =
        GuestModule_GetRetailersFactory.create(
            builder.guestModule, channelAdviserServiceProvider, httpResultToThrowableProvider,
            localeResolverProvider, smartCommerceServiceProvider, scEndpointCAProvider,
            scEndpointUSProvider);

    this.recentlyVisitedUseCaseProvider =
        RecentlyVisitedUseCase_Factory.create(recentlyVisitedItemProvider);

    // Unscoped. Each get() asks ObveFenModule for the name using the current locale resolver and
    // environment.
    this.getObveFenConfigFileNameProvider =
        ObveFenModule_GetObveFenConfigFileNameFactory.create(
            builder.obveFenModule, localeResolverProvider, environmentProvider);

    // These ObveFen managers are unscoped. Each get() calls the module with a fresh
    // obveFenProvider.get() instead of reusing an earlier manager.
    this.campaignsManagerProvider =
        ObveFenModule_CampaignsManagerFactory.create(builder.obveFenModule, obveFenProvider);

    this.receiptsManagerProvider =
        ObveFenModule_ReceiptsManagerFactory.create(builder.obveFenModule, obveFenProvider);

    // The injector holds receiptsManagerProvider, which is unscoped, and the proxy's factory
    // applies it after construction. The proxy itself is scoped.
    this.receiptListenerProxyMembersInjector = ReceiptListenerProxy_MembersInjector.create(receiptsManagerProvider);

    this.receiptListenerProxyProvider = DoubleCheck.provider(ReceiptListenerProxy_Factory.create(receiptListenerProxyMembersInjector, obveFenProvider));

    this.transactionsManagerProvider =
        ObveFenModule_TransactionsManagerFactory.create(builder.obveFenModule, obveFenProvider);

    this.loyaltyCardsManagerProvider =
        ObveFenModule_LoyaltyCardsManagerFactory.create(builder.obveFenModule, obveFenProvider);

    this.messageManagerProvider =
        ObveFenModule_MessageManagerFactory.create(builder.obveFenModule, obveFenProvider);

    // Validators are unscoped. Each get() creates a new ValidatePatternUsecase from the same
    // shared format rules preference.
    this.emailValidatorProvider =
        ValidationModule_EmailValidatorFactory.create(builder.validationModule, formatValidatorProvider);

    this.passwordValidatorProvider =
        ValidationModule_PasswordValidatorFactory.create(builder.validationModule, formatValidatorProvider);

    this.firstNameValidatorProvider =
        ValidationModule_FirstNameValidatorFactory.create(builder.validationModule, formatValidatorProvider);

    this.lastNameValidatorProvider =
        ValidationModule_LastNameValidatorFactory.create(builder.validationModule, formatValidatorProvider);
  }

  /**
   * Continues the wiring from initialize and reads fields that initialize assigned.
   */
  private void initialize2(final Builder builder) {
    this.address1ValidatorProvider =
        ValidationModule_Address1ValidatorFactory.create(builder.validationModule, formatValidatorProvider);

    this.address2ValidatorProvider =
        ValidationModule_Address2ValidatorFactory.create(builder.validationModule, formatValidatorProvider);

    this.cityValidatorProvider =
        ValidationModule_CityValidatorFactory.create(builder.validationModule, formatValidatorProvider);

    this.validatePostalCodeUsecaseProvider =
        ValidationModule_ValidatePostalCodeUsecaseFactory.create(
            builder.validationModule, formatValidatorProvider);

    this.validateStateUsecaseProvider =
        ValidationModule_ValidateStateUsecaseFactory.create(
            builder.validationModule, formatValidatorProvider);

    // validateStateUsecaseProvider is assigned just above because this factory receives it.
    this.validateBirthdayUsecaseProvider =
        ValidationModule_ValidateBirthdayUsecaseFactory.create(
            builder.validationModule, formatValidatorProvider, validateStateUsecaseProvider);

    // Unscoped, built from the format rules preference and the locale resolver that initialize
    // assigned.
    this.ValidationMessagesUsecaseProvider =
        ValidationModule_ValidationMessagesUsecaseFactory.create(
            builder.validationModule, formatValidatorProvider, localeResolverProvider);

    // The photo map preference and its manager are both scoped. The manager must follow the
    // preference.
    this.childProfilePhotoMapProvider =
        DoubleCheck.provider(
            DataModule_ChildProfilePhotoMapFactory.create(
                builder.dataModule, rxSharedPreferencesProvider));

    this.childProfilePhotoManagerProvider =
        DoubleCheck.provider(
            GuestModule_ChildProfilePhotoManagerFactory.create(
                builder.guestModule, childProfilePhotoMapProvider));

    this.registerEmailExistsUsecaseProvider =
        GuestModule_RegisterEmailExistsUsecaseFactory.create(builder.guestModule, huggiesServiceProvider);

    // Cached FirebaseAnalytics created from the Application, so getFirebase() returns one object
    // for the whole component.
    this.getFirebaseProvider =
        DoubleCheck.provider(
            FirebaseModule_GetFirebaseFactory.create(builder.firebaseModule, applicationProvider));
  }

  /**
   * Each accessor returns its provider's get(): the cached object for DoubleCheck-wrapped
   * providers and a new one otherwise. This one returns the Integer preference.
   */
  @Override
  public Preference<Integer> CcpaSmartComTextValue() {
    return CcpaSmartComTextValueProvider.get();
  }

  @Override
  public Preference<Boolean> SeenEarnOverlay() {
    return seenEarnOverlayProvider.get();
  }

  /**
   * Returns the same repository instance the account, sign-in, logout and ObveFen use cases hold.
   */
  @Override
  public Repository<Account> accountRepository() {
    return accountRepositoryProvider.get();
  }

  @Override
  public Preference<String> appRatedVersion() {
    return appRatedVersionProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  /**
   * Returns a new use case on each call, although all of them share the scoped account repository
   * and session listener.
   */
  @Override
  public AuthenticateObveFenUsecase authenticateObveFenUsecase() {
    return authenticateObveFenUsecaseProvider.get();
  }

  @Override
  public CampaignsManager campaignsManager() {
    return campaignsManagerProvider.get();
  }

  @Override
  public Preference<Boolean> ccpaDNSDSwitch() {
    return ccpaDNSDSwitchProvider.get();
  }

  /**
   * Backed by FirebaseSwitchProvider.
   */
  @Override
  public Preference<Boolean> ccpaFirebaseSwitch() {
    return FirebaseSwitchProvider.get();
  }

  @Override
  public Preference<Boolean> ccpaFirstTimeShown() {
    return CCPAFirstTimeShownProvider.get();
  }

  @Override
  public Preference<Boolean> ccpaKochavaSwitch() {
    return KochavaSwitchProvider.get();
  }

  @Override
  public Preference<Boolean> ccpaNmcSwitch() {
    return NmcSwitchProvider.get();
  }

  @Override
  public Preference<Boolean> ccpaSmartcommSwitch() {
    return SmartcommSwitchProvider.get();
  }

  @Override
  public Preference<Boolean> ccpaSocialEnabled() {
    return CCPASocialEnabledProvider.get();
  }

  /**
   * Backed by socialLoginEnabledProvider. CCPASocialEnabledProvider backs ccpaSocialEnabled()
   * instead.
   */
  @Override
  public Preference<Boolean> ccpasocialLoginEnabled() {
    return socialLoginEnabledProvider.get();
  }

  @Override
  public ChildProfilePhotoManager childProfilePhotoManager() {
    return childProfilePhotoManagerProvider.get();
  }

  @Override
  public Preference<String> clientToken() {
    return clientTokenProvider.get();
  }

  /**
   * Returns the same scoped listener that the linking and fetching loyalty card use cases receive.
   */
  @Override
  public CompositeLoyaltyCardsListener compositeLoyaltyCardsListener() {
    return compositeLoyaltyCardsListenerProvider.get();
  }

  /**
   * Returns the same scoped listener that the start and authenticate ObveFen use cases receive.
   */
  @Override
  public CompositeSessionListener compositeSessionListener() {
    return compositeSessionListenerProvider.get();
  }

  @Override
  public ConfirmEmailUsecase confirmEmailUsecase() {
    return confirmEmailUsecaseProvider.get();
  }

  @Override
  public FetchLoyaltyCardsUseCase fetchLoyaltyCardsUseCase() {
    return fetchLoyaltyCardsUseCaseProvider.get();
  }

  @Override
  public GetAccountUsecase getAccountUsecase() {
    return getAccountUsecaseProvider.get();
  }

  @Override
  public FirebaseAnalytics getFirebase() {
    return getFirebaseProvider.get();
  }

  @Override
  public GetFormatValidatorUsecase getFormatValidatorUsecase() {
    return formatValidatorUsecaseProvider.get();
  }

  /**
   * Unscoped. Each call builds a manager from a new obveFenProvider.get().
   */
  @Override
  public LoyaltyCardsManager getLoyaltyCardsManager() {
    return loyaltyCardsManagerProvider.get();
  }

  @Override
  public GetOffersUsecase getOffersUsecase() {
    return getOffersUsecaseProvider.get();
  }

  @Override
  public GetProductsUsecase getProductsUsecase() {
    return getProductsUsecaseProvider.get();
  }

  /**
   * Builds a new use case on each call instead of going through a provider. Every instance wraps
   * the one scoped recently visited preference.
   */
  @Override
  public RecentlyVisitedUseCase getRecentlyVisitedUsecase() {
    return new RecentlyVisitedUseCase(recentlyVisitedItemProvider.get());
  }

  @Override
  public RedeemUseCase getRedeemUseCase() {
    return getRedeemUseCaseProvider.get();
  }

  @Override
  public GetRetailersUsecase getRetailersUsecase() {
    return getRetailersProvider.get();
  }

  /**
   * Recomputed on each call because its provider is not cached.
   */
  @Override
  public String getObveFenConfigFileName() {
    return getObveFenConfigFileNameProvider.get();
  }

  @Override
  public String gigyaApiKey() {
    return gigyaApiKeyProvider.get();
  }

  @Override
  public Preference<Boolean> hasRejectedUpdateAccountReminder() {
    return hasRejectedUpdateAccountReminderProvider.get();
  }

  @Override
  public Preference<Boolean> hasSignedInBefore() {
    return hasSignedInBeforeProvider.get();
  }

  @Override
  public HttpResultToThrowable httpResultToThrowable() {
    return httpResultToThrowableProvider.get();
  }

  @Override
  public String huggiesApiUrl() {
    return huggiesApiUrlProvider.get();
  }

  @Override
  public HuggiesRegisterUsecase huggiesRegisterUsecase() {
    return huggiesRegisterUsecaseProvider.get();
  }

  @Override
  public HuggiesSignInUsecase huggiesSignInUsecase() {
    return huggiesSignInUsecaseProvider.get();
  }

  @Override
  public HuggiesSocialRegisterUsecase huggiesSocialRegisterUsecase() {
    return huggiesSocialRegisterUsecaseProvider.get();
  }

  @Override
  public HuggiesSocialSignInUsecase huggiesSocialSignInUsecase() {
    return huggiesSocialSignInUsecaseProvider.get();
  }

  /**
   * The List is cached, so repeated calls return the same object and any change to it would be
   * seen by every caller.
   */
  @Override
  public List<HuggiesUrls> huggiesUrlses() {
    return huggiesUrlsesProvider.get();
  }

  /**
   * Each call returns a new InitializeUsecase built from new unscoped use cases and the shared
   * scoped preferences.
   */
  @Override
  public InitializeUsecase initializeUsecase() {
    return initializeUsecaseProvider.get();
  }

  /**
   * Uses a no-op MembersInjector, so this call sets nothing on the app.
   */
  @Override
  public void inject(HuggiesApp app) {
    MembersInjectors.<HuggiesApp>noOp().injectMembers(app);
  }

  @Override
  public Preference<Boolean> isAppRated() {
    return isAppRatedProvider.get();
  }

  /**
   * Returns the cached huggies service under a different accessor name.
   */
  @Override
  public HuggiesService kccAuthService() {
    return huggiesServiceProvider.get();
  }

  @Override
  public String kochavaGuid() {
    return kochavaGuidProvider.get();
  }

  @Override
  public LinkSocialAccountUsecase linkSocialAccountUsecase() {
    return linkSocialAccountUsecaseProvider.get();
  }

  @Override
  public LinkingLoyaltyCardUseCase linkingLoyaltyCardUseCase() {
    return linkingLoyaltyCardUseCaseProvider.get();
  }

  @Override
  public DateTimeFormatter localDateFormatter() {
    return localDateFormatterProvider.get();
  }

  @Override
  public LocalReceiptManager localReceiptManager() {
    return localReceiptManagerProvider.get();
  }

  @Override
  public Preference<String> localReceipts() {
    return localReceiptsProvider.get();
  }

  @Override
  public LocaleResolver localeResolver() {
    return localeResolverProvider.get();
  }

  @Override
  public LogOutUsecase logOutUsecase() {
    return logOutUsecaseProvider.get();
  }

  @Override
  public MessagesManager messagesManager() {
    return messageManagerProvider.get();
  }

  @Override
  public Preference<Boolean> postPurchaseReminderStatus() {
    return postPurchaseReminderStatusProvider.get();
  }

  @Override
  public Preference<String> ratingDisplayedTime() {
    return ratingDisplayedTimeProvider.get();
  }

  /**
   * Returns the scoped proxy, so all callers share one receipt listener proxy.
   */
  @Override
  public ReceiptListenerProxy receiptListenerProxy() {
    return receiptListenerProxyProvider.get();
  }

  @Override
  public ReceiptsManager receiptsManager() {
    return receiptsManagerProvider.get();
  }

  @Override
  public Preference<RecentlyVisitedItems> recentlyVisitedItems() {
    return recentlyVisitedItemProvider.get();
  }

  @Override
  public RefreshAccountUsecase refreshAccountUsecase() {
    return refreshAccountUsecaseProvider.get();
  }

  /**
   * Calls the constructor directly instead of going through refreshValidationRulesUsecaseProvider.
   * It gets the same two inputs, the scoped format rules preference and huggies service, and
   * returns a new use case each time.
   */
  @Override
  public RefreshValidationRulesUsecase refreshValidationRulesUsecase() {
    return new RefreshValidationRulesUsecase(formatValidatorProvider.get(), huggiesServiceProvider.get());
  }

  @Override
  public RegisterEmailExistsUsecase registerEmailExistsUsecase() {
    return registerEmailExistsUsecaseProvider.get();
  }

  @Override
  public RegisterUsecase registerUsecase() {
    return registerUsecaseProvider.get();
  }

  @Override
  public Preference<String> registrationToken() {
    return registrationTokenProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public RewardsManager rewardsManager() {
    return rewardsManagerProvider.get();
  }

  @Override
  public String scEndpointCA() {
    return scEndpointCAProvider.get();
  }

  @Override
  public String scEndpointUS() {
    return scEndpointUSProvider.get();
  }

  @Override
  public Preference<Boolean> seenGiftReceiptUploadOnboarding() {
    return seenGiftReceiptUploadOnboardingProvider.get();
  }

  @Override
  public Preference<Boolean> seenOnboarding() {
    return seenOnboardingProvider.get();
  }

  @Override
  public Preference<Boolean> seenReceiptAddSectionOnboarding() {
    return seenReceiptAddSectionOnboardingProvider.get();
  }

  @Override
  public Preference<Boolean> seenReceiptUploadOnboarding() {
    return seenReceiptUploadOnboardingProvider.get();
  }

  /**
   * Each call goes back to ObveFenModule, as obveFenProvider is not cached here.
   */
  @Override
  public ObveFen obveFen() {
    return obveFenProvider.get();
  }

  @Override
  public String obveFenReceiptCampaignId() {
    return obveFenReceiptCampaignIdProvider.get();
  }

  @Override
  public String obveFenUrl() {
    return obveFenUrlProvider.get();
  }

  /**
   * A new SignInUseCase per call, made from new unscoped sign-in and authentication use cases.
   */
  @Override
  public SignInUseCase signInUsecase() {
    return signInUsecaseProvider.get();
  }

  @Override
  public String sitecoreBaseUrl() {
    return sitecoreBaseUrlProvider.get();
  }

  @Override
  public Preference<String> skipAppVersion() {
    return skipAppVersionProvider.get();
  }

  @Override
  public Preference<Boolean> specialKitShown() {
    return specialKitShownProvider.get();
  }

  /**
   * Each call yields a new start use case. They all share the scoped session listener and locale
   * resolver.
   */
  @Override
  public StartObveFenUsecase startObveFenUsecase() {
    return startObveFenUsecaseProvider.get();
  }

  @Override
  public TransactionsManager transactionsManager() {
    return transactionsManagerProvider.get();
  }

  @Override
  public UpdateAccountUsecase updateAccountUsecase() {
    return updateAccountUsecaseProvider.get();
  }

  @Override
  public ValidatePatternUsecase validateAddress1Usecase() {
    return address1ValidatorProvider.get();
  }

  @Override
  public ValidatePatternUsecase validateAddress2Usecase() {
    return address2ValidatorProvider.get();
  }

  @Override
  public ValidateBirthdayUsecase validateBirthdayUsecase() {
    return validateBirthdayUsecaseProvider.get();
  }

  /**
   * Calls the no-argument constructor, so it takes nothing from the graph, unlike
   * validateBirthdayUsecase, which reads the format rules.
   */
  @Override
  public ValidateChildBirthdayUsecase validateChildBirthdayUsecase() {
    return new ValidateChildBirthdayUsecase();
  }

  @Override
  public ValidatePatternUsecase validateCityUsecase() {
    return cityValidatorProvider.get();
  }

  /**
   * Each validator accessor returns a new ValidatePatternUsecase from the shared format rules.
   */
  @Override
  public ValidatePatternUsecase validateEmailUsecase() {
    return emailValidatorProvider.get();
  }

  @Override
  public ValidatePatternUsecase validateFirstNameUsecase() {
    return firstNameValidatorProvider.get();
  }

  @Override
  public ValidatePatternUsecase validateLastNameUsecase() {
    return lastNameValidatorProvider.get();
  }

  @Override
  public ValidatePatternUsecase validatePasswordUsecase() {
    return passwordValidatorProvider.get();
  }

  @Override
  public ValidatePostalCodeUsecase validatePostalCodeUsecase() {
    return validatePostalCodeUsecaseProvider.get();
  }

  @Override
  public ValidateStateUsecase validateStateUsecase() {
    return validateStateUsecaseProvider.get();
  }

  @Override
  public ValidationMessagesUsecase validationMessagesUsecase() {
    return ValidationMessagesUsecaseProvider.get();
  }

  /**
   * Collects module instances before the component is built. Every setter rejects null, and build
   * fills in any module left unset except AndroidModule.
   */
  public static final class Builder {
    /**
     * Required: build throws if this is still null.
     */
    private AndroidModule androidModule;

    private EnvironmentModule environmentModule;

    private DataModule dataModule;

    private ReleaseDataModule releaseDataModule;

    private ReleaseEnvironmentModule releaseEnvironmentModule;

    private ReleaseApiModule releaseApiModule;

    private ApiModule apiModule;

    private GuestModule guestModule;

    private ObveFenModule obveFenModule;

    private ValidationModule validationModule;

    private FirebaseModule firebaseModule;

    /**
     * Private, so Builders come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a set module cannot be
     * cleared. Calling a setter twice keeps the later module.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder environmentModule(EnvironmentModule environmentModule) {
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder releaseDataModule(ReleaseDataModule releaseDataModule) {
      this.releaseDataModule = Preconditions.checkNotNull(releaseDataModule);
      return this;
    }

    public Builder releaseEnvironmentModule(ReleaseEnvironmentModule releaseEnvironmentModule) {
      this.releaseEnvironmentModule = Preconditions.checkNotNull(releaseEnvironmentModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder releaseApiModule(ReleaseApiModule releaseApiModule) {
      this.releaseApiModule = Preconditions.checkNotNull(releaseApiModule);
      return this;
    }

    public Builder guestModule(GuestModule guestModule) {
      this.guestModule = Preconditions.checkNotNull(guestModule);
      return this;
    }

    public Builder obveFenModule(ObveFenModule obveFenModule) {
      this.obveFenModule = Preconditions.checkNotNull(obveFenModule);
      return this;
    }

    public Builder validationModule(ValidationModule validationModule) {
      this.validationModule = Preconditions.checkNotNull(validationModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Checks the required module, fills in defaults and then constructs the component. The
     * defaults are written back into this Builder, so a second build on the same Builder reuses
     * those module instances but produces a separate component with its own cached objects.
     */
    public AppComponent build() {
      // AndroidModule has no default. A missing one fails with an IllegalStateException whose
      // message names the module class, before any provider is wired.
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      // Each remaining module, when unset, is created with its no-argument constructor. For
      // example, a Builder given only androidModule(...) ends up with ten new default modules.
      if (releaseEnvironmentModule == null) {
        this.releaseEnvironmentModule = new ReleaseEnvironmentModule();
      }
      if (environmentModule == null) {
        this.environmentModule = new EnvironmentModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (releaseDataModule == null) {
        this.releaseDataModule = new ReleaseDataModule();
      }
      if (releaseApiModule == null) {
        this.releaseApiModule = new ReleaseApiModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (guestModule == null) {
        this.guestModule = new GuestModule();
      }
      if (obveFenModule == null) {
        this.obveFenModule = new ObveFenModule();
      }
      if (validationModule == null) {
        this.validationModule = new ValidationModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      // Building the component runs initialize and then initialize2, so every provider field is
      // assigned before the caller receives it.
      return new DaggerAppComponent(this);
    }
  }
}
