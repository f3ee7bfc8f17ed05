package com.velreza.sdk.data;

/**
 * Supplies the device's advertising id for a report; called off the main thread.
 */
public interface AdIdHandler {

    /**
     * Null when there is none to send.
     */
    String getAdId() throws Exception;
}
