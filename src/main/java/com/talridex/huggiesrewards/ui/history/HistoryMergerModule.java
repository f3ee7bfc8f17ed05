package com.talridex.huggiesrewards.ui.history;

import com.talridex.huggiesrewards.domain.history.HistoryMerger;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.transaction.TransactionsManager;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the history screen's merger of point transactions and receipts.
 */
@Module
public class HistoryMergerModule {

    /**
     * There is no scope annotation here, so each request for a HistoryMerger builds a new one.
     */
    @Provides
    HistoryMerger provideHistoryMerger(TransactionsManager transactionsManager,
                                       ReceiptsManager receiptsManager,
                                       ReceiptListenerProxy receiptListenerProxy) {
        return new HistoryMerger(transactionsManager, receiptsManager, receiptListenerProxy);
    }
}
