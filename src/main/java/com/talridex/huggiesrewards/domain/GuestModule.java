/*
 * Dagger module that builds the app's use cases from services, stored preferences and each other.
 * Each method forwards its parameters to a constructor, so Dagger fills them by type and
 * qualifier. Several use cases made here are inputs to others: the sign-in parts feed
 * SignInUseCase, the register parts feed RegisterUsecase, and LogOutUsecase feeds
 * InitializeUsecase. Only ChildProfilePhotoManager is scoped as a singleton. Every other method
 * runs again, making a fresh object, each time its type is injected.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.Environment;
import com.talridex.huggiesrewards.data.api.ChannelAdvisorService;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.SCEndpointCA;
import com.talridex.huggiesrewards.data.api.SCEndpointUS;
import com.talridex.huggiesrewards.data.api.Sitecore;
import com.talridex.huggiesrewards.data.api.SitecoreService;
import com.talridex.huggiesrewards.data.api.SmartCommerceService;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.auth.RegistrationToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.ChildProfilePhoto;
import com.talridex.huggiesrewards.data.sharedpref.HasSignedInBefore;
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
import com.talridex.huggiesrewards.domain.validation.Email;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.obvefen.api.ObveFen;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.FetchLoyaltyCardsUseCase;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The methods are instance methods, so the generated factories below call them on a GuestModule
 * object they hold.
 */
@dagger.Module
public class GuestModule {

    /**
     * Takes the same five inputs, in the same order, as provideRefreshAccountUsecase. The locale
     * resolver is what GetAccountUsecase uses to supply a country when the fetched account has
     * none.
     */
    @Provides
    GetAccountUsecase provideGetAccountUsecase(final HuggiesService huggiesService,
                                               final HttpResultToThrowable httpResultToThrowable,
                                               @ClientToken final Preference<String> clientToken,
                                               final Repository<Account> accountRepository,
                                               LocaleResolver localeResolver) {
        return new GetAccountUsecase(huggiesService, httpResultToThrowable, clientToken, accountRepository, localeResolver);
    }

    /**
     * The rewards manager is the event source that GetOffersUsecase filters for fetched offers and
     * failures.
     */
    @Provides
    GetOffersUsecase provideGetOffersUsecase(final RewardsManager rewardsManager) {
        return new GetOffersUsecase(rewardsManager);
    }

    /**
     * The arguments are passed to the constructor by position. The two ObveFen use cases have
     * different types, but the two preferences are told apart only by their qualifiers.
     */
    @Provides
    InitializeUsecase provideInitializeUsecase(final RefreshValidationRulesUsecase refreshValidationRulesUsecase,
                                               final RefreshAccountUsecase refreshAccountUsecase,
                                               final StartObveFenUsecase startObveFenUsecase,
                                               final AuthenticateObveFenUsecase authenticateObveFenUsecase,
                                               final LogOutUsecase logOutUsecase,
                                               @ClientToken final Preference<String> clientToken,
                                               @HasSignedInBefore final Preference<Boolean> signInPreference) {

        // logOutUsecase is built by provideLogOutUsecase in this module. Making an
        // InitializeUsecase therefore also makes a new log-out use case, together with that
        // method's own dependencies.
        return new InitializeUsecase(refreshValidationRulesUsecase, refreshAccountUsecase,
                startObveFenUsecase, authenticateObveFenUsecase, logOutUsecase, clientToken, signInPreference);
    }

    @Provides
    RedeemUseCase provideRedeemUseCase(final SitecoreService sitecoreService,
                                       final HttpResultToThrowable httpResultToThrowable,
                                       @Sitecore final String audience) {
        return new RedeemUseCase(sitecoreService, httpResultToThrowable, audience);
    }

    /**
     * Arguments follow the UpdateAccountUsecase constructor, with the locale resolver first. In
     * the account-reading providers it comes last, so don't copy the order between them.
     */
    @Provides
    UpdateAccountUsecase provideUpdateAccountUsecase(final LocaleResolver localeResolver,
                                                     final HuggiesService huggiesService,
                                                     final HttpResultToThrowable httpResultToThrowable,
                                                     @ClientToken final Preference<String> clientTokenPreference,
                                                     final Repository<Account> accountRepository,
                                                     final AuthenticateObveFenUsecase authenticateObveFenUsecase) {

        return new UpdateAccountUsecase(localeResolver, huggiesService, httpResultToThrowable, clientTokenPreference,
                accountRepository, authenticateObveFenUsecase);
    }

