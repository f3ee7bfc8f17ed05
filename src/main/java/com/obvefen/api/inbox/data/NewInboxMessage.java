/*
 * Builds the payload for a new inbox message, held in a nested CreateInboxMessage that only this
 * class can construct. A non-empty body is not stored as its own field: it goes into the data map
 * under the key "body".
 */
package com.obvefen.api.inbox.data;

import java.util.HashMap;
import java.util.Map;

public class NewInboxMessage {

    private CreateInboxMessage message;

    public NewInboxMessage(String subject) {
        this(subject, null, null, null);
    }

    public NewInboxMessage(String subject, String body) {
        this(subject, body, null, null);
    }

    /**
     * The caller's data map is stored by reference and, when a body is given, gains a "body"
     * entry. With data null and body "Hi", a new HashMap holding only body=Hi is created.
     */
    public NewInboxMessage(String subject, String body, Map<String, Object> data, Map<String, Object> metaData) {
        message = new CreateInboxMessage();

        message.subject = subject;
        message.data = data;
        message.metadata = metaData;

        if (body != null && !body.isEmpty()) {
            if (message.data == null) {
                message.data = new HashMap<String, Object>();
            }
            message.data.put("body", body);
        }
    }

    /**
     * These setters are package-private, so only this package can alter a message after
     * construction. setData replaces the whole map, dropping any "body" entry the constructor
     * added.
     */
    void setData(Map<String, Object> data) {
        message.data = data;
    }

    void setExternalID(String extID) {
        message.externalID = extID;
    }

    void setImageURL(String imageURL) {
        message.imageURL = imageURL;
    }

    void setMetaData(Map<String, Object> metaData) {
        message.metadata = metaData;
    }

    void setSubject(String subject) {
        message.subject = subject;
    }

    static class CreateInboxMessage {
        public Map<String, Object> data;
        public String externalID;
        public String imageURL;
        public Map<String, Object> metadata;
        public String subject;

        private CreateInboxMessage() {
        }

    }
}
