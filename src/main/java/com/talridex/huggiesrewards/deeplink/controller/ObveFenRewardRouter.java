/*
 * Turns a tapped ObveFen message into navigation based on its action type. Deep links go through
 * UriRouter, full-screen actions open the ObveFen portal with the message URL, and external links
 * start a generic ACTION_VIEW intent. A null message or null action type does nothing. No branch
 * reports success or failure to the caller; problems are only logged.
 */
package com.talridex.huggiesrewards.deeplink.controller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.talridex.huggiesrewards.ui.BaseFragment;
import com.obvefen.api.ObveFen;
import com.obvefen.api.campaign.data.FeedMessage;
import com.obvefen.api.message.notification.data.NotificationMessage;

/**
 * Dispatches a tapped ObveFen feed or notification message by its action type. Both overloads
 * share the same branches, so a change to one should be mirrored in the other.
 */
public class ObveFenRewardRouter {

    private static final String TAG = ObveFenRewardRouter.class.getSimpleName();

    /**
     * Feed-message overload. The whole body is skipped when the message or its action type is
     * null, so a message without an action is silently ignored.
     */
    public static void onObveFenRewardClicked(Activity activity, ObveFen obveFen, FeedMessage reward,
                                               BaseFragment.Listener listener) {
        if (reward != null && reward.getActionType() != null) {
            String url = reward.getActionURL();
            switch (reward.getActionType()) {
                case DEEP_LINK:
                    UriRouter uriRouter = new UriRouter();
                    // The boolean from handleUri is not used here. A null or empty url makes it
                    // return false, so nothing opens and nothing is logged in that case.
                    uriRouter.handleUri(activity, url, listener);
                    break;
                case FULL_SCREEN:
                    // The url is handed to the portal as is; this branch has no empty check like
                    // the external-link branch below.
                    obveFen.presentActivity(ObveFen.ActivityType.PORTAL, url);
                    break;
                case EXTERNAL_LINK:
                    // The return here leaves the whole method, which has the same effect as break
                    // because nothing follows the switch.
                    if (TextUtils.isEmpty(url)) {
                        Log.e(TAG, "[onEarnRewardOnClick] empty Url.");
                        return;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    // Only ActivityNotFoundException is caught, which startActivity throws when no
                    // installed app can handle the parsed URI (for example, a scheme nothing
                    // claims).
                    try {
                        activity.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "[onEarnRewardOnClick] no activity to handle Url.", e);
                    }
                    break;
                // Reached by any action type other than the three handled above; it is only
                // logged.
                default:
                    Log.e(TAG, "Unknown action type");
                    break;
            }
        }
    }

    /**
     * Notification-message overload, with the same null guard and branch behaviour as the
     * feed-message version.
     */
    public static void onObveFenRewardClicked(Activity activity, ObveFen obveFen, NotificationMessage reward,
                                               BaseFragment.Listener listener) {
        if (reward != null && reward.getActionType() != null) {
            String url = reward.getActionURL();
            switch (reward.getActionType()) {
                case DEEP_LINK:
                    UriRouter uriRouter = new UriRouter();
                    uriRouter.handleUri(activity, url, listener);
                    break;
                case FULL_SCREEN:
                    obveFen.presentActivity(ObveFen.ActivityType.PORTAL, url);
                    break;
                case EXTERNAL_LINK:
                    if (TextUtils.isEmpty(url)) {
                        Log.e(TAG, "[onEarnRewardOnClick] empty Url.");
                        return;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    try {
                        activity.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "[onEarnRewardOnClick] no activity to handle Url.", e);
                    }
                    break;
                default:
                    Log.e(TAG, "Unknown action type");
                    break;
            }
        }
    }
}