    /**
     * Takes the registration token, not the client token. The qualifier on the parameter decides
     * which stored preference arrives, since both are Preference<String>.
     */
    @Provides
    ConfirmEmailUsecase provideConfirmEmailUsecase(final HuggiesService huggiesService, final HttpResultToThrowable httpResultToThrowable,
                                                   @RegistrationToken final Preference<String> registrationTokenPreference) {
        return new ConfirmEmailUsecase(huggiesService, httpResultToThrowable, registrationTokenPreference);
    }

    /**
     * Only the service is passed, with no token preference and no error mapper, unlike most
     * providers here.
     */
    @Provides
    GetFormatValidatorUsecase provideFormatValidatorUsecase(final HuggiesService huggiesService) {
        return new GetFormatValidatorUsecase(huggiesService);
    }

    /**
     * Receives the client token preference and the account repository, the same inputs as the
     * plain sign-in provider below. It is also one of the parts RegisterUsecase is built from.
     */
    @Provides
    HuggiesRegisterUsecase provideHuggiesRegisterUsecase(final HuggiesService huggiesService,
                                                         final HttpResultToThrowable httpResultToThrowable,
                                                         @ClientToken final Preference<String> clientTokenPreference,
                                                         final Repository<Account> accountRepository) {
        return new HuggiesRegisterUsecase(huggiesService, httpResultToThrowable, clientTokenPreference, accountRepository);
    }

    /**
     * Both token preferences are passed, registration first and then client, which is the
     * constructor's order. Swapping them would still compile because both have the same type, so
     * the order must be checked by hand.
     */
    @Provides
    HuggiesSocialRegisterUsecase provideHuggiesSocialRegisterUsecase(final HuggiesService huggiesService,
                                                                     final HttpResultToThrowable httpResultToThrowable,
                                                                     @RegistrationToken final Preference<String> registrationTokenPreference,
                                                                     @ClientToken final Preference<String> clientTokenPreference,
                                                                     final Repository<Account> accountRepository) {
        return new HuggiesSocialRegisterUsecase(huggiesService, httpResultToThrowable, registrationTokenPreference,
                clientTokenPreference, accountRepository);
    }

    /**
     * Gets both token preferences, the account repository and the local receipt manager, plus
     * ObveFen and the use case that starts it. The two preferences again share a type and are told
     * apart only by their qualifiers, client before registration.
     */
    @Provides
    LogOutUsecase provideLogOutUsecase(final ObveFen obveFen,
                                       final StartObveFenUsecase startObveFenUsecase,
                                       @ClientToken final Preference<String> clientTokenPreference,
                                       @RegistrationToken final Preference<String> registrationTokenPreference,
                                       final Repository<Account> accountRepository,
                                       final LocalReceiptManager localReceiptManager) {

        return new LogOutUsecase(obveFen, startObveFenUsecase, clientTokenPreference, registrationTokenPreference, accountRepository, localReceiptManager);
    }

    /**
     * Combines the plain and social registration flows with ObveFen authentication.
     */
    @Provides
    RegisterUsecase provideRegisterUsecase(final LocaleResolver localeResolver,
                                           final HuggiesRegisterUsecase huggiesRegisterUsecase,
                                           final HuggiesSocialRegisterUsecase huggiesSocialRegisterUsecase,
                                           final AuthenticateObveFenUsecase authenticateObveFenUsecase) {
        // Its two register inputs come from the methods above. Since those are unscoped, each
        // RegisterUsecase gets its own new instances of them.
        return new RegisterUsecase(localeResolver, huggiesRegisterUsecase, huggiesSocialRegisterUsecase, authenticateObveFenUsecase);
    }

    @Provides
    SignInUseCase provideSignInUseCase(final HuggiesSignInUsecase huggiesSignInUsecase,
                                       final HuggiesSocialSignInUsecase huggiesSocialSignInUsecase,
                                       final LinkSocialAccountUsecase linkSocialAccountUsecase,
                                       final AuthenticateObveFenUsecase authenticateObveFenUsecase,
                                       final Repository<Account> accountRepository,
                                       @HasSignedInBefore final Preference<Boolean> hasSignInBeforePreference,
                                       final LocaleResolver localeResolver,
                                       final Environment environment) {

        // The plain sign-in, social sign-in and link use cases come from this module, while the
        // rest are bound elsewhere. Arguments are passed one per line in constructor order, and
        // the @HasSignedInBefore preference is the same one InitializeUsecase receives.
        return new SignInUseCase(huggiesSignInUsecase,
                huggiesSocialSignInUsecase,
                linkSocialAccountUsecase,
                authenticateObveFenUsecase,
                accountRepository,
                hasSignInBeforePreference,
                localeResolver,
                environment);
    }

