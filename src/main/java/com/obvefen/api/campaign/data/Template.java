package com.obvefen.api.campaign.data;

import java.util.List;
import java.util.Map;

/**
 *<p>
 * The Template interface.
 * <p>
 * This interface holds data that is common across all templates for campaigns.
 *
 */
public interface Template {

    /**
     * Gets the template type, which describes the structure of the template.
     *
     * @return The template type
     */
    public String getType();

    /**
     * Gets key value pairs of extra attributes associated with this template
     *
     * @return the key value pairs
     */
    public Map<String,Object> getExtras();

    /**
     * Describes the action of a campaign: its URL, the URL's type, tracking URLs and extras.
     */
    public interface Action{
        /**
         * Gets the tracking URLs that will be fired if applications track certain events.
         *
         * @return the tracking urls
         */
        public List<String> getTrackingURLs();

        /**
         * Gets the type.
         *
         * @return type the type of action URL is referring to
         */
        public String getType();

        /**
         * Gets the campaign action URL.
         *
         * @return The campaign action URL
         */
        public String getURL();

        /**
         * Metadata attached to an action. The getter names keep the lowercase "ad" and must be
         * implemented exactly as written.
         */
        interface EventMetaData {
            /**
             * Gets the ad stat id for the campaign.
             *
             * @return the ad stat ID
             */
            public String getadStatID();

            /**
             * Gets the ad unit id for the campaign.
             *
             * @return the ad unit ID
             */
            public String getadUnitID();
        }

        /**
         * Gets the extra attributes of this action.
         *
         * @return the key value pairs
         */
        public Map<String, Object> getExtras();

        /**
         * Returns the ad stat and ad unit IDs for this action.
         */
        public EventMetaData getEventMetaData();
    }

    /**
     * The displayable text and media of a campaign. The names getSubheader and points() differ
     * from FeedMessage's getSubHeader and getPoints, and implementers must use these exact names.
     */
    public interface Message{
        /**
         * Gets the title to display in the banner for the feed message
         *
         * @return the title
         */
        public String getHeader();

        /**
         * Gets the description of the feed message that will be shown to the user.
         *
         * @return the description
         */
        public String getDescription();

        /**
         * Gets the feed message details, in HTML format, when the feed message is
         * shown in full screen mode.
         *
         * @return the feed message details
         */
        public String getDetails();

        /**
         * Gets the subHeader to display in the banner for the feed message.
         *
         * @return the subHeader
         */
        public String getSubheader();

        /**
         * Gets the call to action of the feed message.
         *
         * @return the call to action
         */
        public String getCallToAction();

        /**
         * Gets the image URL
         *
         * @return the image URL
         */
        public String getImageURL();

        /**
         * Gets the video URL
         *
         * @return the video URL
         */
        public String getVideoURL();

        /**
         * Gets the URL of the item to show when the campaign is shown in a small size.
         *
         * @return the small icon URL
         */
        public String getIconURL();

        // the points to award upon completion of the message
        public int points();

        /**
         * Gets key value pairs of attributes associated with this feed message
         *
         * @return the key value pairs
         */
        public Map<String, Object> getExtras();
    }
}
