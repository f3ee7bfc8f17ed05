/*
 * Stand-in for the Gigya Android SDK 2.x class of the same name (the SDK is not served by any
 * registry here). A string map with the two members the app calls.
 */
package com.gigya.socialize;

import java.util.HashMap;
import java.util.Map;

public class GSObject {

    private final Map<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) throws GSKeyNotFoundException {
        if (!values.containsKey(key)) {
            throw new GSKeyNotFoundException(key);
        }
        return values.get(key);
    }
}
