/*
 * Sends inbox requests through the ApiController base and turns their replies into listener
 * callbacks and a local message cache. createInboxMessage, fetchInboxMessages and the two update
 * methods check their input, then queue a POST, GET or PUT tagged with an INBOX_KINDS value;
 * baseURL maps every one of those tags to the same messages endpoint. onComplete parses the reply
 * with Gson, checks its status and picks one of the nested result parsers by tag. A successful
 * fetch replaces the cache and an update reply rewrites it, while getInboxMessages exposes it
 * read-only and first empties it when userIsChanged reports true.
 */
package com.obvefen.core.inbox;

import android.content.Context;
import android.util.Log;

import com.obvefen.R;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.inbox.data.InboxMessage;
import com.obvefen.api.inbox.data.NewInboxMessage;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.inbox.data.CoreInboxMessage;
import com.obvefen.core.inbox.data.InboxMessageState;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The controller for inbox messaging
 */
public class InboxController extends ApiController {
    private static final String TAG = "Sdk.InboxCtrlr";

    //================================================================================
    // Interface
    //================================================================================

    public interface FromInboxController extends ControllerListener {
        /**
         * The listener given to the constructor must implement this interface, because onComplete
         * and onRequestFailed cast it to FromInboxController.
         */
        void onInboxMessageCreated(InboxMessage message);

        void onInboxMessagesFetched(List<InboxMessage> inboxMessages);

        /**
         * Receives the controller's cache list itself after a state update, not a copy as the
         * fetch callback does.
         */
        void onInboxMessagesStateUpdated(List<InboxMessage> inboxMessages);
    }

    //================================================================================
    // Variables
    //================================================================================
    private List<InboxMessage> _inboxMessages = new LinkedList<>();
    /**
     * Read once when the controller is created; in this class it is used only to load the
     * localized validation messages.
     */
    private Context _sessionContext = Session.getInstance().getApplicationContext();

    //================================================================================
    // Constructors
    //================================================================================
    public InboxController(ControllerListener listener) {
        super(listener);
    }

    //================================================================================
    // Class Methods
    //================================================================================

