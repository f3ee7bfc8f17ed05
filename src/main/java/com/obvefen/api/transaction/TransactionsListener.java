package com.obvefen.api.transaction;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.transaction.data.Transaction;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

/**
 *
 * Interface exposed to the developer to trap events related to points transactions.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface TransactionsListener extends ControllerListener.Listener {

    /**
     * @param transactions the page of transactions just fetched
     * @param morePages if {@link TransactionsManager#fetchMoreTransactions()} can fetch another page
     */
    void onTransactionsFetched(List<Transaction> transactions, boolean morePages);

    /**
     * Failures of both fetchTransactions and fetchMoreTransactions arrive here.
     */
    @Override
    void onFailure(ObveFenError e);
}
