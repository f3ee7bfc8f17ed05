/*
 * Assembles an order request through a Builder that requires an order ID and quantity up front and
 * takes optional IP, address, challenge ID and email. build passes the builder to the constructor,
 * which copies every value into a nested Order holder; only the order ID is exposed, through
 * getOrderID.
 */
package com.obvefen.core.reward.data.order;

import com.obvefen.api.reward.data.order.Address;
import com.obvefen.api.reward.data.order.OrderRequest;
import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.core.reward.data.skill.CoreSkillChallenge;

public class CoreOrderRequest implements OrderRequest {
    final private Order order;

    public CoreOrderRequest(Builder builder) {
        this.order = new Order(builder);
    }

    @Override
    public String getOrderID() {
        return order.order_id;
    }

    static class Order {
        final private int quantity;
        final private String order_id;
        final private String ip;
        final private Address shipping_address;
        final private SkillChallenge challenge;
        final private String email;

        public Order(Builder builder) {
            this.quantity = builder._quantity;
            this.order_id = builder._orderID;
            this.ip = builder._ip;
            this.shipping_address = builder._address;
            // A challenge object is created only when a challenge ID was given; otherwise
            // challenge stays null rather than wrapping a null ID.
            this.challenge = builder._challengeID != null ?
                    new CoreSkillChallenge(builder._challengeID) :
                    null;
            this.email = builder._email;
        }
    }

    public static class Builder implements OrderRequest.Builder {
        private final String _orderID;
        private final int _quantity;
        private String _ip;
        private Address _address;
        private String _challengeID;
        private String _email;

        /**
         * The order ID and quantity are final and set only here, so every built request carries
         * them; the other fields stay null until their setters are called.
         */
        public Builder(String orderID, int quantity) {
            this._orderID = orderID;
            this._quantity = quantity;
        }

        @Override
        public OrderRequest.Builder ip(String ip) {
            this._ip = ip;
            return this;
        }

        @Override
        public OrderRequest.Builder address(Address address) {
            this._address = address;
            return this;
        }

        @Override
        public OrderRequest.Builder challengeID(String challengeID) {
            this._challengeID = challengeID;
            return this;
        }

        @Override
        public OrderRequest.Builder email(String email) {
            this._email = email;
            return this;
        }

        /**
         * Each call builds a new request from the builder's current values.
         */
        @Override
        public OrderRequest build() {
            return new CoreOrderRequest(this);
        }
    }
}
