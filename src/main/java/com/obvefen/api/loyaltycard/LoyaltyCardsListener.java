/*
 * Callback contract for loyalty-card requests: a failure, a linked card number, an unlink with no
 * payload, and fetched transactions, cards or retailers. LoyaltyCardsManager delivers those lists
 * as read-only views and never passes null.
 */
package com.obvefen.api.loyaltycard;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

public interface LoyaltyCardsListener extends ControllerListener.Listener {

    @Override
    void onFailure(ObveFenError error);

    void onLoyaltyCardLinked(String cardNumber);

    void onLoyaltyCardTransactionsFetched(List<LoyaltyCardTransaction> transactions);

    void onLoyaltyCardUnlinked();

    void onLoyaltyCardsFetched(List<LoyaltyCard> cards);

    void onRetailersFetched(List<Retailer> retailers);

}
