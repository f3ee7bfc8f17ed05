package com.obvefen.api.reward.data.order;

/**
 *
 * Shipping address of an order. Built through {@link com.obvefen.api.reward.RewardsManager#addressBuilder()}.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface Address {

    /**
     * Every setter returns the builder for chaining.
     */
    interface Builder {

        Builder addressee(String addressee);

        Builder street1(String street1);

        Builder street2(String street2);

        Builder city(String city);

        /**
         * The snake_case setter names are part of the public interface.
         */
        Builder state_province(String state);

        Builder country(String country);

        Builder postal_code(String zip);

        /**
         * The result is passed to OrderRequest.Builder.address.
         */
        Address build();
    }
}
