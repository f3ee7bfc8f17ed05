/*
 * Declares the objects the application-wide Dagger graph hands out: one provision method per
 * binding, plus a members-injection method for HuggiesApp. AppComponent extends this interface, so
 * Dagger implements each method from the bindings in that component's modules. The return type
 * together with any qualifier annotation forms the lookup key. Several methods share a type such
 * as String, Preference<Boolean> or ValidatePatternUsecase and are told apart only by their
 * qualifier. Code that gets the component through HuggiesApp.getSystemService calls these methods
 * to fetch configuration strings, SDK managers, use cases and stored preferences.
 */
package com.talridex.huggiesrewards;

import android.app.Application;
import android.content.res.Resources;

import com.f2prateek.rx.preferences.Preference;
import com.gigya.socialize.android.GigyaApiKey;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.LocalDateFormat;
import com.talridex.huggiesrewards.data.api.Api;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.SCEndpointCA;
import com.talridex.huggiesrewards.data.api.SCEndpointUS;
import com.talridex.huggiesrewards.data.api.Sitecore;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.auth.RegistrationToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.ObveFenConfigFilePath;
import com.talridex.huggiesrewards.data.sharedpref.AppRatedVersion;
import com.talridex.huggiesrewards.data.sharedpref.CCPAFirstTimeShown;
import com.talridex.huggiesrewards.data.sharedpref.CCPASocialEnabled;
import com.talridex.huggiesrewards.data.sharedpref.CcpaDNSDSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaFirebaseSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaKochavaSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaNmcSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartComTextValue;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartcommSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSocialLogin;
import com.talridex.huggiesrewards.data.sharedpref.HasRejectedUpdateAccountReminder;
import com.talridex.huggiesrewards.data.sharedpref.HasSignedInBefore;
import com.talridex.huggiesrewards.data.sharedpref.IsAppRated;
import com.talridex.huggiesrewards.data.sharedpref.RatingDisplayedTime;
import com.talridex.huggiesrewards.data.sharedpref.SeenEarnOverlay;
import com.talridex.huggiesrewards.data.sharedpref.SeenOnboarding;
import com.talridex.huggiesrewards.data.sharedpref.SkipAppVersion;
import com.talridex.huggiesrewards.data.sharedpref.SpecialKitShown;
import com.talridex.huggiesrewards.domain.GetAccountUsecase;
import com.talridex.huggiesrewards.domain.GetOffersUsecase;
import com.talridex.huggiesrewards.domain.InitializeUsecase;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.RedeemUseCase;
import com.talridex.huggiesrewards.domain.RefreshAccountUsecase;
import com.talridex.huggiesrewards.domain.RefreshValidationRulesUsecase;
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
import com.talridex.huggiesrewards.domain.receipt.LocalReceipts;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.domain.receipt.SeenGiftReceiptUploadOnboarding;
import com.talridex.huggiesrewards.domain.receipt.SeenReceiptAddSectionOnboarding;
import com.talridex.huggiesrewards.domain.receipt.SeenReceiptUploadOnboarding;
import com.talridex.huggiesrewards.domain.validation.Address1;
import com.talridex.huggiesrewards.domain.validation.Address2;
import com.talridex.huggiesrewards.domain.validation.City;
import com.talridex.huggiesrewards.domain.validation.Email;
import com.talridex.huggiesrewards.domain.validation.FirstName;
import com.talridex.huggiesrewards.domain.validation.LastName;
import com.talridex.huggiesrewards.domain.validation.Password;
import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseReminderStatus;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.obvefen.CompositeSessionListener;
import com.obvefen.ObveFenReceiptCampaignId;
import com.obvefen.ObveFenUrl;
import com.obvefen.api.ObveFen;
import com.obvefen.api.campaign.CampaignsManager;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.api.message.MessagesManager;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.transaction.TransactionsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.FetchLoyaltyCardsUseCase;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;

import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

public interface AppGraph {
	void inject(HuggiesApp app);

	// app level objects (singletons)
	Application application();

	/**
	 * Comes from AndroidModule.provideResources, which reads the resources of the Application
	 * handed to that module.
	 */
	Resources resources();

