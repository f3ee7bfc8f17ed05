package com.velreza.sdk.data;

import com.velreza.sdk.configuration.DataComponent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of one report: a JSON object per data component, under the component's name. It is
 * sent as it is and kept as the previous call to compare the next report with.
 */
public class ClientInfo {

    private final JSONObject json;

    public ClientInfo() {
        this(new JSONObject());
    }

    public ClientInfo(JSONObject json) {
        this.json = json;
    }

    public void put(DataComponent component, JSONObject data) throws JSONException {
        json.put(component.name(), data);
    }

    /**
     * Null when the report has no data of the component.
     */
    public JSONObject get(DataComponent component) {
        return json.optJSONObject(component.name());
    }

    public JSONObject toJson() {
        return json;
    }
}
