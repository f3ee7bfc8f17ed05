/*
 * Builds the store view of a response: the offers, offer_groups and offer_categories lists under
 * response_payload become store offers, offer groups and offer categories, each list converted by
 * its type's fromList, and the response map is kept as extras.
 */
package com.obvefen.core.offers.results.store;

import com.obvefen.api.offers.data.results.store.StoreOfferItem;
import com.obvefen.api.offers.data.results.store.StoreOffersFetchedResponse;
import com.obvefen.api.offers.data.results.user.OfferCategory;
import com.obvefen.api.offers.data.results.user.OfferGroup;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.offers.results.OfferCategoryResult;
import com.obvefen.core.offers.results.OfferGroupResult;
import com.obvefen.core.offers.results.OffersResponseBase;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Provides access to the store offers, offer groups and offer categories of a response.
 */
public final class StoreOffersResponse extends OffersResponseBase implements StoreOffersFetchedResponse {
    private final Map responsePayload;
    private final List<StoreOfferItem> offers;
    private final List<OfferGroup> offerGroups;
    private final List<OfferCategory> offerCategories;

    public StoreOffersResponse(final Map offersResponse) {
        // Each list is read with get, so the lists stay in the payload, but their element maps
        // have already lost the keys the converters removed by the time the extras line runs.
        responsePayload = (Map) offersResponse.get("response_payload");
        // All three lists are required: a missing one reaches fromList as null and throws
        // NullPointerException.
        offers = StoreOfferResult.fromList((List) responsePayload.get("offers"));
        offerGroups = OfferGroupResult.fromList((List) responsePayload.get("offer_groups"));
        offerCategories = OfferCategoryResult.fromList((List) responsePayload.get("offer_categories"));

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(offersResponse));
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
    public final List<StoreOfferItem> getOffers() {
        return offers;
    }
}
