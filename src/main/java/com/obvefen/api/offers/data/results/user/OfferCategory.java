/*
 * Offer category with name, ID, integer sort order and its list of offer type strings.
 */
package com.obvefen.api.offers.data.results.user;

import com.obvefen.api.offers.data.results.OffersResponse;

import java.util.List;

public interface OfferCategory extends OffersResponse {
    String getName();
    String getOfferCategoryID();
    List<String> getOfferTypes();
    int getSortOrder();
}
