/*
 * Callback contract a developer implements to receive offer results: one method per offers-manager
 * operation, each handed its typed response object, while failures come through the onFailure
 * method inherited from the base listener.
 */
package com.obvefen.api.offers;

import com.obvefen.api.offers.data.results.claim.UserOfferClaimedResponse;
import com.obvefen.api.offers.data.results.purchase.OfferPurchasedResponse;
import com.obvefen.api.offers.data.results.store.StoreOffersFetchedResponse;
import com.obvefen.api.offers.data.results.user.UserOffersFetchedResponse;
import com.obvefen.core.base.ControllerListener;

public interface OffersListener extends ControllerListener.Listener {
    abstract void onOfferPurchased(OfferPurchasedResponse purchase);
    abstract void onStoreOffersFetched(StoreOffersFetchedResponse offersStore);
    abstract void onUserOfferClaimed(UserOfferClaimedResponse claimedResult);
    abstract void onUserOffersFetched(UserOffersFetchedResponse userOffers);
}
