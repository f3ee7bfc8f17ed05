/*
 * Read-only view of a loyalty card: its id, number, retailer and link state.
 */
package com.obvefen.api.loyaltycard.data;

public interface LoyaltyCard {

    String getID();
    
    String getCardNumber();
    
    Retailer getRetailer();
    
    boolean isLinked();
}
