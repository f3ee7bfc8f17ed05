package com.velreza.sdk.data;

import com.velreza.sdk.configuration.DataComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Device data the app gives to a report, by data component: what the SDK does not read itself,
 * such as the location and the account.
 */
public class DeviceInfo {

    private final Map<DataComponent, Map<String, String>> values = new HashMap<>();

    public DeviceInfo put(DataComponent component, String key, String value) {
        if (!values.containsKey(component)) {
            values.put(component, new HashMap<String, String>());
        }
        values.get(component).put(key, value);
        return this;
    }

    /**
     * Empty for a component without values.
     */
    public Map<String, String> get(DataComponent component) {
        Map<String, String> componentValues = values.get(component);
        return componentValues != null ? componentValues : new HashMap<String, String>();
    }
}
