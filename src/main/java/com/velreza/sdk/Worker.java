package com.velreza.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.velreza.sdk.configuration.ConfigurationManager;
import com.velreza.sdk.configuration.ConfigurationManagerFactory;
import com.velreza.sdk.configuration.DataComponent;
import com.velreza.sdk.data.ClientInfo;
import com.velreza.sdk.exception.SDKExceptionHandler;
import com.velreza.sdk.http.CommManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Makes one report in the background: it refreshes the configuration from the CDN when the cached
 * one is older than its check time (minutes), collects the permitted data components (PII fields
 * hashed), and sends them to the Velreza endpoint when the DecisionMaker says so. A failure is
 * sent to the error reporting endpoint.
 */
public class Worker extends AsyncTask<ClientData, Void, Void> {

    private static final String TAG = "Velreza";
    static final String SDK_VERSION = "1.0";

    @Override
    protected Void doInBackground(ClientData... params) {
        ClientData clientData = params[0];
        Context context = clientData.getContext();
        ConfigurationManager configuration = null;
        try {
            configuration = loadConfiguration(clientData);
            if (configuration.isDisabled() || configuration.getVelrezaEndPoint() == null) {
                debug(clientData, "Disabled by the configuration");
                return null;
            }
            ClientInfo current = collect(clientData, configuration);
            JSONObject previousJson = SharedPreferencesHandler.loadJSONObject(context,
                    Constants.SHARED_PREF_IDENTIFIER, Constants.SHARED_PREF_PREVIOUS_CALL_IDENTIFER);
            String lastSent = SharedPreferencesHandler.loadString(context,
                    Constants.SHARED_PREF_IDENTIFIER, Constants.SHARED_PREF_LAST_SEND_DATA_IDENTIFER);
            if (!DecisionMaker.decide(previousJson != null ? new ClientInfo(previousJson) : null, current,
                    configuration, lastSent != null ? lastSent : "0")) {
                debug(clientData, "Nothing to send");
                return null;
            }
            JSONObject body = new JSONObject(current.toJson().toString());
            body.put("api_key", clientData.getApiKey());
            body.put("sdk_version", SDK_VERSION);
            CommManager.callRestService(configuration.getVelrezaEndPoint(), body.toString());
            SharedPreferencesHandler.saveJSONObject(context, Constants.SHARED_PREF_IDENTIFIER,
                    Constants.SHARED_PREF_PREVIOUS_CALL_IDENTIFER, current.toJson());
            SharedPreferencesHandler.saveString(context, Constants.SHARED_PREF_IDENTIFIER,
                    Constants.SHARED_PREF_LAST_SEND_DATA_IDENTIFER, String.valueOf(System.currentTimeMillis()));
            debug(clientData, "Data sent");
        } catch (Exception e) {
            debug(clientData, "Report failed: " + e);
            SDKExceptionHandler.handle(configuration != null
                            ? configuration.getErrorReportingEndpoint(clientData.getApiKey())
                            : ConfigurationManager.getDefaultErrorEndPoint(clientData.getApiKey()),
                    clientData.getApiKey(), SDK_VERSION, e);
        }
        return null;
    }

    /**
     * The cached configuration, fetched again from the CDN when there is none or it is older than
     * its configuration check time.
     */
    private ConfigurationManager loadConfiguration(ClientData clientData) throws Exception {
        Context context = clientData.getContext();
        String stored = SharedPreferencesHandler.loadString(context,
                Constants.SHARED_PREF_IDENTIFIER, Constants.SHARED_PREF_CONFIGURATION_IDENTIFER);
        String lastUpdate = SharedPreferencesHandler.loadString(context,
                Constants.SHARED_PREF_IDENTIFIER, Constants.SHARED_PREF_LAST_CONFIGURATION_UPDATE_IDENTIFER);
        ConfigurationManager configuration = stored != null
                ? ConfigurationManagerFactory.createConfigurationManagerFromSharedPreferences(stored) : null;
        long now = System.currentTimeMillis();
        if (configuration != null && lastUpdate != null && now - Long.parseLong(lastUpdate)
                <= TimeUnit.MINUTES.toMillis(configuration.getConfigurationCheckTime())) {
            return configuration;
        }
        String cdnEndpoint = configuration != null ? configuration.getCdnEndpoint(clientData.getApiKey())
                : ConfigurationManager.getDefaultCDNEndPoint(clientData.getApiKey());
        debug(clientData, "Configuration from " + cdnEndpoint);
        configuration = ConfigurationManagerFactory.createConfigurationManagerFromCDN(CommManager.callCDN(cdnEndpoint), SDK_VERSION);
        SharedPreferencesHandler.saveJSONObject(context, Constants.SHARED_PREF_IDENTIFIER,
                Constants.SHARED_PREF_CONFIGURATION_IDENTIFER, configuration.getJsonObject());
        SharedPreferencesHandler.saveString(context, Constants.SHARED_PREF_IDENTIFIER,
                Constants.SHARED_PREF_LAST_CONFIGURATION_UPDATE_IDENTIFER, String.valueOf(now));
        return configuration;
    }

    /**
     * Each permitted component: the app's DeviceInfo values, plus what the device tells of the
     * phone, the network and the installed applications, and the app data.
     */
    private ClientInfo collect(ClientData clientData, ConfigurationManager configuration) throws Exception {
        Context context = clientData.getContext();
        ClientInfo info = new ClientInfo();
        for (DataComponent component : DataComponent.values()) {
            if (!configuration.isDataComponentPermitted(component)) {
                continue;
            }
            Map<String, String> values = new TreeMap<>();
            if (clientData.getDeviceInfo() != null) {
                values.putAll(clientData.getDeviceInfo().get(component));
            }
            switch (component) {
                case phone:
                    values.put("manufacturer", Build.MANUFACTURER);
                    values.put("model", Build.MODEL);
                    values.put("os_version", Build.VERSION.RELEASE);
                    if (configuration.isDeliverAndroidId()) {
                        values.put("android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
                    }
                    try {
                        values.put("ad_id", clientData.getAdIdHandler() != null ? clientData.getAdIdHandler().getAdId() : null);
                    } catch (Exception e) {
                        debug(clientData, "No advertising id: " + e);
                    }
                    break;
                case network:
                    ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
                    values.put("type", network != null ? network.getTypeName() : null);
                    TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    values.put("operator", telephony != null ? telephony.getNetworkOperatorName() : null);
                    break;
                case applications:
                    List<String> packages = new ArrayList<>();
                    for (ApplicationInfo application : context.getPackageManager().getInstalledApplications(0)) {
                        if ((application.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            packages.add(application.packageName);
                        }
                    }
                    Collections.sort(packages);
                    values.put("installed", TextUtils.join(",", packages));
                    break;
                case app_data:
                    if (clientData.getAppData() != null) {
                        values.putAll(clientData.getAppData());
                    }
                    break;
                default:
                    break;
            }
            JSONObject data = new JSONObject();
            for (Map.Entry<String, String> value : values.entrySet()) {
                if (value.getValue() != null) {
                    data.put(value.getKey(), configuration.getPiiFields().contains(value.getKey())
                            ? configuration.getHashMethod().hash(value.getValue()) : value.getValue());
                }
            }
            info.put(component, data);
        }
        return info;
    }

    private static void debug(ClientData clientData, String message) {
        if (clientData.isDebugMode()) {
            Log.d(TAG, message);
        }
    }
}
