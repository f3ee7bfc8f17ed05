/*
 * A deep-link handler: UriRouter matches getPath against the URI's last segment, and handleUri
 * acts on the URI and returns whether it handled it.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;

import com.talridex.huggiesrewards.ui.BaseFragment;

public interface UriRoute {

    String getPath();

    boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener);
}
