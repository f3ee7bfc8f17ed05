/*
 * Result of posting an event: the points and behaviors of every events response, plus deltas,
 * notifications and a user summary.
 */
package com.obvefen.api.events.data;

import com.obvefen.api.common.data.notification.Notification;

import java.util.List;
import java.util.Map;

public interface EventPostedResponse extends EventsResponse {
    Map getDeltas();

    List<Notification> getNotifications();

    User getUser();

    interface User {
        int getAvailablePoints();

        Map getExtras();

        String getTier();
    }
}
