package com.obvefen.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A JSON object as the geofence events answer gives it: one key per event type, each holding an
 * array of events.
 */
public class JsonData {

    private final JSONObject json;

    public JsonData(JSONObject json) {
        this.json = json;
    }

    public Iterator<String> keys() {
        // Iterates the event type keys of the wrapped object.
        return json.keys();
    }

    /**
     * Null when the key holds no array.
     */
    public JSONArray getJSONArray(String key) {
        // opt rather than get, so a missing or non-array key yields null instead of throwing.
        return json.optJSONArray(key);
    }
}
