package com.velreza.sdk.exception;

/**
 * What went wrong in a report; the name is sent in the error report.
 */
public enum SDKErrorEnum {
    GET_DATA_FROM_CDN_ERROR,
    SEND_DATA_TO_VELREZA_ERROR,
    GENERAL_ERROR
}
