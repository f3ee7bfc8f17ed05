package com.obvefen.api.place.data;

import com.obvefen.api.message.notification.data.NotificationMessage;

/**
 *
 * Result of a place check in.
 * This interface is part of the public api.
 *
 */
public interface CheckinResult {

    /**
     *
     * Get the ID of the check in result.
     * @return ID of result.
     *
     */
    String getID();

    /**
     *
     * Get the result state.
     * @return State
     *
     */
    String getState();

    /**
     *
     * Get the date/time when next successful checkin will be possible.
     * @return Date/time
     *
     */
    String getCanCheckinAgainAt();

    /**
     *
     * Get the informational message associated with the check in result.
     * @return Message
     *
     */
    NotificationMessage getMessage();
}