    private void onfail(FromInboxController controller, ApiResponse response) {
        // Builds a ServerError from the reply's error fields; each tag branch of onComplete falls
        // back to this when its result parser returns null.
        ApiController.ResponseErrors errors = new ApiController.ResponseErrors(response);
        controller.onFailure(new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), errors.getRaw(), null));
    }

    @Override
    public void baseURL(RequestBuilder requestBuilder, Map data) {
        // The request tag is cast to INBOX_KINDS; all four kinds share one endpoint, so only the
        // HTTP method tells create, fetch and update apart.
        INBOX_KINDS kind = (INBOX_KINDS) requestBuilder.getTag();

        switch (kind) {
            case FETCH_INBOX_MESSAGES:
            case UPDATE_INBOX_MESSAGE:
            case UPDATE_INBOX_MESSAGES:
            case CREATE_INBOX_MESSAGE:
                requestBuilder.setUrl(":host/api/v1/apps/:appid/messages");
                break;
            default:
                break;
        }
    }

    /**
     * Called to create a new InboxMessage
     *
     * @param newMessage the message to create
     * @return ObveFenError, null if no error
     */
    public ObveFenError createInboxMessage(NewInboxMessage newMessage) {
        ObveFenError error = null;

        // A null message is rejected before any request is queued, and the error goes back to the
        // caller directly instead of through the listener.
        if (newMessage != null) {
            postHttp(INBOX_KINDS.CREATE_INBOX_MESSAGE, new HttpRequestBuilder(HttpClient.Method.POST).body(newMessage).build());
        } else {
            Log.e(TAG, "Failed! No message to create.");
            error = new ObveFenError(ObveFenError.Type.ValidationError, "missing_new_message", _sessionContext.getString(R.string.missing_new_message));
        }

        return error;
    }

    /**
     * Called to fetch all inbox messages
     *
     * @return ObveFenError, null if no error
     */
    public ObveFenError fetchInboxMessages() {
        // The fetch has no local precondition, so this always returns null; results and errors
        // arrive later through onComplete or onRequestFailed.
        getHttp(INBOX_KINDS.FETCH_INBOX_MESSAGES, new HttpRequestBuilder(HttpClient.Method.GET).build());
        return null;
    }

    /**
     * Get a list of cached inbox messages
     *
     * @return read-only list
     */
    public List<InboxMessage> getInboxMessages() {
        // Clearing empties the cache in place; it is filled again only by the next successful
        // fetch or update reply.
        if (userIsChanged()) {
            _inboxMessages.clear();
        }
        return Collections.unmodifiableList(_inboxMessages);
    }

    @Override
    public void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse response) {
        // With no listener there is nobody to notify, so the reply is dropped and the cache is
        // left untouched.
        FromInboxController listener = _managerListener != null && _managerListener.get() != null ? (FromInboxController) _managerListener.get() : null;
        if (listener == null) {
            return;
        }

        try {
            // Gson turns an empty body into null, which is reported here as malformed JSON instead
            // of being thrown.
            Map json = _gson.fromJson(response.getContent(), Map.class);
            if (json == null) {
                listener.onFailure(new ObveFenError(String.format(Locale.getDefault(), "Malformed Json returned: [%s]", response.getContent()), response));
                return;
            }

            final ApiResponse apiResponse = new ApiResponse(json);
            if (!apiResponse.checkStatus()) {
                ResponseErrors errors = new ResponseErrors(apiResponse);
                listener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), apiResponse.getRaw(), response));
                return;
            }

            if (tag == INBOX_KINDS.FETCH_INBOX_MESSAGES) {
                FetchInboxMessagesResult result = FetchInboxMessagesResult.make(json);
                if (result != null) {
                    // The cache takes the parser's list directly, while the listener gets its own
                    // ArrayList copy. updateUserID is called only after a successful fetch;
                    // getInboxMessages clears the cache when userIsChanged reports true.
                    _inboxMessages = result.messages;
                    updateUserID();
                    listener.onInboxMessagesFetched(new ArrayList<>(result.messages));
                } else {
                    onfail(listener, apiResponse);
                }
            } else if (tag == INBOX_KINDS.UPDATE_INBOX_MESSAGES || tag == INBOX_KINDS.UPDATE_INBOX_MESSAGE) {
                UpdateInboxMessageResult result = UpdateInboxMessageResult.make(json);
                if (result != null) {
                    // Example: cache [a NEW, b NEW, c READ] and reply {a READ, b DELETED, d NEW}
                    // give [a READ, c READ, d NEW]. b is dropped, and d is appended as a bare
                    // entry.
                    Map<String, InboxMessage.STATE_TYPES> updatedList = new HashMap<>();
                    for (InboxMessageState ibm : result.messages) {
                        // If the reply lists the same id twice, the later state overwrites the
                        // earlier one.
                        updatedList.put(ibm.getID(), ibm.getState());
                    }

                    List<InboxMessage> messages = new ArrayList<>();
                    // Walking the old cache keeps its order for every message that survives the
                    // update.
                    for (InboxMessage msg : _inboxMessages) {
                        if (updatedList.containsKey(msg.getID())) {
                            InboxMessage.STATE_TYPES state = updatedList.get(msg.getID());
                            if (state != InboxMessage.STATE_TYPES.DELETED) {
                                ((CoreInboxMessage) msg).setState(state);
                                messages.add(msg);
                            }
                            // Removing the id means only the first cache entry with that id gets
                            // the new state, and it leaves only ids missing from the cache for the
                            // loop below.
                            updatedList.remove(msg.getID());
                        } else {
                            messages.add(msg);
                        }
                    }

                    // States for messages not in the cache, other than DELETED, are added as new
                    // entries
                    for (Map.Entry<String, InboxMessage.STATE_TYPES> leftOvers : updatedList.entrySet()) {
                        if (leftOvers.getValue() != InboxMessage.STATE_TYPES.DELETED) {
                            // These entries carry only an id and a state, with no subject or body.
                            // They follow HashMap iteration order, so their relative order is
                            // unspecified.
                            messages.add(new CoreInboxMessage(leftOvers.getKey(), leftOvers.getValue()));
                        }
                    }

                    _inboxMessages = messages;
                    // The listener is handed the same list object that the cache now holds.
                    listener.onInboxMessagesStateUpdated(_inboxMessages);
                } else {
                    onfail(listener, apiResponse);
                }
            } else if (tag == INBOX_KINDS.CREATE_INBOX_MESSAGE) {
                CreateInboxMessagesResult result = CreateInboxMessagesResult.make(json);
                if (result != null) {
                    // If the reply has no "message" key, CoreInboxMessage.make returns null and
                    // the listener receives null.
                    listener.onInboxMessageCreated(result.message);
                } else {
                    onfail(listener, apiResponse);
                }
            } else {
                // Reached only for a tag that is not one of the three handled branches.
                listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
            }

        } catch (Throwable t) {
            // Any exception thrown while parsing or dispatching, including casts on unexpected
            // JSON shapes, is reported as a hard Unknown failure.
            listener.onFailure(new ObveFenError(ObveFenError.Severity.Hard, ObveFenError.Type.Unknown, null, "Inbox Message Response Failed", t, null, response));
        }
    }

    @Override
    public void onRequestFailed(ObveFenError error) {
        // Transport-level failures are passed on unchanged; the cache is not touched.
        FromInboxController listener = _managerListener != null && _managerListener.get() != null ? (FromInboxController) _managerListener.get() : null;
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    /**
     * To update the state of an inbox message
     *
     * @param state     STATE_TYPE to set
     * @param serverId, server id of the message to update
     * @return ObveFenError, null if no error
     */
    public ObveFenError updateInboxMessageState(InboxMessage.STATE_TYPES state, final String serverId) {
        ObveFenError error = null;

        // The single id is wrapped in a one-item list, so the body has the same shape as a
        // multi-id update. onComplete handles both update tags identically.
        if (serverId != null) {
            putHttp(INBOX_KINDS.UPDATE_INBOX_MESSAGE, new HttpRequestBuilder(HttpClient.Method.PUT).body(new UpdateInboxMessages(state, new LinkedList<String>() {{
                add(serverId);
            }})).build());
        } else {
            Log.e(TAG, "Failed! Missing Message ID.");
            error = new ObveFenError(ObveFenError.Type.ValidationError, "missing_message_id", _sessionContext.getString(R.string.missing_message_id));
        }

        return error;
    }

    /**
     * To update the state of an inbox message(s)
     *
     * @param state     STATE_TYPE to set
     * @param serverIds, list of server ids to update
     * @return ObveFenError, null if no error
     */
    public ObveFenError updateInboxMessagesState(InboxMessage.STATE_TYPES state, List<String> serverIds) {
        ObveFenError error = null;

        // Null and empty id lists are both rejected locally, so no request with an empty body is
        // sent.
        if (serverIds != null && serverIds.size() != 0) {
            putHttp(INBOX_KINDS.UPDATE_INBOX_MESSAGES, new HttpRequestBuilder(HttpClient.Method.PUT).body(new UpdateInboxMessages(state, serverIds)).build());
        } else {
            Log.e(TAG, "Failed! Missing Message IDs.");
            error = new ObveFenError(ObveFenError.Type.ValidationError, "missing_message_ids", _sessionContext.getString(R.string.missing_message_ids));
        }

        return error;
    }


    //================================================================================
    // Nested Classes
    //================================================================================
    public enum INBOX_KINDS implements RequestProcessor.RequestTag {
        /**
         * Each constant doubles as the request tag that baseURL and onComplete dispatch on.
         */
        FETCH_INBOX_MESSAGES,
        UPDATE_INBOX_MESSAGES,
        UPDATE_INBOX_MESSAGE,
        CREATE_INBOX_MESSAGE
    }

    static class CreateInboxMessagesResult {
        private final InboxMessage message;

        public CreateInboxMessagesResult(Map json) {
            // The "message" key is removed from the map, so it is consumed from the reply.
            message = CoreInboxMessage.make((Map)json.remove("message"));
        }

        public static CreateInboxMessagesResult make(Map json) {
            return json == null ? null : new CreateInboxMessagesResult(json);
        }
    }

    static class FetchInboxMessagesResult {
        private final List<InboxMessage> messages = new LinkedList<>();
        private final Map pagination;
        private final Map extras;

        public FetchInboxMessagesResult(Map json) {
            // If the "messages" key is missing, the loop throws, and onComplete's catch reports
            // that as a failure.
            for (Map message : (List<Map>)json.get("messages")) {
                messages.add(CoreInboxMessage.make(message));
            }

            // Pagination is removed before copyRemaining runs, so it does not also appear in
            // extras; the controller does not read it.
            pagination = (Map) json.remove("pagination");

            extras = Collections.unmodifiableMap(ApiMapUtils.copyRemaining(json));
        }

        public static FetchInboxMessagesResult make(Map json) {
            return json == null ? null : new FetchInboxMessagesResult(json);
        }

        public List<InboxMessage> getInboxMessages() {
            return new ArrayList<>(messages);
        }
    }

    static class UpdateInboxMessageResult {
        private List<InboxMessageState> messages;

        public UpdateInboxMessageResult(Map json) {
            // Without a "messages" key the list stays null.
            if (json.containsKey("messages")) {
                messages = new LinkedList<>();
                for (Map state : (List<Map>) json.remove("messages")) {
                    messages.add(InboxMessageState.make(state));
                }
            }
        }

        public static UpdateInboxMessageResult make(Map json) {
            return json == null ? null : new UpdateInboxMessageResult(json);
        }
    }

    class UpdateInboxMessages {
        /**
         * Holds one state entry per id, and every entry carries the same requested state.
         */
        private final List<InboxMessageState> messages = new ArrayList<>();

        public UpdateInboxMessages(InboxMessage.STATE_TYPES state, List<String> messages) {
            for (String id : messages) {
                this.messages.add(new InboxMessageState(state, id));
            }
        }
    }

    class UpdateInboxMessage {
        final InboxMessageState message;

        public UpdateInboxMessage(InboxMessage.STATE_TYPES state, String message) {
            this.message = new InboxMessageState(state, message);
        }
    }
}
