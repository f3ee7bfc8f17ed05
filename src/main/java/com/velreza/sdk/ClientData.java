package com.velreza.sdk;

import android.content.Context;

import com.velreza.sdk.data.AdIdHandler;
import com.velreza.sdk.data.DeviceInfo;

import java.util.Map;

/**
 * Carries the inputs for one report. VelrezaReporter fills it and passes it to Worker, so every
 * field except debugMode may be null until set.
 */
public class ClientData {

    private boolean debugMode;
    private AdIdHandler adIdHandler;
    private DeviceInfo deviceInfo;
    private Map<String, String> appData;
    private String apiKey;
    private Context context;

    public ClientData() {
        debugMode = false;
    }

    /**
     * Protected so that only this package or subclasses can turn debug on. VelrezaReporter sets it
     * from the manifest meta-data.
     */
    protected void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public AdIdHandler getAdIdHandler() {
        return adIdHandler;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Map<String, String> getAppData() {
        return appData;
    }

    public Context getContext() {
        return context;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setAdIdHandler(AdIdHandler adIdHandler) {
        this.adIdHandler = adIdHandler;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAppData(Map<String, String> appData) {
        this.appData = appData;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
