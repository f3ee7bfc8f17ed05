package com.obvefen.api.reward.data.order;

import java.util.Map;

/**
 *
 * Object representing an order placed by the user for an offer.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface Order {

    enum OrderStatus {
        APPROVED,
        PENDING,
        REDEMPTION_ERROR,
        REJECTED,
        UNKNOWN
    }

    /**
     * The user the order belongs to.
     */
    interface User {

        int getAvailablePoints();

        String getID();

        int getTestPoints();
    }

    /**
     * Both creation values are plain strings and are not parsed.
     */
    String getCreatedAt();

    String getCreatedTime();

    Map<String, Object> getData();

    String getDescription();

    String getDetails();

    String getID();

    String getLogoURL();

    String getName();

    String getOfferID();

    int getPoints();

    int getQuantity();

    Address getShippingAddress();

    OrderStatus getStatus();

    User getUser();

    /**
     * Identifies the same user as getUser().getID().
     */
    String getUserID();
}
