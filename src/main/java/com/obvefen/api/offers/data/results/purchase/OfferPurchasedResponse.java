/*
 * Result of a purchase: a success flag, a remaining point count and the resulting user offer item.
 */
package com.obvefen.api.offers.data.results.purchase;

import com.obvefen.api.offers.data.results.OffersResponse;
import com.obvefen.api.offers.data.results.user.UserOfferItem;

public interface OfferPurchasedResponse extends OffersResponse {
    int getPointsRemaining();
    UserOfferItem getUserOffer();
    boolean isSuccessful();
}
