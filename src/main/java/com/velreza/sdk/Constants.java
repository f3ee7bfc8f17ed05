package com.velreza.sdk;

public class Constants {

    /**
     * These strings are keys already written to storage. Renaming one makes values saved under the
     * old name unreachable.
     */
    public static final String SHARED_PREF_IDENTIFIER = "VelrezaSharePref";
    public static final String SHARED_PREF_CONFIGURATION_IDENTIFER = "Configuration";
    public static final String SHARED_PREF_PREVIOUS_CALL_IDENTIFER = "PerviousCall";
    public static final String SHARED_PREF_LAST_SEND_DATA_IDENTIFER = "LastTimeSendData";
    public static final String SHARED_PREF_LAST_CONFIGURATION_UPDATE_IDENTIFER = "LastConfigUpdate";
}
