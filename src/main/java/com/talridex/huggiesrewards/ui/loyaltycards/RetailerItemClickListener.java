/*
 * Callbacks from the retailer list: one when a retailer is tapped, one after each list load.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import com.obvefen.api.loyaltycard.data.Retailer;

public interface RetailerItemClickListener {
    public void onRetailersClicked(Retailer retailer);
    public void onRetailerFetched();
}
