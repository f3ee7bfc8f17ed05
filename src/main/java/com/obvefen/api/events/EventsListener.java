/*
 * Receives the outcome of event requests: the response to a posted event, fetched behavior
 * progress, or an error.
 */
package com.obvefen.api.events;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.events.data.EventPostedResponse;
import com.obvefen.api.events.data.ProgressFetchedResponse;
import com.obvefen.core.base.ControllerListener;

public interface EventsListener extends ControllerListener.Listener {
    void onEventPosted(EventPostedResponse eventPostedResponse);

    @Override
    void onFailure(ObveFenError obveFenError);

    void onProgressFetched(ProgressFetchedResponse progressFetchedResponse);
}
