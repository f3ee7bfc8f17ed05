/*
 * Read-only view of an inbox message as exposed to apps, with its state held as one of four
 * STATE_TYPES.
 */
package com.obvefen.api.inbox.data;

import java.util.Map;

public interface InboxMessage {

    public static enum STATE_TYPES {
        NEW, READ, DELETED, UNKNOWN;

        /**
         * Lowercases the constant name, so READ gives "read". UNKNOWN is the exception and maps to
         * "error".
         */
        public final String toLowerCase() {
            if (this.equals(UNKNOWN)) {
                return "error";
            }

            return this.name().toLowerCase();
        }
    }

    String getBody();

    String getCreatedTime();

    Object getData();

    String getExpirationTime();

    String getExternalID();

    Map<String, Object> getExtras();

    String getID();

    String getImageURL();

    Map getMetaData();

    STATE_TYPES getState();

    String getSubject();

    String getType();

    String stateToString();
}
