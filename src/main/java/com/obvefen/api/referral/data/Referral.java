package com.obvefen.api.referral.data;

/**
 *
 * Object representing a referred user that has been referred.
 * Objects can be retrieved via {@link com.obvefen.api.referral.ReferralsListener#onReferralsFetched(java.util.List)}
 * This interface is part of the public api.
 *
 */
public interface Referral {

    /**
     *
     * Enum for states for the referral.
     *
     */
    public enum ReferralStatus {
        /**
         *
         * Status returned if referral has just been sent and has yet to be processed.
         *
         */
        PENDING,

        /**
         *
         * Status returned if referee has accepted the invite.
         *
         */
        ENGAGED,

        /**
         *
         * Status returned if referee has finished registration.
         *
         */
        REGISTERED,

        /**
         *
         * Status returned if referee has finished qualifying in the referee campaign.
         *
         */
        CONVERTED,

        /**
         *
         * Status returned if the referral limit for the period has been reached.
         *
         */
        LIMIT_PERIOD,

        /**
         *
         * Status returned if the lifetime referral limit has been reached.
         *
         */
        LIMIT_LIFETIME,

        /**
         *
         * Status returned if referral has expired.
         *
         */
        VOIDED,

        /**
         *
         * Status returned by SDK when results fetched have not been parsed to detail the state of the sent referrals.
         *
         */
        UNKNOWN;
    }


    /**
     * Timestamps are exposed as strings, not parsed dates. Each time getter shares its name with
     * one ReferralStatus value.
     */
    public ReferralStatus getStatus();
    public String getID();
    public int getConversionPoints();
    public String getOrigin();
    public String getSource();
    public String getReferee();
    public String getEmail();
    public String getPhoneNumber();
    public String getClientData();
    public String getPendingTime();
    public String getEngagedTime();
    public String getRegisteredTime();
    public String getConvertedTime();
    public String getVoidedTime();


    /**
     * Obtained from ReferralsManager.referralBuilder(). Each setter returns the builder so calls
     * chain. Status, ID, points and times have no setter, so they can only come from fetched
     * results.
     */
    public interface Builder {
        public Builder origin(String o);
        public Builder source(String source);
        public Builder referee(String referee);
        public Builder email(String email);
        public Builder phoneNumber(String phoneNumber);
        public Builder clientData(String clientData);
        public Referral build();
    }


}
