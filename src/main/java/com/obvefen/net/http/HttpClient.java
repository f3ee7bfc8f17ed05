package com.obvefen.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.core.Session;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends one HTTP request at a time, synchronously on the caller's thread, and reports the answer
 * to a {@link ResponseListener} before returning. Redirects are not followed: the caller reads the
 * Location of a 302 itself.
 */
public class HttpClient {

    public enum Method {
        GET,
        POST,
        PUT,
        DELETE
    }

    private static final String TAG = "ObveFen.HttpClient";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client is shared by every instance, so connections are pooled. It waits 30 s to connect
     * and 60 s each to read and write.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public HttpClient() {
    }

    /**
     * @param body JSON text; null for GET
     */
    public void sendRequest(String url, Method method, String body, ResponseListener listener, Headers.Builder headers) {
        HttpResponse httpResponse;
        try {
            Request.Builder request = new Request.Builder().url(url);
            if (headers != null) {
                request.headers(headers.build());
            }
            RequestBody requestBody = body != null ? RequestBody.create(JSON, body) : null;
            switch (method) {
                case POST:
                    // OkHttp rejects POST and PUT without a body, so an empty JSON object "{}" is
                    // sent instead.
                    request.post(requestBody != null ? requestBody : RequestBody.create(JSON, "{}"));
                    break;
                case PUT:
                    request.put(requestBody != null ? requestBody : RequestBody.create(JSON, "{}"));
                    break;
                case DELETE:
                    // DELETE is allowed with a null body.
                    request.delete(requestBody);
                    break;
                default:
                    // GET sends no body, even when one was given.
                    request.get();
                    break;
            }
            // Blocks the calling thread until the headers arrive or a timeout fires.
            Response response = okHttpClient.newCall(request.build()).execute();
            if (listener != null) {
                // Fires after the answer's headers are in, before the body is read.
                listener.onResponseRequestSent();
            }
            try {
                // The body is read in full as text. The finally block closes the response even
                // when reading fails.
                httpResponse = new HttpResponse(response.code(), response.headers(),
                        response.body() != null ? response.body().string() : null, null);
            } finally {
                response.close();
            }
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            Log.e(TAG, "Request failed: " + method + " " + url, e);
            httpResponse = new HttpResponse(0, null, null, new ObveFenError(ObveFenError.Severity.Soft,
                    ObveFenError.Type.NetworkError, "network_error", e.getMessage(), e, null, null));
        }
        if (listener != null) {
            // Reached on both the answer path and the caught-failure path, so the listener gets
            // one response either way.
            listener.onRequestFinished(httpResponse);
        }
    }

    /**
     * True when the device has a connected network, or when there is no context to ask yet.
     */
    public boolean isNetworkAvailable() {
        Context context = Session.getSession().getApplicationContext();
        // No context yet counts as online, and so does a missing ConnectivityManager below.
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
