package com.obvefen.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.obvefen.api.campaign.CampaignsManager;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.api.message.MessagesManager;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.referral.ReferralsManager;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.transaction.TransactionsManager;
import com.obvefen.core.ObveFenConfig;
import com.obvefen.core.Session;

import org.json.JSONObject;

import java.util.Locale;

/**
 * The SDK's entry point: it starts the session from the config file in the app's assets, logs the
 * user in with a token, and gives out the managers of the SDK's features.
 * <p>
 * This class is a singleton and can be accessed via {@link #getInstance()}.
 */
public final class ObveFen {

    private static final String TAG = "ObveFen";

    /**
     * Reported through onSessionStateChanged. RxObveFen treats STARTED as the end of a start.
     */
    public enum State {
        STARTING,
        STARTED
    }

    public enum ActivityType {
        PORTAL
    }

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final ObveFen instance = new ObveFen();

    private ObveFen() {
    }

    public static ObveFen getInstance() {
        return instance;
    }

    /**
     * Reads assets/&lt;configFileName&gt; and starts a session with its apiKey, with no UI.
     */
    public void silentStart(String configFileName, Context context) {
        // The context is set first, so the session has it even when the config cannot be loaded.
        setApplicationContext(context);
        // Without a config it logs and returns without starting. Nothing here tells the listeners.
        if (!ObveFenConfig.load(context, configFileName)) {
            Log.e(TAG, "Cannot start: no config file " + configFileName);
            return;
        }
        Session.getSession().start(ObveFenConfig.getInstance().getApiKey());
    }

    public void startSession(Context context, String apiKey) {
        setApplicationContext(context);
        Session.getSession().start(apiKey);
    }

    /**
     * Drops the current session and its user, and starts a new one.
     */
    public void restartSession(Context context, String apiKey) {
        // Makes exactly the calls of startSession; no separate reset step happens here.
        startSession(context, apiKey);
    }

    public void setApplicationContext(Context context) {
        Session.getSession().setApplicationContext(context);
    }

    public void setCustomLocale(Locale locale) {
        Session.getSession().setCustomLocale(locale);
    }

    /**
     * Logs the session's user in with a token of the provider; the result comes as onUserUpdated
     * (registered user) or onSessionFailed.
     */
    public void authenticateWithToken(String provider, String token) {
        Session.getSession().authenticateWithToken(provider, token);
    }

    /**
     * Null until a session has started.
     */
    public User getUser() {
        return Session.getSession().getUser();
    }

    /**
     * The message of the last failed session start or authentication.
     */
    public String getResponseErrorMessage() {
        return Session.getSession().getResponseErrorMessage();
    }

    public void logAction(String action, int count, JSONObject payload) {
        Session.getSession().logAction(action, count, payload);
    }

    public void presentActivity(ActivityType type, String url) {
        // -1 means no request code, so the viewer is started without waiting for a result.
        presentActivity(type, url, -1);
    }

    /**
     * Opens the URL in a viewer activity, for a result when a current activity and a request code
     * (>= 0) are there.
     */
    public void presentActivity(ActivityType type, String url, int requestCode) {
        // Uri.parse does not take null, so a missing url is logged and skipped.
        if (url == null) {
            Log.e(TAG, "Cannot present " + type + ": no url");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Activity activity = Session.getSession().getCurrentActivity();
        if (activity != null) {
            // A request code is honoured only with a current activity. In the context branch it is
            // ignored.
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } else {
            Context context = Session.getSession().getApplicationContext();
            if (context == null) {
                Log.e(TAG, "Cannot present " + type + ": no context");
                return;
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
            // context; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Each getter returns that manager's own getInstance(); ObveFen keeps no manager state.
     */
    public CampaignsManager getCampaignsManager() {
        return CampaignsManager.getInstance();
    }

    public LoyaltyCardsManager getLoyaltyCardsManager() {
        return LoyaltyCardsManager.getInstance();
    }

    public MessagesManager getMessageManager() {
        return MessagesManager.getInstance();
    }

    public ReceiptsManager getReceiptsManager() {
        return ReceiptsManager.getInstance();
    }

    public RewardsManager getRewardsManager() {
        return RewardsManager.getInstance();
    }

    public TransactionsManager getTransactionsManager() {
        return TransactionsManager.getInstance();
    }

    public ReferralsManager getReferralsManager() {
        return ReferralsManager.getInstance();
    }
}
