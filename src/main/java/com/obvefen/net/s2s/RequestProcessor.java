/*
 * Runs server requests on one background HandlerThread, with a queue, retries and callbacks chosen
 * by Class. post, put, get and delete wrap a request in a QueuedRequest and send a NEW_REQUEST
 * message; RequestHandler appends it, marks the current end of the queue, and works up to that
 * mark through processRequest. processRequest lets the registered callback fill a RequestBuilder,
 * adds content-type and authentication headers, and sends through the HttpClient field; its result
 * decides whether the item is re-queued. A delayed TIMER_FIRE message, re-armed after every
 * handled message, makes the next pass that retries re-queued items.
 */
package com.obvefen.net.s2s;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.identity.AuthenticationProvider;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.http.ResponseListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

/**
 * The RequestProcessor moves the actual Http requests to a background thread.
 * <p/>
 * Requests are queued and processed on a worker thread. A failed request is
 * put back into the queue until its retries are used up, and the queue is
 * processed again when a timer fires.
 */
public final class RequestProcessor {

    /**
     * The message types that can be sent through the handler
     */
    enum MSG_TYPE {
        /**
         * Process new Request
         */
        NEW_REQUEST,
        /**
         * The timer that triggers processing of the queue
         */
        TIMER_FIRE,
        /**
         * Purges the queue
         */
        PURGE_QUEUE,
        /**
         * Kills the working thread
         */
        KILL_QUEUE,
        /**
         * Marks the queue
         */
        MARKER
    }

    /**
     * One queued unit of work: the request, the tag passed back to the callback, the Class used to
     * look up the callback, the error from its latest attempt, and its remaining attempts.
     * retriesLeft copies maxRetries when the object is created, so setRetryPolicy only affects
     * requests queued after it.
     */
    final class QueuedRequest {
        ObveFenError error;
        int retriesLeft = maxRetries;
        final RequestTag tag;
        final Class callbackKey;
        final HttpRequest request;

        public QueuedRequest(RequestTag tag, Class clazz, HttpRequest request) {
            this.tag = tag;
            this.callbackKey = clazz;
            this.request = request;
        }

        public final HttpRequest getRequest() {
            return request;
        }

        /**
         * Tolerates a null request, which is how the end-of-queue marker is built.
         */
        public final Object getBody() {
            HttpRequest httpRequest = this.request;
            if (httpRequest == null) {
                return null;
            }
            return httpRequest.getBody();
        }

        public final Headers.Builder getHeaders() {
            return request.getHeaders();
        }

        public final Map getKeepAround() {
            return request.getKeepAround();
        }

        public final HttpClient.Method getMethod() {
            return request.getMethod();
        }

        public final Map getParams() {
            return request.getParams();
        }

        @Override
        public final String toString() {
            return String.format("Kind: %s, Method: %s, Data: %s", tag, request.getMethod(), request.getBody());
        }
    }

    /**
     * Has no members, so any implementing object can serve as the tag that identifies a request.
     */
    public interface RequestTag {}

    /**
     * Callback interface
     */
    public interface RequestCallback {
        /**
         * @param builder
         * Request Builder to be used to create
         * the url and the body of the Request
         * @param keepAround the values kept with the request
         */
        void baseURL(RequestBuilder builder, Map keepAround);

        /**
         * Called on the worker thread when a response has no error and its status is 2xx or 302.
         */
        void onComplete(RequestTag tag, HttpRequest request, HttpResponse response);

        /**
         * Called on the worker thread for every failed attempt that carries an error, including
         * attempts that will still be retried; the error becomes Hard only once retries are used
         * up or an exception occurs.
         */
        void onRequestFailed(ObveFenError error);
    }

    /**
     * Shared instance created lazily by getInstance; newInstance builds independent processors
     * that do not touch it.
     */
    private static RequestProcessor _requestProcessor;

    AuthenticationProvider authProvider;
    //The default max retries and retry delay
    private int maxRetries = 2;
    /**
     * Delay between timer-driven passes over the queue: 1000 * 60 * 5 = 300000 ms, five minutes.
     */
    private long retryDelayMs = 1000 * 60 * 5;
    /**
     * Callbacks keyed by the Class given with each request; a request whose Class has no entry is
     * dropped with only a log entry.
     */
    final Map<Class, RequestCallback> callbacks = new HashMap<>();

