package com.obvefen.api.transaction.data;

/**
 *
 * Object representing one points transaction of the user.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface Transaction {

    enum TransactionSource {
        CONTEST,
        MERCHANT_REWARDS,
        SPONSOR,
        USED,
        COMP,
        ENTERPRISE,
        ACHIEVEMENT,
        UNKNOWN
    }

    /**
     * Whether points were added to or taken from the balance.
     */
    enum TransactionKind {
        CREDIT,
        DEBIT,
        UNKNOWN
    }

    enum TransactionPointsType {
        PHYSICAL,
        DIGITAL,
        MERCHANDISE,
        DONATION,
        SWEEPSTAKES,
        IMAGE_VALIDATION,
        OFFER,
        RECEIPT,
        HISTORICAL,
        SPONSER,
        ACHIEVEMENT,
        LOYALTY_CARD,
        COMPED,
        UNKNOWN
    }

    /**
     * @return points balance after this transaction
     */
    int getBalance();

    /**
     * The date is kept as a string and is not parsed.
     */
    String getDate();

    String getDescription();

    String getDetails();

    /**
     * This is a plain count; whether the points were added or taken is given by getTransaction().
     */
    int getPoints();

    String getRecordID();

    String getRecordModelID();

    TransactionSource getSource();

    /**
     * Returns the credit or debit kind, not a transaction.
     */
    TransactionKind getTransaction();

    TransactionPointsType getType();
}
