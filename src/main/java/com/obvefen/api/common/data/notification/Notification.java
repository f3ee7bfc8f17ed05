package com.obvefen.api.common.data.notification;

import java.util.Map;

/**
 *
 * The Notification interface.
 *
 * The Notification is a notification that is displayed by the app when called by ObveFen.
 *
 * The Notification encapsulates user-visible messages as well as application launching deeplinks.
 *
 */
public interface Notification {

    /**
     * Gets the Notification ID, which uniquely identifies the Notification.
     *
     * @return the ID
     */

    String getID();

    /**
     * Gets the Notification type.
     *
     * @return the type
     */
    String getType();

    /**
     * Gets the behavior name.
     *
     * @return the behaviorName
     */
    String getBehaviorName();


    /**
     * Gets key value pairs of extra data that may be associated with this Notification.
     *
     * @return the data as key value pairs
     */
    Map<String,Object> getExtras();



    /**
     * Gets the Action for this Notification, if one exists.
     *
     * @return the action
     */
    Action getAction();


    /**
     *
     * Gets the campaign ID.
     *
     * @return the campaign ID
     */
    String getCampaignID();

    /**
     *
     * Gets the Notification Data
     * @return notification data
     */
    Object getData();


    /**
     * Describes what the app does for this notification: its type, message, URL, extras and
     * payload. getExtras returns a raw Map, so callers must cast its keys and values themselves.
     */
    public interface Action{
        /**
         * Gets the Action Type, which details whether the Action is external or internal.
         * @return action type
         */
        String getActionType();

        /**
         * Gets the Action Message, corresponding to the Action.
         *
         * @return the action message
         */
        String getMessage();

        /**
         * Gets the Action URL.
         *
         * @return the action url
         */
        String getUrl();

        /**
         * Gets key value pairs of extra data associated with this Notification.
         *
         * @return the data as key value pairs
         */
        Map getExtras();

        /**
         * Gets the Action Payload, containing additional metadata in respect to the Action.
         *
         * @return the payload
         */
        Object getPayload();
    }

}
