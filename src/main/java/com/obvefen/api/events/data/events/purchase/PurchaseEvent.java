package com.obvefen.api.events.data.events.purchase;

import com.obvefen.api.events.data.events.base.Event;

/**
 * A purchase event, made by a PurchaseEventBuilder.
 */
public interface PurchaseEvent extends Event {
    String getChannel();

    String getCountry();

    String getCurrency();

    String getPostalCode();

    /**
     * Amounts are doubles, so decimal values such as 0.1 are not held exactly.
     */
    double getReloadAmount();

    String getReloadType();

    String getStore();

    String getSubChannel();

    double getSubtotalAmount();

    String getTransactionID();

    String getTransactionType();
}
