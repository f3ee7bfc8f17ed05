/*
 * Keeps an in-memory current user and keeps it in sync with the backend's me endpoint. fetchUser
 * (GET) and updateUser (PUT) queue tagged requests. onComplete pulls the "user" object out through
 * UserResult, merges it into currentUser and tells the FromUserProfileController listener which
 * keys changed. setCurrentUser, updateCurrentUserWithDeltas and resetCurrentUser change the cached
 * user locally and notify the same listener. The most recently built instance is published through
 * getInstance, which WebProfileController uses to report token errors.
 */
package com.obvefen.core.identity;

import android.util.Log;

import androidx.annotation.Nullable;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.identity.data.SMPUser;
import com.obvefen.api.identity.data.SMPUserUpdate;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.identity.data.CoreSMPUser;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class is responsible for interacting with the backend API.<br>
 * All API calls are setup in this class and the responses here as well.
 */
public class UserController extends ApiController {

    /* Constants */
    private static final String TAG = "ObveFen.UserCtrlr";


    /* Variables */
    private CoreSMPUser currentUser;

    /**
     * Overwritten by every constructor call, so it refers to the last controller built; it stays
     * null until one is built.
     */
    private static UserController instance;

    /**
     * Returns null if no UserController has been constructed yet, so callers must check.
     */
    @Nullable
    public static UserController getInstance() {
        return instance;
    }

    public UserController(ControllerListener managerListener) {
        super(managerListener);

        instance = this;
    }

    public enum User_KINDS implements RequestProcessor.RequestTag {
        FETCH_USER,
        UPDATE_USER
    }

    /**
     * keys is the set of changed attributes; it is null when the whole user was replaced through
     * setCurrentUser or resetCurrentUser.
     */
    public interface FromUserProfileController extends ControllerListener {
        void onUserUpdated(SMPUser user, Set<String> keys);
    }

    @Override
    public void baseURL(RequestBuilder builder, Map args) {
        // FETCH_USER also asks for the embedded profile through the query parameter; any other tag
        // leaves the URL unset.
        if (builder.getTag().equals(User_KINDS.FETCH_USER)) {
            builder.setUrl(":host/api/v1/apps/:appid/me?user[user_profile]=true");
        } else if (builder.getTag().equals(User_KINDS.UPDATE_USER)) {
            builder.setUrl(":host/api/v1/apps/:appid/me");
        }
    }

    /**
     * No precondition is checked, so this always queues the GET and returns null.
     */
    public ObveFenError fetchUser() {

        HttpRequestBuilder builder = new HttpRequestBuilder(HttpClient.Method.GET);
        this.getHttp(User_KINDS.FETCH_USER, builder.build());

        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse response) {

        FromUserProfileController listener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            listener = (FromUserProfileController) _managerListener.get();
        }
        if (listener == null) {
            return;
        }

