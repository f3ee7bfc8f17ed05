package com.obvefen.api.events.data.events.base;

import java.util.List;
import java.util.Map;

/**
 * An event to post to ObveFen, made by an EventBuilder.
 */
public interface Event {
    /**
     * The campaign and permalink also go into keepAround(), where they choose the endpoint.
     */
    String getCampaignID();

    String getEventName();

    List<EventItem> getItems();

    String getPermalink();

    long getTime();

    /**
     * The values the request keeps for choosing its endpoint (campaignID, permalink).
     */
    Map<String, Object> keepAround();

    /**
     * The items as the maps that are posted.
     */
    List<Map> makeItemsList();
}
