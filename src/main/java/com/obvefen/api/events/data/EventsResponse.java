package com.obvefen.api.events.data;

import com.obvefen.api.common.data.behavior.Behavior;

import java.util.Map;

/**
 * Fields shared by responses to posting events and to fetching progress.
 */
public interface EventsResponse {
    int getAvailablePoints();

    Map<String, Behavior> getBehaviors();

    /**
     * A mapping of extra data returned with the response.
     *
     * @return the extra data
     */
    Map<String, Object> getExtras();
}
