/*
 * Groups one or more transactions with their optional receipt for display. appendTransaction keeps
 * a signed running point total, and the receipt's results are indexed by ID so that each
 * transaction's description can be looked up by its record model ID. Type, balance, description,
 * record ID and date all come from the first transaction, the one passed to the constructor. The
 * expanded flag is plain view state.
 */
package com.obvefen.model;

import android.text.TextUtils;

import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.api.receipt.data.ReceiptResult;
import com.obvefen.api.transaction.data.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

public class TransactionViewModel {

    private final List<Transaction> mTransactionList = new ArrayList<>();
    /**
     * Sorted by result ID; when two results share an ID, the one put last is kept.
     */
    private final Map<String, ReceiptResult> mReceiptResultMap = new TreeMap<>();
    private final Receipt mReceipt;
    private int mTotalPoints;
    private boolean mExpanded;
    private Instant mTransactionDate;

    public TransactionViewModel(Transaction transaction, Receipt receipt) {
        appendTransaction(transaction);
        mReceipt = receipt;
        if (receipt != null) {
            for (ReceiptResult receiptResult : receipt.getResults()) {
                mReceiptResultMap.put(receiptResult.getID(), receiptResult);
            }
        }
    }

    public void appendTransaction(Transaction transaction) {
        // CREDIT adds the points and every other kind subtracts them. A credit of 50 followed by a
        // debit of 20 leaves 30, which isCredit reports as a credit because zero or more counts as
        // one.
        mTotalPoints = mTotalPoints +
                (transaction.getPoints() * (Transaction.TransactionKind.CREDIT.equals(transaction.getTransaction()) ? 1 : -1));
        mTransactionList.add(transaction);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    public boolean isCredit() {
        return mTotalPoints >= 0;
    }

    public Transaction.TransactionPointsType getType() {
        return mTransactionList.get(0).getType();
    }

    public int getBalance() {
        return mTransactionList.get(0).getBalance();
    }

    public String getDescription() {
        return mTransactionList.get(0).getDescription();
    }

    public Instant getTransactionDate() {
        // Parsed once from the first transaction's date and then cached; a date not in ISO_INSTANT
        // form throws DateTimeParseException.
        if (mTransactionDate == null) {
            mTransactionDate = DateTimeFormatter.ISO_INSTANT
                .parse(mTransactionList.get(0).getDate(), Instant.FROM);
        }

        return mTransactionDate;
    }

    public int getTotalPoints() {
        return mTotalPoints;
    }

    public String getRecordID() {
        return mTransactionList.get(0).getRecordID();
    }

    public boolean hasDetail() {
        return (mReceipt != null &&
                (mTransactionList.size() > 0 ||
                        (mReceipt.getImageURLs() != null &&
                                mReceipt.getImageURLs().size() > 0))
        );
    }

    public String getFirstImageUrl() {
        String firstImageUrl = null;
        if (mReceipt.getImageURLs() != null && mReceipt.getImageURLs().size() > 0) {
            firstImageUrl = mReceipt.getImageURLs().get(0);
        }
        return firstImageUrl;
    }

    /**
     * Returns the internal list itself, so adding to it directly leaves the point total unchanged.
     */
    public List<Transaction> getTransactionList() {
        return mTransactionList;
    }

    public Receipt getReceipt() {
        return mReceipt;
    }

    public String getSingleTransactionDescription(Transaction t) {
        // Prefers the receipt result's description; when that is null or empty, TextUtils.isEmpty
        // sends the lookup back to the transaction's own description.
        String description = mReceiptResultMap
                .get(t.getRecordModelID()).getDescription();

        if (TextUtils.isEmpty(description)) {
            description = t.getDescription();
        }

        return description;
    }
}
