/*
 * Handles the "upload-receipt" path, with behaviour that depends on which activity receives the
 * link. On the home screen it asks that activity for camera permission and logs receipt_init. On
 * the launch screen it starts the home screen with a flag so the upload can proceed there. From
 * any other activity it returns false.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.launch.LaunchActivity;

public class ReceiptUploadRoute implements UriRoute {
    private static final String PATH = "upload-receipt";

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        // Here the upload starts in place, with no new activity; the analytics event is logged
        // only on this path.
        if(context instanceof HomeActivity) {
            ((HomeActivity)context).getCameraPermission();

            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putString("source", "deep_link");
                listener.logFirebaseEvent("receipt_init", bundle);
            }
            return true;
        }

        // The "uploadReceiptDeepLink" extra carries the request to the home screen, since the
        // launch activity cannot start the upload itself; no event is logged here.
        if(context instanceof LaunchActivity) {
            Intent intent = HomeActivity.newIntent(context);
            intent.putExtra("uploadReceiptDeepLink", true);
            context.startActivity(intent);
            return true;
        }

        // Returning false tells the caller the link was not handled; UriRouter passes this result
        // straight back and does not try the fallback intent.
        return false;
    }
}
