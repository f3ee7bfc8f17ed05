package com.obvefen.api.reward;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.api.reward.data.order.Address;
import com.obvefen.api.reward.data.order.Order;
import com.obvefen.api.reward.data.order.OrderRequest;
import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.api.reward.data.skill.SkillQuestion;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.reward.OffersController;
import com.obvefen.core.reward.OrdersController;
import com.obvefen.core.reward.SkillsController;
import com.obvefen.core.reward.data.order.CoreAddress;
import com.obvefen.core.reward.data.order.CoreOrderRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 *
 * Singleton used for offers and orders.
 * <p>
 * Also used for fetching skill questions and answering them.
 * <p>
 * This class is part of the public api.
 *
 */
public class RewardsManager extends ControllerListener {

    private static final String TAG = "ObveFen.Reward";
    /**
     *
     * Singleton instance.
     *
     */
    private static RewardsManager instance;

    /**
     *
     * Latest offers fetched from the server.
     *
     * @see Offer
     */
    private List<Offer> _latestOffers = new ArrayList<Offer>();

    /**
     *
     * Latest orders fetched from the server.
     *
     * @see com.obvefen.api.reward.data.order.Order
     */
    private List<Order> _latestOrders = new ArrayList<Order>();

    /**
     *
     * Listener from the offer controller back to this manager and from the manager back to the developer.
     *
     */
    private final OffersController.FromOfferController _fromOfferListener = new OffersController.FromOfferController() {
        // Runs on the controller's side. Storing happens here at once; only the developer call is
        // posted to the handler.
        @Override
        public void onOfferFetched(final List<Offer> offers) {
            // Stored before the post, so getOffers() already returns the new list when the
            // listener runs. The list is kept as received, not copied.
            _latestOffers = offers;
            // Records the user the cached offers belong to. getOffers() later clears them once
            // userIsChanged() reports a different user.
            updateUserID();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(_developerListener != null && _developerListener.get() != null) {
                        ((RewardsListener)_developerListener.get()).onOffersFetched(Collections.unmodifiableList(offers));
                    }
                }
            });
        }

        @Override
        public void onFailure(final ObveFenError e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(_developerListener != null && _developerListener.get() != null) {
                        ((RewardsListener)_developerListener.get()).onFailure(e);
                    }
                }
            });
        }
    };

    /**
     *
     * Listener from the order controller back to this manager and from the manager back to the developer.
     */
    private final OrdersController.FromOrderController _fromOrderListener = new OrdersController.FromOrderController() {
        @Override
        public void onOrderFetched(final List<Order> orderList) {
            // Stored before the post, so getOrders() already holds the new list when the listener
            // runs.
            _latestOrders = orderList;
            // Ties the cached orders to the current user, for the check in getOrders().
            updateUserID();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(_developerListener != null && _developerListener.get() != null) {
                        ((RewardsListener)_developerListener.get()).onOrdersFetched(Collections.unmodifiableList(orderList));
                    }
                }
            });
        }

        // A placed order is not added to _latestOrders. getOrders() shows it only after the next
        // fetchOrders().
        @Override
        public void onOrdered(final Order orders) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(_developerListener != null && _developerListener.get() != null) {
                        ((RewardsListener)_developerListener.get()).onOrderPlaced(orders);
                    }
                }
            });
        }

        @Override
        public void onFailure(final ObveFenError e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(_developerListener != null && _developerListener.get() != null) {
                        ((RewardsListener)_developerListener.get()).onFailure(e);
                    }
                }
            });
        }
    };

    /**
     * Skill results are never cached. They reach the developer only through the listener.
     */
    private final SkillsController.FromSkillsController _fromSkillsListener = new SkillsController.FromSkillsController() {
        @Override
        public void onSkillsFetched(final SkillQuestion skillQuestion) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(_developerListener != null && _developerListener.get() != null) {
                        ((RewardsListener)_developerListener.get()).onSkillQuestionFetched(skillQuestion);
                    }
                }
            });

        }

        @Override
        public void onQuestionAnswered(final SkillChallenge challenge) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(_developerListener != null && _developerListener.get() != null) {
                        ((RewardsListener)_developerListener.get()).onSkillQuestionAnswered(challenge);
                    }
                }
            });
        }

        @Override
        public void onFailure(final ObveFenError e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(_developerListener != null && _developerListener.get() != null) {
                        ((RewardsListener)_developerListener.get()).onFailure(e);
                    }
                }
            });
        }

    };

    /**
     * These must stay below the listener fields. Field initializers run in declaration order, so
     * moving these up would give each controller a null listener.
     */
    private final OffersController _offerController = new OffersController(_fromOfferListener);

    private final OrdersController _orderController = new OrdersController(_fromOrderListener);

    private final SkillsController _skillController = new SkillsController(_fromSkillsListener);

    /**
     *
     * Gets singleton instance.
     *
     * @return instance of the RewardsManager
     */
    public static RewardsManager getInstance() {
        // Created on first use. All callers share the same cached offers and orders.
        if (instance == null) {
            instance = new RewardsManager();
        }
        return instance;
    }

    public static Address.Builder addressBuilder() {
        return new CoreAddress.Builder();
    }

    /**
     * offerID and quantity are passed to the builder without any checks here.
     */
    public static OrderRequest.Builder orderRequestBuilder(String offerID, int quantity) {
        return new CoreOrderRequest.Builder(offerID, quantity);
    }

    /**
     *
     * Fetches the current offers without a locale filter.
     *
     * @return Error state of the call.
     * @see com.obvefen.api.reward.data.offer.Offer
     * @see com.obvefen.api.reward.RewardsManager#getOffers()
     * @see ObveFenError
     */
    public ObveFenError fetchOffers() {
        // null means no locale filter.
        return fetchOffers(null);
    }

    /**
     *
     * Fetches the current offers.
     *
     * @param filterLanguage Locale to filter offers. May be null.
     * @return Error state of the call.
     * @see com.obvefen.api.reward.data.offer.Offer
     * @see com.obvefen.api.reward.RewardsManager#getOffers()
     * @see ObveFenError
     */
    public ObveFenError fetchOffers(Locale filterLanguage)  {
        return _offerController.fetchOffers(filterLanguage);
    }

    /**
     *
     * Fetches the orders submitted previously by the user.
     *
     * @return Error state of the call.
     * @see Order
     * @see ObveFenError
     */
    public ObveFenError fetchOrders() {
        return _orderController.fetchOrders();
    }

    /**
     *
     * @return Current offers in a form of an array prepared by the ObveFen library.
     */
    public List<Offer> getOffers() {
        // if fetchOffers() has been called before a user logout or switching, reset current offers
        if(userIsChanged()) _latestOffers.clear();
        // _latestOffers is the same list the listener received, wrapped read-only, in
        // onOffersFetched. Clearing it here empties that view as well.
        return Collections.unmodifiableList(_latestOffers);
    }

    /**
     *
     * @return Current orders in a form of an array prepared by the ObveFen library.
     */
    public List<Order> getOrders() {
        // if fetchOrders() has been called before a user logout or switching, reset current orders
        if(userIsChanged()) _latestOrders.clear();
        // The list the listener got in onOrdersFetched is a view of this same list, so clearing it
        // empties that view too.
        return Collections.unmodifiableList(_latestOrders);
    }

    /**
     *
     * Places an order for the given request.
     *
     * @param request object with an offerID and quantity (number of products requested)
     * @return Error state of the call.
     * @see OrderRequest
     * @see ObveFenError
     */
    public ObveFenError placeOrder(OrderRequest request) {
        return _orderController.placeOrder(request);
    }

    /**
     *
     * Answers a skill question.
     *
     * @param skillID ID of the skill the question pertains to
     * @param questionID ID of the question answered.
     * @param answer user response to question
     * @return Error state of the call.
     * @see ObveFenError
     */
    public ObveFenError answerSkillQuestion(String skillID, String questionID, String answer) {
        return _skillController.answerSkillQuestion(skillID, questionID, answer);
    }

    /**
     * Fetches a skill question.
     * @return Error state of the call.
     * @see ObveFenError
     * @see com.obvefen.api.reward.data.skill.SkillQuestion
     * @see com.obvefen.api.reward.data.skill.SkillChallenge
     */
    public ObveFenError fetchSkillQuestion()  {
        return _skillController.fetchSkillQuestion();
    }

    /**
     * Failures reaching the manager directly, rather than through a controller listener, are
     * posted the same way and dropped when no listener is present.
     */
    @Override
    public void onFailure(final ObveFenError e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(_developerListener != null && _developerListener.get() != null) {
                    ((RewardsListener)_developerListener.get()).onFailure(e);
                }
            }
        });
    }

}
