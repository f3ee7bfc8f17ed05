/*
 * Wraps the decoded response to a check-in call. It combines the check-in event, the user's point
 * totals and an optional notification action. Nested maps are read with get and turned into
 * CheckinEvent, User and NotificationMessage through their make methods, which return null for
 * missing parts. The check-in getters delegate to the event and return null when the response had
 * no check_in.
 */
package com.obvefen.core.place.results;

import com.obvefen.api.message.notification.data.NotificationMessage;
import com.obvefen.api.place.data.CheckinResult;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.message.data.CoreNotificationMessage;
import com.obvefen.core.place.data.CheckinEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CoreCheckinResult implements CheckinResult {

    private CheckinEvent check_in;
    private User user;
    private NotificationMessage message;
    private final Map extras;

    public CoreCheckinResult(Map data) {
        check_in = CheckinEvent.make((Map) data.get("check_in"));
        user = User.make((Map) data.get("user"));
        // The notification is first reduced to just its template action type and url, then handed
        // to CoreNotificationMessage.make.
        message = CoreNotificationMessage.make(parseNotificationMessage((Map) data.get("notification")));
        extras = Collections.unmodifiableMap(ApiMapUtils.asMap(data));
    }

    public static CoreCheckinResult make(Map data) {
        if (data == null) {
            return null;
        }
        return new CoreCheckinResult(data);
    }

    /**
     * Parse message object from given data object
     * @param data data parsed from JSON obj
     * @return an map with actionType and actionURL properties
     */
    @SuppressWarnings("unchecked")
    private Map parseNotificationMessage(Map data) {
        // Returns null as soon as notification, template or action is missing. For example,
        // {template:{action:{type:"open",url:"x"}}} yields {actionType:"open", actionURL:"x"}, and
        // a missing type or url is stored as null.
        if(data == null) {
            return null;
        }
        Map template =  (Map) data.get("template");
        if(template == null) {
            return null;
        }

        Map action = (Map) template.get("action");
        if(action == null) {
            return null;
        }

        Map map = new HashMap<>();
        map.put("actionType", (String)action.get("type"));
        map.put("actionURL", (String)action.get("url"));

        return map;
    }

    @Override
    public String getCanCheckinAgainAt() {
        return (check_in != null) ? check_in.getCanCheckinAgainAt() : null;
    }

    @Override
    public String getID() {
        return (check_in != null) ? check_in.getID() : null;
    }

    @Override
    public NotificationMessage getMessage() {
        return message;
    }

    @Override
    public String getState() {
        return (check_in != null) ? check_in.getState() : null;
    }

    public User getUser() {
        return user;
    }

    /**
     * User totals from the check-in response. Its constructor removes id, available_points and
     * test_points from the user map, with counts defaulting to 0.
     */
    public static class User {

        private String id;
        private int available_points;
        private int test_points;

        public User(Map data) {
            id = ApiMapUtils.asString(data.remove("id"));
            available_points = ApiMapUtils.asInt(data.remove("available_points"), 0);
            test_points = ApiMapUtils.asInt(data.remove("test_points"), 0);
        }

        static User make(Map data) {
            if (data == null) {
                return null;
            }
            return new User(data);
        }

        public int getAvailablePoints() {
            return available_points;
        }

        public String getId() {
            return id;
        }

        public int getTestPoints() {
            return test_points;
        }
    }
}
