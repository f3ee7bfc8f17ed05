package com.velreza.sdk.data;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The advertising id of Google Play services; none when the user limits ad tracking.
 */
public class GoogleAdIdHandler implements AdIdHandler {

    private final Context context;

    public GoogleAdIdHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getAdId() throws Exception {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        return info.isLimitAdTrackingEnabled() ? null : info.getId();
    }
}
