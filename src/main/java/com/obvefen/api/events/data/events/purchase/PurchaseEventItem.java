package com.obvefen.api.events.data.events.purchase;

import com.obvefen.api.events.data.events.base.EventItem;

/**
 * An item of a purchase event, made by a PurchaseEventItemBuilder.
 */
public interface PurchaseEventItem extends EventItem {
    /**
     * Amounts are doubles, as in PurchaseEvent; only the quantity is a whole number.
     */
    double getAmount();

    String getChannel();

    String getCountry();

    String getCurrency();

    String getDescription();

    String getDetails();

    String getName();

    double getOverridePriceAmount();

    String getParentName();

    String getPostalCode();

    double getPriceAmount();

    double getReloadAmount();

    int getQuantity();

    String getReloadType();

    String getStore();

    String getSubChannel();

    double getSubtotalAmount();

    String getTransactionID();

    String getTransactionType();
}
