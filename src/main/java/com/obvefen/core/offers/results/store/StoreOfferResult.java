/*
 * Turns a list of store offer maps into read-only store offers, each adding an offer ID, price,
 * quantity, weight and a verification flag to the shared offer-item fields. The superclass
 * constructor runs first and removes its own keys, then this one removes the store keys and
 * replaces extras with what is left.
 */
package com.obvefen.core.offers.results.store;

import com.obvefen.api.offers.data.results.store.StoreOfferItem;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.offers.results.OfferItemResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An offer of the offer store, read from a response map.
 */
public final class StoreOfferResult extends OfferItemResult implements StoreOfferItem {
    private final String _offerID;
    private final double price;
    private final int quantity;
    private final int weight;
    private final boolean verificationRequired;

    private StoreOfferResult(final Map offer) {
        super(offer);
        // Here the id key is the offer ID; a missing weight or quantity gives 0.
        _offerID = ApiMapUtils.asString(offer.remove("id"));
        weight = ApiMapUtils.asInt(offer.remove("weight"), 0);
        quantity = ApiMapUtils.asInt(offer.remove("quantity"), 0);
        // price must be a Double or absent, since another number type fails the cast.
        price = ApiMapUtils.asDouble((Double) offer.remove("price"), 0.0);
        // Unboxing needs verification_required to be present and Boolean; a null value throws
        // NullPointerException.
        verificationRequired = (Boolean) offer.remove("verification_required");

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(offer));
    }

    public static List<StoreOfferItem> fromList(final List offers) {
        final List<StoreOfferItem> offerList = new ArrayList<StoreOfferItem>();
        for (final Object offer : offers) {
            offerList.add(new StoreOfferResult((Map) offer));
        }
        return offerList;
    }

    /**
     * @return The ID of this offer.
     */
    @Override
    public final String getOfferID() {
        return _offerID;
    }

    @Override
    public final double getPrice() {
        return price;
    }

    @Override
    public final int getQuantity() {
        return quantity;
    }

    @Override
    public final int getWeight() {
        return weight;
    }

    @Override
    public final boolean isVerificationRequired() {
        return verificationRequired;
    }
}
