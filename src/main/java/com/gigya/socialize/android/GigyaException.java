package com.gigya.socialize.android;

/**
 * A failed Gigya response: its non-zero error code and its message.
 */
public class GigyaException extends Exception {

    private final int errorCode;

    /**
     * The code is stored as given; nothing here checks that it is non-zero.
     */
    public GigyaException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
