/*
 * Handles the "gallery" path. When a listener is given it logs receipt_init with source deep_link,
 * then opens the gallery receipt review screen; it always returns true.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.receipt.GalleryReceiptsReviewActivity;

public class GalleryRoute implements UriRoute {

    /**
     * Public, unlike most route paths, so other code can reference this key directly.
     */
    public static final String PATH = "gallery";

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "deep_link");
            listener.logFirebaseEvent("receipt_init", bundle);
        }
        context.startActivity(GalleryReceiptsReviewActivity.newIntent(context, true));
        return true;
    }
}
