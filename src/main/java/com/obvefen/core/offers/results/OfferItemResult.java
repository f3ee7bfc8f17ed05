/*
 * Reads the fields shared by store offers and user offers from a response map and serves as the
 * base that both extend. The constructor removes each key it reads and wraps the rest as extras.
 * It leaves the map changed for a subclass constructor, which removes its own keys after this one
 * and then replaces extras with the smaller remainder. The id key is not read here, so subclasses
 * still find it.
 */
package com.obvefen.core.offers.results;

import com.obvefen.api.offers.data.results.OfferItem;
import com.obvefen.api.offers.data.results.user.OfferMedia;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OfferItemResult extends OffersResponseBase implements OfferItem {
    private final String offerGroupID;
    private final boolean redeemable;
    private final String offerType;
    private final String startDate;
    private final String endDate;
    private final String _name;
    private final String details;
    private final String terms;
    private final List<OfferMedia> media;

    public OfferItemResult(final Map offer) {
        offerGroupID = ApiMapUtils.asString(offer.remove("offer_group_id"));
        offerType = (String) offer.remove("offer_type");
        startDate = (String) offer.remove("start_date");
        endDate = (String) offer.remove("end_date");
        redeemable = ApiMapUtils.asBoolean(offer.remove("is_redeemable"), false);
        _name = (String) offer.remove("name");
        details = (String) offer.remove("description");
        terms = (String) offer.remove("terms");
        // Read with get rather than remove, so the media list also stays in the extras; null when
        // the key is absent, while a key holding null fails inside fromList with
        // NullPointerException.
        media = offer.containsKey("media") ? OfferMediaResult.fromList((List<Map>) offer.get("media")) : null;

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(offer));
    }

    @Override
    public String getDescription() {
        return getDetails();
    }

    @Override
    public String getDetails() {
        return details;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public List<OfferMedia> getMedia() {
        return media;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public String getOfferGroupID() {
        return offerGroupID;
    }

    @Override
    public String getOfferType() {
        return offerType;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getTerms() {
        return terms;
    }

    @Override
    public boolean isRedeemable() {
        return redeemable;
    }
}
