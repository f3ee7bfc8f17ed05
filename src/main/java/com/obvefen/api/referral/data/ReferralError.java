/*
 * Pairs one referral with its error; onReferralsSent passes lists of these.
 */
package com.obvefen.api.referral.data;

import com.obvefen.api.ObveFenError;

public interface ReferralError {

    public ObveFenError getError();
    public Referral getReferral();
}
