/*
 * Holds one locale and seventeen strings as an immutable value object, created only through the
 * nested Builder and compared by content. Callers set each property on the Builder, whose setters
 * reject null at once and return the builder so calls can be chained. build() then checks that
 * every property was set, and either throws with the names of all unset ones or passes all
 * eighteen values to the private constructor. Accessors return the stored values. equals, hashCode
 * and toString each walk the same eighteen properties in the same declared order, so two instances
 * built from equal inputs are interchangeable as map keys.
 */
package com.talridex.huggiesrewards.data;

import androidx.annotation.NonNull;

import java.util.Locale;

final class AutoValue_HuggiesUrls extends HuggiesUrls {
    /**
     * Locale the strings belong to. It comes first in equals, hashCode and toString, so it decides
     * the start of each comparison, hash and printed form.
     */
    private final Locale locale;
    private final String accountProfileUrl;
    private final String customerSupportUrl;
    private final String donationUrl;
    private final String forgotPasswordUrl;
    private final String legalStatementUrl;
    private final String managePreferencesUrl;
    private final String pointsMatrixUrl;
    private final String privacyPolicyUrl;
    private final String termsAndConditionsUrl;
    private final String editEmailAddressUrl;
    private final String submitRequestUrl;
    private final String specialKitDesignUrl;
    private final String specialKitThankYouUrl;
    private final String specialKitCouponCodeUrl;
    private final String specialKitForgotPassword;
    private final String financialIncentivesOffered;
    private final String learnMoreUrl;

    /**
     * Stores values exactly as given with no checks of its own. Non-null fields depend entirely on
     * build() being the only caller, so any new caller must validate inputs first or equals and
     * hashCode can throw NullPointerException.
     */
    private AutoValue_HuggiesUrls(
            Locale locale,
            String accountProfileUrl,
            String customerSupportUrl,
            String donationUrl,
            String forgotPasswordUrl,
            String legalStatementUrl,
            String managePreferencesUrl,
            String pointsMatrixUrl,
            String privacyPolicyUrl,
            String termsAndConditionsUrl,
            String editEmailAddressUrl,
            String submitRequestUrl,
            String specialKitDesignUrl,
            String specialKitThankYouUrl,
            String specialKitCouponCodeUrl,
            String specialKitForgotPassword,
            String financialIncentivesOffered,
            String learnMoreUrl) {
        this.locale = locale;
        this.accountProfileUrl = accountProfileUrl;
        this.customerSupportUrl = customerSupportUrl;
        this.donationUrl = donationUrl;
        this.forgotPasswordUrl = forgotPasswordUrl;
        this.legalStatementUrl = legalStatementUrl;
        this.managePreferencesUrl = managePreferencesUrl;
        this.pointsMatrixUrl = pointsMatrixUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.termsAndConditionsUrl = termsAndConditionsUrl;
        this.editEmailAddressUrl = editEmailAddressUrl;
        this.submitRequestUrl = submitRequestUrl;
        this.specialKitDesignUrl = specialKitDesignUrl;
        this.specialKitThankYouUrl = specialKitThankYouUrl;
        this.specialKitCouponCodeUrl = specialKitCouponCodeUrl;
        this.specialKitForgotPassword = specialKitForgotPassword;
        this.financialIncentivesOffered = financialIncentivesOffered;
        this.learnMoreUrl = learnMoreUrl;
    }

    @Override
    @NonNull
    public String accountProfileUrl() {
        return accountProfileUrl;
    }

    @Override
    @NonNull
    public String customerSupportUrl() {
        return customerSupportUrl;
    }

    @Override
    @NonNull
    public String donationUrl() {
        return donationUrl;
    }

