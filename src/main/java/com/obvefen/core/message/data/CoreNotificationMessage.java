package com.obvefen.core.message.data;

import android.os.Bundle;

import com.google.gson.Gson;
import com.obvefen.api.message.notification.data.NotificationMessage;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.PrivacyFlags;
import com.obvefen.core.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * Notification message built from a push Bundle or from a map. Building one has a side effect: the
 * "received" tracking URLs, and the "in app" ones when privacy flags allow, are sent to the
 * Session at once.
 */
public class CoreNotificationMessage implements NotificationMessage {
    /**
     * Message Data - provides any data elements included in the payload of the notification (specific key-value pairs)
     */
    protected static final String MESSAGE_DATA = "data";
    /**
     * Message Title - provides the message title.
     */
    protected static final String MESSAGE_TITLE = "title";
    /**
     * Message Subtitle - provides the message subtitle.
     */
    protected static final String MESSAGE_SUBTITLE = "subtitle";
    /**
     * Message Text - provides the body of the message.
     */
    protected static final String MESSAGE_BODY = "body";
    /**
     * Message Icon URL - provides the URL of the notification icon.
     */
    protected static final String MESSAGE_ICON_URL = "icon_url";
    /**
     * Message Image URL - provides the URL of the notification image.
     */
    protected static final String MESSAGE_IMAGE_URL = "image_url";
    /**
     * Message Action Type- tells us what kind of action will be executed.
     */
    protected static final String MESSAGE_ACTION_TYPE = "action_type";
    /**
     * Message Type.
     */
    protected static final String MESSAGE_TYPE = "type";
    /**
     * Message Action URL - provides the url for the action to execute.
     */
    protected static final String MESSAGE_ACTION_URL = "url";
    /**
     * Message Action - provides the action to process.
     */
    protected static final String MESSAGE_ACTION = "action";
    /**
     * A list of URLs used to populate the received tracking URLs of the notification
     */
    protected static final String PUSH_RECEIVED_TRACKING_URLS = "push_received_tracking_urls";
    /**
     * A list of URLs used to populate the in app tracking URLs of the notification
     */
    protected static final String PUSH_IN_APP_TRACKING_URLS = "push_in_app_tracking_urls";
    /**
     * A list of URLs used to populate the open tracking URLs of the notification
     */
    protected static final String PUSH_TAPPED_TRACKING_URLS = "push_open_tracking_urls";
    /**
     * Secondary Action - provides the secondary action of the notification.
     */
    protected static final String PUSH_ACTION1 = "secondaryAction";
    private static final String TAG = "ObveFen.CoreNM";
    private final Map extras;
    private String title;
    private String subTitle;
    private String body;
    private String action;
    private String secondaryAction;
    private ActionType actionType;
    private String actionURL;
    private String iconURL;
    private String imageURL;
    private String[] receivedTrackingURLs;
    private String[] inAppTrackingURLs;
    private String[] openTrackingURLs;

    /**
     * <p/>
     * Creates an instance of a CoreNotificationMessage object.
     *
     * @param bundle the bundle to generate a notification message from
     */
    public CoreNotificationMessage(Bundle bundle) {
        // A null bundle leaves every field null, including actionType (not UNKNOWN).
        if (bundle != null) {
            title = bundle.getString(MESSAGE_TITLE);
            subTitle = bundle.getString(MESSAGE_SUBTITLE);
            body = bundle.getString(MESSAGE_BODY);
            action = bundle.getString(MESSAGE_ACTION);
            secondaryAction = bundle.getString(PUSH_ACTION1);
            actionType = convertStringToActionType(bundle.getString(MESSAGE_ACTION_TYPE));
            actionURL = bundle.getString(MESSAGE_ACTION_URL);
            iconURL = bundle.getString(MESSAGE_ICON_URL);
            imageURL = bundle.getString(MESSAGE_IMAGE_URL);
            // Received tracking URLs are sent as soon as the message is built, not when it is
            // shown.
            receivedTrackingURLs = createTrackingURLs(bundle.getString(PUSH_RECEIVED_TRACKING_URLS));
            if (receivedTrackingURLs != null) {
                Session.getSession().trackURLs(receivedTrackingURLs);
            }
            // When in-app tracking is disabled the string is not even parsed, so inAppTrackingURLs
            // stays null.
            if (!PrivacyFlags.isInAppTrackingDisabled()) {
                inAppTrackingURLs = createTrackingURLs(bundle.getString(PUSH_IN_APP_TRACKING_URLS));
                if (inAppTrackingURLs != null) {
                    Session.getSession().trackURLs(inAppTrackingURLs);
                }
            }
            // Open tracking URLs are only stored here; this path does not send them.
            openTrackingURLs = createTrackingURLs(bundle.getString(PUSH_TAPPED_TRACKING_URLS));
        }
        // The bundle path never keeps extras, so getJsonString carries no extra data for it.
        extras = null;
    }

