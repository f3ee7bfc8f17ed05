/*
 * Pairs a message id with a state string, either read from a reply map or built locally for an
 * update request. getState converts the stored string through CoreInboxMessage.stringToState, so
 * null or unrecognised strings come back as UNKNOWN.
 */
package com.obvefen.core.inbox.data;

import com.obvefen.api.inbox.data.InboxMessage;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

public class InboxMessageState {
    private final String id;
    private final String state;
    private Map extras;

    public InboxMessageState(Map json) {
        // The map is consumed: id and state are removed first, so only the remaining keys are
        // copied into extras.
        id = ApiMapUtils.asString(json.remove("id"));
        state = (String) json.remove("state");
        extras = Collections.unmodifiableMap(ApiMapUtils.copyRemaining(json));
    }

    public static InboxMessageState make(Map json) {
        return json == null ? null : new InboxMessageState(json);
    }

    public InboxMessageState(InboxMessage.STATE_TYPES state, String id) {
        this.id = id;
        this.state = state.toLowerCase();
        extras = null;
    }

    public InboxMessageState(String state, String id) {
        this.id = id;
        this.state = state;
        extras = null;
    }

    public String getID() {
        return id;
    }

    public InboxMessage.STATE_TYPES getState() {
        return CoreInboxMessage.stringToState(state);
    }
}
