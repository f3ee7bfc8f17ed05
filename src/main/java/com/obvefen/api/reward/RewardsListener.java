package com.obvefen.api.reward;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.api.reward.data.order.Order;
import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.api.reward.data.skill.SkillQuestion;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

/**
 *
 * Interface exposed to the developer to trap events related to rewards. To be implemented by the
 * developer calling reward methods.
 *
 * These callbacks can serve as a means of updating the UI at the developer's
 * discretion.
 *
 * This interface is part of the public api.
 *
 */
public interface RewardsListener extends ControllerListener.Listener {

    /**
     *
     * A list of fetched offers sent from the server.
     *
     * @param offers List of offer objects grabbed from server.
     */
    void onOffersFetched(List<Offer> offers);

    /**
     *
     * Indicates a successfully placed order.
     *
     * @param order order object returned by the server.
     */
    void onOrderPlaced(Order order);

    /**
     *
     * Indicates a success in receiving order list from the server.
     *
     * @param orders Fetched orders from current user.
     */
    void onOrdersFetched(List<Order> orders);

    /**
     *
     * Called once a skill question is fetched successfully.
     *
     * @param skillQuestion valid skill question
     * @see SkillQuestion
     * @see ObveFenError
     */
    void onSkillQuestionFetched(SkillQuestion skillQuestion);

    /**
     *
     * Skill question has been answered by the user and checked against the server.
     *
     * @see SkillChallenge
     * @param challenge Skill question challenge attempt or an updated version of the original challenge
     */
    void onSkillQuestionAnswered(SkillChallenge challenge);

    /**
     *
     * Notifies developer of malformed or failed calls to server.
     *
     * @see ObveFenError
     * @param e Error associated with SDK-server operations
     */
    @Override
    void onFailure(ObveFenError e);

}
