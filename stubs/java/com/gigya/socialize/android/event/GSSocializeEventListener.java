/*
 * Stand-in for the Gigya Android SDK 2.x socialize event listener.
 */
package com.gigya.socialize.android.event;

import com.gigya.socialize.GSObject;

public interface GSSocializeEventListener {

    void onLogin(String provider, GSObject user, Object context);

    void onLogout(Object context);

    void onConnectionAdded(String provider, GSObject user, Object context);

    void onConnectionRemoved(String provider, Object context);
}
