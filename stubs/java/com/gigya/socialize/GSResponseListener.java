/*
 * Stand-in for the Gigya Android SDK 2.x response callback.
 */
package com.gigya.socialize;

public interface GSResponseListener {

    void onGSResponse(String method, GSResponse response, Object context);
}
