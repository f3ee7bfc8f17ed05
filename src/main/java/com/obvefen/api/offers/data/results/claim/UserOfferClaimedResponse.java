/*
 * Result of a claim request, exposing the single claimed offer item.
 */
package com.obvefen.api.offers.data.results.claim;

import com.obvefen.api.offers.data.results.OffersResponse;

public interface UserOfferClaimedResponse extends OffersResponse {
    ClaimedOfferItem getClaimedOffer();
}
