package com.obvefen.api.message.notification.data;

/**
 * A parsed push message. getJsonString is the form stored in notification extras, and the message
 * is parsed back from that form when the notification is tapped.
 */
public interface NotificationMessage 
{
    /**
     * Extras key that both listener services write the JSON to. NotificationReceiver hands the
     * same extras to getPendingNotification.
     */
    String OBVEFEN_MESSAGE_DATA_KEY = "com.obvefen.messagedata";
    
    /**
     * @return the action string by this notification.
     */
    String getAction();
    
    /**
     * @return the action type parsed from action string by this notification.
     *         See ActionType enum for more details
     */
    ActionType getActionType();
    
    /**
     *
     * @return action url string
     */
    String getActionURL();
    
    /**
     *
     * @return body text string of the message
     */
    String getBody();
    
    /**
     *
     * @return icon image url string
     */
    String getIconURL();

    /**
     *
     * @return image url string
     */
    String getImageURL();

    /**
     *
     * @return the title of the notification
     */
    String getTitle();

    /**
     *
     * @return the subtitle of the notification
     */
    String getSubTitle();

    /**
     *
     * @return the secondary action of the notification
     */
    String getSecondaryAction();

    /**
     *
     * @return the json string of the object
     */
    String getJsonString();


    /**
     * Kind of action, taken from the action string. UNKNOWN is the fallback type.
     */
    enum ActionType {
        /**
         * To open the app.
         */
        OPEN_APP,
        /**
         * To open to a deep link.
         */
        DEEP_LINK,
        /**
         * Full screen message content.
         */
        FULL_SCREEN,
        /**
         * To open the external link
         */
        EXTERNAL_LINK,
        /**
         * Unknown action type
         */
        UNKNOWN
    }
}
