/*
 * Turns response maps into read-only offer groups with an ID, name and sort order, removing those
 * keys from each map so that only unread keys remain as extras.
 */
package com.obvefen.core.offers.results;

import com.obvefen.api.offers.data.results.user.OfferGroup;
import com.obvefen.core.ApiMapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An offer group read from a response map.
 */
public final class OfferGroupResult extends OffersResponseBase implements OfferGroup {
    private final String offerGroupID;
    private final int sortOrder;
    private final String _name;

    /**
     * Removal must come before the extras line; a missing sort_order gives 0, and a name that is
     * not a String throws ClassCastException.
     */
    private OfferGroupResult(final Map offerGroup) {
        offerGroupID = ApiMapUtils.asString(offerGroup.remove("id"));
        _name = (String) offerGroup.remove("name");
        sortOrder = ApiMapUtils.asInt(offerGroup.remove("sort_order"), 0);

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(offerGroup));
    }

    /**
     * Keeps list order; each element must be a Map.
     */
    public static List<OfferGroup> fromList(final List offers) {
        final List<OfferGroup> offerGroupList = new ArrayList<OfferGroup>();
        for (final Object offerGroup : offers) {
            offerGroupList.add(new OfferGroupResult((Map) offerGroup));
        }
        return offerGroupList;
    }

    @Override
    public final String getName() {
        return _name;
    }

    @Override
    public final String getOfferGroupID() {
        return offerGroupID;
    }

    @Override
    public final int getSortOrder() {
        return sortOrder;
    }
}
