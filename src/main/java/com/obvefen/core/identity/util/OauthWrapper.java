/*
 * Manages the stored OAuth token: decides when it needs refreshing and performs the refresh-token
 * request. A process-wide instance holds the application context used to reach Vault, where tokens
 * are saved encrypted. OauthToken reads, writes and removes that vault entry, and
 * RefreshTokenRequest builds the request body from the stored token and the configured client ID.
 * refreshToken posts asynchronously, handles the reply on the main thread, saves the new token,
 * clears the override flag and then gets the access token from IdentityManager for the callback.
 */
package com.obvefen.core.identity.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obvefen.R;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.identity.AccessTokenCallback;
import com.obvefen.api.identity.IdentityManager;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.Session;
import com.obvefen.core.ObveFenConfig;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.identity.IdentityController;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.http.ResponseListener;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class OauthWrapper {
    /**
     * 1,800,000 ms is 30 minutes. A token counts as due for refresh once it is within this window
     * of its expiry.
     */
    public static final int EXPIRY_TIME_TOLERANCE_MS = 1800000;
    /**
     * Defaults read from the vault once, at construction.
     */
    private Map<String, String> info;
    private static OauthWrapper singleton;
    private static final String kOauthURL = "kOauthURL";
    private static final String kOuthClientID = "kOauthClientID";
    private final Context appContext;
    /**
     * While true, getNeedsTokenRefresh reports true. Only a successful refresh or
     * setNeedsTokenRefresh(false) clears it.
     */
    private boolean mNeedsTokenRefreshOverride;

    public static OauthWrapper instance() {
        return instance(Session.getSession().getApplicationContext());
    }
    /**
     * The first non-null context creates the instance, and later contexts are ignored. A null
     * context before that point returns null.
     */
    public static OauthWrapper instance(Context context) {
        if ((singleton == null) && (context != null)) {
            singleton = new OauthWrapper(context);
        }
        return singleton;
    }
    public OauthWrapper(Context context) {
        appContext = context;
        info = Vault.instance(appContext).readMap(Vault.SMVaultClass.SMVaultClassOAuthDefaults);
    }

    public boolean getNeedsTokenRefresh() {
        // use the backing variable to track if the token needs an override for refresh
        if (mNeedsTokenRefreshOverride) {
            return true;
        }

        // Reads and decrypts the vault entry again on every call, so there is no cached token.
        OauthWrapper.OauthToken token = OauthWrapper.OauthToken.getToken();
        if (token == null) {
            return true;
        }

        // Worked example: with created_at 1000 s and expires_in 3600 s, expiry is 4,600,000 ms, so
        // a refresh is due once now reaches 2,800,000 ms. A zero expiry means both times were
        // missing, and then only a missing access token triggers a refresh.
        long tokenExpirationMS = token.getExpirationTimeInMS();
        if (tokenExpirationMS <= 0) return (token.access_token == null);
        else return (tokenExpirationMS <= (System.currentTimeMillis() + EXPIRY_TIME_TOLERANCE_MS));
    }

    /**
     * Both preconditions are checked before any network call. On failure the callback runs
     * synchronously, on the caller's thread.
     */
    public void refreshToken(final AccessTokenCallback callback) {
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        ObveFenError error = null;
        if (refreshTokenRequest.refresh_token == null)
            error = new ObveFenError(ObveFenError.Type.ValidationError, "Failed to refresh access token! Refresh token is null.");
        // This check comes second, so when both values are missing the client ID error is the one
        // reported.
        if (refreshTokenRequest.client_id == null)
            error = new ObveFenError(ObveFenError.Type.ValidationError, "Failed to refresh access token! Client ID is null.");
        if (error != null) {
            callback.onResult(null, error);
            return;
        }

        // The RefreshTokenRequest object is the body, sent by POST to the endpoint taken from
        // configuration.
        HttpRequest request = new HttpRequestBuilder(HttpClient.Method.POST).body(refreshTokenRequest).baseURL(ObveFenConfig.getInstance().getOauthTokenEndpointKey()).build();
        RequestProcessor.getInstance().sendAsync(request, new ResponseListener() {
            @Override
            public void onRequestFinished(final HttpResponse response) {
                // Reposts to the main looper, so every callback outcome below runs on the UI
                // thread whichever thread finished the request.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Any status of 400 or above is reported as a soft network error with the
                        // response attached, and the body is not parsed.
                        if (response.getStatusCode() >= 400) {
                            callback.onResult(null , new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError, "Network", String.format(Locale.US,"Network issue (%d), temporary", response.getStatusCode()), null, null, response));
                            return;
                        }

                        Map rawResponse;
                        try {
                            // Malformed JSON, or content that Gson turns into null, such as empty
                            // text, leads to the malformed JSON error below.
                            rawResponse = new Gson().fromJson(response.getContent(), Map.class);
                        } catch (JsonParseException e) {
                            rawResponse = null;
                        }
                        if (rawResponse == null) {
                            callback.onResult(null, new ObveFenError(String.format(appContext.getString(R.string.malformed_json), response.getContent())));
                            return;
                        }

                        // Two error checks run in order: first the generic API envelope, then the
                        // OAuth-specific status.
                        ApiResponse apiResponse = new ApiResponse(rawResponse);
                        if (apiResponse.isError()) {
                            callback.onResult(null, new ObveFenError(ObveFenError.Type.ServerError, appContext.getString(R.string.unknown_code)));
                            return;
                        }

                        IdentityController.OauthStatus socialResult = new IdentityController.OauthStatus(rawResponse);
                        if (socialResult.isError()) {
                            callback.onResult(null, new ObveFenError(ObveFenError.Type.ServerError, socialResult.getCode(), socialResult.getMessage(), socialResult.getRaw()));
                            return;
                        }
                        else {
                            // refresh succeeded, store the new token
                            OauthToken token = OauthToken.make(rawResponse);
                            // Only a non-empty access token is saved. replaceToken overwrites the
                            // vault entry before the flag is cleared and the token is fetched
                            // again.
                            if (token.access_token != null && !token.access_token.isEmpty()) {
                                token.replaceToken();
                                mNeedsTokenRefreshOverride = false;
                                // The callback receives its token through IdentityManager rather
                                // than from the parsed response directly.
                                IdentityManager.getInstance().getAccessTokenWithCallback(callback);
                            } else {
                                callback.onResult(null, new ObveFenError(ObveFenError.Type.ServerError, appContext.getString(R.string.unknown_code)));
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponseRequestSent() {

            }
        });
    }

    public void setNeedsTokenRefresh(boolean needsTokenRefresh) {
        this.mNeedsTokenRefreshOverride = needsTokenRefresh;
    }

    /**
     * Token fields as returned by the token endpoint. created_at and expires_in are in seconds.
     */
    public static class OauthToken {
        private final String token_type;
        private final long created_at;
        private final String scope;
        public final String refresh_token;
        public final String access_token;
        public final long expires_in;
        public final String id_token;
        public long getExpirationTimeInMS() {
            // Sums two second values and converts them to milliseconds. For example, (1000 + 3600)
            // × 1000 gives 4,600,000, and a token with both values missing gives 0.
            return (created_at + expires_in) * 1000;
        }
        /**
         * A null map becomes an empty one, so every field ends up null or 0 rather than throwing.
         */
        public static OauthToken make(Map map) {
            if (map == null) {
                map = new HashMap();
            }
            return new OauthToken(map);
        }

        public OauthToken(String access_token,
                          String token_type,
                          int created_at,
                          int expires_in,
                          String refresh_token,
                          String scope,
                          String id_token) {
            this.access_token = access_token;
            this.token_type = token_type;
            this.created_at = created_at;
            this.expires_in = expires_in;
            this.refresh_token = refresh_token;
            this.scope = scope;
            this.id_token = id_token;
        }

        @SuppressWarnings("unchecked")
        public OauthToken(Map map) {
            this.access_token = (String) map.remove("access_token");
            this.token_type = (String) map.remove("token_type");
            this.created_at = ApiMapUtils.asInt(map.remove("created_at"), 0);
            this.expires_in = ApiMapUtils.asInt(map.remove("expires_in"), 0);
            this.refresh_token = (String) map.remove("refresh_token");
            this.scope = (String) map.remove("scope");
            this.id_token = (String) map.remove("id_token");
        }

        public static OauthToken getToken() {
            // Returns null when nothing is stored or when readString fails and returns null.
            Map tokenMap = Vault.instance(instance().appContext).readMap(Vault.SMVaultClass.SMVaultClassOAuthToken);
            if (tokenMap != null) {
                return new OauthToken(tokenMap);
            } else {
                return null;
            }
        }

        /**
         * Clears both the token store and the login session cookie store.
         */
        public void remove() {
            Vault.instance(instance().appContext).remove(Vault.SMVaultClass.SMVaultClassOAuthToken);
            Vault.instance(instance().appContext).remove(Vault.SMVaultClass.SMVaultClassOAuthLoginSessionCookie);
        }

        public void replaceToken() {
            Vault.instance(instance().appContext).saveMap(Vault.SMVaultClass.SMVaultClassOAuthToken, toMap());
        }
        public Map toMap() {
            // Double-brace initialisation makes an anonymous HashMap subclass. It uses the same
            // keys the Map constructor reads, so a saved token can be read back by getToken.
            return new HashMap() {{
                put("access_token", access_token);
                put("token_type", token_type);
                put("created_at", created_at);
                put("expires_in", expires_in);
                put("refresh_token", refresh_token);
                put("scope", scope);
                put("id_token", id_token);
            }};
        }
    }

    /**
     * Its fields are read only by reflection when the request body is serialised. grant_type is
     * fixed to refresh_token.
     */
    class RefreshTokenRequest {
        private final String grant_type;
        private final String client_id;
        private final String refresh_token;

        public RefreshTokenRequest() {
            this.grant_type = "refresh_token";
            this.client_id = ObveFenConfig.getInstance().getOAuthClientID();
            // Calls getToken twice, and each call reads and decrypts the vault again.
            this.refresh_token = (OauthToken.getToken() == null) ? null : OauthToken.getToken().refresh_token;
        }
    }

}
