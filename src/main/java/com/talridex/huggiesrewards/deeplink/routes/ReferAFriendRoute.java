/*
 * Handles the "refer" path by opening either the referral info screen or the referral screen
 * itself; it always returns true.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.referral.ReferAFriendActivity;
import com.talridex.huggiesrewards.ui.referral.ReferAFriendInfoActivity;

public class ReferAFriendRoute implements UriRoute {
    private static final String PATH = "refer";

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        // The choice is made on every call, so the screen shown can change between taps of the
        // same link.
        context.startActivity(ReferAFriendInfoActivity.shouldShowInfoActivity(context) ?
                ReferAFriendInfoActivity.newIntent(context, true) :
                ReferAFriendActivity.newIntent(context));
        return true;
    }
}
