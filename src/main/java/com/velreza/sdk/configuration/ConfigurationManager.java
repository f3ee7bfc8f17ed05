/*
 * Holds the SDK's active configuration, filled by ConfigurationManagerFactory either from the CDN
 * document or from a saved JSON copy, and read by callers through getters. A fresh instance starts
 * disabled, with a check time of 60, SHA256 hashing, Android id delivery on, and no PII fields or
 * permitted data components. getJsonObject writes the camelCase form that
 * createConfigurationManagerFromSharedPreferences reads, so a key must change in both places
 * together. Collections are stored and returned by reference.
 */
package com.velreza.sdk.configuration;

import com.velreza.sdk.crypto.HashAlgorithm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationManager {

    /**
     * Built once at class load from the huggies.server system property, falling back to a local
     * address; the <apiKey> placeholder is filled in on each call.
     */
    public final static String CDN_DEFAULT_ENDPOINT = System.getProperty("huggies.server", "http://localhost:18321") + "/velreza/sdk/<apiKey>/android/mobile-sdk.json";
    /**
     * This path holds no <apiKey> placeholder, so the replacement leaves this default unchanged.
     */
    private static final String ERROR_REPORT_DEFAULT_ENDPOINT = System.getProperty("huggies.server", "http://localhost:18321") + "/velreza/AppError/";
    private static final String API_KEY_PATTERN = "<apiKey>";
    private long configurationCheckTime = 60;
    private String cdnEndpoint;
    private String velrezaEndPoint;
    private String errorReportingEndpoint;
    private Set<String> piiFields = new HashSet<String>();
    private boolean disabled = true;
    private Map<DataComponent, String> dataComponentConfiguration = new HashMap<DataComponent, String>();
    private boolean deliverAndroidId = true;
    private HashAlgorithm hashMethod = HashAlgorithm.SHA256;

    public static String getDefaultCDNEndPoint(String apiKey) {
        return CDN_DEFAULT_ENDPOINT.replaceAll(API_KEY_PATTERN, apiKey);
    }

    public static String getDefaultErrorEndPoint(String apiKey) {
        return ERROR_REPORT_DEFAULT_ENDPOINT.replaceAll(API_KEY_PATTERN, apiKey);
    }

    public String getCdnEndpoint(String apiKey) {
        // A configured endpoint overrides the default but still has its <apiKey> placeholder, if
        // it contains one, replaced.
        String endPoint = cdnEndpoint != null ? cdnEndpoint : CDN_DEFAULT_ENDPOINT;
        endPoint = endPoint.replaceAll(API_KEY_PATTERN, apiKey);
        return endPoint;
    }

    public long getConfigurationCheckTime() {
        return configurationCheckTime;
    }

    public Map<DataComponent, String> getDataComponentConfiguration() {
        return dataComponentConfiguration;
    }

    public String getErrorReportingEndpoint(String apiKey) {
        String endPoint = errorReportingEndpoint != null ? errorReportingEndpoint : ERROR_REPORT_DEFAULT_ENDPOINT;
        endPoint = endPoint.replaceAll(API_KEY_PATTERN, apiKey);
        return endPoint;
    }

    public String getVelrezaEndPoint() {
        return velrezaEndPoint;
    }

    public HashAlgorithm getHashMethod() {
        return hashMethod;
    }

    /**
     * disabled, configurationCheckTime, deliverAndroidId and dataComponentConfiguration are always
     * written because the reader requires them; the other keys are left out when null or, for PII
     * fields, when empty.
     */
    public JSONObject getJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("disabled", disabled);
        if (velrezaEndPoint != null) {
            jsonObject.put("velrezaEndPoint", velrezaEndPoint);
        }
        if (errorReportingEndpoint != null) {
            jsonObject.put("errorReportingURL", errorReportingEndpoint);
        }
        if (cdnEndpoint != null) {
            jsonObject.put("cdnEndpoint", cdnEndpoint);
        }
        if (hashMethod != null) {
            jsonObject.put("hashMethod", hashMethod.name());
        }
        if (piiFields != null && !piiFields.isEmpty()) {

            JSONArray jsonArray = new JSONArray();

            for (String piiField : piiFields) {
                jsonArray.put(piiField);
            }

            jsonObject.put("piiFields", jsonArray);
        }
        jsonObject.put("configurationCheckTime", configurationCheckTime);
        jsonObject.put("deliverAndroidId", isDeliverAndroidId());
        JSONObject dcConfig = new JSONObject();
        for (DataComponent dataComponent : dataComponentConfiguration.keySet()) {
            String value = dataComponentConfiguration.get(dataComponent);
            dcConfig.put(dataComponent.name(), value);
        }
        jsonObject.put("dataComponentConfiguration", dcConfig);
        return jsonObject;
    }

    /**
     * Returns the live set; the shared-preferences loader adds entries to it directly.
     */
    public Set<String> getPiiFields() {
        return piiFields;
    }

    /**
     * Permission depends only on the component being present as a key; its value, such as
     * ON_CHANGE, is not checked.
     */
    public boolean isDataComponentPermitted(DataComponent dataComponent) {
        return dataComponentConfiguration.containsKey(dataComponent);
    }

    public boolean isDeliverAndroidId() {
        return deliverAndroidId;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setCdnEndpoint(String cdnEndpoint) {
        this.cdnEndpoint = cdnEndpoint;
    }

    /**
     * The argument is unboxed, so a null Long throws NullPointerException.
     */
    public void setConfigurationCheckTime(Long configurationCheckTime) {
        this.configurationCheckTime = configurationCheckTime;
    }

    public void setDataComponentConfiguration(Map<DataComponent, String> dataComponentConfiguration) {
        this.dataComponentConfiguration = dataComponentConfiguration;
    }

    public void setDeliverAndroidId(boolean deliverAndroidId) {
        this.deliverAndroidId = deliverAndroidId;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setErrorReportingEndpoint(String errorReportingEndpoint) {
        this.errorReportingEndpoint = errorReportingEndpoint;
    }

    public void setVelrezaEndPoint(String velrezaEndPoint) {
        this.velrezaEndPoint = velrezaEndPoint;
    }

    public void setHashMethod(String hashMethod) {
        // The name must match a HashAlgorithm constant exactly, or valueOf throws
        // IllegalArgumentException and the previous algorithm stays.
        this.hashMethod = HashAlgorithm.valueOf(hashMethod);
    }

    public void setPiiFields(Set<String> piiFields) {
        this.piiFields = piiFields;
    }
}
