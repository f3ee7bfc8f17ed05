package com.obvefen.core.place.data;

/*
* This is the object places checkin api expects
 */
public class CheckInRequest {

    protected CheckinEvent check_in;

    /**
     * The request carries only the place's check-in event, which is null when the place data had
     * no check_in map.
     */
    public CheckInRequest(CorePlace place) {
        check_in = place.getCheckIn();
    }
}
