/*
 * Single shared entry point for offer requests. The public request methods forward straight to one
 * controller and return its immediate error value, and the controller later reports outcomes back
 * through this object's callback methods. Each callback posts a task to the inherited handler, so
 * the developer listener is invoked from that handler rather than from the controller's calling
 * thread. Each task silently drops the result when no listener holder is set or its referent has
 * been cleared.
 */
package com.obvefen.api.offers;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.offers.data.results.claim.UserOfferClaimedResponse;
import com.obvefen.api.offers.data.results.purchase.OfferPurchasedResponse;
import com.obvefen.api.offers.data.results.store.StoreOffersFetchedResponse;
import com.obvefen.api.offers.data.results.user.UserOffersFetchedResponse;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.offers.OffersController2;

public class OffersManager extends ControllerListener implements OffersController2.OffersListener {

    /**
     * Created lazily by getInstance; the private constructor keeps other code from making a second
     * manager.
     */
    private static OffersManager instance;
    /**
     * Built with this manager as its callback target, so controller results flow back into the
     * overrides below.
     */
    private final OffersController2 _offersController = new OffersController2(this);

    private OffersManager() {
    }

    public static OffersManager getInstance() {
        if (instance == null)
            instance = new OffersManager();

        return instance;
    }

    /**
     * Returns the controller's ObveFenError for the request; results arrive through the
     * FromOffersController callbacks below.
     */
    public ObveFenError claimUserOffer(String offerID) {
        return _offersController.claimUserOffer(offerID);
    }

    public ObveFenError fetchStoreOffers() {
        return _offersController.fetchStoreOffers();
    }

    public ObveFenError fetchUserOffers() {
        return _offersController.fetchUserOffers();
    }

    @Override
    public void onFailure(final ObveFenError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Both the holder and its referent are checked because either may be absent; the
                // cast assumes the registered listener implements the offers listener interface,
                // otherwise ClassCastException is thrown inside the posted task.
                if (_developerListener == null || _developerListener.get() == null) return;

                ((OffersListener) _developerListener.get()).onFailure(error);
            }
        });
    }

    @Override
    public void onOfferPurchased(final OfferPurchasedResponse purchase) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener == null || _developerListener.get() == null) return;

                ((OffersListener) _developerListener.get()).onOfferPurchased(purchase);
            }
        });
    }

    @Override
    public void onStoreOffersFetched(final StoreOffersFetchedResponse offersStore) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener == null || _developerListener.get() == null) return;

                ((OffersListener) _developerListener.get()).onStoreOffersFetched(offersStore);
            }
        });
    }

    @Override
    public void onUserOfferClaimed(final UserOfferClaimedResponse claimedResult) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener == null || _developerListener.get() == null) return;

                ((OffersListener) _developerListener.get()).onUserOfferClaimed(claimedResult);
            }
        });
    }

    @Override
    public void onUserOffersFetched(final UserOffersFetchedResponse userOffers) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener == null || _developerListener.get() == null) return;

                ((OffersListener) _developerListener.get()).onUserOffersFetched(userOffers);
            }
        });
    }

    /**
     * The offer ID and quantity are passed through with no checks here; any outcome arrives later
     * through the posted callbacks.
     */
    public ObveFenError purchaseOffer(String offerID, int quantity) {
        return _offersController.purchaseOffer(offerID, quantity);
    }
}
