/*
 * Builds an Order from one decoded map, removing each known key and keeping the rest as an
 * unmodifiable extras map. Nested "user" and "shipping_address" maps become a CoreUser and an
 * Address through their make factories, which return null when the entry is absent. Status stays
 * as the raw string and is translated to an OrderStatus each time getStatus is called.
 */
package com.obvefen.core.reward.data.order;

import com.obvefen.api.reward.data.order.Address;
import com.obvefen.api.reward.data.order.Order;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

public class CoreOrder implements Order {
    private final String id;
    private final String user_id;
    private final String offer_id;
    private final int quantity;
    private final int points;
    private final String status;
    private final String created_at;
    private final String name;
    private final String logo;
    private final String description;
    private final Map<String, Object> data;
    private final User user;
    private final Address shipping_address;
    private final Map extras;

    /**
     * Maps the server's status text onto the enum: "pending_approval" gives PENDING, for example,
     * while null or any unlisted value gives UNKNOWN. It is protected, so a subclass can override
     * the mapping.
     */
    protected OrderStatus convertStringToOrderStatusType(String orderStatus) {
        if (orderStatus == null) return OrderStatus.UNKNOWN;

        switch (orderStatus) {
            case "approved":
                return OrderStatus.APPROVED;
            case "pending_approval":
                return OrderStatus.PENDING;
            case "redemption_error":
                return OrderStatus.REDEMPTION_ERROR;
            case "rejected":
                return OrderStatus.REJECTED;
        }

        return OrderStatus.UNKNOWN;
    }

    /**
     * Consumes the given map by removing recognized keys before collecting what remains.
     */
    public CoreOrder(Map map) {
        id = ApiMapUtils.asString(map.remove("id"));
        user_id = ApiMapUtils.asString(map.remove("user_id"));
        offer_id = ApiMapUtils.asString(map.remove("offer_id"));
        quantity = ApiMapUtils.asInt(map.remove("quantity"), 0);
        points = ApiMapUtils.asInt(map.remove("points"), 0);
        status = (String) map.remove("status");
        created_at = (String) map.remove("created_at");
        name = (String) map.remove("name");
        logo = (String) map.remove("logo");
        description = (String) map.remove("description");
        data = (Map) map.remove("data");
        // The nested maps are read with get, not remove, so they stay in the map and appear in
        // extras; by then CoreUser and CoreAddress have already removed their own keys from them,
        // so only their unrecognized entries remain.
        user = CoreUser.make((Map) map.get("user"));
        shipping_address = CoreAddress.make((Map) map.get("shipping_address"));

        this.extras = Collections.unmodifiableMap(ApiMapUtils.remainingEntries(map));
    }

    /**
     * Null-tolerant factory: a null map yields null instead of an exception.
     */
    public static Order make(Map map) {
        if (map == null) {
            return null;
        }

        return new CoreOrder(map);
    }

    @Override
    public String getCreatedAt() {
        return created_at;
    }

    /**
     * Same value as getCreatedAt; both getters read created_at.
     */
    @Override
    public String getCreatedTime() {
        return created_at;
    }

    @Override
    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public String getDescription() {
        return getDetails();
    }

    @Override
    public String getDetails() {
        return description;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getLogoURL() {
        return logo;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOfferID() {
        return offer_id;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public Address getShippingAddress() {
        return shipping_address;
    }

    @Override
    public OrderStatus getStatus() {
        return convertStringToOrderStatusType(status);
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public String getUserID() {
        return user_id;
    }



    /**
     * Minimal view of the ordering user taken from the nested "user" map; its constructor removes
     * id, available_points and test_points from that map.
     */
    public static class CoreUser implements User {
        private String id;
        private int available_points;
        private int test_points;

        public CoreUser(Map map) {
            id = ApiMapUtils.asString(map.remove("id"));
            available_points = ApiMapUtils.asInt(map.remove("available_points"), 0);
            test_points = ApiMapUtils.asInt(map.remove("test_points"), 0);
        }

        public static User make(Map map) {
            if (map == null) {
                return null;
            }

            return new CoreUser(map);
        }

        @Override
        public int getAvailablePoints() {
            return available_points;
        }

        @Override
        public String getID() {
            return id;
        }

        @Override
        public int getTestPoints() {
            return test_points;
        }
    }
}
