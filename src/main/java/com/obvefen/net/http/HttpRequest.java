package com.obvefen.net.http;

import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.identity.AuthenticationProvider;

import java.util.Map;

import okhttp3.Headers;

/**
 * What a controller wants sent: method, body, query params, extra headers, the values kept for its
 * baseURL callback, and, for requests that skip the callbacks, the URL template itself.
 */
public class HttpRequest {

    private final HttpClient.Method method;
    private final Object body;
    private final Map<String, Object> params;
    private final Headers.Builder headers;
    private final Map keepAround;
    private final String baseUrl;
    private final String callKind;

    /**
     * Reads every value from the builder once. The fields are final and never reassigned.
     */
    public HttpRequest(HttpRequestBuilder builder) {
        this.method = builder.getMethod();
        this.body = builder.getBody();
        this.params = builder.getParams();
        this.headers = builder.getHeaders();
        this.keepAround = builder.getKeepAround();
        this.baseUrl = builder.getBaseURL();
        this.callKind = builder.getCallKind();
    }

    public HttpClient.Method getMethod() {
        return method;
    }

    public Object getBody() {
        return body;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Headers.Builder getHeaders() {
        return headers;
    }

    public Map getKeepAround() {
        return keepAround;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCallKind() {
        return callKind;
    }

    /**
     * No request of this SDK brings its own provider, so the processor-wide one applies.
     */
    public AuthenticationProvider getAuthenticateOverride() {
        // Always null, so callers must fall back to their processor-wide provider.
        return null;
    }
}
