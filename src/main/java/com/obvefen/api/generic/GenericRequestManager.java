package com.obvefen.api.generic;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obvefen.api.ObveFenError;
import com.obvefen.core.Session;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.http.ResponseListener;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.Locale;
import java.util.Map;

/**
 * Sends a request whose builder carries its own URL template (":host:" for the server host,
 * ":appid"), with the session's auth headers, off the queue of the RequestProcessor. The listener
 * set when the request is sent is told its outcome.
 */
public final class GenericRequestManager {

    /**
     * Created lazily; getInstance is synchronized so that threads share one instance.
     */
    private static GenericRequestManager instance;

    private final Gson gson = new Gson();
    /**
     * One listener for all requests; setListener replaces it.
     */
    private GenericRequestListener listener;

    private GenericRequestManager() {
    }

    public static synchronized GenericRequestManager getInstance() {
        if (instance == null) {
            instance = new GenericRequestManager();
        }
        return instance;
    }

    public void setListener(GenericRequestListener listener) {
        this.listener = listener;
    }

    public void sendRequest(HttpRequestBuilder builder) {
        // Captured at send time, so a later setListener does not redirect this request's outcome.
        final GenericRequestListener requestListener = listener;
        // The processor's URL builder fills ":host" and ":appid".
        builder.baseURL(builder.getBaseURL().replace(":host:", ":host"));
        // Headers.Builder.set replaces same-named headers, so the session's auth headers win over
        // the builder's own.
        for (Map.Entry<String, String> header : Session.getSession().getAuthHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final HttpRequest request = builder.build();
        RequestProcessor.getInstance().sendAsync(request, new ResponseListener() {
            @Override
            public void onRequestFinished(HttpResponse response) {
                // With no listener at send time, the response is dropped.
                if (requestListener == null) {
                    return;
                }
                int status = response.getStatusCode();
                // A transport error wins over the status, whatever the status code is.
                if (response.getError() != null) {
                    requestListener.onFailure(response.getError());
                } else if (status < 200 || status >= 300) {
                    requestListener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, "server_error",
                            String.format(Locale.US, "(%d) Request failed.", status), null, response));
                } else {
                    Map bodyMap;
                    try {
                        // Gson gives numbers in the map as Double, and null for empty content. A
                        // non-object body such as an array fails to parse and leaves the map null.
                        bodyMap = gson.fromJson(response.getContent(), Map.class);
                    } catch (JsonParseException e) {
                        bodyMap = null;
                    }
                    requestListener.onCompletion(request, new GenericResponse(response.getContent(), bodyMap));
                }
            }

            @Override
            public void onResponseRequestSent() {
            }
        });
    }
}
