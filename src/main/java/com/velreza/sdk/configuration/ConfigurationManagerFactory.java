/*
 * Builds a ConfigurationManager from one of two JSON sources: the remote CDN document, whose
 * settings come from a default object overridden by an object keyed by the given version string,
 * or the flat JSON saved from ConfigurationManager.getJsonObject. The CDN path stops early and
 * leaves the manager disabled when no default object exists or the Android release matches the
 * disabled list; otherwise each setting found in neither object keeps the manager's initial value.
 * Malformed JSON, unknown enum names and, in the saved form, missing required keys surface as
 * exceptions.
 */
package com.velreza.sdk.configuration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigurationManagerFactory {

    public static ConfigurationManager createConfigurationManagerFromCDN(String jsonText, String version) throws Exception {
        ConfigurationManager configurationManager = new ConfigurationManager();
        JSONObject jsonObject = new JSONObject(jsonText);
        JSONObject defaultParams = jsonObject.optJSONObject("default");
        if (defaultParams == null) {
            // If default parameter was not supplied - SDK must be disabled.
            // New instance has default setting - disable = true. No need to do anything.
            return configurationManager;
        }

        // Get version specific json
        JSONObject versionParams = jsonObject.optJSONObject(version);
        // Runs before any other setting is read, so a disabled release yields a manager whose
        // endpoints and components stay at their initial values.
        boolean disabled = ConfigurationDataJsonParser.checkIfVersionIsDisabled(defaultParams, versionParams);
        configurationManager.setDisabled(disabled);

        if (disabled) {
            // If sdk is disabled for this android version there is no need to parse configuration
            return configurationManager;
        }

        String velrezaEndPoint = ConfigurationDataJsonParser.getStringParamValue(defaultParams, versionParams, "velreza_endpoint");
        if (velrezaEndPoint != null) {
            configurationManager.setVelrezaEndPoint(velrezaEndPoint);
        }

        String errorReportingEndpoint = ConfigurationDataJsonParser.getStringParamValue(defaultParams, versionParams, "error_reporting_endpoint");
        if (errorReportingEndpoint != null) {
            configurationManager.setErrorReportingEndpoint(errorReportingEndpoint);
        }

        String cdnEndpoint = ConfigurationDataJsonParser.getStringParamValue(defaultParams, versionParams, "cdn_endpoint");
        if (cdnEndpoint != null) {
            configurationManager.setCdnEndpoint(cdnEndpoint);
        }

        String hashMethod = ConfigurationDataJsonParser.getStringParamValue(defaultParams, versionParams, "hash_method");
        if (hashMethod != null) {
            configurationManager.setHashMethod(hashMethod);
        }

        String configurationCheckTime = ConfigurationDataJsonParser.getStringParamValue(defaultParams, versionParams, "configuration_check_time");
        if (configurationCheckTime != null) {
            // Long.parseLong throws NumberFormatException for a non-numeric value such as 60s,
            // which aborts the whole build.
            configurationManager.setConfigurationCheckTime(Long.parseLong(configurationCheckTime));
        }

        String deliverAndroidId = ConfigurationDataJsonParser.getStringParamValue(defaultParams, versionParams, "deliver_android_id");
        if (deliverAndroidId != null) {
            // Boolean.parseBoolean gives true only for true in any letter case; any other value,
            // such as yes or 1, turns delivery off.
            configurationManager.setDeliverAndroidId(Boolean.parseBoolean(deliverAndroidId));
        }

        Set<String> piiFields = ConfigurationDataJsonParser.parsePIIFields(defaultParams, versionParams);
        // The parser returns an empty set rather than null when nothing is configured, so the
        // manager's set is replaced either way.
        if (piiFields != null){
            configurationManager.setPiiFields(piiFields);
        }

        Map<DataComponent, String> dataComponentConfiguration = ConfigurationDataJsonParser.parseDataComponentPermissions(defaultParams, versionParams);
        // Likewise an empty map replaces the initial one, leaving every component unpermitted when
        // neither object has a block.
        if(dataComponentConfiguration != null){
            configurationManager.setDataComponentConfiguration(dataComponentConfiguration);
        }

        return configurationManager;
    }

    public static ConfigurationManager createConfigurationManagerFromSharedPreferences(String jsonText) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonText);

        ConfigurationManager configurationManager = new ConfigurationManager();

        // getBoolean, getLong and getJSONObject throw JSONException when their key is missing, so
        // a copy lacking disabled, configurationCheckTime, deliverAndroidId or
        // dataComponentConfiguration fails as a whole.
        configurationManager.setDisabled(jsonObject.getBoolean("disabled"));

        // optString returns an empty string for a missing key, which matches getJsonObject leaving
        // null fields out, so empty means unset.
        String velrezaEndPoint = jsonObject.optString("velrezaEndPoint");
        if (!"".equals(velrezaEndPoint)) {
            configurationManager.setVelrezaEndPoint(velrezaEndPoint);
        }

        String errorReportingEndpoint = jsonObject.optString("errorReportingURL");
        if (!"".equals(errorReportingEndpoint)) {
            configurationManager.setErrorReportingEndpoint(errorReportingEndpoint);
        }

        String hashMethod = jsonObject.optString("hashMethod");
        if (!"".equals(hashMethod)) {
            configurationManager.setHashMethod(hashMethod);
        }

        String cdnEndpoint = jsonObject.optString("cdnEndpoint");
        if (!"".equals(cdnEndpoint)) {
            configurationManager.setCdnEndpoint(cdnEndpoint);
        }

        JSONArray jsonArray = jsonObject.optJSONArray("piiFields");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Entries go into the new manager's own initially empty set through its getter
                // instead of through setPiiFields.
                configurationManager.getPiiFields().add(jsonArray.getString(i));
            }
        }
        configurationManager.setConfigurationCheckTime(jsonObject.getLong("configurationCheckTime"));
        configurationManager.setDeliverAndroidId(jsonObject.getBoolean("deliverAndroidId"));
        Map<DataComponent, String> dataComponentConfiguration = new HashMap<DataComponent, String>();
        JSONObject dcConfig = jsonObject.getJSONObject("dataComponentConfiguration");
        Iterator<String> iterator = dcConfig.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = dcConfig.getString(key);
            // Unlike the CDN path, no app_data default is added here; the saved map is taken
            // exactly as written.
            dataComponentConfiguration.put(DataComponent.valueOf(key), value);
        }
        configurationManager.setDataComponentConfiguration(dataComponentConfiguration);

        return configurationManager;
    }
}
