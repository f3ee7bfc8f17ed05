package com.obvefen.core.events.data.parser;

import com.obvefen.api.common.data.behavior.Behavior;
import com.obvefen.api.common.data.notification.Notification;
import com.obvefen.api.events.data.EventPostedResponse;
import com.obvefen.api.events.data.ProgressFetchedResponse;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.Session;
import com.obvefen.core.behavior.impl.BaseBehavior;
import com.obvefen.core.notification.NotificationImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the answer to a posted event: {"user": {"available_points", "tier", …}, "deltas": {…},
 * "notifications": […], "campaigns": [{"campaign_id", "behaviors": {name: {…}}}], …extras}.
 */
public final class EventPostedParser {

    private EventPostedParser() {
    }

    /**
     * Null for a null answer.
     */
    public static EventPostedResponse parse(Map json) {
        return json != null ? new ParsedResponse(json) : null;
    }

    /**
     * Both events answers; the progress answer has no deltas or notifications. A missing point
     * balance reads as the session's, so it counts as unchanged.
     */
    static final class ParsedResponse implements EventPostedResponse, ProgressFetchedResponse {
        private final Map deltas;
        private final List<Notification> notifications;
        private final ParsedUser user;
        private final Map<String, Behavior> behaviors = new HashMap<>();
        private final Map<String, Object> extras;

        @SuppressWarnings("unchecked")
        ParsedResponse(Map json) {
            Map map = ApiMapUtils.copyMap(json);
            // Each known key is removed as it is read; whatever remains becomes the extras.
            // "status" is removed so it does not show up there.
            map.remove("status");
            deltas = ApiMapUtils.copyMap((Map) map.remove("deltas"));
            // A missing "notifications" key gives an empty list, not null.
            List list = (List) map.remove("notifications");
            notifications = list != null ? NotificationImpl.parseList(list) : new ArrayList<Notification>();
            user = new ParsedUser((Map) map.remove("user"));
            // Behaviors from all campaigns go into one map. A behavior name repeated across
            // campaigns keeps the last campaign's entry.
            List<Map> campaigns = (List<Map>) map.remove("campaigns");
            if (campaigns != null) {
                for (Map campaign : campaigns) {
                    behaviors.putAll(BaseBehavior.parseBehaviors(
                            ApiMapUtils.asString(campaign.get("campaign_id")), (Map) campaign.get("behaviors")));
                }
            }
            // Extras are the remaining top-level keys, read-only.
            extras = Collections.unmodifiableMap(ApiMapUtils.toStringKeyMap(map));
        }

        @Override
        public Map getDeltas() {
            return deltas;
        }

        @Override
        public List<Notification> getNotifications() {
            return notifications;
        }

        @Override
        public User getUser() {
            return user;
        }

        @Override
        public int getAvailablePoints() {
            return user.getAvailablePoints();
        }

        @Override
        public Map<String, Behavior> getBehaviors() {
            return behaviors;
        }

        @Override
        public Map<String, Object> getExtras() {
            return extras;
        }
    }

    static final class ParsedUser implements EventPostedResponse.User {
        private final int availablePoints;
        private final String tier;
        private final Map extras;

        ParsedUser(Map userMap) {
            Map map = ApiMapUtils.copyMap(userMap);
            // Defaults to the session's balance at parse time. With the session at 120 and no key
            // in the answer, this reads 120, so updatePointsIfChanged sees no change.
            availablePoints = ApiMapUtils.asInt(map.remove("available_points"), Session.getSession().getAvailablePoints());
            tier = ApiMapUtils.asString(map.remove("tier"));
            // The user's extras are its keys other than available_points and tier, read-only.
            extras = Collections.unmodifiableMap(map);
        }

        @Override
        public int getAvailablePoints() {
            return availablePoints;
        }

        @Override
        public Map getExtras() {
            return extras;
        }

        @Override
        public String getTier() {
            return tier;
        }
    }
}