    /**
     * The processor that handles the actual Http Requests
     */
    HttpClient httpClient;
    final LinkedList<QueuedRequest> queue;
    final HandlerThread workerThread;
    private final Handler handler;

    private RequestProcessor(HttpClient httpClient) {
        this.httpClient = httpClient;

        // Marker placed at the end of the queue, so that one pass over the queue stops there.
        QueuedRequest markerRequest = new QueuedRequest(null, null, null);
        this.queue = new LinkedList<>();
        this.workerThread = new HandlerThread("Http Request Worker");
        // The worker thread must be started before getLooper can return the looper the handler is
        // bound to; scheduleTimer then arms the first periodic pass.
        this.workerThread.start();
        this.handler = new RequestHandler(workerThread.getLooper(), markerRequest);
        scheduleTimer();
    }

    /**
     * Creates the shared processor with a fresh HttpClient on the first call and returns the same
     * one afterwards.
     */
    public static RequestProcessor getInstance() {
        RequestProcessor processor = _requestProcessor;
        if (processor == null) {
            HttpClient client = new HttpClient();
            if (_requestProcessor == null) {
                _requestProcessor = new RequestProcessor(client);
            }
            processor = _requestProcessor;
        }
        return processor;
    }

    /**
     * Each call starts another worker thread with its own queue, timer and empty callback map.
     */
    public static RequestProcessor newInstance() {
        return new RequestProcessor(new HttpClient());
    }

    /**
     * Schedules a timer to process the queue later
     */
    final void scheduleTimer() {
        // The message's what is the enum ordinal, which RequestHandler compares against; earlier
        // pending TIMER_FIRE messages are left in place, so each call adds one more delayed pass.
        handler.sendEmptyMessageDelayed(MSG_TYPE.TIMER_FIRE.ordinal(), retryDelayMs);
    }

    /**
     * The delay applies to timers scheduled afterwards, and the retry count to QueuedRequests
     * created afterwards.
     */
    public final void setRetryPolicy(long delay, int retries) {
        this.maxRetries = retries;
        this.retryDelayMs = delay;
    }

