package com.velreza.sdk.data;

import com.velreza.sdk.configuration.ConfigurationManager;
import com.velreza.sdk.configuration.DataComponent;

import java.util.concurrent.TimeUnit;

/**
 * Evaluates the conditions of the data component configuration for a report, against the previous
 * report and the time the data was last sent.
 */
public class DataComperator {

    private final ClientInfo previousClientInfo;
    private final ClientInfo currentClientInfo;
    private final long lastSentUtc;
    private final ConfigurationManager configuration;

    public DataComperator(ClientInfo previousClientInfo, ClientInfo currentClientInfo, Long lastSentUtc,
                          ConfigurationManager configuration) {
        this.previousClientInfo = previousClientInfo;
        this.currentClientInfo = currentClientInfo;
        this.lastSentUtc = lastSentUtc;
        this.configuration = configuration;
    }

    /**
     * True when a permitted component's data differs from the previous report's, or there was no
     * previous report.
     */
    public boolean evaluateOnChange(DataComponent component) {
        if (!configuration.isDataComponentPermitted(component)) {
            return false;
        }
        if (previousClientInfo == null) {
            return true;
        }
        String current = String.valueOf(currentClientInfo.get(component));
        return !current.equals(String.valueOf(previousClientInfo.get(component)));
    }

    /**
     * True when at least the given number of minutes have passed since the data was last sent.
     */
    public boolean evaluateTimePeriod(String minutes) {
        return System.currentTimeMillis() - lastSentUtc >= TimeUnit.MINUTES.toMillis(Long.parseLong(minutes));
    }
}
