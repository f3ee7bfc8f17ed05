package com.obvefen.loyalty;

import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.loyaltycard.LoyaltyCardsListener;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.api.loyaltycard.data.Retailer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one listener of the LoyaltyCardsManager, which takes a single listener. It hands every result
 * on to the listeners added here, so several screens and use cases can listen at once.
 */
@Singleton
public class CompositeLoyaltyCardsListener implements LoyaltyCardsListener {

    @Inject
    ObveFen obveFen;

    /**
     * Copy-on-write, so a listener may add or remove itself during a callback loop. Each loop
     * walks the list as it stood when the loop began.
     */
    private final List<LoyaltyCardsListener> listeners = new CopyOnWriteArrayList<>();

    @Inject
    public CompositeLoyaltyCardsListener() {
    }

    /**
     * Also sets this as the manager's listener, so the manager holds it from the first listener on.
     */
    public void addListener(LoyaltyCardsListener listener) {
        listeners.add(listener);
        // Done on each add rather than in the constructor, because obveFen is injected into the
        // field after construction and is still null while the constructor runs.
        obveFen.getLoyaltyCardsManager().setListener(this);
    }

    public void removeListener(LoyaltyCardsListener listener) {
        // Removes one occurrence, so a listener added twice stays until it is removed twice. The
        // manager keeps this composite as its listener even when the list is empty.
        listeners.remove(listener);
    }

    @Override
    public void onFailure(ObveFenError error) {
        // With no listeners added, each callback is dropped.
        for (LoyaltyCardsListener listener : listeners) {
            listener.onFailure(error);
        }
    }

    @Override
    public void onLoyaltyCardLinked(String cardNumber) {
        for (LoyaltyCardsListener listener : listeners) {
            listener.onLoyaltyCardLinked(cardNumber);
        }
    }

    @Override
    public void onLoyaltyCardTransactionsFetched(List<LoyaltyCardTransaction> transactions) {
        for (LoyaltyCardsListener listener : listeners) {
            listener.onLoyaltyCardTransactionsFetched(transactions);
        }
    }

    @Override
    public void onLoyaltyCardUnlinked() {
        for (LoyaltyCardsListener listener : listeners) {
            listener.onLoyaltyCardUnlinked();
        }
    }

    @Override
    public void onLoyaltyCardsFetched(List<LoyaltyCard> cards) {
        for (LoyaltyCardsListener listener : listeners) {
            listener.onLoyaltyCardsFetched(cards);
        }
    }

    @Override
    public void onRetailersFetched(List<Retailer> retailers) {
        for (LoyaltyCardsListener listener : listeners) {
            listener.onRetailersFetched(retailers);
        }
    }
}
