package com.obvefen.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.SessionListener;
import com.obvefen.api.User;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.identity.AuthenticationProvider;
import com.obvefen.api.identity.UserManager;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.geofence.GeofenceManager;
import com.obvefen.core.identity.UserController;
import com.obvefen.core.identity.data.CoreSMPUser;
import com.obvefen.core.listeners.ListenerEvent;
import com.obvefen.core.listeners.ListenerRegistry;
import com.obvefen.core.message.PushMessageHelper;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.http.ResponseListener;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The platform session: it starts it with the API key, authenticates its user with a token, logs
 * the user out, and sends the session's own calls (actions, push token, tracking URLs, geofence
 * events). Its token goes on every request as the X-Session-Token header. Session events reach the
 * listeners of {@link #getListenerManager()} on the main thread.
 */
public final class Session implements RequestProcessor.RequestCallback, AuthenticationProvider {

    private static final String TAG = "ObveFen.Session";
    private static final String PUSH_STORE = "com.obvefen.push.notification";
    private static final String PUSH_ENABLED_KEY = "com.obvefen.push.notification.enabled";

    /**
     * baseURL and onComplete cast the tag to this enum. Every request registered under
     * Session.class must carry one of these tags.
     */
    enum SESSION_KINDS implements RequestProcessor.RequestTag {
        START,
        AUTHENTICATE,
        LOG_OUT,
        LOG_ACTION,
        PUSH_TOKEN,
        GEOFENCE_EVENTS
    }

    static final class StartRequest {
        final String api_key;
        final String locale;

        StartRequest(String apiKey, String locale) {
            this.api_key = apiKey;
            this.locale = locale;
        }
    }

    static final class AuthenticateRequest {
        final String provider;
        final String token;

        AuthenticateRequest(String provider, String token) {
            this.provider = provider;
            this.token = token;
        }
    }

    static final class ActionRequest {
        final String action;
        final int count;
        final Map payload;

        ActionRequest(String action, int count, Map payload) {
            this.action = action;
            this.count = count;
            this.payload = payload;
        }
    }

    static final class PushTokenRequest {
        final String push_token;

        PushTokenRequest(String pushToken) {
            this.push_token = pushToken;
        }
    }

    /**
     * Created when the class loads; the constructor wires this object into the RequestProcessor as
     * both the callback and the auth provider.
     */
    private static final Session session = new Session();

    private final ListenerRegistry listenerManager = new ListenerRegistry();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private volatile Context applicationContext;
    private volatile Locale customLocale;
    private volatile String sessionToken;
    private volatile User user;
    private volatile String responseErrorMessage;
    /**
     * Weak, so the session does not keep a finished activity in memory.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Only the latest fetch's offlineUrl is kept; null selects the platform geofence path.
     */
    private String geofenceUrl;

    private Session() {
        RequestProcessor processor = RequestProcessor.getInstance();
        // Answers to requests sent under Session.class come back to this object.
        processor.registerCallback(Session.class, this);
        processor.setAuthenticationProvider(this);
    }

    public static Session getSession() {
        return session;
    }

    public static Session getInstance() {
        return session;
    }

    // State

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Keeps the application context and, once, starts tracking the app's activities.
     */
    public void setApplicationContext(Context context) {
        // Only the first non-null context counts, so the lifecycle callbacks are registered once.
        if (context == null || applicationContext != null) {
            return;
        }
        // Keeps the application context, so an Activity passed in is not held.
        applicationContext = context.getApplicationContext();
        // When the context is not an Application, no activities are tracked and getCurrentActivity
        // stays null.
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    public ObveFenConfig getConfig() {
        return ObveFenConfig.getInstance();
    }

    public String getServerHost() {
        return ObveFenConfig.getInstance().getServerEndpoint();
    }

    public static String getLoginHost() {
        return ObveFenConfig.getInstance().getLoginHost();
    }

    public Locale getCustomLocale() {
        return customLocale;
    }

    public void setCustomLocale(Locale locale) {
        customLocale = locale;
    }

    public ListenerRegistry getListenerManager() {
        return listenerManager;
    }

    public User getUser() {
        return user;
    }

    public String getUserID() {
        // Reads the field once, so the null check and getID see the same user even if the field is
        // replaced in between.
        User current = user;
        return current != null ? current.getID() : null;
    }

    public String getResponseErrorMessage() {
        return responseErrorMessage;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public int getAvailablePoints() {
        User current = user;
        return current != null ? current.getPointBalance() : 0;
    }

    public void setAvailablePoints(int points) {
        User current = user;
        if (current != null) {
            current.setPointBalance(points);
            // With no user, the points are dropped, no event is sent, and getAvailablePoints stays
            // 0.
            dispatchUserUpdated(current);
        }
    }

    public void updateAvailablePoints(int points) {
        setAvailablePoints(points);
    }

    @Override
    public Map<String, String> getAuthHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Before a start answer arrives, or after start clears the token, requests carry no
        // session header.
        if (sessionToken != null) {
            headers.put("X-Session-Token", sessionToken);
        }
        return headers;
    }

    // Session calls

    /**
     * Starts a new session with the API key; any earlier session token is dropped.
     */
    public void start(String apiKey) {
        // Cleared before the new start, so requests sent in the meantime do not carry the old
        // session's token.
        sessionToken = null;
        dispatch(new ListenerEvent("onSessionStateChanged") {
            @Override
            public void deliver(SessionListener listener) {
                listener.onSessionStateChanged(ObveFen.getInstance(), ObveFen.State.STARTING);
            }

            @Override
            public String describe() {
                return String.valueOf(ObveFen.State.STARTING);
            }
        });
        // Sent in the server's form, such as "en-us".
        Locale locale = customLocale != null ? customLocale : Locale.getDefault();
        post(SESSION_KINDS.START, HttpClient.Method.POST,
                new StartRequest(apiKey, ApiMapUtils.localeToString(locale)));
    }

    public void authenticateWithToken(String provider, String token) {
        post(SESSION_KINDS.AUTHENTICATE, HttpClient.Method.POST, new AuthenticateRequest(provider, token));
    }

    public void logOutUser() {
        // Log-out uses DELETE on the same sessions URL as start.
        post(SESSION_KINDS.LOG_OUT, HttpClient.Method.DELETE, null);
    }

    @SuppressWarnings("unchecked")
    public void logAction(String action, int count, JSONObject payload) {
        // Goes through Gson into a plain Map, so JSON numbers become Doubles: {"n":1} becomes
        // n=1.0.
        Map payloadMap = payload != null ? gson.fromJson(payload.toString(), Map.class) : null;
        post(SESSION_KINDS.LOG_ACTION, HttpClient.Method.POST, new ActionRequest(action, count, payloadMap));
    }

    /**
     * Sends the push token; an empty token (none stored yet) is not sent.
     */
    public void updatePushToken(String pushToken) {
        // Also skips a null token.
        if (pushToken == null || pushToken.isEmpty()) {
            return;
        }
        post(SESSION_KINDS.PUSH_TOKEN, HttpClient.Method.PUT, new PushTokenRequest(pushToken));
    }

    public boolean isPushNotificationEnabled(Context context) {
        KeyValueStore store = KeyValueStore.getStore(PUSH_STORE);
        // A missing store reads as disabled.
        return store != null && store.getBoolean(PUSH_ENABLED_KEY, false);
    }

    /**
     * Turning push on sends the stored push token.
     */
    public void setPushNotificationEnabled(boolean enabled, Context context) {
        KeyValueStore store = KeyValueStore.getStore(PUSH_STORE);
        if (store == null) {
            Log.e(TAG, "Missing context! Unable to set push notification switch.");
            return;
        }
        store.putBoolean(PUSH_ENABLED_KEY, enabled);
        if (enabled) {
            // Only turning push on sends anything; turning it off changes only the stored switch.
            PushMessageHelper.sendTokenToServer();
        }
    }

    /**
     * Calls each tracking URL once, answers ignored; nothing is called when the config disables
     * in-app tracking.
     */
    public void trackURLs(String[] urls) {
        // Checked on every call, so a newly loaded config applies to the next call.
        if (urls == null || PrivacyFlags.isInAppTrackingDisabled()) {
            return;
        }
        for (String url : urls) {
            // Null or empty entries are skipped; the remaining URLs are still called.
            if (url == null || url.isEmpty()) {
                continue;
            }
            HttpRequest request = new HttpRequestBuilder(HttpClient.Method.GET).baseURL(url).build();
            RequestProcessor.getInstance().sendAsync(request, new ResponseListener() {
                @Override
                public void onRequestFinished(HttpResponse response) {
                    // Transport errors and 4xx/5xx answers are only logged and never retried.
                    if (response.getError() != null || response.getStatusCode() >= 400) {
                        Log.w(TAG, "Tracking URL failed: " + response.getStatusCode());
                    }
                }

                @Override
                public void onResponseRequestSent() {
                }
            });
        }
    }

    /**
     * Fetches the geofence events around the location, from offlineUrl when given, and hands
     * the answer's "events" object to the GeofenceManager.
     */
    public void fetchGeofenceEvents(Location location, int radius, int limit, String offlineUrl) {
        Map<String, Object> params = new HashMap<>();
        // location must not be null.
        params.put("lat", location.getLatitude());
        params.put("lng", location.getLongitude());
        params.put("radius", radius);
        params.put("limit", limit);
        geofenceUrl = offlineUrl;
        HttpRequest request = new HttpRequestBuilder(HttpClient.Method.GET).params(params).build();
        RequestProcessor.getInstance().get(SESSION_KINDS.GEOFENCE_EVENTS, Session.class, request);
    }

    private void post(SESSION_KINDS tag, HttpClient.Method method, Object body) {
        HttpRequest request = new HttpRequestBuilder(method).body(body).build();
        RequestProcessor.getInstance().post(tag, Session.class, request);
    }

    // RequestCallback

    @Override
    public void baseURL(RequestBuilder builder, Map keepAround) {
        // A tag without a case here leaves the URL unset. ":host" is the config's serverEndpoint.
        switch ((SESSION_KINDS) builder.getTag()) {
            case START:
            case LOG_OUT:
                builder.setUrl(":host/api/v1/apps/:appid/sessions");
                break;
            case AUTHENTICATE:
                builder.setUrl(":host/api/v1/apps/:appid/sessions/authenticate");
                break;
            case LOG_ACTION:
                builder.setUrl(":host/api/v1/apps/:appid/actions");
                break;
            case PUSH_TOKEN:
                builder.setUrl(":host/api/v1/apps/:appid/me/push_token");
                break;
            case GEOFENCE_EVENTS:
                builder.setUrl(geofenceUrl != null ? geofenceUrl : ":host/api/v1/apps/:appid/geofence_events");
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse response) {
        final Map json;
        try {
            // Gson throws a RuntimeException on malformed JSON. An empty body parses to null,
            // which the next check catches.
            json = gson.fromJson(response.getContent(), Map.class);
        } catch (RuntimeException e) {
            failed(tag, response.getStatusCode(), "Malformed Json returned: " + response.getContent());
            return;
        }
        if (json == null) {
            failed(tag, response.getStatusCode(), "Malformed Json returned: " + response.getContent());
            return;
        }
        ApiResponse apiResponse = new ApiResponse(json);
        // The message prefers errors.message and falls back to the top-level "message".
        if (apiResponse.isError()) {
            String message = apiResponse.errors != null && apiResponse.errors.get("message") != null
                    ? String.valueOf(apiResponse.errors.get("message")) : apiResponse.message;
            // Only a failed start or authentication reaches the listeners; other calls are only
            // logged.
            failed(tag, response.getStatusCode(), message);
            return;
        }
        switch ((SESSION_KINDS) tag) {
            case START:
                // The token is set before STARTED is sent, so listeners can make authenticated
                // calls at once. A missing "session" map leaves the token null, and STARTED is
                // still sent.
                Map sessionMap = (Map) json.get("session");
                sessionToken = sessionMap != null ? ApiMapUtils.asString(sessionMap.get("token")) : null;
                dispatch(new ListenerEvent("onSessionStateChanged") {
                    @Override
                    public void deliver(SessionListener listener) {
                        listener.onSessionStateChanged(ObveFen.getInstance(), ObveFen.State.STARTED);
                    }

                    @Override
                    public String describe() {
                        return String.valueOf(ObveFen.State.STARTED);
                    }
                });
                // A start answer without "user" makes the session's user anonymous.
                updateUser((Map) json.get("user"));
                break;
            case AUTHENTICATE:
            // A log-out answer's user, or an anonymous one when it has none, replaces the current
            // user.
            case LOG_OUT:
                updateUser((Map) json.get("user"));
                break;
            case GEOFENCE_EVENTS:
                Context context = applicationContext;
                // Without an application context, the fetched events are dropped.
                GeofenceManager geofenceManager = context != null ? GeofenceManager.getInstance(context) : null;
                if (geofenceManager != null) {
                    // A missing "events" map is handed on as an empty object.
                    Map events = (Map) json.get("events");
                    geofenceManager.onEventsReceived(new com.obvefen.json.JsonData(
                            new JSONObject(events != null ? events : new HashMap())));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The processor hands the failed request's body back as the error's data, which tells which
     * call failed. Only a failed start or authentication is a session failure.
     */
    @Override
    public void onRequestFailed(ObveFenError error) {
        Object body = error.getData() instanceof HttpRequest ? ((HttpRequest) error.getData()).getBody() : error.getData();
        if (body instanceof StartRequest) {
            // Code 0, because no HTTP status is known for this failure.
            failed(SESSION_KINDS.START, 0, error.getMessage());
        } else if (body instanceof AuthenticateRequest) {
            failed(SESSION_KINDS.AUTHENTICATE, 0, error.getMessage());
        } else {
            Log.e(TAG, "Session request failed: " + error.getMessage());
        }
    }

    private void failed(RequestProcessor.RequestTag tag, final int errorCode, String message) {
        // Locale.US keeps the %d in this log independent of the device's number format.
        Log.e(TAG, String.format(Locale.US, "%s failed (%d): %s", tag, errorCode, message));
        if (tag != SESSION_KINDS.START && tag != SESSION_KINDS.AUTHENTICATE) {
            return;
        }
        // Set before the event goes out, so listeners can read it through getResponseErrorMessage.
        responseErrorMessage = message;
        dispatch(new ListenerEvent("onSessionFailed") {
            @Override
            public void deliver(SessionListener listener) {
                listener.onSessionFailed(ObveFen.getInstance(), errorCode);
            }

            @Override
            public String describe() {
                return String.valueOf(errorCode);
            }
        });
    }

    /**
     * Takes the answer's user as the session's user, hands its profile to the UserManager and
     * tells the listeners. A missing user map stands for an anonymous user.
     */
    @SuppressWarnings("unchecked")
    private void updateUser(Map userMap) {
        Map map = userMap != null ? userMap : new HashMap();
        User newUser = new User(map);
        user = newUser;
        UserManager.getInstance();
        // Hands the controller its own top-level map rather than the one the session User was
        // built from.
        UserController.getInstance().setCurrentUser(CoreSMPUser.make(new HashMap(map)));
        dispatchUserUpdated(newUser);
    }

    private void dispatchUserUpdated(final User updated) {
        dispatch(new ListenerEvent("onUserUpdated") {
            @Override
            public void deliver(SessionListener listener) {
                listener.onUserUpdated(ObveFen.getInstance(), updated);
            }

            @Override
            public String describe() {
                return "registered: " + updated.isRegistered() + ", points: " + updated.getPointBalance();
            }
        });
    }

    private void dispatch(ListenerEvent event) {
        // The handler runs on the main looper, so listeners are always called on the main thread.
        listenerManager.dispatch(handler, event);
    }

    /**
     * Tracks started activities for the listener registry and the resumed one as the current
     * activity.
     */
    final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // An activity is tracked from onStart until onStop.
            PrivacyFlags.track(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            PrivacyFlags.untrack(activity);
            // Clears only when the stopping activity is the current one, so an activity stopping
            // after a newer one resumed does not clear the newer one.
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
