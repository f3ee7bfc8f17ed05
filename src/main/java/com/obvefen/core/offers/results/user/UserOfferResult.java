/*
 * Turns user offer maps into read-only user offers that add a user offer ID, the offer ID and
 * acquire, redeem and expiration dates to the shared offer-item fields; ClaimedOfferResult extends
 * it further. The superclass constructor removes its keys first, then this one removes its own and
 * replaces extras with the remainder.
 */
package com.obvefen.core.offers.results.user;

import com.obvefen.api.offers.data.results.user.UserOfferItem;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.offers.results.OfferItemResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An offer held by the user, read from a response map.
 */
public class UserOfferResult extends OfferItemResult implements UserOfferItem {
    private final String userOfferID;
    private final String _offerID;
    private final String expirationDate;
    private final String acquireDate;
    private final String redeemDate;

    public UserOfferResult(final Map offer) {
        super(offer);
        // Two IDs come from one map: offer_id becomes the offer ID and id becomes the user offer
        // ID.
        _offerID = ApiMapUtils.asString(offer.remove("offer_id"));
        userOfferID = ApiMapUtils.asString(offer.remove("id"));
        expirationDate = (String) offer.remove("expiration_date");
        acquireDate = (String) offer.remove("acquire_date");
        redeemDate = (String) offer.remove("redeem_date");

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(offer));
    }

    /**
     * Keeps list order; each element must be a Map and the list must not be null.
     */
    public static List<UserOfferItem> fromList(final List offers) {
        final List<UserOfferItem> offerList = new ArrayList<UserOfferItem>();
        for (final Object offer : offers) {
            offerList.add(new UserOfferResult((Map) offer));
        }
        return offerList;
    }

    @Override
    public String getAcquireDate() {
        return acquireDate;
    }

    @Override
    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public String getOfferID() {
        return _offerID;
    }

    @Override
    public String getRedeemDate() {
        return redeemDate;
    }

    @Override
    public String getUserOfferID() {
        return userOfferID;
    }
}
