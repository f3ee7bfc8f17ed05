/*
 * Blocking HTTP helpers that use one shared OkHttp client with 60-second connect, read and write
 * timeouts. CallCDN issues a GET and callRestService POSTs a plain-text payload. Both return the
 * response body on a 2xx status and otherwise throw SDKException carrying the endpoint and the
 * failure details. Network errors from OkHttp propagate unchanged to the caller.
 */
package com.velreza.sdk.http;

import com.velreza.sdk.exception.SDKErrorEnum;
import com.velreza.sdk.exception.SDKException;
import com.velreza.sdk.exception.SDKExceptionHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CommManager {

    public static final MediaType PLAIN
            = MediaType.parse("text/plain");

    /**
     * Shared so that both calls reuse one client's connection pool and timeout settings.
     */
    static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static String callCDN(String url) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Try-with-resources closes the response. The body is read before the status check, so it
        // is consumed in both outcomes.
        try (Response response = httpClient.newCall(request).execute()) {
            boolean isSuccess = response.isSuccessful();
            String message = response.message();
            String body = response.body().string();
            if(!isSuccess) {
                Map<String, String> params = new HashMap<>();
                params.put("cdn_end_point", url);
                params.put("call_response", message);
                throw new SDKException(SDKErrorEnum.GET_DATA_FROM_CDN_ERROR, params, null);
            }
            return body;
        }
    }

    public static String callRestService(String url, String data) throws Exception {

        RequestBody requestBody = RequestBody.create(PLAIN, data);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        try (Response response = httpClient.newCall(request).execute()) {
            boolean isSuccess = response.isSuccessful();
            String body = response.body().string();
            int code = response.code();

            if(isSuccess) {
                return body;
            }else {
                Map<String, String> params = new HashMap<>();
                params.put("velreza_end_point", url);
                // The status code becomes a string, so a 500 reply stores "500". The params record
                // the request payload escaped for JSON, not the server's reply.
                params.put("call_response", "" + code);
                String escapedBody = SDKExceptionHandler.escapeJsonString(data);
                params.put("send_data", escapedBody);
                throw new SDKException(SDKErrorEnum.SEND_DATA_TO_VELREZA_ERROR, params, null);
            }

        }

    }

}
