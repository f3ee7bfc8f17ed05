/*
 * Common read-only view of an offer shared by store and user offer items: text fields, dates held
 * as strings, a media list and a redeemable flag.
 */
package com.obvefen.api.offers.data.results;

import com.obvefen.api.offers.data.results.user.OfferMedia;

import java.util.List;

public interface OfferItem extends OffersResponse {
    @Deprecated
    String getDescription();
    String getDetails();
    String getEndDate();
    List<OfferMedia> getMedia();
    String getName();
    String getOfferGroupID();
    String getOfferType();
    String getStartDate();
    String getTerms();
    boolean isRedeemable();
}