    @Override
    @NonNull
    public String editEmailAddressUrl() {
        return editEmailAddressUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an instance is always equal to itself, and this skips the eighteen
        // comparisons.
        if (o == this) {
            return true;
        }
        // Matches any HuggiesUrls, not just this class, and reads the other side through its
        // accessors. Another implementation with the same values therefore compares equal. A null
        // argument fails instanceof and falls through to false.
        if (o instanceof HuggiesUrls) {
            HuggiesUrls that = (HuggiesUrls) o;
            // Compares fields in declared order and stops at the first difference, because &&
            // short-circuits. String.equals is case-sensitive, so two URLs that differ only in
            // letter case make the objects unequal.
            return locale.equals(that.locale())
                    && accountProfileUrl.equals(that.accountProfileUrl())
                    && customerSupportUrl.equals(that.customerSupportUrl())
                    && donationUrl.equals(that.donationUrl())
                    && forgotPasswordUrl.equals(that.forgotPasswordUrl())
                    && legalStatementUrl.equals(that.legalStatementUrl())
                    && managePreferencesUrl.equals(that.managePreferencesUrl())
                    && pointsMatrixUrl.equals(that.pointsMatrixUrl())
                    && privacyPolicyUrl.equals(that.privacyPolicyUrl())
                    && termsAndConditionsUrl.equals(that.termsAndConditionsUrl())
                    && editEmailAddressUrl.equals(that.editEmailAddressUrl())
                    && submitRequestUrl.equals(that.submitRequestUrl())
                    && specialKitDesignUrl.equals(that.specialKitDesignUrl())
                    && specialKitThankYouUrl.equals(that.specialKitThankYouUrl())
                    && specialKitCouponCodeUrl.equals(that.specialKitCouponCodeUrl())
                    && specialKitForgotPassword.equals(that.specialKitForgotPassword())
                    && financialIncentivesOffered.equals(that.financialIncentivesOffered())
                    && learnMoreUrl.equals(that.learnMoreUrl());
        }
        // Reached for null or for any object that is not a HuggiesUrls.
        return false;
    }

    @Override
    @NonNull
    public String financialIncentivesOffered() {
        return financialIncentivesOffered;
    }

    @Override
    @NonNull
    public String forgotPasswordUrl() {
        return forgotPasswordUrl;
    }

    @Override
    public int hashCode() {
        // Polynomial-style hash. Starting from 1, each step multiplies by 1000003 and then XORs in
        // the next field's hash. For a single field f the result would be 1000003 ^ f.hashCode().
        // Int overflow wraps silently, which is harmless here. The same fields feed this hash and
        // equals, so equal objects always get equal hashes. Reordering the steps changes hash
        // values but keeps that rule.
        int h = 1;
        h *= 1000003;
        h ^= locale.hashCode();
        h *= 1000003;
        h ^= accountProfileUrl.hashCode();
        h *= 1000003;
        h ^= customerSupportUrl.hashCode();
        h *= 1000003;
        h ^= donationUrl.hashCode();
        h *= 1000003;
        h ^= forgotPasswordUrl.hashCode();
        h *= 1000003;
        h ^= legalStatementUrl.hashCode();
        h *= 1000003;
        h ^= managePreferencesUrl.hashCode();
        h *= 1000003;
        h ^= pointsMatrixUrl.hashCode();
        h *= 1000003;
        h ^= privacyPolicyUrl.hashCode();
        h *= 1000003;
        h ^= termsAndConditionsUrl.hashCode();
        h *= 1000003;
        h ^= editEmailAddressUrl.hashCode();
        h *= 1000003;
        h ^= submitRequestUrl.hashCode();
        h *= 1000003;
        h ^= specialKitDesignUrl.hashCode();
        h *= 1000003;
        h ^= specialKitThankYouUrl.hashCode();
        h *= 1000003;
        h ^= specialKitCouponCodeUrl.hashCode();
        h *= 1000003;
        h ^= specialKitForgotPassword.hashCode();
        h *= 1000003;
        h ^= financialIncentivesOffered.hashCode();
        h *= 1000003;
        // The last field is XORed without a following multiply, so the final step only mixes in
        // learnMoreUrl's hash.
        h ^= learnMoreUrl.hashCode();
        return h;
    }

    @Override
    @NonNull
    public String learnMoreUrl() {
        return learnMoreUrl;
    }

    @Override
    @NonNull
    public String legalStatementUrl() {
        return legalStatementUrl;
    }

    /**
     * Unlike the other accessors this returns a Locale, which is itself immutable, so callers can
     * share it freely.
     */
    @Override
    @NonNull
    public Locale locale() {
        return locale;
    }

    @Override
    @NonNull
    public String managePreferencesUrl() {
        return managePreferencesUrl;
    }

