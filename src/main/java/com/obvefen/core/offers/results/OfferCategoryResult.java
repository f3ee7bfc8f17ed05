/*
 * Turns response maps into read-only offer categories with an ID, name, offer types and sort
 * order, and keeps the keys it does not read as extras. The caller's map is changed, since each
 * known key is removed from it.
 */
package com.obvefen.core.offers.results;

import com.obvefen.api.offers.data.results.user.OfferCategory;
import com.obvefen.core.ApiMapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An offer category read from a response map.
 */
public final class OfferCategoryResult extends OffersResponseBase implements OfferCategory {
    private final String offerCategoryID;
    private final List<String> offerTypes;
    private final int sortOrder;
    private final String _name;

    /**
     * Each known key is removed before the remainder is wrapped, so extras hold only unread keys;
     * a missing sort_order gives 0.
     */
    private OfferCategoryResult(final Map offerCategory) {
        offerCategoryID = ApiMapUtils.asString(offerCategory.remove("id"));
        _name = (String) offerCategory.remove("name");
        offerTypes = (List<String>) offerCategory.remove("offer_types");
        sortOrder = ApiMapUtils.asInt(offerCategory.remove("sort_order"), 0);

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(offerCategory));
    }

    /**
     * Wraps each element in list order; a non-Map element throws ClassCastException and a null
     * list a NullPointerException.
     */
    public static List<OfferCategory> fromList(final List offerCategories) {
        final List<OfferCategory> brandedRetailerList = new ArrayList<OfferCategory>();
        for (final Object offerCategory : offerCategories) {
            brandedRetailerList.add(new OfferCategoryResult((Map) offerCategory));
        }
        return brandedRetailerList;
    }

    @Override
    public final String getName() {
        return _name;
    }

    @Override
    public final String getOfferCategoryID() {
        return offerCategoryID;
    }

    @Override
    public final List<String> getOfferTypes() {
        return offerTypes;
    }

    @Override
    public final int getSortOrder() {
        return sortOrder;
    }
}
