/*
 * Opens the home screen on its earn page for the "earn" path. The URI contents and the listener
 * are not used, and it always returns true.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.StartPage;

public class EarnRoute implements UriRoute {
    private static final String PATH = "earn";

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        context.startActivity(HomeActivity.newIntent(context, StartPage.EARN));
        return true;
    }
}
