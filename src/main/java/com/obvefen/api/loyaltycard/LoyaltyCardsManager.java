/*
 * Offers loyalty-card operations (link, unlink, and fetching cards, transactions and retailers)
 * through a shared instance. That instance owns a LoyaltyCardsController created with itself as
 * the callback target. Requests return the controller's ObveFenError, while results come back
 * through the FromCardLinkingController callbacks. Each of the three fetch callbacks stores its
 * list as the latest cache and calls updateUserID. The getters clear a cache when userIsChanged
 * reports a different user. Each callback then posts to the inherited handler, which passes the
 * event to the developer listener if one is registered.
 */
package com.obvefen.api.loyaltycard;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.loyaltycard.LoyaltyCardsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoyaltyCardsManager extends ControllerListener implements LoyaltyCardsController.FromCardLinkingController {

    private static final String TAG = "ObveFen.CardLiking";

    private static LoyaltyCardsManager instance;

    private final LoyaltyCardsController _cardLinkingController;

    /**
     * Each cache starts empty and is replaced as a whole by its fetch callback; its getter clears
     * it in place.
     */
    private List<Retailer> _latestRetailers;
    private List<LoyaltyCard> _latestCards;
    private List<LoyaltyCardTransaction> _latestTransactions;

    public LoyaltyCardsManager() {
        _latestRetailers = new ArrayList<Retailer>();
        _latestCards = new ArrayList<LoyaltyCard>();
        _latestTransactions = new ArrayList<LoyaltyCardTransaction>();
        _cardLinkingController = new LoyaltyCardsController(this);
    }

    /**
     * Lazily creates the shared instance; because the constructor is public, other instances with
     * their own controller can also exist.
     */
    public static LoyaltyCardsManager getInstance() {
        if (instance == null) {
            instance = new LoyaltyCardsManager();
        }

        return instance;
    }

    /**
     * offset and count go to the controller unchanged; the transaction cache only changes when the
     * controller calls onLoyaltyCardTransactionsFetched.
     */
    public ObveFenError fetchCardTransactions(int offset, int count){
        return _cardLinkingController.fetchCardTransactions(offset, count);
    }

    public ObveFenError fetchLinkedCards() {
        return _cardLinkingController.fetchLinkedCards();
    }

    public ObveFenError fetchRetailers() {
        // Passes a null retailerID to the controller's fetchRetails.
        return fetchRetailers(null);
    }

    public ObveFenError fetchRetailers(String retailerID) {
        return _cardLinkingController.fetchRetails(retailerID);
    }

    /**
     * A list fetched for a previous user comes back empty here. The view wraps the current list
     * object, so a view taken earlier empties when a later getter call clears that object, but not
     * when a fetch replaces the field.
     */
    public List<LoyaltyCardTransaction> getCardTransactions(){
        if (userIsChanged()) {
            _latestTransactions.clear();
        }
        return Collections.unmodifiableList(_latestTransactions);
    }

    public List<LoyaltyCard> getLoyaltyCards() {
        if (userIsChanged()) {
            _latestCards.clear();
        }

        return Collections.unmodifiableList(_latestCards);
    }

    public List<Retailer> getRetailers() {
        if (userIsChanged()) {
            _latestRetailers.clear();
        }

        return Collections.unmodifiableList(_latestRetailers);
    }

    public ObveFenError linkLoyaltyCard(String cardNumber, String retailerName) {
        return _cardLinkingController.linkLoyaltyCard(cardNumber, retailerName);
    }

    @Override
    public void onFailure(final ObveFenError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((LoyaltyCardsListener)_developerListener.get()).onFailure(error);
                }
            }
        });
    }

    @Override
    public void onLoyaltyCardLinked(final String cardNumber) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((LoyaltyCardsListener)_developerListener.get()).onLoyaltyCardLinked(cardNumber);
                }
            }
        });
    }

    @Override
    public void onLoyaltyCardTransactionsFetched(List<LoyaltyCardTransaction> theTransactions){
        // A null list becomes a new empty list, so getters and listeners never see null; a
        // non-null list is kept by reference, not copied.
        _latestTransactions = (theTransactions == null) ? new ArrayList<LoyaltyCardTransaction>() : theTransactions;

        // update the UserID on the list so that we can determine if the list is for an old user
        // after a logout
        updateUserID();

        // The runnable reads _latestTransactions when it runs, not when posted. A fetch or getter
        // clear in between changes what the listener receives.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((LoyaltyCardsListener)_developerListener.get()).onLoyaltyCardTransactionsFetched(Collections.unmodifiableList(_latestTransactions));
                }
            }
        });
    }

    /**
     * No cache is touched here; _latestCards keeps whatever the last card fetch stored until the
     * next fetchLinkedCards.
     */
    @Override
    public void onLoyaltyCardUnlinked() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((LoyaltyCardsListener)_developerListener.get()).onLoyaltyCardUnlinked();
                }
            }
        });
    }

    @Override
    public void onLoyaltyCardsFetched(List<LoyaltyCard> cards) {
        // Same null-to-empty and by-reference handling as the transactions callback, with the same
        // late read in the runnable.
        _latestCards = (cards == null) ? new ArrayList<LoyaltyCard>() : cards;

        // update the UserID on the list so that we can determine if the list is for an old user
        // after a logout
        updateUserID();

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((LoyaltyCardsListener)_developerListener.get()).onLoyaltyCardsFetched(Collections.unmodifiableList(_latestCards));
                }
            }
        });
    }

    @Override
    public void onRetailersFetched(List<Retailer> retailers) {
        _latestRetailers = (retailers == null) ? new ArrayList<Retailer>() : retailers;

        // update the UserID on the list so that we can determine if the list is for an old user
        // after a logout
        updateUserID();

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((LoyaltyCardsListener)_developerListener.get()).onRetailersFetched(Collections.unmodifiableList(_latestRetailers));
                }
            }
        });
    }

    /**
     * Unlinking takes only the card number, while linking also takes a retailer name.
     */
    public ObveFenError unlinkLoyaltyCard(String cardNumber) {
        return _cardLinkingController.unlinkLoyaltyCard(cardNumber);
    }
}
