package com.talridex.huggiesrewards.domain.history;

import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.ReceiptsListener;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.api.receipt.data.ReceiptResult;
import com.obvefen.api.transaction.TransactionsListener;
import com.obvefen.api.transaction.TransactionsManager;
import com.obvefen.api.transaction.data.Transaction;
import com.obvefen.model.TransactionViewModel;
import com.obvefen.ObveFenException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import rx.subscriptions.Subscriptions;

/**
 * Joins the user's point transactions with the uploaded receipts they came from. Transactions that
 * point at results of the same receipt become one history row carrying that receipt; every other
 * transaction is a row of its own. The rows follow the transactions' order.
 */
public class HistoryMerger {

    private final TransactionsManager transactionsManager;
    private final ReceiptsManager receiptsManager;
    private final ReceiptListenerProxy receiptListenerProxy;
    /**
     * Written from the transactions callback and only updated when a page arrives, so it is false
     * until the first fetch.
     */
    private boolean morePages;
    /**
     * Kept here because the manager holds its listener only weakly.
     */
    private TransactionsListener transactionsListener;

    public HistoryMerger(TransactionsManager transactionsManager,
                         ReceiptsManager receiptsManager,
                         ReceiptListenerProxy receiptListenerProxy) {
        this.transactionsManager = transactionsManager;
        this.receiptsManager = receiptsManager;
        this.receiptListenerProxy = receiptListenerProxy;
    }

    /**
     * Emits the merged rows each time transactions or receipts arrive, once both have arrived. A
     * failed transactions fetch ends the stream with an ObveFenException.
     */
    public Observable<List<TransactionViewModel>> history() {
        // combineLatest waits for one list from each source. Receipt failures therefore emit an
        // empty list rather than an error, or no rows would ever appear. Only a transactions error
        // ends the combined stream.
        return Observable.combineLatest(transactions(), receipts(),
                new Func2<List<Transaction>, List<Receipt>, List<TransactionViewModel>>() {
                    @Override
                    public List<TransactionViewModel> call(List<Transaction> transactions, List<Receipt> receipts) {
                        return merge(transactions, receipts);
                    }
                });
    }

    /**
     * True when the last transactions page said more can be fetched.
     */
    public boolean hasMorePages() {
        return morePages;
    }

    /**
     * Uploaded receipts the server has not counted yet.
     */
    public int pendingReceiptsCount() {
        int count = 0;
        // Reads the manager's current list, not the lists passed to merge; with no receipts it
        // returns 0.
        for (Receipt receipt : receiptsManager.getReceipts()) {
            if (receipt.getStatus() == ImageValidation.ReceiptStatus.PENDING) {
                count++;
            }
        }
        return count;
    }

    /**
     * Example: T1 points at result r1 and T3 at r2, both results of receipt A, while T2 has no
     * record id. The rows come out as [A with T1 and T3, T2].
     */
    public List<TransactionViewModel> merge(List<Transaction> transactions, List<Receipt> receipts) {
        Map<String, Receipt> receiptByResultId = new HashMap<>();
        for (Receipt receipt : receipts) {
            // A receipt without results can only be matched by no transaction.
            if (receipt.getResults() == null) continue;
            for (ReceiptResult result : receipt.getResults()) {
                // If two receipts list the same result id, the later receipt wins.
                receiptByResultId.put(result.getID(), receipt);
            }
        }

        // Insertion order puts a receipt's row where its first transaction stood. The row is built
        // from that transaction, and later ones are appended.
        Map<Object, TransactionViewModel> rows = new LinkedHashMap<>();
        for (Transaction transaction : transactions) {
            Receipt receipt = transaction.getRecordModelID() == null ? null
                    : receiptByResultId.get(transaction.getRecordModelID());
            // Unmatched transactions key on themselves, so each stands alone.
            Object key = receipt != null ? receipt : transaction;
            TransactionViewModel row = rows.get(key);
            if (row == null) {
                rows.put(key, new TransactionViewModel(transaction, receipt));
            } else {
                row.appendTransaction(transaction);
            }
        }
        return new ArrayList<>(rows.values());
    }

    private Observable<List<Transaction>> transactions() {
        return Observable.create(new Observable.OnSubscribe<List<Transaction>>() {
            @Override
            public void call(final Subscriber<? super List<Transaction>> subscriber) {
                // Each subscription replaces this listener, so only the newest subscriber receives
                // transactions. Unsubscribing never clears it.
                transactionsListener = new TransactionsListener() {
                    @Override
                    public void onTransactionsFetched(List<Transaction> transactions, boolean hasMorePages) {
                        morePages = hasMorePages;
                        // Emits a copy of every page fetched so far rather than just this page, so
                        // later pages cannot change a list already emitted.
                        subscriber.onNext(new ArrayList<>(transactionsManager.getTransactions()));
                    }

                    @Override
                    public void onFailure(ObveFenError error) {
                        subscriber.onError(new ObveFenException(error.getMessage()));
                    }
                };
                transactionsManager.setListener(transactionsListener);
            }
        });
    }

    private Observable<List<Receipt>> receipts() {
        return Observable.create(new Observable.OnSubscribe<List<Receipt>>() {
            @Override
            public void call(final Subscriber<? super List<Receipt>> subscriber) {
                final ReceiptsListener listener = new ReceiptsListener() {
                    @Override
                    public void onReceiptsFetched(List<Receipt> receipts) {
                        subscriber.onNext(receipts);
                    }

                    // Progress and upload events are ignored; rows change only when a fetched list
                    // arrives.
                    @Override
                    public void onProgress(Receipt receipt) {
                    }

                    @Override
                    public void onReceiptUploaded(Receipt receipt) {
                    }

                    @Override
                    public void onFailure(ObveFenError error) {
                        // Without receipts the transactions are still shown, each on its own.
                        subscriber.onNext(Collections.<Receipt>emptyList());
                    }
                };
                receiptListenerProxy.addListener(listener);
                // Unsubscribing detaches the listener, so the proxy no longer calls into a
                // finished subscriber.
                subscriber.add(Subscriptions.create(() -> receiptListenerProxy.removeListener(listener)));
            }
        });
    }
}
