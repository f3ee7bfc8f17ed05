package com.obvefen.api.loyaltycard.data;

/**
 * Read-only view of one loyalty card transaction. Dates and times come back as strings, so callers
 * parse them. getDetails replaces the deprecated getDescription.
 */
public interface LoyaltyCardTransaction {

    /**
     * @return the id of transaction
     */
    String getID();
    
    /**
     * @return the date of the transaction
     */
    String getDate();
    
    /**
     * @return the number of points disbursed on the transaction
     */
    int getPoints();

    /**
     * @return the name of the transaction
     */
    String getName();
    
    /**
     * Get a description of the transaction.
     * 
     * @deprecated Use
     *             {@link com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction#getDetails()}
     */
    @Deprecated
    String getDescription();

    /**
     * @return Returns the details of the transaction
     */
    String getDetails();

    /**
     * @return the quantity involved in the transaction
     */
    int getQuantity();
    
    /**
     * @return the price of the transaction
     */
    double getPrice();
    
    /**
     * @return the time that the transaction was first created
     */
    String getCreatedTime();
    
    /**
     * @return the time that the transaction was updated last
     */
    String getUpdatedTime();
}