	/**
	 * Unqualified, so this resolves to the one HuggiesService binding in the component.
	 */
	HuggiesService kccAuthService();


	/**
	 * The generic argument is part of the Dagger key, so only a binding of exactly
	 * List<HuggiesUrls> satisfies this method.
	 */
	List<HuggiesUrls> huggiesUrlses();


	/**
	 * This method and the String methods below share one type, so each qualifier selects a
	 * different binding. Dropping one would make Dagger look for an unqualified String binding
	 * instead.
	 */
	@Api
	String huggiesApiUrl();

	@ObveFenUrl
	String obveFenUrl();

	/**
	 * HuggiesApp.onCreate reads this after building the component and passes it to Kochava's
	 * Tracker as the app GUID.
	 */
	@KochavaGUID
	String kochavaGuid();


	@GigyaApiKey
	String gigyaApiKey();

	@ObveFenReceiptCampaignId
	String obveFenReceiptCampaignId();

	/**
	 * HuggiesApp.initializeObveFen passes this to ObveFen.silentStart as the config file, so it
	 * is read before any ObveFen use.
	 */
	@ObveFenConfigFilePath
	String getObveFenConfigFileName();

	@Sitecore
	String sitecoreBaseUrl();

	/**
	 * This endpoint string and the next one are kept apart only by their SCEndpointUS and
	 * SCEndpointCA qualifiers.
	 */
	@SCEndpointUS
	String scEndpointUS();

	@SCEndpointCA
	String scEndpointCA();

	/**
	 * A threetenabp formatter; HuggiesApp.onCreate loads that library's time-zone data with
	 * AndroidThreeTen.init after building the component.
	 */
	@LocalDateFormat
	DateTimeFormatter localDateFormatter();

	HttpResultToThrowable httpResultToThrowable();

	/**
	 * Keyed on Repository<Account>; a repository bound for any other type argument would not
	 * satisfy it.
	 */
	Repository<Account> accountRepository();

	/**
	 * HuggiesApp starts the SDK through ObveFen.getInstance(), not through this method.
	 */
	ObveFen obveFen();

	GetOffersUsecase getOffersUsecase();

	GetProductsUsecase getProductsUsecase();

	GetRetailersUsecase getRetailersUsecase();

	CampaignsManager campaignsManager();

	RewardsManager rewardsManager();

	MessagesManager messagesManager();

	ReceiptsManager receiptsManager();

	TransactionsManager transactionsManager();

	LoyaltyCardsManager getLoyaltyCardsManager();

	ConfirmEmailUsecase confirmEmailUsecase();

	GetFormatValidatorUsecase getFormatValidatorUsecase();

	StartObveFenUsecase startObveFenUsecase();

	AuthenticateObveFenUsecase authenticateObveFenUsecase();

	InitializeUsecase initializeUsecase();

	RefreshAccountUsecase refreshAccountUsecase();

	GetAccountUsecase getAccountUsecase();

	UpdateAccountUsecase updateAccountUsecase();

	/**
	 * These are rx-preferences Preference objects. Each qualifier selects one binding, and the
	 * type argument (Boolean, String or Integer) is part of the key. A qualifier reused with
	 * another type therefore forms a separate binding.
	 */
	@HasSignedInBefore Preference<Boolean> hasSignedInBefore();

	@SeenOnboarding Preference<Boolean> seenOnboarding();

	@PostPurchaseReminderStatus Preference<Boolean> postPurchaseReminderStatus();

	@HasRejectedUpdateAccountReminder Preference<Boolean> hasRejectedUpdateAccountReminder();

	@CCPAFirstTimeShown Preference<Boolean> ccpaFirstTimeShown();

	@CCPASocialEnabled Preference<Boolean> ccpaSocialEnabled();

	/**
	 * The client and registration tokens are String preferences, read and written through the
	 * returned Preference rather than held in memory here.
	 */
	@ClientToken Preference<String> clientToken();

	@RegistrationToken Preference<String> registrationToken();

	ChildProfilePhotoManager childProfilePhotoManager();

	RefreshValidationRulesUsecase refreshValidationRulesUsecase();

	/**
	 * Seven ValidatePatternUsecase bindings follow, differing only in qualifier. Asking for the
	 * bare type would need an unqualified binding, which none of these are.
	 */
	@FirstName ValidatePatternUsecase validateFirstNameUsecase();

