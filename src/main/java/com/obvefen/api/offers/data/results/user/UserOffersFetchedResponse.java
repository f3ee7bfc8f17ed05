/*
 * User offer listing result: owned offers, available and total point counts, plus category and
 * group lists.
 */
package com.obvefen.api.offers.data.results.user;

import com.obvefen.api.offers.data.results.OffersResponse;

import java.util.List;

public interface UserOffersFetchedResponse extends OffersResponse {
    int getAvailablePoints();
    List<OfferCategory> getOfferCategories();
    List<OfferGroup> getOfferGroups();
    int getTotalPoints();
    List<UserOfferItem> getUserOffers();
}
