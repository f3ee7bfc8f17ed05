/*
 * Handles the "loyalty-cards" path. When a listener is given it logs lcl_init with source
 * deep_link, then opens the linked loyalty cards screen; it always returns true.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.loyaltycards.LinkedLoyaltyCardsActivity;

public class LoyaltyCardsRoute implements UriRoute {

    /**
     * Already lower case, so it matches the router's lower-cased key; the hyphen must appear
     * literally in the URI's last segment.
     */
    private static final String PATH = "loyalty-cards";

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "deep_link");
            listener.logFirebaseEvent("lcl_init", bundle);
        }
        context.startActivity(LinkedLoyaltyCardsActivity.newIntent(context));
        return true;
    }
}
