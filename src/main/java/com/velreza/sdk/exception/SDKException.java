package com.velreza.sdk.exception;

import java.util.Map;

/**
 * A failed step of a report, with the details (endpoint, response, …) sent in the error report.
 */
public class SDKException extends Exception {

    private final SDKErrorEnum error;
    private final Map<String, String> params;

    public SDKException(SDKErrorEnum error, Map<String, String> params, Throwable cause) {
        super(error.name() + " " + params, cause);
        this.error = error;
        this.params = params;
    }

    public SDKErrorEnum getError() {
        return error;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
