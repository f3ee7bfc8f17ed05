package com.obvefen.core.inbox.data;

import com.obvefen.api.inbox.data.InboxMessage;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

/**
 * The implementation of the interface of each inbox message
 */
public class CoreInboxMessage implements InboxMessage {

    //================================================================================
    // Variables
    //================================================================================
    private String created_at;
    private String external_id;
    private String subject;
    private String type;
    private String image;
    private String id;
    private String expires_on;
    private STATE_TYPES state;
    private Map data;
    private Map metadata;
    private Map extras;

    //================================================================================
    // Constructors
    //================================================================================

    /**
     * Constructor
     *
     * @param id,    the id of this new message
     * @param state, the state of this new message
     */
    public CoreInboxMessage(String id, String state) {
        // Used for cache entries known only by id and state; all other fields stay null.
        this.id = id;
        this.state = stringToState(state);
    }

    /**
     * Constructor
     *
     * @param id,    the id of this new message
     * @param state, the state of this new message
     */

    public CoreInboxMessage(String id, STATE_TYPES state) {
        this.id = id;
        this.state = state;
    }

    /**
     * Constructor
     *
     * @param json, the infos of this new message as a Json
     */
    public CoreInboxMessage(Map json) {
        // Construction consumes the map by removing every key it reads. Only id goes through
        // asString; the other fields are cast directly, so a non-String value there throws
        // ClassCastException.
        id = ApiMapUtils.asString(json.remove("id"));
        external_id = (String) json.remove("external_id");
        created_at = (String) json.remove("created_at");
        expires_on = (String) json.remove("expires_on");
        state = stringToState((String) json.remove("state"));
        type = (String) json.remove("type");
        subject = (String) json.remove("subject");
        image = (String) json.remove("image");
        metadata = (Map) json.remove("metadata");
        data = (Map) json.remove("data");
        // Runs after all removals, so only keys this class does not read are left to copy into the
        // read-only extras.
        extras = Collections.unmodifiableMap(ApiMapUtils.copyRemaining(json));
    }

    /**
     * A null map yields null rather than an empty message.
     */
    public static InboxMessage make(Map json) {
        return json == null ? null : new CoreInboxMessage(json);
    }

    //================================================================================
    // Class Methods
    //================================================================================
    public static STATE_TYPES stringToState(String state) {
        if (state == null) return STATE_TYPES.UNKNOWN;

        // Matching is exact and case-sensitive. A null, unrecognised or differently cased value
        // becomes UNKNOWN.
        switch (state) {
            case "read":
                return STATE_TYPES.READ;
            case "deleted":
                return STATE_TYPES.DELETED;
            case "new":
                return STATE_TYPES.NEW;
        }

        return STATE_TYPES.UNKNOWN;
    }

    /**
     * Get the body/message of this inbox message
     *
     * @return the body/message
     */
    @Override
    public String getBody() {
        // Reads the body from the data map, which is set only by the JSON constructor; the id and
        // state constructors leave data null.
        return data == null ? null : (String) data.get("body");
    }

    /**
     * Get the created time of this inbox message
     *
     * @return the created time
     */
    @Override
    public String getCreatedTime() {
        return created_at;
    }

    /**
     * Get the data of this inbox message
     *
     * @return the data
     */
    @Override
    public Object getData() {
        return data;
    }

    /**
     * Get the expiration time of this inbox message
     *
     * @return the expiration time
     */
    @Override
    public String getExpirationTime() {
        return expires_on;
    }

    /**
     * Get the developer assigned external ID
     *
     * @return the external ID
     */
    @Override
    public String getExternalID() {
        return external_id;
    }

    /**
     * Get Inbox Message extras
     *
     * @return extras
     */
    @Override
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * Get the id of this inbox message
     *
     * @return id
     */
    @Override
    public String getID() {
        return id;
    }

    /**
     * Get the Image Url of this inbox message
     *
     * @return Image Url
     */
    @Override
    public String getImageURL() {
        return image;
    }

    /**
     * Get Meta Data of this inbox message
     *
     * @return metadata
     */
    @Override
    public Map getMetaData() {
        return metadata;
    }

    /**
     * Get the state of this inbox message
     *
     * @return STATE_TYPES
     */
    @Override
    public STATE_TYPES getState() {
        return state;
    }

    /**
     * Get the subject of this inbox message
     *
     * @return subject
     */
    @Override
    public String getSubject() {
        return subject;
    }

    /**
     * Get the type of this inbox message
     *
     * @return type
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * Called by the controller's state merge to update a cached message in place.
     */
    public void setState(STATE_TYPES state) {
        this.state = state;
    }

    /**
     * To convert the state of this inbox message into a String
     *
     * @return String
     */
    @Override
    public String stateToString() {
        // UNKNOWN maps to "error", which stringToState does not recognise, so converting UNKNOWN
        // to a string and back does not give UNKNOWN again.
        switch (state) {
            case READ:
                return "read";
            case DELETED:
                return "deleted";
            case NEW:
                return "new";
            default:
                return "error";
        }
    }
}