    /**
     * Creates a new CoreNotificationMessage with data in the provided Map
     *
     * @param data     the map to process for extraction
     * @param isRemote A flag to determine if arguments are for a remote or app side message
     */
    public CoreNotificationMessage(Map data, boolean isRemote) {
        // remove() changes the caller's map. Each key taken here is left out of extras, which is
        // built from whatever remains. Both sides of each ternary use the same key.
        title = (String) data.remove(isRemote ? MESSAGE_TITLE : "title");
        subTitle = (String) data.remove(isRemote ? MESSAGE_SUBTITLE : "subtitle");
        body = (String) data.remove(isRemote ? MESSAGE_BODY : "body");
        action = (String) data.remove(isRemote ? MESSAGE_ACTION : "action");
        if (isRemote) {
            secondaryAction = (String) data.remove(PUSH_ACTION1);
            actionType = convertStringToActionType((String) data.remove(MESSAGE_ACTION_TYPE));
            actionURL = (String) data.remove(MESSAGE_ACTION_URL);
            iconURL = (String) data.remove(MESSAGE_ICON_URL);
            imageURL = (String) data.remove(MESSAGE_IMAGE_URL);
            receivedTrackingURLs = createTrackingURLs((String) data.remove(PUSH_RECEIVED_TRACKING_URLS));
            if (receivedTrackingURLs != null) {
                Session.getSession().trackURLs(receivedTrackingURLs);
            }
            if (!PrivacyFlags.isInAppTrackingDisabled()) {
                inAppTrackingURLs = createTrackingURLs((String) data.remove(PUSH_IN_APP_TRACKING_URLS));
                if (inAppTrackingURLs != null) {
                    Session.getSession().trackURLs(inAppTrackingURLs);
                }
            }
            openTrackingURLs = createTrackingURLs((String) data.remove(PUSH_TAPPED_TRACKING_URLS));
        } else {
            secondaryAction = (String) data.remove(PUSH_ACTION1);
            actionType = convertStringToActionType((String) data.remove("actionType"));
            actionURL = (String) data.remove("actionURL");
            iconURL = (String) data.remove("iconURL");
            imageURL = (String) data.remove("imageURL");
            // The value must be an ArrayList (or absent); any other type fails the cast.
            ArrayList<String> openUrl = (ArrayList) data.remove("openTrackingURLs");
            if (openUrl != null) {
                // Unlike the remote path, app-side open tracking URLs are sent as soon as the
                // message is built.
                openTrackingURLs = openUrl.toArray(new String[openUrl.size()]);
                Session.getSession().trackURLs(openTrackingURLs);
            }
        }
        // Extras hold every entry not removed above. They are normalized and read-only, so later
        // changes to the caller's map do not show through.
        extras = Collections.unmodifiableMap(ApiMapUtils.normalizeMap(data));
    }

    private String[] createTrackingURLs(String trackingURLString) {
        if (trackingURLString != null && !trackingURLString.isEmpty()) {
            int startIndex = trackingURLString.indexOf('[');
            int endIndex = trackingURLString.lastIndexOf(']');
            if (startIndex != -1 && endIndex != -1) {
                trackingURLString = trackingURLString.substring(startIndex + 1, endIndex);
                trackingURLString = trackingURLString.replace("\"", "");
                trackingURLString = trackingURLString.replace("\\", "");
                return trackingURLString.split(",");
            }
        }
        return null;
    }

    /**
     * <p/>
     * Maps an object's values into a new NotificationMessage instance.
     *
     * @param payload an object map
     * @return a new NotificationMessage instance
     */
    public static NotificationMessage make(Map payload) {
        // A null payload yields null and builds nothing, so no tracking URLs are sent.
        if (payload == null) {
            return null;
        }
        // make always reads the app-side (camelCase) keys.
        NotificationMessage startMessage = new CoreNotificationMessage(payload, false);
        return startMessage;
    }

    /**
     * <p/>
     * Converts a String to an ActionType.
     *
     * @param aString the String to convert.
     * @return a NotificationMessage ActionType
     */
    protected ActionType convertStringToActionType(final String aString) {
        // A missing type maps to UNKNOWN, never null. Matching ignores case, so "Deep_Link" works.
        if (aString == null) {
            return ActionType.UNKNOWN;
        } else {
            switch (aString.toLowerCase(Locale.ROOT)) {
                case "landing_page":
                    return ActionType.OPEN_APP;
                case "deep_link":
                    return ActionType.DEEP_LINK;
                // "open_ad" and "full_screen" both map to FULL_SCREEN.
                case "open_ad":
                case "full_screen":
                    return ActionType.FULL_SCREEN;
                case "external_link":
                    return ActionType.EXTERNAL_LINK;
                default:
                    return ActionType.UNKNOWN;
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getAction()
     */
    @Override
    public String getAction() {
        return action;
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getActionType()
     */
    @Override
    public ActionType getActionType() {
        return actionType;
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getActionURL()
     */
    @Override
    public String getActionURL() {
        return actionURL;
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getBody()
     */
    @Override
    public String getBody() {
        return body;
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getIconURL()
     */
    @Override
    public String getIconURL() {
        return iconURL;
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getImageURL()
     */
    @Override
    public String getImageURL() {
        return imageURL;
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getJsonString()
     */
    @Override
    public String getJsonString() {
        // Gson serializes the instance fields, extras and tracking arrays included. With Gson
        // defaults, null fields are left out.
        final Gson gson = new Gson();
        return gson.toJson(this);
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getSecondaryAction()
     */
    @Override
    public String getSecondaryAction() {
        return secondaryAction;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    /*
     * (non-Javadoc)
     * @see com.obvefen.api.message.notification.data.NotificationMessage#getTitle()
     */
    @Override
    public String getTitle() {
        return title;
    }
}
