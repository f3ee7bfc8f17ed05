/*
 * Offer owned by the user, carrying its own user offer ID alongside the offer ID, plus acquire,
 * expiration and redeem dates as strings.
 */
package com.obvefen.api.offers.data.results.user;

import com.obvefen.api.offers.data.results.OfferItem;

public interface UserOfferItem extends OfferItem {
    String getAcquireDate();
    String getExpirationDate();
    String getOfferID();
    String getRedeemDate();
    String getUserOfferID();
}
