package com.obvefen.api.transaction;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.transaction.data.Transaction;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.transaction.TransactionsController;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 *
 * Singleton used for fetching the user's points transactions, page by page.
 * <p>
 * This class is part of the public api.
 *
 */
public class TransactionsManager extends ControllerListener implements TransactionsController.FromTransactionController {

    private static final String TAG = "ObveFen.Transactions";

    private static TransactionsManager instance;

    private final TransactionsController _transactionsController;

    /**
     * This constructor is public, so an instance made with it has its own controller and is not
     * the one getInstance() returns.
     */
    public TransactionsManager() {
        _transactionsController = new TransactionsController(this);
    }

    public static TransactionsManager getInstance() {
        if (instance == null) {
            instance = new TransactionsManager();
        }

        return instance;
    }

    /**
     * Fetches the first page. Null dates, a limit of 0 or less and a null cursor are left out of
     * the request.
     */
    public ObveFenError fetchTransactions(Date startTime, Date endTime, int limit, String cursor) {
        return _transactionsController.fetchTransactions(startTime, endTime, limit, cursor);
    }

    /**
     * Fetches the page after the last one fetched.
     */
    public ObveFenError fetchMoreTransactions() {
        // Continues from the cursor kept from the last page.
        return _transactionsController.fetchMoreTransactions();
    }

    /**
     * @return the cursor of the next page, null after the last page
     */
    public String getCursor() {
        return _transactionsController.getCursor();
    }

    /**
     * @return every transaction fetched so far for the current user, read-only
     */
    public List<Transaction> getTransactions() {
        // The list is wrapped, not copied. Later fetches show through it, but callers cannot
        // change it.
        return Collections.unmodifiableList(_transactionsController.getTransactions());
    }

    @Override
    public void onTransactionsFetched(final List<Transaction> transactions, final boolean morePages) {
        // Posted to the handler, so the listener runs on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is looked up when the runnable runs. It receives the page as a
                // read-only view.
                if (_developerListener != null && _developerListener.get() != null) {
                    ((TransactionsListener)_developerListener.get()).onTransactionsFetched(Collections.unmodifiableList(transactions), morePages);
                }
            }
        });
    }

    @Override
    public void onFailure(final ObveFenError e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((TransactionsListener)_developerListener.get()).onFailure(e);
                }
            }
        });
    }
}