    /**
     * Sends an Http request on the worker thread
     */
    public final void sendAsync(HttpRequest request, ResponseListener listener) {
        // Bypasses the queue, the retry logic, the registered callbacks and the authentication
        // headers: a new HttpClient sends once on the worker thread and reports straight to the
        // listener.
        final HttpClient client = new HttpClient();

        //Request Builder to build the request
        final RequestBuilder builder = new RequestBuilder(null).setMethod(request.getMethod()).setBody(request.getBody());
        builder.setUrl(request.getBaseUrl());
        builder.setParams(request.getParams());
        Headers.Builder headers = request.getHeaders();
        if (headers == null) {
            headers = new Headers.Builder();
        }
        // Uses add, which appends a Content-Type value alongside any the caller already put in the
        // builder.
        headers.add("Content-Type", "application/json");
        builder.setHeaders(headers);

        // Send the actual request
        new Handler(workerThread.getLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // The URL and body are built on the worker thread, so the ts value reflects the
                // moment of sending; a null URL from baseURL is passed on as is.
                client.sendRequest(builder.baseURL(), builder.getMethod(), builder.buildBody(), listener, builder.getHeaders());
            }
        });
    }

    /**
     * Post a request to the background thread
     *
     * @param tag     An object to identify the request
     *                and the callback waiting after the method
     *                has completed
     */
    public final void post(RequestTag tag, Class clazz, HttpRequest request) {
        // post, put, get and delete differ only in their log label; the HTTP method actually used
        // comes from the request itself.
        QueuedRequest queuedRequest = new QueuedRequest(tag, clazz, request);
        Handler handler = this.handler;
        Message msg = handler.obtainMessage(MSG_TYPE.NEW_REQUEST.ordinal(), queuedRequest);
        handler.sendMessage(msg);
        if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
            Log.d("ObveFen.RqstProcessor", "Post: " + queuedRequest.toString());
        }
    }

    /**
     * Registers a callback for a given class
     *
     * @param aClass   Registered Request class
     * @param callback The callback to call after
     *                 the request is done
     */
    public final void registerCallback(Class aClass, RequestCallback callback) {
        // A later registration for the same class replaces the earlier callback.
        this.callbacks.put(aClass, callback);
    }

    /**
     * Put a request to the background thread
     *
     * @param tag     An object to identify the request
     *                and the callback waiting after the method
     *                has completed
     */
    public final void put(RequestTag tag, Class clazz, HttpRequest request) {
        QueuedRequest queuedRequest = new QueuedRequest(tag, clazz, request);
        Handler handler = this.handler;
        Message msg = handler.obtainMessage(MSG_TYPE.NEW_REQUEST.ordinal(), queuedRequest);
        handler.sendMessage(msg);
        if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
            Log.d("ObveFen.RqstProcessor", "Put: " + queuedRequest.toString());
        }
    }

    /**
     * Checks to see if the network is up
     */
    public final boolean isNetworkUp() {
        // Checked before each attempt and again after each response in processRequest.
        return httpClient.isNetworkAvailable();
    }

    /**
     * Get a request on the background thread
     *
     * @param tag     An object to identify the request
     *                and the callback waiting after the method
     *                has completed
     */
    public final void get(RequestTag tag, Class clazz, HttpRequest request) {
        QueuedRequest queuedRequest = new QueuedRequest(tag, clazz, request);
        Handler handler = this.handler;
        Message msg = handler.obtainMessage(MSG_TYPE.NEW_REQUEST.ordinal(), queuedRequest);
        handler.sendMessage(msg);
        if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
            Log.d("ObveFen.RqstProcessor", "GET: " + queuedRequest.toString());
        }
    }

    /**
     * Delete a request on the background thread
     *
     * @param tag     An object to identify the request
     *                and the callback waiting after the method
     *                has completed
     */
    public final void delete(RequestTag tag, Class clazz, HttpRequest request) {
        QueuedRequest queuedRequest = new QueuedRequest(tag, clazz, request);
        Handler handler = this.handler;
        Message msg = handler.obtainMessage(MSG_TYPE.NEW_REQUEST.ordinal(), queuedRequest);
        handler.sendMessage(msg);
        if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
            Log.d("ObveFen.RqstProcessor", "DELETE: " + queuedRequest.toString());
        }
    }

    /**
     * Handles the queue messages on the worker thread
     */
    final class RequestHandler extends Handler {
        private final QueuedRequest marker;

        RequestHandler(Looper looper, QueuedRequest marker) {
            super(looper);
            this.marker = marker;
        }

        @Override
        public final void handleMessage(Message message) {
            if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
                Log.d("ObveFen.RqstProcessor", "Type: " + message.what + ", Contents: " + message.obj);
            }

            QueuedRequest work = null;
            RequestCallback callback = null;
            try {
                // NEW_REQUEST enqueues and then falls through to a pass over the queue, as does
                // TIMER_FIRE; KILL_QUEUE and PURGE_QUEUE return at once, though the finally block
                // still arms a new timer.
                if (message.what == MSG_TYPE.NEW_REQUEST.ordinal()) {
                    queue.offer((QueuedRequest) message.obj);
                } else if (message.what == MSG_TYPE.KILL_QUEUE.ordinal()) {
                    workerThread.quit();
                    return;
                } else if (message.what == MSG_TYPE.PURGE_QUEUE.ordinal()) {
                    queue.clear();
                    return;
                }

                //Don't bother processing if the queue is empty
                if (queue.size() <= 0) {
                    return;
                }
                //Marker to signal the end of the queue
                queue.offer(marker);

                //Loop through the queue and process each item
                boolean keepGoing = true;
                // The marker appended at the start of the pass limits it to the items present
                // then: items re-queued during the pass land behind the marker and wait for the
                // next message. A failed attempt sets keepGoing false, which ends the pass early
                // and leaves the remaining items for later.
                while (keepGoing && queue.size() > 0) {
                    work = queue.poll();
                    // Clears the previous attempt's error so that only this attempt's outcome is
                    // reported.
                    work.error = null;
                    if (work == marker) {
                        break;
                    }

                    if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
                        Log.d("ObveFen.RqstProcessor", "Processing, Contents: " + work.getBody());
                    }

                    // callback is reassigned here, so a missing entry leaves it null and the catch
                    // block drops the item without calling any callback.
                    callback = callbacks.get(work.callbackKey);
                    if (callback == null) {
                        throw new IllegalStateException("Missing callback");
                    }

                    if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
                        Log.d("ObveFen.RqstProcessor", "Network up check: " + isNetworkUp());
                    }
                    // With the network down the item is not sent; the Soft error still goes
                    // through the retry logic below.
                    if (!isNetworkUp()) {
                        work.error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError, null,
                                "Issue with processing Request: " + String.valueOf(work.tag), null, null, work.getRequest());
                        keepGoing = false;
                    } else {
                        if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
                            Log.d("ObveFen.RqstProcessor",
                                    String.format("Try to process: %s", work == marker ? "marker" : work));
                        }
                        keepGoing = processRequest(work, callback);
                    }

                    if (!keepGoing) {
                        // Example with the default of 2: the first failure drops retriesLeft to 1
                        // and re-queues the item; the second drops it to 0, so the item is
                        // abandoned and its error raised to Hard, or replaced by a Hard Unknown
                        // error when the attempt produced none.
                        if (--work.retriesLeft > 0) {
                            queue.offer(work);
                        } else if (work.error != null) {
                            work.error.setSeverity(ObveFenError.Severity.Hard);
                        } else {
                            work.error = new ObveFenError(ObveFenError.Severity.Hard, ObveFenError.Type.Unknown, null,
                                    "Unexpected error", null, null, work.getRequest());
                        }
                    }
                    // Any error is reported even when the item was just re-queued, so a callback
                    // can see Soft failures before a final Hard one; 4xx errors arrive here with
                    // keepGoing true and are not retried.
                    if (work.error != null) {
                        work.error.setData(work.getBody());
                        callback.onRequestFailed(work.error);
                    }
                    if (work.error != null && Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
                        Log.d("ObveFen.RqstProcessor", String.format("Issue Processing, %s", work.error.getMessage()));
                    }
                }
            } catch (Throwable localThrowable) {
                Log.e("ObveFen.RqstProcessor", "Stack" + Log.getStackTraceString(localThrowable));
                Log.e("ObveFen.RqstProcessor",
                        new StringBuilder("Issue with processing Request: ")
                                .append(work != null ? (Object) work.tag : "work == null").toString(), localThrowable);
                // An exception from processRequest or a callback reports a Hard error for the
                // current item without re-queuing it; this is skipped when the callback lookup
                // gave null.
                if (callback != null) {
                    work.error = new ObveFenError(ObveFenError.Severity.Hard, ObveFenError.Type.NetworkError, null,
                            "Issue with processing Request: " + String.valueOf(work.tag), localThrowable, null,
                            work.getRequest());
                    callback.onRequestFailed(work.error);
                }
            } finally {
                // Removes every marker left in the queue, for example when the pass stopped early,
                // so the next pass starts without a stale end mark; then the timer is re-armed
                // whatever the message was.
                while (queue.size() > 0 && queue.contains(marker)) {
                    queue.remove(marker);
                }
                scheduleTimer();
            }
        }
    }

    /**
     * Processes a single request
     *
     * @param request
     * the queued request
     * @param callback
     * the returning callback
     * @return true when the request needs no retry and the network is up
     */
    private boolean processRequest(final QueuedRequest request, final RequestCallback callback) {
        // The registered callback's baseURL must call setUrl on the builder, since the builder has
        // no URL template otherwise and its baseURL would return null.
        RequestBuilder builder = new RequestBuilder(request.tag).setMethod(request.getMethod()).setBody(request.getBody());
        builder.setParams(request.getParams());
        callback.baseURL(builder, request.getKeepAround());
        String url = builder.baseURL();
        String body = builder.buildBody();
        final boolean[] finished = {false};

        Headers.Builder headers = request.getHeaders();
        if (headers == null) {
            headers = new Headers.Builder();
        }
        // set replaces any values the request already had under these names.
        headers.set("Content-Type", "application/json").set("X-Mpoints-Get-Headers", "true");

        Map<String, String> authHeaders = null;
        AuthenticationProvider provider;
        // A per-request authentication override wins over the processor-wide provider; with
        // neither, no auth headers are added.
        if (request.request.getAuthenticateOverride() != null) {
            provider = request.request.getAuthenticateOverride();
            authHeaders = provider.getAuthHeaders();
        } else if (authProvider != null) {
            provider = authProvider;
            authHeaders = provider.getAuthHeaders();
        }
        if (authHeaders != null) {
            for (Map.Entry<String, String> entry : authHeaders.entrySet()) {
                headers.set(entry.getKey(), entry.getValue());
            }
        }
        builder.setHeaders(headers);

        // The result depends on the listener having run before sendRequest returns: finished is
        // read right after the call, so a listener that has not yet run counts as an unfinished
        // attempt.
        httpClient.sendRequest(url, builder.getMethod(), body, new ResponseListener() {
            @Override
            public final void onRequestFinished(HttpResponse response) {
                finished[0] = false;
                if (Log.isLoggable("ObveFen.RqstProcessor", Log.DEBUG)) {
                    Log.d("ObveFen.RqstProcessor",
                            String.format("Status: %d, Error: %s", Integer.valueOf(response.getStatusCode()),
                                    response.getError() != null ? response.getError().getMessage() : "null"));
                }
                request.error = response.getError();
                int status = response.getStatusCode();
                // Success means no transport error and a 2xx or 302 status; onComplete then runs
                // and request.error stays null.
                if (response.getError() == null && (status >= 200 && status < 300 || status == 302)) {
                    callback.onComplete(request.tag, request.getRequest(), response);
                    finished[0] = true;
                    return;
                }
                // Any 4xx marks the attempt finished, so processRequest returns true while the
                // network is up and the item is not retried; the error built here replaces
                // whatever the response carried. Example: 403 falls to the last branch and gets
                // the code network_error.
                if (status >= 400 && status < 500) {
                    // Client errors are not retried
                    finished[0] = true;
                    if (status == 400) {
                        request.error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError,
                                "bad_request",
                                String.format(Locale.US, "(%d) Bad Request.", Integer.valueOf(status)),
                                null, null, response);
                    } else if (status == 401) {
                        request.error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError,
                                "unauthorized",
                                String.format(Locale.US, "(%d) User is not authorized.", Integer.valueOf(status)),
                                null, null, response);
                    } else if (status == 404) {
                        request.error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError,
                                "not_found",
                                String.format(Locale.US, "(%d) Path was not found.", Integer.valueOf(status)),
                                null, null, response);
                    } else if (status == 406) {
                        request.error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError,
                                "not_acceptable",
                                String.format(Locale.US, "(%d) Not acceptable.", Integer.valueOf(status)),
                                null, null, response);
                    } else if (status == 408) {
                        request.error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError,
                                "time_out",
                                String.format(Locale.US, "(%d) Request timed out.", Integer.valueOf(status)),
                                null, null, response);
                    } else if (status >= 400 && status < 500) {
                        request.error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError,
                                "network_error",
                                String.format(Locale.US, "Network issue (%d), temporary", Integer.valueOf(status)),
                                null, null, response);
                    }
                } else if (status >= 500 && status < 600) {
                    // 5xx becomes a Soft ServerError and leaves finished false, so the item is
                    // retried; other non-success statuses such as 304 also stay unfinished but
                    // keep only the response's own error, possibly null.
                    request.error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.ServerError,
                            "server_error",
                            String.format(Locale.US, "(%d) Server error, could be temporary", Integer.valueOf(status)),
                            null, null, response);
                }
            }

            @Override
            public final void onResponseRequestSent() {
            }
        }, builder.getHeaders());

        if (request.error != null) {
            Log.e("ObveFen.RqstProcessor", "Error: " + request.error.getMessage());
        }
        // True only for a finished attempt with the network still up, which lets RequestHandler
        // continue its pass.
        return finished[0] && isNetworkUp();
    }

    /**
     * Used for every later processRequest call unless a request carries its own override.
     */
    public final void setAuthenticationProvider(AuthenticationProvider provider) {
        this.authProvider = provider;
    }

    /**
     * Replaces the client used by processRequest and isNetworkUp; sendAsync always creates its
     * own.
     */
    public final void setHttpClient(HttpClient client) {
        this.httpClient = client;
    }
}
