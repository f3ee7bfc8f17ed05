package com.obvefen.api.reward.data.order;

/**
 *
 * Request to order an offer. Built through
 * {@link com.obvefen.api.reward.RewardsManager#orderRequestBuilder(String, int)}.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface OrderRequest {

    /**
     * @return the ID of the offer ordered
     */
    String getOrderID();

    /**
     * Every setter returns the builder for chaining.
     */
    interface Builder {

        Builder ip(String ip);

        Builder address(Address address);

        /**
         * Takes the id of a SkillChallenge, for offers whose isSkillChallengeRequired is true.
         */
        Builder challengeID(String challengeID);

        Builder email(String email);

        /**
         * The offer and the quantity are set by orderRequestBuilder(String, int).
         */
        OrderRequest build();
    }
}
