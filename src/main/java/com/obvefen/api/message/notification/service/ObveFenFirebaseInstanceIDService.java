package com.obvefen.api.message.notification.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.obvefen.core.message.PushMessageHelper;

/**
 * Stores the current Firebase token each time the token is refreshed.
 */
public class ObveFenFirebaseInstanceIDService extends FirebaseInstanceIdService {
    /**
     * Called if InstanceID token is updated; stores the current token.
     */
    @Override
    public void onTokenRefresh() {
        PushMessageHelper.storeFirebaseToken(FirebaseInstanceId.getInstance().getToken());
    }
}
