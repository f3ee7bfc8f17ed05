package com.obvefen.api.campaign;

import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.campaign.data.FeedMessage;
import com.obvefen.api.campaign.data.Promotion;
import com.obvefen.api.common.data.behavior.Behavior;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.campaign.CampaignsController;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An implementation of the ControllerListener class for managing live campaigns.
 * <br>
 * This is the singleton that will receive the asynchronous response from
 * CampaignsController and redirect it to the app developer's listener.
 */
public class CampaignsManager extends ControllerListener implements CampaignsController.CampaignListener {

    private static final String TAG = "ObveFen.Campaign";


    private static CampaignsManager instance;

    private final CampaignsController _campaignController;

    /** Singleton getter */
    public static CampaignsManager getInstance() {
        // Created on the first call and reused afterwards; there is no locking around this check.
        if (instance == null) {
            instance = new CampaignsManager();
        }
        return instance;
    }

    /** Default constructor */
    private CampaignsManager() {
        super();
        // The controller gets this manager as its CampaignListener, so fetch results and failures
        // come back through the callbacks below.
        _campaignController = new CampaignsController(this);
    }

    /**
     * Execute Message action.
     * <br>
     * Executes the action of the Feed Message with the given message ID.
     *
     * @param messageId message ID of the Message corresponding to the message action.
     * @return  the obveFen error response, or null if no Feed Message has this ID
     */
    public ObveFenError executeMessageAction(String messageId) {
        // -1 is passed as the action request code when the caller supplies none.
        return executeMessageAction(messageId, -1);
    }

    /**
     * Execute Message action.
     * <br>
     * Executes the action of the Feed Message with the given message ID.
     *
     * @param messageId message ID of the Message corresponding to the message action.
     * @param actionRequestCode          the action request code
     * @return  the obveFen error response, or null if no Feed Message has this ID
     */
    public ObveFenError executeMessageAction(String messageId, int actionRequestCode) {
        CampaignsController _feedMessageController = _campaignController;
        // Goes through the ObveFen singleton rather than this instance; the list depends on
        // whether the user changed since the last fetch.
        List<FeedMessage> allMsgs = ObveFen.getInstance().getCampaignsManager().getFeedMessages();
        if (allMsgs != null && allMsgs.size() > 0) {
            for (FeedMessage msg : allMsgs) {
                // The first message with a matching ID wins. A null messageId matches nothing,
                // because equals(null) is false.
                if (msg.getMessageID().equals(messageId)) {
                    return _feedMessageController.presentFeedMessage(msg, actionRequestCode);
                }
            }
        }
        // Also returned when the list is null or empty.
        return null;
    }

    /**
     * Re-fetches feed messages from the server.
     */
    public ObveFenError fetchFeedMessages() {
        // A null locale means no locale is supplied to the controller.
        return fetchFeedMessages(null);
    }

    /**
     * Re-fetches feed messages from the server with a locale.
     *
     * @param locale The locale to be used when fetching feed messages.
     */
    public ObveFenError fetchFeedMessages(Locale locale) {
        return _campaignController.fetchCampaigns(locale, CampaignsController.CAMPAIGN_KINDS.FETCH_FEED_MESSAGES);
    }

    /**
     * Re-fetches promotions from the server.
     */
    public ObveFenError fetchPromotions() {
        return fetchPromotions(null);
    }

    /**
     * Re-fetches promotions from the server with a locale.
     *
     * @param locale The locale to be used when fetching promotions.
     */
    public ObveFenError fetchPromotions(Locale locale) {
        return _campaignController.fetchCampaigns(locale, CampaignsController.CAMPAIGN_KINDS.FETCH_PROMOTIONS);
    }

    /**
     * Returns a list of all of the Feed Messages.
     * @return  List of FeedMessage objects
     */
    public List<FeedMessage> getFeedMessages() {
        // userIsChanged() tells the controller whether the user differs from the one recorded by
        // the last updateUserID().
        return _campaignController.getFeedMessages(userIsChanged());
    }

    /**
     * Returns a list of all of the Promotions.
     * @return  List of Promotion objects
     */
    public List<Promotion> getPromotions() {
        return _campaignController.getPromotions(userIsChanged());
    }

    /**
     *
     * Notifies Application of a failure to retrieve campaigns from the server.
     *
     */
    @Override
    public void onFailure(final ObveFenError error) {
        // Delivered through the handler, so the listener runs on the handler's thread rather than
        // the caller's.
        handler.post(new Runnable() {
            public void run() {
                // The result is dropped if no listener is set or its reference no longer yields
                // one.
                if (_developerListener != null && _developerListener.get() != null) {
                    // The registered listener must be a CampaignsListener, or this cast throws on
                    // the handler's thread.
                    CampaignsListener listener = (CampaignsListener) _developerListener.get();
                    listener.onFailure(error);
                }
            }
        });
    }

    /**
     *
     * Notifies Application of Feed Messages being asynchronously fetched from the server.
     *
     */
    @Override
    public void onFeedMessagesFetched(final List<FeedMessage> messages) {
        // The user is recorded before posting, so getFeedMessages calls made after this see the
        // user as unchanged.
        updateUserID();
        handler.post(new Runnable() {
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    CampaignsListener listener = (CampaignsListener) _developerListener.get();
                    // The listener gets a read-only view of the same list. messages must not be
                    // null, because unmodifiableList throws NullPointerException on null.
                    listener.onFeedMessagesFetched(Collections.unmodifiableList(messages));
                }
            }
        });
    }

    /**
     * Notifies Application of Promotions being asynchronously fetched from the server.
     *
     */
    @Override
    public void onPromotionsFetched(final List<Promotion> promotions) {
        updateUserID();
        handler.post(new Runnable() {
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    CampaignsListener listener = (CampaignsListener) _developerListener.get();
                    listener.onPromotionsFetched(Collections.unmodifiableList(promotions));
                }
            }
        });
    }

    /**
     * Update Campaign Behaviors.
     * Updates Campaigns with the earning progress of Behaviors.
     * @param progresses The map of behaviors with progress
     */
    public void updateCampaignBehaviors(Map<String, Behavior> progresses) {
        // The controller is told whether the user changed before it applies the progress map.
        _campaignController.applyBehaviors(userIsChanged(), progresses);
    }

}
