package com.talridex.huggiesrewards.data.api.model;

/**
 * None of the properties accept null, and build() throws if any of them was never set.
 */
public abstract class AppUpdateAlertData {
    public abstract String appVersion();

    public abstract String minVersion();

    public abstract int alertType();

    public abstract static class Builder {
        public abstract Builder appVersion(String appVersion);

        public abstract Builder minVersion(String minVersion);

        public abstract Builder alertType(int alertType);

        public abstract AppUpdateAlertData build();
    }

    /**
     * Returns a new builder with no properties set.
     */
    public static AppUpdateAlertData.Builder Builder() {
        return new AutoValue_AppUpdateAlertData.Builder();
    }
}
