package com.obvefen.net.http;

import com.obvefen.api.ObveFenError;

import okhttp3.Headers;

/**
 * An HTTP answer: status, headers and body text, or the transport error (status 0) when there was
 * no answer.
 */
public class HttpResponse {

    private final int statusCode;
    private final Headers headers;
    private final String content;
    private final ObveFenError error;

    public HttpResponse(int statusCode, Headers headers, String content, ObveFenError error) {
        this.statusCode = statusCode;
        // Null headers become an empty set, so getHeaders never returns null, even on the status-0
        // error path.
        this.headers = headers != null ? headers : new Headers.Builder().build();
        this.content = content;
        this.error = error;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getContent() {
        return content;
    }

    public ObveFenError getError() {
        return error;
    }

    @Override
    public String toString() {
        // A null content is printed as "null".
        return String.format("HttpResponse(%d): %s", statusCode, content);
    }
}
