/*
 * Holds one points transaction read from a reply map and turns its text codes into enum values
 * when they are asked for. The constructor removes each known key from the given map, so the
 * caller's map is changed, and keeps all remaining keys in a read-only extras copy. Balance and
 * points are read through ApiMapUtils.asInt with 0 as the fallback, and text fields stay null when
 * absent. The getters for source, transaction and type switch on the stored text and fall back to
 * an UNKNOWN value for null or unrecognised codes.
 */
package com.obvefen.core.transaction.data;

import com.obvefen.api.transaction.data.Transaction;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

/**
 * Defines the structure of a transaction.  This should be publically accessible.
 */
public class CoreTransaction implements Transaction {

    /*
     * persistent map from the passed Map<String, Object> of keys to values
     */
    private final Map extras;
    
    private final int balance;
    private final int points;
    private final String date, description, record_id, record_model_id, transaction, type, source;

    public CoreTransaction(Map map) {
        this.balance = ApiMapUtils.asInt(map.remove("balance"), 0);
        // These text fields are cast directly, so a reply giving a number here throws
        // ClassCastException; record_model_id alone goes through ApiMapUtils.asString.
        this.date = (String) map.remove("date");
        this.description = (String) map.remove("description");
        this.points = ApiMapUtils.asInt(map.remove("points"), 0);
        this.record_id = (String) map.remove("record_id");
        this.record_model_id = ApiMapUtils.asString(map.remove("record_model_id"));
        this.transaction = (String) map.remove("transaction");
        this.source = (String) map.remove("source");
        this.type = (String) map.remove("type");
        // Must run after every remove above so that extras holds only the keys this class does not
        // model.
        this.extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(map));
    }

    public static Transaction make(Map map) {
        if(map == null) { return null; }
        return new CoreTransaction(map);
    }

    @Override
    public int getBalance() {
        return balance;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getDescription() {
        // Description and details are one value; both getters return the description key.
        return getDetails();
    }

    @Override
    public String getDetails() {
        return description;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public String getRecordID() {
        return record_id;
    }

    @Override
    public String getRecordModelID() {
        return record_model_id;
    }

    @Override
    public TransactionSource getSource() {
        // A null source is switched as the empty string, because switching on a null String throws
        // NullPointerException, and then falls to UNKNOWN. Matching is exact and case-sensitive,
        // so "Contest" also gives UNKNOWN.
        switch (source != null ? source : "") {
            case "contest":
                return TransactionSource.CONTEST;
            case "merchant_rewards":
                return TransactionSource.MERCHANT_REWARDS;
            case "sponsor":
                return TransactionSource.SPONSOR;
            case "used":
                return TransactionSource.USED;
            case "comp":
                return TransactionSource.COMP;
            case "enterprise":
                return TransactionSource.ENTERPRISE;
            case "achievement":
                return TransactionSource.ACHIEVEMENT;
            default:
                return TransactionSource.UNKNOWN;
        }
    }

    @Override
    public TransactionKind getTransaction() {
        // Only the exact codes "credit" and "debit" are recognised; anything else, including null,
        // gives UNKNOWN.
        switch (transaction != null ? transaction : "") {
            case "credit":
                return TransactionKind.CREDIT;
            case "debit":
                return TransactionKind.DEBIT;
            default:
                return TransactionKind.UNKNOWN;
        }
    }

    @Override
    public TransactionPointsType getType() {
        // Codes shared with getSource, such as "sponsor", "comp" and "achievement", are matched
        // here against the type field on its own, so the two getters can report different
        // categories for one transaction.
        switch (type != null ? type : "") {
            case "physical":
                return TransactionPointsType.PHYSICAL;
            case "digital":
                return TransactionPointsType.DIGITAL;
            case "merchandise":
                return TransactionPointsType.MERCHANDISE;
            case "donation":
                return TransactionPointsType.DONATION;
            case "sweepstakes":
                return TransactionPointsType.SWEEPSTAKES;
            case "image_validation":
                return TransactionPointsType.IMAGE_VALIDATION;
            case "offer":
                return TransactionPointsType.OFFER;
            case "receipt":
                return TransactionPointsType.RECEIPT;
            case "historical":
                return TransactionPointsType.HISTORICAL;
            case "sponsor":
                return TransactionPointsType.SPONSER;
            case "achievement":
                return TransactionPointsType.ACHIEVEMENT;
            case "loyalty_card":
                return TransactionPointsType.LOYALTY_CARD;
            case "comp":
                return TransactionPointsType.COMPED;
            default:
                return TransactionPointsType.UNKNOWN;
        }
    }

}
