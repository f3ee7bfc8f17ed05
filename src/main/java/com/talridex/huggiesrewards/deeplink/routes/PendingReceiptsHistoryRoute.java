/*
 * Handles the "pending-history" path. When a listener is given it logs pending_history_init with
 * source deep_link, then opens the pending receipts screen; it always returns true.
 */
package com.talridex.huggiesrewards.deeplink.routes;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.receipt.PendingReceiptsActivity;

public class PendingReceiptsHistoryRoute implements UriRoute {
    private static final String PATH = "pending-history";

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public boolean handleUri(Activity context, Uri uri, BaseFragment.Listener listener) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "deep_link");
            listener.logFirebaseEvent("pending_history_init", bundle);
        }
        context.startActivity(PendingReceiptsActivity.newIntent(context));
        return true;
    }
}
