/*
 * Opens the home screen on its redeem page for the "redeem" path, using the same-task intent
 * variant rather than the plain newIntent used by EarnRoute. It always returns true.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.StartPage;

public class RedeemRoute implements UriRoute {
    private static final String PATH = "redeem";

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        context.startActivity(HomeActivity.newIntentSameTask(context, StartPage.REDEEM));
        return true;
    }
}
