/*
 * Holds one check-in event built from a decoded JSON map. The constructor reads the place, venue,
 * creative, state, distance and next check-in keys. It removes each key it reads, so the caller's
 * map loses those entries. make returns null for a null map instead of building an event.
 */
package com.obvefen.core.place.data;

import com.obvefen.core.ApiMapUtils;

import java.util.Map;

public class CheckinEvent {

    private String place_id;
    private String venue_id;
    private String creative_id;
    private String state;
    private int distance;
    private String can_check_in_again_at;


    public CheckinEvent(Map data) {
        place_id = ApiMapUtils.asString(data.remove("place_id"));
        venue_id = ApiMapUtils.asString(data.remove("venue_id"));
        creative_id = ApiMapUtils.asString(data.remove("creative_id"));
        // state and can_check_in_again_at are cast rather than converted, so a non-string value
        // under either key throws ClassCastException.
        state = (String) data.remove("state");
        distance = ApiMapUtils.asInt(data.remove("distance"), 0);
        can_check_in_again_at = (String) data.remove("can_check_in_again_at");
    }

    public static CheckinEvent make(Map data) {
        if (data == null) {
            return null;
        }
        return new CheckinEvent(data);
    }

    public String getCanCheckinAgainAt() {
        return can_check_in_again_at;
    }

    public String getID() {
        return place_id;
    }

    public String getState() {
        return state;
    }
}
