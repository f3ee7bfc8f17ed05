package com.obvefen.api.generic;

import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * Fluent builder of an {@link HttpRequest}; every setter returns the builder.
 */
public class HttpRequestBuilder {

    private final HttpClient.Method method;
    private Object body;
    /**
     * Starts empty, but params(null) leaves it null.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Null until the first header() call, so getHeaders() is null for a request without headers.
     */
    private Headers.Builder headers;
    private Map keepAround = new HashMap();
    /**
     * Null until set. GenericRequestManager calls replace on it, so it must be set before sending.
     */
    private String baseURL;
    private String callKind;

    public HttpRequestBuilder(HttpClient.Method method) {
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public HttpRequestBuilder params(Map params) {
        // Stored by reference, not copied; changes made before build() are seen.
        this.params = params;
        return this;
    }

    public HttpRequestBuilder body(Object body) {
        this.body = body;
        return this;
    }

    public HttpRequestBuilder keepAround(Map keepAround) {
        this.keepAround = keepAround;
        return this;
    }

    public HttpRequestBuilder header(String name, String value) {
        if (headers == null) {
            headers = new Headers.Builder();
        }
        // set drops any earlier value of the same name.
        headers.set(name, value);
        return this;
    }

    public HttpRequestBuilder baseURL(String urlTemplate) {
        this.baseURL = urlTemplate;
        return this;
    }

    public HttpRequestBuilder callKind(String callKind) {
        this.callKind = callKind;
        return this;
    }

    /**
     * Every call makes a new request from the builder's current state.
     */
    public HttpRequest build() {
        return new HttpRequest(this);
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

    public String getBaseURL() {
        return baseURL;
    }

    public String getCallKind() {
        return callKind;
    }
}