        try {

            @SuppressWarnings("unchecked")
            Map<String, Object> responseMap = _gson.fromJson(response.getContent(), Map.class);
            if (responseMap == null) {
                listener.onFailure(new ObveFenError(String.format(Locale.getDefault(), "Malformed Json returned: [%s]", response.getContent()), response));
                return;
            }
            ApiResponse apiResponse = new ApiResponse(responseMap);
            if (apiResponse.checkStatus()) {

                // FETCH_USER and UPDATE_USER are handled the same way: parse the user, merge it,
                // notify.
                if (tag == User_KINDS.FETCH_USER) {
                    UserResult userResult = UserResult.make(responseMap);
                    if (userResult != null) {
                        // Merging runs before the callback so the listener receives the already
                        // updated currentUser.
                        Set<String> dirty = updateCurrentUserFromResponse(userResult);
                        listener.onUserUpdated(currentUser, dirty);
                        return;
                    } else {
                        listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
                        return;
                    }
                }

                if (tag == User_KINDS.UPDATE_USER) {
                    UserResult userResult = UserResult.make(responseMap);
                    if (userResult != null) {
                        Set<String> dirty = updateCurrentUserFromResponse(userResult);
                        listener.onUserUpdated(currentUser, dirty);
                        return;
                    } else {
                        listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
                        return;
                    }
                } else {
                    UserErrors userError = new UserErrors(apiResponse.error, apiResponse.errors);
                    listener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, userError.getCode(), userError.getMessage(), userError.getRaw(), response));
                    return;
                }

            } else {
                // Server-side failure: code and message come from UserErrors, and the raw map is
                // errors if present, else error.
                UserErrors userError = new UserErrors(apiResponse.error, apiResponse.errors);
                listener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, userError.getCode(), userError.getMessage(), userError.getRaw(), response));
                return;
            }

        } catch (Exception e) {
            // Catches JSON syntax errors, bad casts and null dereferences during parsing or
            // merging, and reports them as one failure.
            listener.onFailure(new ObveFenError("User Response Failed", e));
            return;
        }
    }

    @Override
    public void onRequestFailed(ObveFenError error) {
        FromUserProfileController listener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            listener = (FromUserProfileController) _managerListener.get();
        }
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    /**
     * The first reply adopts the parsed user object and asks it for its dirty keys with a null
     * delta. Later replies merge the new user map into the existing object, so the currentUser
     * reference stays the same. If getUser() is null, the NullPointerException is caught in
     * onComplete.
     */
    private Set<String> updateCurrentUserFromResponse(UserResult userResult) {
        Set<String> dirty;
        if (currentUser == null) {
            currentUser = userResult.getUser();
            dirty = currentUser.updateUserWithDeltas(null);
        } else {
            dirty = currentUser.updateUserWithDeltas(userResult.getUser().getUserMap());
        }
        return dirty;
    }

    /**
     * Notifies the listener with the cached user and the given key set; it does nothing when no
     * listener is attached.
     */
    private void callUpdateUser(Set<String> changed) {
        FromUserProfileController listener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            listener = (FromUserProfileController) _managerListener.get();
        }
        if (listener != null) {
            listener.onUserUpdated(currentUser, changed);
        }
    }

    /**
     * Replaces the cached user wholesale and signals this with a null key set instead of a per-key
     * diff.
     */
    public void setCurrentUser(CoreSMPUser newUser) {
        currentUser = newUser;
        callUpdateUser(null);
    }

    public void updateCurrentUserWithDeltas(Map<String, Object> newUserMap) {
        // With no cached user the deltas are ignored and no notification is sent.
        if (currentUser == null) {
            return;
        }
        Set<String> changedAttrs = currentUser.updateUserWithDeltas(newUserMap);
        callUpdateUser(changedAttrs);
    }

    /**
     * The listener is notified with a null user and null keys.
     */
    public void resetCurrentUser() {
        setCurrentUser(null);
    }

    public SMPUser getCurrentUser() {
        return this.currentUser;
    }

    /**
     * Only a null request is rejected locally; the changes object is sent as the PUT body as is.
     */
    public ObveFenError updateUser(SMPUserUpdate changes) {

        if (changes == null) {
            Log.e(TAG, "Failed! Please make sure to provide valid userRequest.");
            return new ObveFenError(ObveFenError.Type.ValidationError, ObveFenError.userUpdateNoRequest, "Please make sure to get User manager from ObveFen class.");
        }

        HttpRequestBuilder builder = new HttpRequestBuilder(HttpClient.Method.PUT);
        builder.body(changes);
        this.putHttp(User_KINDS.UPDATE_USER, builder.build());

        return null;
    }

    /**
     * Wraps the CoreSMPUser built from the "user" entry of a response map.
     */
    static class UserResult {
        private final CoreSMPUser user;

        public UserResult(Map<String, Object> userResultMap) {
            // remove takes the "user" entry out of the caller's response map. A value that is not
            // a JSON object causes a ClassCastException, which onComplete catches.
            this.user = CoreSMPUser.make((Map<String, Object>) userResultMap.remove("user"));
        }

        /**
         * Returns null only for a null map; a map without "user" still produces a UserResult.
         */
        public static UserResult make(Map<String, Object> userResultMap) {
            UserResult v = null;
            if (userResultMap != null) {
                v = new UserResult(userResultMap);
            }
            return v;
        }

        public CoreSMPUser getUser() {
            return user;
        }
    }

    /**
     * Same code rules as in SMSErrors, but the message is looked up only under errors.message,
     * then errors.user.base.
     */
    static class UserErrors {
        private final Map<String, Object> error;
        private final Map<String, Object> errors;

        public UserErrors(Map<String, Object> error, Map<String, Object> errors) {
            this.error = error;
            this.errors = errors;
        }

        public String getCode() {
            if (this.errors != null && this.errors.get("code") != null) {
                return (String)this.errors.get("code");
            } else {
                return "Unknown code";
            }
        }

        @SuppressWarnings("unchecked")
        public String getMessage() {
            if (this.errors != null) {
                if (this.errors.get("message") != null) {
                    return (String) this.errors.get("message");
                } else if (this.errors.get("user") != null && ((Map)this.errors.get("user")).get("base") != null) {
                    return (String) ((Map)this.errors.get("user")).get("base");
                } else {
                    return "UNKNOWN issue";
                }
            } else {
                return "UNKNOWN issue";
            }
        }

        /**
         * Prefers errors, falling back to error when errors is null.
         */
        public Map<String, Object> getRaw() {
            return errors != null ? errors : error;
        }
    }
}
