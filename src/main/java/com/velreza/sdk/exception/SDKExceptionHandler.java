package com.velreza.sdk.exception;

import android.util.Log;

import com.velreza.sdk.http.CommManager;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sends an error report of a failed report to the error reporting endpoint. A report that cannot
 * be sent is only logged.
 */
public class SDKExceptionHandler {

    private static final String TAG = "Velreza";

    /**
     * The text as it stands inside a JSON string, without the enclosing quotes.
     */
    public static String escapeJsonString(String text) {
        String quoted = JSONObject.quote(text);
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Posts {"api_key", "sdk_version", "error", "message", "params": {…}} to the endpoint.
     */
    public static void handle(String endpoint, String apiKey, String sdkVersion, Exception exception) {
        try {
            JSONObject report = new JSONObject();
            report.put("api_key", apiKey);
            report.put("sdk_version", sdkVersion);
            if (exception instanceof SDKException) {
                SDKException sdkException = (SDKException) exception;
                report.put("error", sdkException.getError().name());
                JSONObject params = new JSONObject();
                for (Map.Entry<String, String> param : sdkException.getParams().entrySet()) {
                    params.put(param.getKey(), param.getValue());
                }
                report.put("params", params);
            } else {
                report.put("error", SDKErrorEnum.GENERAL_ERROR.name());
                report.put("message", String.valueOf(exception));
            }
            CommManager.callRestService(endpoint, report.toString());
        } catch (Exception e) {
            Log.e(TAG, "Error report not sent", e);
        }
    }
}