    @Override
    @NonNull
    public String pointsMatrixUrl() {
        return pointsMatrixUrl;
    }

    @Override
    @NonNull
    public String privacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    @Override
    @NonNull
    public String specialKitCouponCodeUrl() {
        return specialKitCouponCodeUrl;
    }

    @Override
    @NonNull
    public String specialKitDesignUrl() {
        return specialKitDesignUrl;
    }

    @Override
    @NonNull
    public String specialKitForgotPassword() {
        // Despite lacking a "Url" suffix, this and financialIncentivesOffered are stored,
        // validated and compared exactly like the URL properties.
        return specialKitForgotPassword;
    }

    @Override
    @NonNull
    public String specialKitThankYouUrl() {
        return specialKitThankYouUrl;
    }

    @Override
    @NonNull
    public String submitRequestUrl() {
        return submitRequestUrl;
    }

    @Override
    @NonNull
    public String termsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    @Override
    public String toString() {
        // Prints every property by field value in declared order, using each value's own toString.
        // With Locale.US, for example, the text begins "HuggiesUrls{locale=en_US,
        // accountProfileUrl=".
        return "HuggiesUrls{"
                + "locale=" + locale
                + ", accountProfileUrl=" + accountProfileUrl
                + ", customerSupportUrl=" + customerSupportUrl
                + ", donationUrl=" + donationUrl
                + ", forgotPasswordUrl=" + forgotPasswordUrl
                + ", legalStatementUrl=" + legalStatementUrl
                + ", managePreferencesUrl=" + managePreferencesUrl
                + ", pointsMatrixUrl=" + pointsMatrixUrl
                + ", privacyPolicyUrl=" + privacyPolicyUrl
                + ", termsAndConditionsUrl=" + termsAndConditionsUrl
                + ", editEmailAddressUrl=" + editEmailAddressUrl
                + ", submitRequestUrl=" + submitRequestUrl
                + ", specialKitDesignUrl=" + specialKitDesignUrl
                + ", specialKitThankYouUrl=" + specialKitThankYouUrl
                + ", specialKitCouponCodeUrl=" + specialKitCouponCodeUrl
                + ", specialKitForgotPassword=" + specialKitForgotPassword
                + ", financialIncentivesOffered=" + financialIncentivesOffered
                + ", learnMoreUrl=" + learnMoreUrl
                + "}";
    }

    /**
     * Mutable collector for the eighteen properties. Each field stays null until its setter is
     * called, and null means "not set" to build(). build() does not clear the fields, so the same
     * builder can be built again or changed and rebuilt, each time producing a new immutable
     * instance.
     */
    static final class Builder extends HuggiesUrls.Builder {
        private Locale locale;
        private String accountProfileUrl;
        private String customerSupportUrl;
        private String donationUrl;
        private String forgotPasswordUrl;
        private String legalStatementUrl;
        private String managePreferencesUrl;
        private String pointsMatrixUrl;
        private String privacyPolicyUrl;
        private String termsAndConditionsUrl;
        private String editEmailAddressUrl;
        private String submitRequestUrl;
        private String specialKitDesignUrl;
        private String specialKitThankYouUrl;
        private String specialKitCouponCodeUrl;
        private String specialKitForgotPassword;
        private String financialIncentivesOffered;
        private String learnMoreUrl;

        /**
         * Null is rejected here with a NullPointerException naming the property, so the error
         * appears at the faulty call rather than later in build(). Each setter returns this, typed
         * as the parent builder, so calls can be chained. Calling a setter twice keeps the last
         * value.
         */
        @Override
        public HuggiesUrls.Builder locale(Locale value) {
            if (value == null) {
                throw new NullPointerException("Null locale");
            }
            locale = value;
            return this;
        }

