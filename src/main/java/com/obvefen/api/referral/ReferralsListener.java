package com.obvefen.api.referral;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.referral.data.Referral;
import com.obvefen.api.referral.data.ReferralError;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

/**
 *
 * Interface exposed to the developer to trap events related to referrals. To be implemented by the
 * developer calling referral methods.
 * <p>
 * These callbacks can serve as a means of updating the UI at the developer's discretion.
 * Mostly intended to be used for Referral management, results are occurring asynchronously.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface ReferralsListener extends ControllerListener.Listener {
    /**
     *
     * Called once referrals have been sent to the server.
     *
     * @param referrals List of referral objects that have been sent to server
     * @param referralRequest Referrals that failed, each with its error.
     * @param e Any error that occurred.
     * @see Referral
     * @see ReferralError
     * @see ObveFenError
     * @see com.obvefen.api.referral.ReferralsManager#sendReferrals(com.obvefen.api.referral.data.ReferralRequest)
     */
    void onReferralsSent(List<Referral> referrals, List<ReferralError> referralRequest, ObveFenError e);

    /**
     *
     * Called with the referrals fetched from the server.
     *
     * @param referrals list of fetched referrals.
     * @see Referral
     */
    void onReferralsFetched(List<Referral> referrals);

    /**
     *
     * This callback is intended to be used as a means of error.
     * @see com.obvefen.api.ObveFenError
     * @param e error in fetching or uploading referrals
     */
    @Override
    void onFailure(ObveFenError e);
}
