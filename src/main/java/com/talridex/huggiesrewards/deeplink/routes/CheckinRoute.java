/*
 * Handles the "places" path. When a listener is given it logs a geo_init event with source
 * deep_link, then opens the check-in screen. It always reports the URI as handled.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.checkin.CheckinActivity;

public class CheckinRoute implements UriRoute {
    private static final String PATH = "places";
    private static final String QUERY_PARAMETER_ID = "id";

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "deep_link");
            listener.logFirebaseEvent("geo_init", bundle);
        }
        // For ".../places?id=42" this is "42". With no id parameter, or "id=" with an empty value,
        // the plain check-in screen opens instead.
        String checkinId = uri.getQueryParameter(QUERY_PARAMETER_ID);
        if (!TextUtils.isEmpty(checkinId)) {
            context.startActivity(CheckinActivity.newIntent(context, checkinId));
        } else {
            context.startActivity(CheckinActivity.newIntent(context));
        }
        return true;
    }

}
