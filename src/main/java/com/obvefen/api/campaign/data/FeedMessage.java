package com.obvefen.api.campaign.data;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Interface FeedMessage.
 * <p>
 * This interface represents a ObveFen campaign that is a feed message.  The associated
 * action can be a deep link, a URL shown in full screen mode, or an external browser URL.
 *
 */
public interface FeedMessage extends Campaign {

    /**
     * Standard action to be used when feed message is tracked/clicked through.
     */
    public static final String TRACKING_EVENT_CLICK = "click";

    /**
     * Standard action to be used when feed message is tracked/displayed.
     */
    public static final String TRACKING_EVENT_PRESENT = "present";

    /**
     * Standard action to be used when feed message is seen.
     */
    public static final String TRACKING_EVENT_SEEN = "seen";

    /**
     * Gets the title to display in the banner for the feed message
     *
     * @return the title
     */
    String getHeader();

    /**
     * Gets the description of the feed message that will be shown to the user.
     *
     * @return the description
     */
    @Deprecated
    String getDescription();

    /**
     * Gets the image URL
     *
     * @return the image URL
     */
    String getImageURL();

    /**
     * Gets the video URL
     *
     * @return the video URL
     */
    String getVideoURL();

    /**
     * Gets the feed message details, in HTML format, when the feed message is
     * shown in full screen mode.
     *
     * @return the feed message details
     */
    String getDetails();

    /**
     * Gets the subHeader to display in the banner for the feed message.
     *
     * @return the subHeader
     */
    String getSubHeader();

    /**
     * Gets the number of points the user earns when completing the campaign action.
     *
     * @return the points
     */
    int getPoints();

    /**
     * Gets the URL of the item to show when the campaign is shown in a small size.
     *
     * @return the small icon URL
     */
    String getIconURL();

    /**
     * Gets the URL for the native action to take for this campaign.  An enumerated value
     * can be fetched using {@link #getActionType()}.
     *
     * @return the native action URL
     */
    String getActionURL();

    /**
     * Gets the action type, which is an enumerated value that describes how
     * the feed message should be used.  For example, the action type can describe
     * the deeplink URL, full screen URL, or external browser URL that should be
     * shown if the feed message is presented.
     *
     * @return the action type
     */
    MessageActionType getActionType();

    /**
     * Gets the tracking URLs that will be fired if applications track certain events.
     *
     * @return the tracking urls
     */
    List<String> getTrackingURLs();

    /**
     * Gets key value pairs of attributes associated with this feed message
     *
     * @return the key value pairs
     */
    Map<String,Object> getData();

    /**
     * Gets the payload of this feed message as a JSON object.
     *
     * @return the payloads
     */
    JSONObject getPayloads();

    /**
     * Notify the feed message is tapped.
     * Call this to inform ObveFen that the feed message is tapped.
     */
    void notifyTapped();

    /**
     * Notify the feed message is seen.
     * Use this to inform ObveFen that feed messages are shown (presented).
     */
    void notifySeen();

    /**
     * Notify the feed message is presented.
     */
    void notifyPresented();

    /**
     * Gets any event MetaData from the MessageAction server call
     *
     * @return EventMetaData
     */
    JSONObject getEventMetaData();

    /**
     * Gets the feed template, which indicates the structure of the template.
     *
     * @return The template
     */
    public FeedTemplate getTemplate();

    /**
     * An enumerated list describing the action type associated with a feed message.
     *
     */
    public static enum MessageActionType {

        /**
         * Indicates that the feed message should be shown in a deeplink URL.
         */
        DEEP_LINK,

        /**
         * Indicates that the feed message should be shown in full screen mode.
         */
        FULL_SCREEN,

        /**
         * Indicates that the feed message should be shown in an external browser application.
         */
        EXTERNAL_LINK,

        /**
         * Indicates that the feed message is of a type not known by this version of the SDK.
         */
        UNKNOWN
    }

}
