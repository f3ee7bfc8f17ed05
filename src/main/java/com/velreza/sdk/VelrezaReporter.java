package com.velreza.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.velreza.sdk.data.AdIdHandler;
import com.velreza.sdk.data.DeviceInfo;
import com.velreza.sdk.data.GoogleAdIdHandler;

import java.util.Map;

public class VelrezaReporter {

    protected static void reportWithHandler(Context context, Map<String, String> appData,
                                            DeviceInfo deviceInfo, AdIdHandler adIdHandler) {
        // Without INTERNET permission nothing is sent and no error is raised.
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_DENIED) {
            return;
        }
        try {
            ClientData clientData = new ClientData();
            clientData.setContext(context);
            updateFromMetaData(context, clientData);
            // A missing API key, or any failure reading meta-data, ends the report without
            // sending.
            if (clientData.getApiKey() == null) {
                return;
            }
            clientData.setDeviceInfo(deviceInfo);
            clientData.setAppData(appData);
            // Uses the GoogleAdIdHandler when the caller supplies no handler.
            clientData.setAdIdHandler(adIdHandler != null ? adIdHandler : new GoogleAdIdHandler(context));
            (new Worker()).execute(clientData);
        } catch (Exception ignored) {
        }
    }


    public static void report(Context context, Map<String, String> appData) {
        report(context, appData, null);
    }

    public static void report(Context context, Map<String, String> appData, DeviceInfo deviceInfo) {
        reportWithHandler(context, appData, deviceInfo, null);
    }

    private static void updateFromMetaData(Context context, ClientData clientData)
            throws Exception {
        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data. The exception is caught
            // below, so apiKey stays null.
            Bundle meta = info.metaData;
            String apiKey = meta.getString("com.velreza.android.API_KEY");
            Boolean debug = meta.getBoolean("com.velreza.android.DEBUG", false);
            clientData.setApiKey(apiKey);
            // Debug can only be switched on here. Otherwise it keeps the false default.
            if (debug) {
                clientData.setDebugMode(debug);
            }
        } catch (Exception ignored) {
        }
    }
}
