/*
 * Builds a Place from one decoded JSON place map. The map constructor consumes its keys and wraps
 * the nested location and check-in maps in PlaceLocation and CheckinEvent. It keeps the remaining
 * entries as a read-only extras map. Most getters pass strings through optString, so absent values
 * come back as an empty string rather than null. getCheckinStatus maps the raw state text onto
 * CheckinStatus on each call.
 */
package com.obvefen.core.place.data;

import com.google.gson.Gson;
import com.obvefen.api.place.data.Place;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

public class CorePlace implements Place  {

    /**
     * Nested location data; its constructor removes lat, lng, address, city and state from the
     * nested map it is given.
     */
    static class PlaceLocation {

        public double lat;
        public double lng;
        public String address;
        public String city;
        public String state;

        public PlaceLocation(Map data) {
            lat = asDouble(data.remove("lat"));
            lng = asDouble(data.remove("lng"));
            address = (String) data.remove("address");
            city = (String) data.remove("city");
            state = (String) data.remove("state");
        }

        /**
         * Accepts only a Double or a String. A String such as "40.7" parses to 40.7 and throws
         * NumberFormatException if it is not numeric. Null and any other type, such as an Integer,
         * give 0.
         */
        private double asDouble(Object value) {
            // convert to a double from either a Double or a string
            if (value != null) {
                if (value instanceof Double) {
                    return (Double) value;
                } else if (value instanceof String) {
                    return Double.parseDouble((String) value);
                }
            }
            return 0;
        }

        static PlaceLocation make(Map data) {
            if (data == null) {
                return null;
            }
            return new PlaceLocation(data);
        }
    }

    private static Gson _gson = new Gson();

    private String id;
    private String name;
    private String state;
    private String can_check_in_again_at;
    private int distance;
    private String distance_label;
    private int accepted_distance;
    private boolean promoted;
    private int points;
    private String icon;
    private PlaceLocation location;
    private CheckinEvent check_in;

    //Field that is derived data from state
    private CheckinStatus checkinStatus = CheckinStatus.NOT_CHECKABLE;

    /**
     * Read-only view of whatever keys the constructor did not remove.
     */
    @SuppressWarnings("UnusedDeclaration")
    private Map extras;

    public CorePlace() {}

    /**
     * location and check_in are fetched with get, not remove, so both nested maps also remain in
     * extras.
     */
    public CorePlace(Map data) {
        id = ApiMapUtils.asString(data.remove("id"));
        name = (String) data.remove("name");
        state = (String) data.remove("state");
        // The value is read as an int and stored as decimal text, so a missing key becomes "0".
        // This string is always numeric, which keeps optLong from failing later.
        can_check_in_again_at = String.valueOf(ApiMapUtils.asInt(data.remove("can_check_in_again_at"), 0));
        distance = ApiMapUtils.asInt(data.remove("distance"), 0);
        distance_label = (String) data.remove("distance_label");
        accepted_distance = ApiMapUtils.asInt(data.remove("accepted_distance"), 0);
        // Unboxing cast: a missing or null promoted key throws NullPointerException, and a
        // non-boolean value throws ClassCastException.
        promoted = (boolean) data.remove("promoted");
        points = ApiMapUtils.asInt(data.remove("points"), 0);
        icon = (String) data.remove("icon");
        location = PlaceLocation.make((Map) data.get("location"));
        check_in = CheckinEvent.make((Map) data.get("check_in"));
        // By this point the map holds only the unconsumed keys plus location and check_in.
        extras = Collections.unmodifiableMap(ApiMapUtils.asMap(data));
    }

    public static Place make(Map data) {
        if (data == null) {
            return null;
        }
        return new CorePlace(data);
    }

    /**
     * A null value, as left by the no-argument constructor, yields 0. Non-numeric text throws
     * NumberFormatException.
     */
    @SuppressWarnings("ConstantConditions")
    private long optLong(String value) {
        long result = 0;
        if (value != null) {
            result = Long.parseLong(value);
        }
        return result;
    }

    @SuppressWarnings("ConstantConditions")
    private String optString(String value) {
        String result = "";
        if (value != null) {
            result = value;
        }
        return result;
    }

    @Override
    public int getAcceptedDistance() {
        return accepted_distance;
    }

    @Override
    public String getAddress() {
        // Dereferences location directly, so this throws NullPointerException when the place map
        // had no location entry. The same applies to getCity, getState, getLat and getLng.
        return optString(location.address);
    }

    public CheckinEvent getCheckIn(){
        return check_in;
    }

    @Override
    public CheckinStatus getCheckinStatus() {
        // A null state becomes "" and matches no case. An unrecognised value also leaves
        // checkinStatus unchanged, which is NOT_CHECKABLE unless an earlier call set another
        // value.
        switch(optString(state)){
            case "checkable" :
                checkinStatus =  CheckinStatus.CHECKABLE;
                break;
            case "alreadycheckedin_checkable" :
                checkinStatus =  CheckinStatus.ALREADYCHECKEDIN_CHECKABLE;
                break;
            case "alreadycheckedin_toofar" :
                checkinStatus = CheckinStatus.ALREADYCHECKEDIN_TOOFAR;
                break;
            case "blocked_checkable" :
                checkinStatus = CheckinStatus.BLOCKED_CHECKABLE;
                break;
            case "blocked_toofar" :
                checkinStatus = CheckinStatus.BLOCKED_TOOFAR;
                break;
            case "blocked_limithit" :
                checkinStatus = CheckinStatus.BLOCKED_LIMITHIT;
                break;
            case "toofar" :
                checkinStatus = CheckinStatus.TOOFAR;
                break;
        }

        return checkinStatus;
    }

    @Override
    public String getCity() {
        return optString(location.city);
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public String getDistanceLabel() {
        return optString(distance_label);
    }

    @Override
    public String getFullAddress() {
        // Joins three location parts, so address "1 Main St", city "Springfield" and state "IL"
        // give "1 Main St, Springfield, IL". If all three are missing, the result is ", , ".
        return getAddress() + ", " + getCity() + ", " + getState() ;
    }

    @Override
    public String getID() {
        return optString(id);
    }

    @Override
    public String getIcon() {
        return optString(icon);
    }

    @Override
    public double getLat() {
        return location.lat;
    }

    @Override
    public double getLng() {
        return location.lng;
    }

    @Override
    public String getName() {
        return optString(name);
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public String getState() {
        // Returns the location's state, not the place's check-in state field used by
        // getCheckinStatus.
        return optString(location.state);
    }

    @Override
    public long getUnlockTime() {
        // With the value stored by the map constructor, a missing key gives "0", which becomes 0.
        return optLong(can_check_in_again_at);
    }

    @Override
    public boolean isPromoted() {
        return promoted;
    }



}
