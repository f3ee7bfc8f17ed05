/*
 * Wraps the response to a purchase request: from response_payload it reads the purchased user
 * offer, whether the purchase succeeded and the points remaining, and keeps the response map as
 * extras.
 */
package com.obvefen.core.offers.results.purchase;

import com.obvefen.api.offers.data.results.purchase.OfferPurchasedResponse;
import com.obvefen.api.offers.data.results.user.UserOfferItem;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.offers.results.OffersResponseBase;
import com.obvefen.core.offers.results.user.UserOfferResult;

import java.util.Collections;
import java.util.Map;

/**
 * Provides access to the results of a request to purchase an offer.
 */
public final class PurchaseOfferResponse extends OffersResponseBase implements OfferPurchasedResponse {
    private final Map responsePayload;
    private final UserOfferItem userOffer;
    private final boolean successful;
    private final int pointsRemaining;

    public PurchaseOfferResponse(final Map purchasedOfferResponse) {
        responsePayload = (Map) purchasedOfferResponse.get("response_payload");
        // user_offer is read with get, so it stays in the payload, while successful and
        // points_remaining are removed; a missing payload or user_offer throws
        // NullPointerException.
        userOffer = new UserOfferResult((Map) responsePayload.get("user_offer"));
        successful = ApiMapUtils.asBoolean(responsePayload.remove("successful"), false);
        // Absent values give false and 0.
        pointsRemaining = ApiMapUtils.asInt(responsePayload.remove("points_remaining"), 0);

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(purchasedOfferResponse));
    }

    @Override
    public final int getPointsRemaining() {
        return pointsRemaining;
    }

    @Override
    public final UserOfferItem getUserOffer() {
        return userOffer;
    }

    @Override
    public final boolean isSuccessful() {
        return successful;
    }
}
