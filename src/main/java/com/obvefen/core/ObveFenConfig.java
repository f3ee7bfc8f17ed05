package com.obvefen.core;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the properties file in the app's assets that ObveFen.silentStart names. Keys:
 * apiKey, appId, serverEndpoint (the :host of every URL), loginHost (:login_host), oauthClientID,
 * oauthClientID.&lt;applicationKey&gt;, oauthHostURL, oauthTokenEndpoint, oauthAuthEndpoint,
 * oauthRedirectURI, pathPrefix, inAppTrackingDisabled and GCMSenderID (read by the push helper).
 */
public final class ObveFenConfig {

    private static final String TAG = "ObveFen.Config";

    /**
     * Starts as an empty config, never null, so every getter works before load. Until then they
     * return null, and isInAppTrackingDisabled returns false.
     */
    private static ObveFenConfig instance = new ObveFenConfig(new Properties());

    private final Properties properties;

    private ObveFenConfig(Properties properties) {
        this.properties = properties;
    }

    /**
     * Empty until {@link #load} has read a file.
     */
    public static ObveFenConfig getInstance() {
        return instance;
    }

    /**
     * Reads assets/&lt;fileName&gt; and makes it the current config. A missing or unreadable file
     * leaves the current config in place and returns false.
     */
    public static boolean load(Context context, String fileName) {
        // A fresh Properties that replaces the config only after the whole file has loaded. A
        // failed read therefore never leaves half a file in the current config.
        Properties properties = new Properties();
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            properties.load(in);
            // The config is replaced whole, so code still holding an earlier getInstance() result
            // keeps the old settings.
            instance = new ObveFenConfig(properties);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Cannot read config file " + fileName, e);
            return false;
        } finally {
            if (in != null) {
                try {
                    // A failure to close is ignored; by this point the file has been read or the
                    // load has already failed.
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public Properties getAppProperties() {
        return properties;
    }

    public String getApiKey() {
        return properties.getProperty("apiKey");
    }

    public String getAppId() {
        return properties.getProperty("appId");
    }

    public String getServerEndpoint() {
        return properties.getProperty("serverEndpoint");
    }

    public String getLoginHost() {
        return properties.getProperty("loginHost");
    }

    public String getOAuthClientID() {
        return properties.getProperty("oauthClientID");
    }

    /**
     * The OAuth client id configured for another application's key, as oauthClientID.&lt;key&gt;.
     */
    public String getClientIdForApplicationKey(String applicationKey) {
        // A null key returns null instead of looking up "oauthClientID.null".
        return applicationKey != null ? properties.getProperty("oauthClientID." + applicationKey) : null;
    }

    public String getOAuthHostURL() {
        return properties.getProperty("oauthHostURL");
    }

    public String getOauthTokenEndpointKey() {
        return properties.getProperty("oauthTokenEndpoint");
    }

    public String getOAuthAuthEndPoint() {
        return properties.getProperty("oauthAuthEndpoint");
    }

    public String getOAuthRedirectURI() {
        return properties.getProperty("oauthRedirectURI");
    }

    public String getPathPrefix() {
        return properties.getProperty("pathPrefix");
    }

    boolean isInAppTrackingDisabled() {
        // A missing key, or any value other than "true" in any letter case, reads as false.
        return Boolean.parseBoolean(properties.getProperty("inAppTrackingDisabled", "false"));
    }
}
