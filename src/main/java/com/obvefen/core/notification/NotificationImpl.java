/*
 * Builds read-only notification objects from raw maps. Each constructor removes its known keys
 * from the map it is given, so whatever keys remain become the extras, and the caller's map is
 * changed in the process. A Map under "data" becomes an Action through ActionImpl; any other value
 * is kept as raw data.
 */
package com.obvefen.core.notification;

import com.obvefen.api.common.data.notification.Notification;
import com.obvefen.core.ApiMapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NotificationImpl implements Notification
{
    
    private final String                 id;
    private final String                 type;
    private final String                 campaignID;
    private final String                 behaviorName;
    private final Action                 action;
    private final Object                 data;
    private final Map<String, Object>    extras;
    
    /**
     * Produces one entry per input item, keeping nulls as nulls; every non-null item must be a Map
     * or the cast throws.
     */
    public static List< Notification> parseList(List list) {
        List< Notification> parsed = new ArrayList< Notification>();
        
        for (Object obj : list) {
            parsed.add( (obj == null) ? null : new  NotificationImpl((Map) obj));
        }
        
         return parsed;
    }
    
    static final class ActionImpl implements Action
    {
        private final String                 actionType;
        private final Map                    extras;
        private final String                 message;
        private final Object                 payload;
        private final String                 url;

        /**
         * Returns null for a null map, so a notification can have no action.
         */
        public static Action fromMap(Map map) {
            if (map == null) {
                return null;
            }
            
            return new ActionImpl(map);
        }

        private ActionImpl(Map map) {
            // action_type, url, message and payload are removed first so extras hold only the keys
            // left over.
            this.actionType = (String) map.remove("action_type");
            this.url = (String) map.remove("url");
            this.message = (String) map.remove("message");
            this.payload = map.remove("payload");
            this.extras = Collections.unmodifiableMap(ApiMapUtils.toStringKeyMap(map));
        }

        @Override
        public final String getActionType() {
            return this.actionType;
        }

        @Override
        public final Map getExtras() {
            return this.extras;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Object getPayload() {
            return this.payload;
        }

        @Override
        public final String getUrl() {
            return this.url;
        }
    }
    
    private NotificationImpl(Map map) {
        // id and campaign_id go through ApiMapUtils.asString, while type and behavior_name are
        // cast, so a non-String value in those two throws ClassCastException.
        this.id = ApiMapUtils.asString(map.remove("id"));
        this.type = (String) map.remove("type");
        this.campaignID = ApiMapUtils.asString(map.remove("campaign_id"));
        this.behaviorName = (String) map.remove("behavior_name");
        
        Object obj = map.remove("data");
        // action and data exclude each other: {"data": {...}} sets action and leaves data null,
        // while {"data": "x"} sets data to "x" and action to null.
        if (obj instanceof Map) {
            this.action = ActionImpl.fromMap((Map) obj);
            this.data = null;
        } else {
            this.action = null;
            this.data = obj;
        }
        
        // Runs after every removal, so extras contain only keys this class does not read.
        this.extras = Collections.unmodifiableMap(ApiMapUtils.toStringKeyMap(map));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final Action getAction() {
        return this.action;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getBehaviorName() {
        return this.behaviorName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getCampaignID() {
        return this.campaignID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object getData() {
        return this.data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Map<String, Object> getExtras() {
        return this.extras;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getID() {
        return this.id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getType() {
        return this.type;
    }
    
}
