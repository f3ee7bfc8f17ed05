package com.obvefen.core.campaign.model;

import com.obvefen.api.campaign.data.Template;
import com.obvefen.core.ApiMapUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Base for templates built from a map. Constructors remove the keys they read from the caller's
 * map, so later ApiMapUtils.extrasFrom calls don't see them. The map must not be null, which the
 * create factories ensure.
 */
public class BaseTemplate implements Template {
    protected BaseTemplate(final Map templateMap) {
        type = (String) templateMap.remove("type");
    }

    @Override
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public String getType() {
        return type;
    }

    private String type;

    protected Map<String, Object> extras;

    /**
     * Describes an action to perform when an item is acted on by the user.
     */
    static final class ActionImpl implements Action
    {

        /**
         * Constructor. <br>
         */
        public ActionImpl()
        {
            // A default action has no URL or type, an empty tracking list and empty event metadata
            // rather than nulls.
            this.url = null;
            this.type = null;
            this.trackingUrls = new LinkedList<String>();
            this.eventMetaData = new EventMetaDataImpl();
        }

        @Override
        public final EventMetaData getEventMetaData()
        {
            // Never returns null. A missing value is replaced by a new empty instance on each
            // call, whose getadUnitID and getadStatID return null.
            return eventMetaData != null ? eventMetaData : new BaseTemplate.ActionImpl.EventMetaDataImpl();
        }

        @Override
        public final Map<String, Object> getExtras()
        {
            return extras;
        }

        @Override
        public final List<String> getTrackingURLs()
        {
            // May be null when built from a map without tracking_urls, unlike the default
            // constructor's empty list.
            return trackingUrls;
        }

        @Override
        public final String getType()
        {
            return type;
        }

        @Override
        public final String getURL()
        {
            return url;
        }

        /**
         * @param map
         *            The {@link java.util.Map} that will be used to create this item.
         * @return A new instance, or <b>null</b> if the provided {@link java.util.Map} was <b>null</b>.
         */
        public static Action create(final Map map)
        {
            return map == null ? null : new ActionImpl(map);
        }

        /**
         * Describes event meta data.
         */
        static final class EventMetaDataImpl implements EventMetaData
        {

            /**
             * Constructor. <br>
             */
            public EventMetaDataImpl()
            {
                adStatId = null;
                adUnitId = null;
            }

            @Override
            public final String getadStatID()
            {
                return adStatId;
            }

            @Override
            public final String getadUnitID()
            {
                return adUnitId;
            }

            /**
             * @param map
             *            The {@link java.util.Map} that will be used to create this item.
             * @return A new instance, or <b>null</b> if the provided {@link java.util.Map} was <b>null</b>.
             */
            public static EventMetaData create(final Map map)
            {
                return map == null ? null : new EventMetaDataImpl(map);
            }

            /**
             * The ad_stat_id.
             */
            private String				adStatId;

            /**
             * The ad_unit_id.
             */
            private String				adUnitId;

            /**
             * Constructor. <br>
             *
             * @param map
             *            The {@link java.util.Map} that will be used to create this item.
             */
            private EventMetaDataImpl(final Map map) {
                // asString rather than a cast, since Gson reads numeric IDs as Double.
                adUnitId = ApiMapUtils.asString(map.remove("ad_unit_id"));
                adStatId = ApiMapUtils.asString(map.remove("ad_stat_id"));
            }

        }

        /**
         * Any extra data associated with this action.
         */
        private Map<String, Object> extras;

        /**
         * The URL to use when interacting with this Action.
         */
        private String url;

        /**
         * The type of Action.
         */
        private String type;

        /**
         * Any tracking URLs.
         */
        private List<String> trackingUrls;

        /**
         * Any event meta data associated with this action.
         */
        private EventMetaData eventMetaData;

        /**
         * Constructor. <br>
         *
         * @param map
         *            The {@link java.util.Map} that will be used to create this item.
         */
        private ActionImpl(final Map map) {
            // A non-string type or url throws ClassCastException here.
            type = (String) map.remove("type");
            url = (String) map.remove("url");
            // The list is taken as Gson produced it; its elements are not checked to be strings.
            trackingUrls = (List<String>) map.remove("tracking_urls");
            // event_meta_data is read, not removed, so it remains in the map when extras are
            // collected; only its own keys are removed from the nested map.
            eventMetaData = EventMetaDataImpl.create((Map) map.get("event_meta_data"));

            extras = ApiMapUtils.extrasFrom(map);
        }

    }

    /**
     * Represents a message.
     */
    static final class MessageImpl implements Message
    {

        @Override
        public final String getCallToAction()
        {
            return callToAction;
        }

        @Override
        public final String getDescription()
        {
            // getDescription and getDetails both return the description field.
            return this.getDetails();
        }

        @Override
        public final String getDetails()
        {
            return description;
        }

        @Override
        public final Map<String, Object> getExtras()
        {
            return extras;
        }

        @Override
        public final String getHeader()
        {
            return header;
        }

        @Override
        public final String getIconURL()
        {
            return iconUrl;
        }

        @Override
        public final String getImageURL()
        {
            return imageUrl;
        }

        @Override
        public final String getSubheader()
        {
            return subheader;
        }

        @Override
        public final String getVideoURL()
        {
            return videoUrl;
        }

        @Override
        public final int points()
        {
            return points;
        }

        /**
         * @param map
         *            The {@link java.util.Map} that will be used to create this item.
         * @return A new instance, or <b>null</b> if the provided {@link java.util.Map} was <b>null</b>.
         */
        public static Message create(final Map map)
        {
            return map == null ? null : new MessageImpl(map);
        }

        /**
         * The message's header.
         */
        private String header;

        /**
         * The message's subheader.
         */
        private String subheader;

        /**
         * The message's description.
         */
        private String description;

        /**
         * The location at which the message's icon can be found.
         */
        private String iconUrl;

        /**
         * The location at which the message's video can be found.
         */
        private String videoUrl;

        /**
         * The location at which the message's image can be found.
         */
        private String imageUrl;

        /**
         * The call to action.
         */
        private String callToAction;

        /**
         * The points associated with the message.
         */
        private int points;

        /**
         * Any extra data to associate with the message.
         */
        private Map<String, Object> extras;

        /**
         * Constructor.
         */
        public MessageImpl()
        {
            this.header = null;
            this.subheader = null;
            this.description = null;
            this.iconUrl = null;
            this.videoUrl = null;
            this.imageUrl = null;
            this.callToAction = null;
            // A default message has every text field null and zero points.
            this.points = 0;
        }

        /**
         * Constructor.
         *
         * @param map
         *            The {@link java.util.Map} that will be used to create this item.
         */
        private MessageImpl(final Map map) {
            // Each key is removed as it is read, so extrasFrom below sees only the keys not
            // handled here.
            header = (String) map.remove("header");
            subheader = (String) map.remove("subheader");
            description = (String) map.remove("description");
            iconUrl = (String) map.remove("icon_url");
            imageUrl = (String) map.remove("image_url");
            videoUrl = (String) map.remove("video_url");
            // points goes through asInt with 0 as the fallback, because Gson gives JSON numbers as
            // Double: 50 arrives as 50.0, and a cast to Integer would fail.
            points = ApiMapUtils.asInt(map.remove("points"),0);
            callToAction = (String) map.remove("call_to_action");

            extras = ApiMapUtils.extrasFrom(map);
        }

    }
}
