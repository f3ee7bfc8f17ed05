package com.obvefen.net.http;

/**
 * Told by {@link HttpClient#sendRequest} when a request has gone out and when its answer (or
 * transport error) is there.
 */
public interface ResponseListener {

    void onRequestFinished(HttpResponse response);

    /**
     * Called before onRequestFinished, and only when an answer actually arrived.
     */
    void onResponseRequestSent();
}
