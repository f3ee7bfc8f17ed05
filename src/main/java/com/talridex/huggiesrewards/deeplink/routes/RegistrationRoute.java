/*
 * Handles the "registration" path. When a listener is given it logs register_init with source
 * deep_link, then opens the registration screen; it always returns true.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;

public class RegistrationRoute implements UriRoute {
    public static final String PATH = "registration";



    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "deep_link");
            listener.logFirebaseEvent("register_init", bundle);
        }
        context.startActivity(RegisterActivity.newIntent(context, true));
        return true;
    }
}
