/*
 * Holds one locale's set of web page URLs as an immutable AutoValue value that is built through
 * its Builder. AutoValue_HuggiesUrls supplies the implementation, equals and hashCode. from()
 * scans a list of built instances and returns the first one whose locale() equals the requested
 * Locale.
 */
package com.talridex.huggiesrewards.data;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

@AutoValue public abstract class HuggiesUrls {
  /**
   * Every property is non-null: the AutoValue builder's setters reject null, and build() fails if
   * any property was never set.
   */
  @NonNull public abstract String accountProfileUrl();

  @NonNull public abstract String donationUrl();

  @NonNull public abstract String editEmailAddressUrl();

  @NonNull public abstract String forgotPasswordUrl();

  @NonNull public abstract String legalStatementUrl();

  @NonNull public abstract String learnMoreUrl();

  @NonNull public abstract String privacyPolicyUrl();

  @NonNull public abstract String pointsMatrixUrl();

  @NonNull public abstract String submitRequestUrl();

  @NonNull public abstract String customerSupportUrl();

  @NonNull public abstract String termsAndConditionsUrl();

  @NonNull public abstract String specialKitDesignUrl();

  @NonNull public abstract String specialKitCouponCodeUrl();

  @NonNull public abstract String managePreferencesUrl();

  @NonNull public abstract String specialKitThankYouUrl();

  @NonNull public abstract String specialKitForgotPassword();

  @NonNull public abstract String financialIncentivesOffered();

  /**
   * The key that from() matches on; Locale.equals needs an exact match, so en_US does not match
   * plain en.
   */
  @NonNull public abstract Locale locale();

  public static Builder builder() {
    return new AutoValue_HuggiesUrls.Builder();
  }

  /**
   * A linear scan that returns the first match, so when locales repeat in the list the earlier
   * entry wins. For a list of en_US then fr_CA entries, asking for fr_CA returns the second. An
   * empty list or no match logs an error through Timber and returns null, so callers must handle
   * null. A null list throws NullPointerException at the loop.
   */
  public static HuggiesUrls from(List<HuggiesUrls> urlList, Locale locale) {
    for (HuggiesUrls urls : urlList) {
      if (urls.locale().equals(locale)) return urls;
    }
    Timber.e("Failed to find HuggiesUrls for locale: %s", locale);
    return null;
  }

  @AutoValue.Builder public static abstract class Builder {
    public abstract Builder accountProfileUrl(String value);

    public abstract Builder donationUrl(String value);

    public abstract Builder editEmailAddressUrl(String value);

    public abstract Builder forgotPasswordUrl(String value);

    public abstract Builder legalStatementUrl(String value);

    public abstract Builder learnMoreUrl(String value);

    public abstract Builder privacyPolicyUrl(String value);

    public abstract Builder pointsMatrixUrl(String value);

    public abstract Builder submitRequestUrl(String value);

    public abstract Builder customerSupportUrl(String value);

    public abstract Builder termsAndConditionsUrl(String value);

    public abstract Builder specialKitDesignUrl(String url);

    public abstract Builder specialKitCouponCodeUrl(String url);

    public abstract Builder managePreferencesUrl(String value);

    public abstract Builder specialKitThankYouUrl(String url);

    public abstract Builder specialKitForgotPassword(String url);

    public abstract Builder financialIncentivesOffered(String url);

    public abstract Builder locale(Locale value);

    public abstract HuggiesUrls build();
  }
}
