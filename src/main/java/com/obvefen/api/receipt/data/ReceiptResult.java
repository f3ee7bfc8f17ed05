package com.obvefen.api.receipt.data;

/**
 * One purchased item read from a receipt, listed by Receipt.getResults(). getPoint() holds the
 * points for this item alone. getDescription() is deprecated; getName() is the documented item
 * description.
 */
public interface ReceiptResult {

    /**
     * An ID for a particular item that was purchased.
     *
     * @return resultID of receipt for reward purposes
     */
    String getID();

    /**
     * Item description used to describe the purchased item found on the receipt.
     *
     * @return item name
     */
    String getName();

    /**
     * Extra details of the item.
     *
     * @return the extra details for the receipt
     */
    String getDetails();

    /**
     * The points awarded for the item.
     *
     * @return The points associated with the particular purchased item.
     */
    int getPoint();

    /**
     * The price of item according to receipt.
     *
     * @return the price of the item
     */
    double getPrice();

    /**
     * The quantity of the particular item bought.
     *
     * @return the quantity of the particular item purchased.
     */
    int getQuantity();

    /**
     * Item description.
     * @return Item description
     */
    @Deprecated
    String getDescription();

    /**
     * Returns the result as a string.
     *
     * @return String value.
     */
    @Override
    public String toString();
}