    @Provides
    GetProductsUsecase provideGetProductsUsecase(final SitecoreService sitecoreService,
                                                 final HttpResultToThrowable httpResultToThrowable,
                                                 final LocaleResolver localeResolver,
                                                 @Sitecore final String audience) {

        return new GetProductsUsecase(sitecoreService, httpResultToThrowable, localeResolver, audience);
    }

    /**
     * The two endpoint strings differ only by qualifier. caUrl must come before usUrl to match the
     * constructor, and a swap would compile without any warning.
     */
    @Provides
    GetRetailersUsecase provideGetRetailersUsecase(final ChannelAdvisorService channelAdvisorService,
                                                   final HttpResultToThrowable httpResultToThrowable,
                                                   final LocaleResolver localeResolver,
                                                   final SmartCommerceService smartCommerceService,
                                                   @SCEndpointCA final String caUrl,
                                                   @SCEndpointUS final String usUrl) {
        return new GetRetailersUsecase(channelAdvisorService, httpResultToThrowable, localeResolver, smartCommerceService, caUrl, usUrl);
    }

    @Provides
    @Singleton
    ChildProfilePhotoManager provideChildProfilePhotoManager(@ChildProfilePhoto final Preference<String> childProfilePhotoPreference) {
        return new ChildProfilePhotoManager(childProfilePhotoPreference);
    }

    /**
     * Takes the same ObveFen and listener types as the linking use case further down. Each gets
     * whatever instances those bindings supply.
     */
    @Provides
    FetchLoyaltyCardsUseCase provideFetchLoyaltyCardsUseCase(ObveFen  obveFen, CompositeLoyaltyCardsListener compositeLoyaltyCardsListener) {
        return new FetchLoyaltyCardsUseCase(obveFen, compositeLoyaltyCardsListener);
    }

    /**
     * Same inputs and order as provideGetAccountUsecase, including the locale resolver in last
     * place.
     */
    @Provides
    RefreshAccountUsecase provideRefreshAccountUsecase(final HuggiesService huggiesService,
                                                       final HttpResultToThrowable httpResultToThrowable,
                                                       @ClientToken final Preference<String> clientToken,
                                                       final Repository<Account> accountRepository,
                                                       LocaleResolver localeResolver) {
        return new RefreshAccountUsecase(huggiesService, httpResultToThrowable, clientToken, accountRepository, localeResolver);
    }

    /**
     * Mirrors the plain register provider: client token and account repository, with no
     * registration token.
     */
    @Provides
    HuggiesSignInUsecase provideHuggiesSignInUsecase(final HuggiesService huggiesService,
                                                     final HttpResultToThrowable httpResultToThrowable,
                                                     @ClientToken final Preference<String> clientTokenPreference,
                                                     final Repository<Account> accountRepository) {
        return new HuggiesSignInUsecase(huggiesService, httpResultToThrowable, clientTokenPreference, accountRepository);
    }

    /**
     * The token order here is client then registration, the reverse of the social register and
     * link methods. Keep each call in its own constructor's order.
     */
    @Provides
    HuggiesSocialSignInUsecase provideHuggiesSocialSignInUsecase(final HuggiesService huggiesService,
                                                                 final HttpResultToThrowable httpResultToThrowable,
                                                                 @ClientToken final Preference<String> clientTokenPreference,
                                                                 @RegistrationToken final Preference<String> registrationTokenPreference,
                                                                 final Repository<Account> accountRepository) {
        return new HuggiesSocialSignInUsecase(huggiesService, httpResultToThrowable, clientTokenPreference,
                registrationTokenPreference, accountRepository);
    }

    @Provides
    @Email
    RegisterEmailExistsUsecase provideRegisterEmailExistsUsecase(final HuggiesService huggiesService) {
        return new RegisterEmailExistsUsecase(huggiesService);
    }

    /**
     * Shares its dependency types with FetchLoyaltyCardsUseCase above.
     */
    @Provides
    LinkingLoyaltyCardUseCase provideLinkingLoyaltyCardUseCase(ObveFen obveFen, CompositeLoyaltyCardsListener compositeLoyaltyCardsListener) {
        return new LinkingLoyaltyCardUseCase(obveFen, compositeLoyaltyCardsListener);
    }

    /**
     * Registration token first, then client, as in the social register method.
     */
    @Provides
    LinkSocialAccountUsecase provideLinkSocialAccountUsecase(final HuggiesService huggiesService,
                                                             final HttpResultToThrowable httpResultToThrowable,
                                                             @RegistrationToken final Preference<String> registrationTokenPreference,
                                                             @ClientToken final Preference<String> clientTokenPreference,
                                                             final Repository<Account> accountRepository) {

        return new LinkSocialAccountUsecase(huggiesService, httpResultToThrowable, registrationTokenPreference,
                clientTokenPreference, accountRepository);
    }
}
