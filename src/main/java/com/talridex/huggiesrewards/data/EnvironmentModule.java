package com.talridex.huggiesrewards.data;

import com.gigya.socialize.android.GigyaApiKey;
import com.obvefen.ObveFenReceiptCampaignId;
import com.obvefen.ObveFenUrl;
import com.talridex.huggiesrewards.KochavaGUID;
import com.talridex.huggiesrewards.data.api.Api;
import com.talridex.huggiesrewards.data.api.ChannelAdvisor;
import com.talridex.huggiesrewards.data.api.SCEndpointCA;
import com.talridex.huggiesrewards.data.api.SCEndpointUS;
import com.talridex.huggiesrewards.data.api.Sitecore;

import dagger.Provides;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

/**
 * Hands each Environment value to the graph under its own qualifier.
 */
@dagger.Module public final class EnvironmentModule {
  /**
   * The server every URL below points at. The system property "huggies.server" overrides it; the
   * default is the back-end stand-in on this machine.
   */
  static final String SERVER = System.getProperty("huggies.server", "http://localhost:18321");

  /** The SmartCommerce base URL, which ApiModule reads directly. */
  public static final String SMART_COMMERCE_URL = SERVER + "/smartcommerce/";

  /**
   * Not final, so it can be replaced before the graph reads it. Every URL in it is fixed from
   * SERVER once, when the class loads. The locale order is en-US, es-US, en-CA, fr-CA.
   */
  static Environment defaultEnvironment = Environment.builder()
      .huggiesApiUrl(SERVER + "/api/")
      .huggiesUrlses(Arrays.asList(huggiesUrls(Locale.US), huggiesUrls(new Locale("es", "US")),
          huggiesUrls(Locale.CANADA), huggiesUrls(Locale.CANADA_FRENCH)))
      .gigyaApiKey("YOUR_GIGYA_API_KEY")
      .obveFenUrl(SERVER + "/platform/")
      .obveFenReceiptCampaignId("YOUR_RECEIPT_CAMPAIGN_ID")
      .sitecoreBaseUrl(SERVER + "/sitecore/")
      .channelAdvisorBaseUrl(SERVER + "/channeladvisor/")
      .kochavaGuid("YOUR_KOCHAVA_APP_GUID")
      .scEndpointUS("YOUR_SMART_COMMERCE_ENDPOINT_US")
      .scEndpointCA("YOUR_SMART_COMMERCE_ENDPOINT_CA")
      .build();

  /** The web pages of one locale, under the content site's "<language>-<country>/" folder. */
  private static HuggiesUrls huggiesUrls(Locale locale) {
    String site = SERVER + "/sitecore/" + (locale.getLanguage() + "-" + locale.getCountry())
        .toLowerCase(Locale.US) + "/";
    // site always ends in "/" and no path starts with one, so the joins never double a slash.
    return HuggiesUrls.builder()
        .accountProfileUrl(site + "account-profile")
        .donationUrl(site + "donation")
        .editEmailAddressUrl(site + "edit-email-address")
        .forgotPasswordUrl(site + "forgot-password")
        .legalStatementUrl(site + "legal-statement")
        .learnMoreUrl(site + "learn-more")
        .privacyPolicyUrl(site + "privacy-policy")
        .pointsMatrixUrl(site + "points-matrix")
        .submitRequestUrl(site + "submit-request")
        .customerSupportUrl(site + "customer-support")
        .termsAndConditionsUrl(site + "terms-and-conditions")
        .specialKitDesignUrl(site + "special-kit/design")
        .specialKitCouponCodeUrl(site + "special-kit/coupon-code")
        .managePreferencesUrl(site + "manage-preferences")
        .specialKitThankYouUrl(site + "special-kit/thank-you")
        .specialKitForgotPassword(site + "special-kit/forgot-password")
        .financialIncentivesOffered(site + "financial-incentives")
        .locale(locale)
        .build();
  }

  @Provides @Singleton @Api String huggiesApiUrl(Environment environment) {
    return environment.huggiesApiUrl();
  }

  @Provides @Singleton List<HuggiesUrls> huggiesUrlses(Environment environment) {
    return environment.huggiesUrlses();
  }

  /**
   * Each String binding needs its own qualifier. Two unqualified String providers in one component
   * would clash as duplicate bindings.
   */
  @Provides @Singleton @GigyaApiKey String gigyaApiKey(Environment environment) {
    return environment.gigyaApiKey();
  }

  @Provides @Singleton @KochavaGUID String kochavaGuid(Environment environment) {
    return environment.kochavaGuid();
  }

  @Provides @Singleton @ChannelAdvisor String channelAdvisorBaseUrl(Environment environment) {
    return environment.channelAdvisorBaseUrl();
  }

  @Provides @Singleton @ObveFenUrl String obveFenUrl(Environment environment) {
    return environment.obveFenUrl();
  }

  @Provides @Singleton @ObveFenReceiptCampaignId
  String obveFenReceiptCampaignId(Environment environment) {
    return environment.obveFenReceiptCampaignId();
  }

  @Provides @Singleton @Sitecore String sitecoreBaseUrl(Environment environment) {
    return environment.sitecoreBaseUrl();
  }

  @Provides @Singleton @SCEndpointUS String scEndpointUS(Environment environment) {
    return environment.scEndpointUS();
  }

  @Provides @Singleton @SCEndpointCA String scEndpointCA(Environment environment) {
    return environment.scEndpointCA();
  }
}
