package com.obvefen.core.api;

import com.google.gson.Gson;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.events.data.EventsResponse;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.Session;
import com.obvefen.core.identity.UserController;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.s2s.RequestProcessor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the controllers: it registers the controller as the RequestProcessor callback of its
 * own class, sends through the shared processor, and keeps the manager that listens to it.
 */
public abstract class ApiController implements RequestProcessor.RequestCallback {

    /**
     * What a controller reports back to its manager; each controller's From…Controller extends it.
     */
    public interface ControllerListener {
        void onFailure(ObveFenError error);
    }

    /**
     * Code, message and raw map of a failed answer's "errors" (or "error") map.
     */
    public static class ResponseErrors {
        protected Map<String, Object> error;
        protected Map<String, Object> errors;

        public ResponseErrors(ApiResponse response) {
            this(response.error, response.errors);
        }

        public ResponseErrors(Map<String, Object> error, Map<String, Object> errors) {
            this.error = error;
            this.errors = errors;
        }

        public String getCode() {
            // "errors" wins over "error" for both the code and the message.
            if (errors != null && errors.get("code") != null) {
                return ApiMapUtils.asString(errors.get("code"));
            }
            if (error != null && error.get("code") != null) {
                return ApiMapUtils.asString(error.get("code"));
            }
            return "Unknown code";
        }

        public String getMessage() {
            if (errors != null && errors.get("message") != null) {
                return ApiMapUtils.asString(errors.get("message"));
            }
            if (error != null && error.get("message") != null) {
                return ApiMapUtils.asString(error.get("message"));
            }
            return "UNKNOWN issue";
        }

        public Map<String, Object> getRaw() {
            // "errors" when present, else "error"; null when both are missing.
            return errors != null ? errors : error;
        }
    }

    /**
     * Weak, so a controller does not keep its manager alive; callbacks stop once the manager is
     * collected.
     */
    protected final WeakReference<ControllerListener> _managerListener;
    protected final Gson _gson = new Gson();
    private String userID;

    public ApiController(ControllerListener listener) {
        _managerListener = new WeakReference<>(listener);
        // getClass() is the concrete subclass, the same class passed with every send below, so
        // answers come back to this object.
        RequestProcessor.getInstance().registerCallback(getClass(), this);
    }

    protected void getHttp(RequestProcessor.RequestTag tag, HttpRequest request) {
        RequestProcessor.getInstance().get(tag, getClass(), request);
    }

    protected void postHttp(RequestProcessor.RequestTag tag, HttpRequest request) {
        RequestProcessor.getInstance().post(tag, getClass(), request);
    }

    protected void putHttp(RequestProcessor.RequestTag tag, HttpRequest request) {
        RequestProcessor.getInstance().put(tag, getClass(), request);
    }

    protected void deleteHttp(RequestProcessor.RequestTag tag, HttpRequest request) {
        RequestProcessor.getInstance().delete(tag, getClass(), request);
    }

    /**
     * True when the session's user differs from the one noted by the last updateUserID().
     */
    protected boolean userIsChanged() {
        String current = Session.getSession().getUserID();
        // null then null counts as unchanged, null then "42" counts as changed, and "42" then null
        // counts as changed.
        return userID == null ? current != null : !userID.equals(current);
    }

    protected void updateUserID() {
        userID = Session.getSession().getUserID();
    }

    /**
     * The session's custom locale, else the device's, in the server's form ("en-us").
     */
    protected String getLocaleString() {
        Locale locale = Session.getSession().getCustomLocale();
        return ApiMapUtils.localeToString(locale != null ? locale : Locale.getDefault());
    }

    /**
     * Takes an events answer's point balance into the session and the current user when it
     * differs from the session's.
     */
    public static void updatePointsIfChanged(EventsResponse response) {
        if (response == null) {
            return;
        }
        int points = response.getAvailablePoints();
        // An equal balance changes nothing and sends no event.
        if (points != Session.getSession().getAvailablePoints()) {
            Session.getSession().setAvailablePoints(points);
            // The controller update runs even when the session has no user and setAvailablePoints
            // did nothing.
            if (UserController.getInstance() != null) {
                Map<String, Object> deltas = new HashMap<>();
                deltas.put("available_points", points);
                UserController.getInstance().updateCurrentUserWithDeltas(deltas);
            }
        }
    }
}
