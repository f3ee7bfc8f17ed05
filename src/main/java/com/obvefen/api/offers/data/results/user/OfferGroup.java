/*
 * Named offer group identified by an ID and ordered by an integer sort order.
 */
package com.obvefen.api.offers.data.results.user;

import com.obvefen.api.offers.data.results.OffersResponse;

public interface OfferGroup extends OffersResponse {
    String getName();
    String getOfferGroupID();
    int getSortOrder();
}
