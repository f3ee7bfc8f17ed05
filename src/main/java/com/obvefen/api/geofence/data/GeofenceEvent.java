package com.obvefen.api.geofence.data;

import android.location.Location;

import com.google.android.gms.location.Geofence;

import org.json.JSONArray;

/**
 * One geofence event of the geofence events answer, which maps each event type (the name of the
 * event posted when it triggers) to an array of events, each an array [latitude, longitude, id,
 * radius in metres, trigger ("enter", "exit" or "dwell"), loitering delay in seconds]. Kept as
 * JSON with Gson, so it holds plain fields only.
 */
public class GeofenceEvent {

    public enum TriggerType {
        ENTER, EXIT, DWELL;

        /**
         * ENTER for a missing or unknown name.
         */
        static TriggerType fromName(String name) {
            for (TriggerType type : values()) {
                // Matching ignores case, so "Dwell" gives DWELL; a null name matches nothing and
                // gives ENTER.
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return ENTER;
        }

        /**
         * The trigger type of a Geofence transition.
         */
        public static TriggerType fromTransition(int transition) {
            // ENTER, and any transition value other than EXIT and DWELL, gives ENTER.
            switch (transition) {
                case Geofence.GEOFENCE_TRANSITION_EXIT:
                    return EXIT;
                case Geofence.GEOFENCE_TRANSITION_DWELL:
                    return DWELL;
                default:
                    return ENTER;
            }
        }
    }

    private final String eventType;
    private final String id;
    private final double latitude;
    private final double longitude;
    private final double radius;
    private final TriggerType triggerType;
    private final int delay;
    private float distance;

    /**
     * e.g. [45.5, -73.6, "a1", 250, "exit", 30] gives latitude 45.5, longitude -73.6, id "a1",
     * radius 250 m, EXIT and a 30 s delay.
     */
    public GeofenceEvent(String eventType, JSONArray json, float distance) {
        this.eventType = eventType;
        // org.json's optDouble gives NaN for a missing or non-numeric entry, so coordinates can be
        // NaN.
        this.latitude = json.optDouble(0);
        this.longitude = json.optDouble(1);
        this.id = json.optString(2);
        // A missing radius gives 100 metres.
        this.radius = json.optDouble(3, 100);
        // A missing trigger gives an empty name, and so ENTER.
        this.triggerType = TriggerType.fromName(json.optString(4));
        // A missing delay gives 0 seconds.
        this.delay = json.optInt(5);
        this.distance = distance;
    }

    public String getEventType() {
        return eventType;
    }

    public String getID() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRadius() {
        return radius;
    }

    public TriggerType getTriggerType() {
        return triggerType;
    }

    /**
     * Seconds.
     */
    public int getDelay() {
        return delay;
    }

    public Location getLocation() {
        // The provider name is only a label; no time or accuracy is set.
        Location location = new Location("geofence");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Metres from the user's last location.
     */
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
