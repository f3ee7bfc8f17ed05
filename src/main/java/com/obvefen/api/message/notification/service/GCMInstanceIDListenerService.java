package com.obvefen.api.message.notification.service;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.obvefen.core.message.PushMessageHelper;

/**
 * Registers again in the background each time the GCM InstanceID token is refreshed.
 */
public class GCMInstanceIDListenerService extends InstanceIDListenerService {
    private static final String TAG = "ObveFen.InstanceID";

    /**
     * Called if InstanceID token is updated; registers again in the background.
     */
    @Override
    public void onTokenRefresh() {
        PushMessageHelper.registerInBackground();
    }

}
