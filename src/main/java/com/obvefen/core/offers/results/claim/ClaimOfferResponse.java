/*
 * Wraps the response to a claim request: the claimed_offer map inside response_payload becomes a
 * ClaimedOfferResult, and the whole response map is kept as extras.
 */
package com.obvefen.core.offers.results.claim;

import com.obvefen.api.offers.data.results.claim.ClaimedOfferItem;
import com.obvefen.api.offers.data.results.claim.UserOfferClaimedResponse;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.offers.results.OffersResponseBase;

import java.util.Collections;
import java.util.Map;

/**
 * Provides access to the results of a request to claim an offer.
 */
public final class ClaimOfferResponse extends OffersResponseBase implements UserOfferClaimedResponse {
    private final Map responsePayload;
    private final ClaimedOfferItem claimedOffer;

    public ClaimOfferResponse(final Map claimedOfferResponse) {
        // The payload is read with get, not removed, so it also stays in the extras; a missing
        // payload or claimed_offer fails with NullPointerException.
        responsePayload = (Map) claimedOfferResponse.get("response_payload");
        claimedOffer = new ClaimedOfferResult((Map) responsePayload.get("claimed_offer"));
        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(claimedOfferResponse));
    }

    @Override
    public final ClaimedOfferItem getClaimedOffer() {
        return claimedOffer;
    }
}