        /**
         * Same null check and chaining as every setter below. The property name in the message is
         * the only part that differs between them.
         */
        @Override
        public HuggiesUrls.Builder accountProfileUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null accountProfileUrl");
            }
            accountProfileUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder customerSupportUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null customerSupportUrl");
            }
            customerSupportUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder donationUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null donationUrl");
            }
            donationUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder forgotPasswordUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null forgotPasswordUrl");
            }
            forgotPasswordUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder legalStatementUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null legalStatementUrl");
            }
            legalStatementUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder managePreferencesUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null managePreferencesUrl");
            }
            managePreferencesUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder pointsMatrixUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null pointsMatrixUrl");
            }
            pointsMatrixUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder privacyPolicyUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null privacyPolicyUrl");
            }
            privacyPolicyUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder termsAndConditionsUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null termsAndConditionsUrl");
            }
            termsAndConditionsUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder editEmailAddressUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null editEmailAddressUrl");
            }
            editEmailAddressUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder submitRequestUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null submitRequestUrl");
            }
            submitRequestUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder specialKitDesignUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null specialKitDesignUrl");
            }
            specialKitDesignUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder specialKitThankYouUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null specialKitThankYouUrl");
            }
            specialKitThankYouUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder specialKitCouponCodeUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null specialKitCouponCodeUrl");
            }
            specialKitCouponCodeUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder specialKitForgotPassword(String value) {
            if (value == null) {
                throw new NullPointerException("Null specialKitForgotPassword");
            }
            specialKitForgotPassword = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder financialIncentivesOffered(String value) {
            if (value == null) {
                throw new NullPointerException("Null financialIncentivesOffered");
            }
            financialIncentivesOffered = value;
            return this;
        }

        @Override
        public HuggiesUrls.Builder learnMoreUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null learnMoreUrl");
            }
            learnMoreUrl = value;
            return this;
        }

        @Override
        public HuggiesUrls build() {
            // Collects the names of all unset properties rather than stopping at the first. Each
            // name is appended with a leading space. For example, if only donationUrl and
            // learnMoreUrl were never set, the exception reads "Missing required properties:
            // donationUrl learnMoreUrl".
            String missing = "";
            // The checks run in declared field order, so the names in the message appear in that
            // order regardless of the order the setters were called.
            if (locale == null) {
                missing += " locale";
            }
            if (accountProfileUrl == null) {
                missing += " accountProfileUrl";
            }
            if (customerSupportUrl == null) {
                missing += " customerSupportUrl";
            }
            if (donationUrl == null) {
                missing += " donationUrl";
            }
            if (forgotPasswordUrl == null) {
                missing += " forgotPasswordUrl";
            }
            if (legalStatementUrl == null) {
                missing += " legalStatementUrl";
            }
            if (managePreferencesUrl == null) {
                missing += " managePreferencesUrl";
            }
            if (pointsMatrixUrl == null) {
                missing += " pointsMatrixUrl";
            }
            if (privacyPolicyUrl == null) {
                missing += " privacyPolicyUrl";
            }
            if (termsAndConditionsUrl == null) {
                missing += " termsAndConditionsUrl";
            }
            if (editEmailAddressUrl == null) {
                missing += " editEmailAddressUrl";
            }
            if (submitRequestUrl == null) {
                missing += " submitRequestUrl";
            }
            if (specialKitDesignUrl == null) {
                missing += " specialKitDesignUrl";
            }
            if (specialKitThankYouUrl == null) {
                missing += " specialKitThankYouUrl";
            }
            if (specialKitCouponCodeUrl == null) {
                missing += " specialKitCouponCodeUrl";
            }
            if (specialKitForgotPassword == null) {
                missing += " specialKitForgotPassword";
            }
            if (financialIncentivesOffered == null) {
                missing += " financialIncentivesOffered";
            }
            if (learnMoreUrl == null) {
                missing += " learnMoreUrl";
            }
            // An empty string here means every property was set. Any name at all aborts the build
            // before an instance with a null field can exist.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments must follow the constructor's parameter order exactly. Seventeen of them
            // are Strings, so swapping two would still compile and would silently store a URL
            // under the wrong property.
            return new AutoValue_HuggiesUrls(
                    locale,
                    accountProfileUrl,
                    customerSupportUrl,
                    donationUrl,
                    forgotPasswordUrl,
                    legalStatementUrl,
                    managePreferencesUrl,
                    pointsMatrixUrl,
                    privacyPolicyUrl,
                    termsAndConditionsUrl,
                    editEmailAddressUrl,
                    submitRequestUrl,
                    specialKitDesignUrl,
                    specialKitThankYouUrl,
                    specialKitCouponCodeUrl,
                    specialKitForgotPassword,
                    financialIncentivesOffered,
                    learnMoreUrl);
        }
    }

}
