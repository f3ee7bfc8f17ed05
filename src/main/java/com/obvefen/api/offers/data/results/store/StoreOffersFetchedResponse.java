/*
 * Store listing result: the purchasable offers together with category and group lists, reusing the
 * same category and group types as user offer results.
 */
package com.obvefen.api.offers.data.results.store;

import com.obvefen.api.offers.data.results.OffersResponse;
import com.obvefen.api.offers.data.results.user.OfferCategory;
import com.obvefen.api.offers.data.results.user.OfferGroup;

import java.util.List;

public interface StoreOffersFetchedResponse extends OffersResponse {
    List<OfferCategory> getOfferCategories();
    List<OfferGroup> getOfferGroups();
    List<StoreOfferItem> getOffers();
}
