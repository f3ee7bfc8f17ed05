package com.obvefen.api.campaign;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.campaign.data.FeedMessage;
import com.obvefen.api.campaign.data.Promotion;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

/**
 * The Interface CampaignsListener.
 * <br><br>
 * This listener defines an interface to be implemented whenever a class requires one or more
 * methods from the Campaign class to be executed asynchronously.
 */
public interface CampaignsListener extends ControllerListener.Listener {

    /**
     * Called when the Feed Messages have been fetched from the server in the background.
     * @param feedMessages  List of FeedMessage Objects
     */
    void onFeedMessagesFetched(List<FeedMessage> feedMessages);

    /**
     * Called when the Promotions have been fetched from the server in the background.
     * @param promotionsList  List of Promotion Objects
     */

    void onPromotionsFetched(List<Promotion> promotionsList);


    /**
     * Called to notify the listener of a loading failure, as specified in the error object.
     * @param error  the occurred error
     */
    @Override
    void onFailure(ObveFenError error);

}
