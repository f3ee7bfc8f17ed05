/*
 * Stand-in for Kochava's attribution tracker v3 (an ad/attribution service, not served by any
 * registry here): keeps the configuration and counts the events it is given, sending nothing.
 */
package com.kochava.base;

import android.content.Context;

public final class Tracker {

    private static Configuration configuration;
    private static int eventCount;

    private Tracker() {
    }

    public static void configure(Configuration configuration) {
        Tracker.configuration = configuration;
    }

    public static void sendEvent(String eventName, String eventData) {
        if (configuration != null) {
            eventCount++;
        }
    }

    public static final class Configuration {

        private final Context context;
        private String appGuid;
        private int logLevel;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }
}
