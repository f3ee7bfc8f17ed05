/*
 * Reads and writes the signed-in user's tags through one tags endpoint. fetchUserTags sends a GET.
 * updateUserTags sends a POST whose body carries the tag list, plus a ttl when recycleAfter is
 * positive. Both requests use the same URL and are told apart only by their User_KINDS tag.
 * onComplete takes the "tags" map from the reply and passes it to onUserTagsFetched or
 * onUserTagsUpdated; a missing or empty map counts as a failure, and server errors are converted
 * through UserErrors.
 */
package com.obvefen.core.identity;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class is responsible for interacting with the backend API.<br>
 * All API calls are setup in this class and the responses here as well.
 */
public class UserTagsController extends ApiController {

    /* Constants */
    private static final String TAG = "ObveFen.UserTagsCtrlr";

    public UserTagsController(ControllerListener managerListener) {
        super(managerListener);
    }

    /**
     * A nested type separate from UserController.User_KINDS despite the same name; onComplete
     * compares with ==, so only these constants match here.
     */
    public enum User_KINDS implements RequestProcessor.RequestTag {
        FETCH_TAGS,
        UPDATE_TAGS
    }

    /**
     * Both callbacks receive the raw "tags" map as parsed by Gson.
     */
    public interface FromUserTagsController extends ControllerListener {
        void onUserTagsFetched(Map userTags);
        void onUserTagsUpdated(Map userTags);
    }

    @Override
    public void baseURL(RequestBuilder builder, Map args) {
        // Both kinds share one URL and differ only by HTTP method; any other tag leaves the URL
        // unset.
        if (builder.getTag().equals(User_KINDS.FETCH_TAGS) || builder.getTag().equals(User_KINDS.UPDATE_TAGS)) {
            builder.setUrl(":host/api/v1/apps/:appid/tags");
        }
    }

    /**
     * No precondition is checked; this always queues the GET and returns null.
     */
    public ObveFenError fetchUserTags() {

        HttpRequestBuilder builder = new HttpRequestBuilder(HttpClient.Method.GET);
        this.getHttp(User_KINDS.FETCH_TAGS, builder.build());

        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse response) {

        FromUserTagsController listener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            listener = (FromUserTagsController) _managerListener.get();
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

                if (tag == User_KINDS.FETCH_TAGS) {
                    // remove also deletes "tags" from responseMap. A non-object value such as a
                    // JSON array causes a ClassCastException, which the catch reports.
                    Map<String,Object> fetchedTags = (Map<String,Object>)responseMap.remove("tags");
                    // An empty map {} is treated like a missing one, so a user with no tags gets
                    // onFailure instead of an empty fetch result.
                    if (fetchedTags != null && fetchedTags.size() != 0) {
                        listener.onUserTagsFetched(fetchedTags);
                        return;
                    } else {
                        listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
                        return;
                    }
                }

                if (tag == User_KINDS.UPDATE_TAGS) {
                    Map<String,Object> updatedTags = (Map<String,Object>)responseMap.remove("tags");
                    if (updatedTags != null && updatedTags.size() != 0) {
                        listener.onUserTagsUpdated(updatedTags);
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
            listener.onFailure(new ObveFenError("User Response Failed", e));
            return;
        }
    }

    @Override
    public void onRequestFailed(ObveFenError error) {
        // Transport failures are forwarded unchanged, and only while a listener is attached.
        FromUserTagsController listener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            listener = (FromUserTagsController) _managerListener.get();
        }
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    /**
     * recycleAfter chooses the body. For example, 3600 gives a body with tags and ttl 3600, while
     * 0 or any negative value sends tags alone. tags itself is not validated, and the method
     * always returns null.
     */
    public ObveFenError updateUserTags(List<String> tags, long recycleAfter) {

        HttpRequestBuilder builder = new HttpRequestBuilder(HttpClient.Method.POST);
        if (recycleAfter > 0) {
            builder.body(new UpdateUserTagsRequestWithTTL(tags, recycleAfter));
        } else {
            builder.body(new UpdateUserTagsRequest(tags));
        }
        this.postHttp(User_KINDS.UPDATE_TAGS, builder.build());

        return null;
    }

    /**
     * Request body carrying only the tag list.
     */
    class UpdateUserTagsRequest {
        private List<String> tags;

        private UpdateUserTagsRequest(List<String> tags) {
            this.tags = tags;
        }
    }

    /**
     * Request body carrying the tag list and a ttl, which holds recycleAfter unchanged.
     */
    class UpdateUserTagsRequestWithTTL {
        private List<String> tags;
        private long ttl;

        private UpdateUserTagsRequestWithTTL(List<String> tags, long recycleAfter) {
            this.tags = tags;
            this.ttl = recycleAfter;
        }
    }

    /**
     * Resolves code and message with the same rules as UserController.UserErrors: errors.code,
     * then errors.message or errors.user.base, else the "Unknown" defaults.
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