	@LastName ValidatePatternUsecase validateLastNameUsecase();

	@Address1 ValidatePatternUsecase validateAddress1Usecase();

	@Address2 ValidatePatternUsecase validateAddress2Usecase();

	@City ValidatePatternUsecase validateCityUsecase();

	@Email ValidatePatternUsecase validateEmailUsecase();

	@Password ValidatePatternUsecase validatePasswordUsecase();

	/**
	 * Postal code, both birthdays and state use their own use case types, so these four need no
	 * qualifier.
	 */
	ValidatePostalCodeUsecase validatePostalCodeUsecase();

	ValidateChildBirthdayUsecase validateChildBirthdayUsecase();

	ValidateBirthdayUsecase validateBirthdayUsecase();

	ValidateStateUsecase validateStateUsecase();

	ValidationMessagesUsecase validationMessagesUsecase();

	FirebaseAnalytics getFirebase();

	LocaleResolver localeResolver();

	ReceiptListenerProxy receiptListenerProxy();

	LocalReceiptManager localReceiptManager();

	HuggiesRegisterUsecase huggiesRegisterUsecase();

	HuggiesSignInUsecase huggiesSignInUsecase();

	HuggiesSocialSignInUsecase huggiesSocialSignInUsecase();

	HuggiesSocialRegisterUsecase huggiesSocialRegisterUsecase();

	LinkSocialAccountUsecase linkSocialAccountUsecase();

	RegisterUsecase registerUsecase();

	SignInUseCase signInUsecase();

	LogOutUsecase logOutUsecase();

	FetchLoyaltyCardsUseCase fetchLoyaltyCardsUseCase();

	LinkingLoyaltyCardUseCase linkingLoyaltyCardUseCase();

	/**
	 * Whether repeated calls return one shared listener or a fresh instance depends on how its
	 * binding is scoped in the component's modules.
	 */
	CompositeSessionListener compositeSessionListener();

	CompositeLoyaltyCardsListener compositeLoyaltyCardsListener();

	@AppRatedVersion Preference<String> appRatedVersion();

	@SpecialKitShown Preference<Boolean> specialKitShown();

	@RatingDisplayedTime Preference<String> ratingDisplayedTime();

	@IsAppRated Preference<Boolean> isAppRated();

	@SeenEarnOverlay Preference<Boolean> SeenEarnOverlay();

	@SkipAppVersion Preference<String> skipAppVersion();

	@SeenReceiptUploadOnboarding Preference<Boolean> seenReceiptUploadOnboarding();

	@SeenGiftReceiptUploadOnboarding Preference<Boolean> seenGiftReceiptUploadOnboarding();

	@SeenReceiptAddSectionOnboarding Preference<Boolean> seenReceiptAddSectionOnboarding();

	@LocalReceipts Preference<String> localReceipts();

	/**
	 * Unqualified, so the component can hold only one Preference<RecentlyVisitedItems> binding.
	 */
	Preference<RecentlyVisitedItems> recentlyVisitedItems();

	RecentlyVisitedUseCase getRecentlyVisitedUsecase();

	@Email RegisterEmailExistsUsecase registerEmailExistsUsecase();

	/**
	 * The CCPA settings from here on are six Boolean preferences plus one Integer preference, each
	 * told apart by its own qualifier.
	 */
	@CcpaDNSDSwitch Preference<Boolean> ccpaDNSDSwitch();

	@CcpaNmcSwitch Preference<Boolean> ccpaNmcSwitch();

	@CcpaKochavaSwitch Preference<Boolean> ccpaKochavaSwitch();

	@CcpaFirebaseSwitch Preference<Boolean> ccpaFirebaseSwitch();

	@CcpaSmartcommSwitch Preference<Boolean> ccpaSmartcommSwitch();

	@CcpaSocialLogin Preference<Boolean> ccpasocialLoginEnabled();

	/**
	 * The only Preference<Integer> in this interface.
	 */
	@CcpaSmartComTextValue Preference<Integer> CcpaSmartComTextValue();

	RedeemUseCase getRedeemUseCase();
}
