/*
 * Builds the user view of a response: from response_payload it reads the total and available
 * points and converts the user_offers, offer_groups and offer_categories lists with their types'
 * fromList methods, then keeps the response map as extras. All values are read in the constructor
 * and returned as stored by the getters.
 */
package com.obvefen.core.offers.results.user;

import com.obvefen.api.offers.data.results.user.OfferCategory;
import com.obvefen.api.offers.data.results.user.OfferGroup;
import com.obvefen.api.offers.data.results.user.UserOfferItem;
import com.obvefen.api.offers.data.results.user.UserOffersFetchedResponse;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.offers.results.OfferCategoryResult;
import com.obvefen.core.offers.results.OfferGroupResult;
import com.obvefen.core.offers.results.OffersResponseBase;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Provides access to the user's offers, points, offer groups and offer categories of a response.
 */
public final class UserOffersResponse extends OffersResponseBase implements UserOffersFetchedResponse {
    private final Map responsePayload;

    private final int totalPoints;
    private final int availablePoints;
    private final List<UserOfferItem> userOffers;
    private final List<OfferGroup> offerGroups;
    private final List<OfferCategory> offerCategories;

    public UserOffersResponse(final Map offersResponse) {
        // A missing response_payload throws NullPointerException on the next line.
        responsePayload = (Map) offersResponse.get("response_payload");
        // Points are removed from the payload and default to 0 when absent, so 0 may mean either a
        // missing value or a real zero.
        totalPoints = ApiMapUtils.asInt(responsePayload.remove("total_points"), 0);
        availablePoints = ApiMapUtils.asInt(responsePayload.remove("available_points"), 0);
        // Lists are read with get and stay in the payload; each must be present, since a null list
        // throws NullPointerException in fromList.
        userOffers = UserOfferResult.fromList((List) responsePayload.get("user_offers"));
        offerGroups = OfferGroupResult.fromList((List) responsePayload.get("offer_groups"));
        offerCategories = OfferCategoryResult.fromList((List) responsePayload.get("offer_categories"));

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(offersResponse));
    }

    @Override
    public final int getAvailablePoints() {
        return availablePoints;
    }

    @Override
    public final List<OfferCategory> getOfferCategories() {
        return offerCategories;
    }

    @Override
    public final List<OfferGroup> getOfferGroups() {
        return offerGroups;
    }

    @Override
    public final int getTotalPoints() {
        return totalPoints;
    }

    @Override
    public final List<UserOfferItem> getUserOffers() {
        return userOffers;
    }
}
