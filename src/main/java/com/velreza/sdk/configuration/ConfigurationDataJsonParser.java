/*
 * Resolves individual settings from a remote configuration made of a default JSON object and an
 * optional version-specific one, giving the version object precedence. Scalar lookups fall back
 * key by key, while the PII array and the data component block are each taken whole from whichever
 * object has them, with no merging of entries. Either object may be null; results are then null or
 * empty collections.
 */
package com.velreza.sdk.configuration;

import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationDataJsonParser {

    /**
     * The result is true when the device's Android release string fully matches the resolved
     * regexp; for example a pattern of 4\..* with release 4.4 returns true, but with release 14 it
     * does not, because Pattern.matches needs the whole string to match.
     */
    public static boolean checkIfVersionIsDisabled(JSONObject defaultParams, JSONObject versionParams) throws JSONException {
        String disabledRegexp = getStringParamValue(defaultParams, versionParams, "disabled_versions");
        String version = Build.VERSION.RELEASE;
        return Pattern.matches(disabledRegexp, version);
    }

    public static String getStringParamValue(JSONObject defaultParams, JSONObject versionParams, String parameterName) throws JSONException {
        String value = null;
        // optString yields an empty string for a missing key, so a missing or empty value in the
        // version object falls through to the default object; if neither has a non-empty value the
        // result stays null.
        if (versionParams != null && !"".equals(versionParams.optString(parameterName))) {
            value = versionParams.getString(parameterName);
        } else if (defaultParams != null && !"".equals(defaultParams.optString(parameterName))) {
            value = defaultParams.getString(parameterName);
        }
        return value;
    }

    public static Map<DataComponent, String> parseDataComponentPermissions(JSONObject defaultParams, JSONObject versionParams) throws JSONException {
        JSONObject jsonObject = null;
        Map<DataComponent, String> map = new HashMap<DataComponent, String>();

        // The version object's block replaces the default block entirely, so a component listed
        // only in the default is dropped whenever the version block exists.
        if (versionParams != null && versionParams.optJSONObject("data_component_configuration") != null) {
            jsonObject = versionParams.getJSONObject("data_component_configuration");
        } else if (defaultParams != null && defaultParams.optJSONObject("data_component_configuration") != null) {
            jsonObject = defaultParams.getJSONObject("data_component_configuration");
        }
        if (jsonObject == null) {
            // With no block in either object the map comes back empty, without the app_data entry
            // added below.
            return map;
        }
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = jsonObject.getString(key);
            // valueOf throws IllegalArgumentException for any key that is not an exact
            // DataComponent constant name.
            map.put(DataComponent.valueOf(key), value);
        }
        // app_data defaults to ON_CHANGE when not configured
        if (!map.containsKey(DataComponent.app_data)) {
            map.put(DataComponent.app_data, "ON_CHANGE");
        }

        return map;
    }

    public static Set<String> parsePIIFields(JSONObject defaultParams, JSONObject versionParams) throws JSONException {

        JSONArray jsonArray = null;

        Set<String> piiFields = new HashSet<String>();

        // Check for version configuration
        if (versionParams != null && versionParams.optJSONArray("pii_fields") != null) {
            jsonArray = versionParams.getJSONArray("pii_fields");
        }
        // Check for default configuration
        else if (defaultParams != null && defaultParams.optJSONArray("pii_fields") != null) {
            jsonArray = defaultParams.getJSONArray("pii_fields");
        }

        // If configuration was not found
        if (jsonArray == null) {
            return piiFields;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // Duplicate entries in the array collapse into one in the set.
            piiFields.add(jsonArray.getString(i));
        }

        return piiFields;
    }
}
