package com.obvefen.api.referral.data;

import java.util.List;

/**
 *
 * Object representing a list of referrals sent to the server for
 * validating.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface ReferralRequest {

    /**
     * Chained builder, obtained from ReferralsManager.referralRequestBuilder().
     */
    public interface Builder {

        public Builder referrer(String referrer);
        public Builder referrals(List<Referral> referrals);
        public ReferralRequest build();

    }

    /**
     * Checks the request's contents and reports the outcome as a String.
     */
    String checkRequest();
}
