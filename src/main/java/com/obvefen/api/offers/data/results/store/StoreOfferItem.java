/*
 * Offer as listed in the store, adding its ID, price, quantity, weight and verification flag.
 */
package com.obvefen.api.offers.data.results.store;

import com.obvefen.api.offers.data.results.OfferItem;

public interface StoreOfferItem extends OfferItem {
    String getOfferID();
    double getPrice();
    int getQuantity();
    int getWeight();
    boolean isVerificationRequired();
}
