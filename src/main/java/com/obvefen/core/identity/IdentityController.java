/*
 * Creates accounts, signs users in by password or external token, requests OAuth authorization
 * codes and logs users out, reporting progress to the listener held in the inherited
 * _managerListener. Each public entry point validates its input, sends Starting, then hands a POST
 * or GET to the inherited postHttp/getHttp tagged with a User_KINDS value. baseURL maps that tag
 * to a route, and onComplete parses the reply by the same tag. A usable token is passed to
 * ObveFen.authenticateWithToken after the private session listener is told which auth state to
 * expect, and that listener's onUserUpdated emits the final stage. The login session cookie from
 * replies is stored in the Vault and sent later when an auth code is requested.
 */
package com.obvefen.core.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.obvefen.R;
import com.obvefen.api.AchievementData;
import com.obvefen.api.SessionListener;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.User;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.identity.AccessTokenCallback;
import com.obvefen.api.identity.IdentityManager;
import com.obvefen.api.identity.data.SMPUser;
import com.obvefen.api.identity.data.SMPUserCreate;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.ObveFenConfig;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.identity.data.CoreSMPUser;
import com.obvefen.core.identity.util.OauthWrapper;
import com.obvefen.core.identity.util.OauthWrapper.OauthToken;
import com.obvefen.core.identity.util.Vault;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.net.HttpCookie;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IdentityController extends ApiController {
    private static final String TAG = "ObveFen.IdentityCtrlr";
    /**
     * Captured when the controller is built; createUser and authenticateUser reload it before use,
     * while the other methods use whatever value it last held.
     */
    private Context _sessionContext = Session.getSession().getApplicationContext();
    /**
     * Provider name sent with every token from handleOauthToken, and returned by processProvider
     * when no provider is given.
     */
    private static final String Default_Oauth_Provider = "obvefen_oauth";
    /**
     * Resolved by name with Class.forName in startWebAuthorization, so a missing class shows up as
     * ClassNotFoundException only when that method runs.
     */
    private final static String WEB_AUTH_ACTIVITY_CLASS = "com.obvefen.webauth.api.WebAuthorizationActivity";
    /**
     * Registered with the session's listener manager in the constructor; its expected field holds
     * the auth change currently awaited.
     */
    private ObveFenListenerImpl _privateSessionListener = new ObveFenListenerImpl();

    /**
     * Wraps the "user" entry of a create-account reply; onComplete uses a null result from make to
     * mark the reply invalid.
     */
    static class UserResult {
        private SMPUser user;

        public UserResult(final Map map) {
            // remove takes "user" out of the caller's map, so the shared map is changed;
            // onComplete still reads "oauth" from it afterwards.
            user = CoreSMPUser.make((Map)map.remove("user"));
        }

        /**
         * A null map yields null rather than an empty result.
         */
        public static UserResult make(final Map map) {
            if (map != null)
                return new UserResult(map);
            return null;
        }

        public SMPUser getUser() {
            return user;
        }
    }

    /**
     * Interprets the OAuth "error" key of a parsed reply; a reply without that key counts as
     * success.
     */
    public static class OauthStatus {
        private final Map raw;
        private final String error;

        public OauthStatus(final Map map) {
            // raw is a read-only view over the same map, so the removal of "error" on the next
            // line is also visible through it.
            raw = Collections.unmodifiableMap(map);
            error = ((String)map.remove("error"));
        }

        public boolean checkStatus() {
            return error == null;
        }

        /**
         * The code is fixed and does not depend on the error text.
         */
        public String getCode() {
            return "oauth_authenticate_error";
        }

        public String getMessage() {
            return this.error;
        }

        public Map<String, Object> getRaw() {
            return this.raw;
        }

        public boolean isError() {
            return this.error != null;
        }
    }

    /**
     * Callbacks for identity flows on top of the generic onFailure from ControllerListener;
     * onComplete and the session listener call them.
     */
    public static interface FromIdentityController extends ControllerListener {

        void onUserProgress(
            final IdentityManager.IdentityAuthenticateStage stage,
            final ObveFenError error
        );

        void onAuthStateUpdated(final IdentityManager.AuthState state);

        void onAuthCodeRequested(final String code);

        void onAuthCodeFailure(ObveFenError error);
    }

    /**
     * Tag carried with each request, so baseURL picks the route and onComplete picks the parser
     * for the matching reply.
     */
    public enum User_KINDS implements RequestProcessor.RequestTag {
        CREATE_USER,
        AUTHENTICATE_USER,
        REFRESH_TOKEN,
        GET_AUTH_CODE;
    }

    /**
     * CREATE_USER gets a templated accounts route, AUTHENTICATE_USER the configured token endpoint
     * key, and GET_AUTH_CODE sets the full authorize endpoint and returns early; any other tag
     * leaves the URL untouched.
     */
    @Override
    public void baseURL(final RequestBuilder req, final Map options) {
        final String urlRoute;
        if (req.getTag().equals(User_KINDS.CREATE_USER))
            urlRoute = ":login_host/:appid/accounts.json";
        else if (req.getTag().equals(User_KINDS.AUTHENTICATE_USER))
            urlRoute = ObveFenConfig.getInstance().getOauthTokenEndpointKey();
        else if (req.getTag().equals(User_KINDS.GET_AUTH_CODE)) {
            req.setUrl(ObveFenConfig.getInstance().getOAuthAuthEndPoint());
            return;
        } else
            return;

        req.setUrl(urlRoute);
    }

    /**
     * Forwards to the manager listener's onFailure when one is still present; otherwise the error
     * is dropped.
     */
    public void callOnFailure(final ObveFenError err) {
        final ControllerListener listener;
        if ( _managerListener != null && _managerListener.get() != null) {
            listener = (FromIdentityController)_managerListener.get();
        } else
            listener = null;

        if (listener != null)
            listener.onFailure(err);
    }

    /**
     * Body for CREATE_USER that pairs the new user with the configured OAuth client id.
     */
    class CreateUserRequest {
        private final SMPUserCreate user;
        private final String client_id;

        public CreateUserRequest(final SMPUserCreate user) {
            this.user = user;
            client_id = ObveFenConfig.getInstance().getOAuthClientID();
        }
    }

    class AuthenticateUserRequest {
        private final String email;
        private final String password;
        private final String scope;
        private final String grant_type;
        private final String client_id;

        /**
         * Password-grant body with openid scope. When no client id is configured, the failure is
         * reported through callOnFailure and client_id stays null, which authenticateUser checks
         * before posting.
         */
        public AuthenticateUserRequest(
            final String email,
            final String password,
            final FromIdentityController backListener
        ) {
            this.email = email;
            this.password = password;
            this.scope = "openid";
            this.grant_type = "password";
            if (ObveFenConfig.getInstance().getOAuthClientID() != null) {
                this.client_id = ObveFenConfig.getInstance().getOAuthClientID();
            } else {
                client_id = null;
                callOnFailure(new ObveFenError(ObveFenError.Severity.Hard, ObveFenError.Type.ServerError, "server_not_configured_for_oauth", _sessionContext.getString(R.string.server_not_configured_for_oauth), null, null, null));
            }
        }

    }

    class AuthenticateWithTokenRequest {
        private final String token;
        private final String provider;
        private final String grant_type;
        private final String client_id;
        private final String scope;

        /**
         * Token-provider grant body. A missing client id is reported to the backListener passed
         * in, and client_id is left null so authenticateWithToken skips the request.
         */
        public AuthenticateWithTokenRequest(
                final String token,
                final String provider,
                final FromIdentityController backListener
        ) {
            this.token = token;
            this.provider = provider;
            if (ObveFenConfig.getInstance().getOAuthClientID()==null) {
                backListener.onFailure(new ObveFenError(ObveFenError.Severity.Hard, ObveFenError.Type.ServerError, "server_not_configured_for_oauth", _sessionContext.getString(R.string.server_not_configured_for_oauth), null, null, null));
                client_id = null;
            } else {
                client_id = ObveFenConfig.getInstance().getOAuthClientID();
            }
            this.scope = "openid";
            this.grant_type = "token_provider";
        }

    }

    /**
     * The listener must be non-null, because its class's simple name is the key under which the
     * private session listener is registered.
     */
    public IdentityController(final ControllerListener listener) {
        super(listener);

        final String className = listener.getClass().getSimpleName();
        Session.getSession().getListenerManager().addListener(className, _privateSessionListener);
    }

    /**
     * A returned error means validation failed and nothing was sent; null means the request was
     * queued and the outcome arrives through the listener callbacks.
     */
    public ObveFenError createUser(final SMPUserCreate user) {
        _sessionContext = Session.getSession().getApplicationContext();
        // Checks run in order (null user, email, then password), and only the first failure is
        // returned.
        if (user == null) {
            return new ObveFenError(
                    ObveFenError.Type.Unknown,
                    "validation_no_create",
                    _sessionContext.getString(R.string.validation_no_create)
            );
        } else if (!ApiMapUtils.isValidEmail((CharSequence)user.getEmail())) {
            return new ObveFenError(
                    ObveFenError.Type.Unknown,
                    "validation_bad_email",
                    String.format(_sessionContext.getString(R.string.validation_invalid_email), user.getEmail())
            );
        } else if (!ApiMapUtils.isValidPassword((CharSequence)user.getPassword())) {
            return new ObveFenError(
                    ObveFenError.Type.Unknown,
                    "validation_no_password",
                    _sessionContext.getString(R.string.validation_no_password)
            );
        }

        final FromIdentityController backListener;
        if (_managerListener != null && _managerListener.get() != null) {
            backListener = (FromIdentityController)_managerListener.get();
        } else
            backListener = null;
        // Starting is sent before the request is built, so the listener sees progress even when
        // the request later fails.
        if (backListener != null)
            backListener.onUserProgress(IdentityManager.IdentityAuthenticateStage.Starting, null);

        final HttpRequest request =
                new HttpRequestBuilder(HttpClient.Method.POST).body(new CreateUserRequest(user)).build();

        postHttp(User_KINDS.CREATE_USER, request);

        return null;
    }

    /**
     * The email must pass ApiMapUtils.isValidEmail, but the password is only checked for null, so
     * an empty string is sent as is.
     */
    public ObveFenError authenticateUser(final String email, final String password) {
        _sessionContext = Session.getSession().getApplicationContext();
        if (!ApiMapUtils.isValidEmail((CharSequence)email)) {
            return new ObveFenError(
                    ObveFenError.Type.ValidationError,
                    "validation_invalid_email",
                    String.format(_sessionContext.getString(R.string.validation_invalid_email), email)
            );
        } else if (password == null) {
            return new ObveFenError(
                    ObveFenError.Type.ValidationError,
                    "validation_no_user_password",
                    _sessionContext.getString(R.string.validation_no_password)
            );
        }

        final FromIdentityController backListener;
        if (_managerListener != null && _managerListener.get() != null) {
            backListener = (FromIdentityController)_managerListener.get();
        } else
            backListener = null;
        if (backListener != null)
            backListener.onUserProgress(IdentityManager.IdentityAuthenticateStage.Starting, null);
        final AuthenticateUserRequest authUserReq = new AuthenticateUserRequest(email, password, backListener);
        // Without a client id the failure was already reported inside the request constructor, yet
        // the method still returns null.
        if (authUserReq.client_id != null) {
            final HttpRequest request =
                    new HttpRequestBuilder(HttpClient.Method.POST).body(authUserReq).build();

            postHttp(User_KINDS.AUTHENTICATE_USER, request);
        }

        return null;
    }

    /**
     * Both token and provider must be non-empty. The message strings come from _sessionContext as
     * last set, since this method does not reload it.
     */
    public ObveFenError authenticateWithToken(final String token, final String provider) {
        if (token == null || token.isEmpty()) {
            return new ObveFenError(
                    ObveFenError.Type.ValidationError,
                    "invalid_token",
                    _sessionContext.getString(R.string.invalid_token));
        } else if (provider == null || provider.isEmpty()) {
            return new ObveFenError(
                    ObveFenError.Type.ValidationError,
                    "invalid_provider",
                    _sessionContext.getString(R.string.invalid_provider));
        }

        final FromIdentityController backListener;
        if (_managerListener != null && _managerListener.get() != null) {
            backListener = (FromIdentityController)_managerListener.get();
        } else
            backListener = null;
        if (backListener != null)
            backListener.onUserProgress(IdentityManager.IdentityAuthenticateStage.Starting, null);

        AuthenticateWithTokenRequest authenticateWithTokenRequest = new AuthenticateWithTokenRequest(token, provider, backListener);
        if (authenticateWithTokenRequest.client_id != null) {
            final HttpRequest request =
                    new HttpRequestBuilder(HttpClient.Method.POST).body(authenticateWithTokenRequest).build();

            // Uses the same AUTHENTICATE_USER tag as password login, so onComplete reads both
            // replies as a flat OAuth token map.
            postHttp(User_KINDS.AUTHENTICATE_USER, request);
        }

        return null;
    }

    /**
     * Takes an access token the caller already holds and starts session authentication directly,
     * without an HTTP request from this controller.
     */
    public ObveFenError authenticateCoalitionWithToken(final String accessToken) {
        return handleOauthToken(accessToken);
    }

    /**
     * expected is set before calling authenticateWithToken, so the user update that call causes is
     * read as a login; a null token returns an error and leaves expected unchanged.
     */
    private ObveFenError handleOauthToken(final String accessToken) {
        if (accessToken != null) {
            setPrivateSessionListenerExpected(IdentityManager.AuthState.Authenticated);
            ObveFen.getInstance().authenticateWithToken(Default_Oauth_Provider, accessToken);
        } else {
            return new ObveFenError(
                    ObveFenError.Type.ServerError,
                    ObveFenError.coalitionNoOauthToken,
                    "Unexpected, no token for coalition");
        }

        return null;
    }

    /**
     * Unlike the string overload, calls replaceToken on the OauthToken before sending its
     * access_token to the session.
     */
    private ObveFenError handleOauthToken(final OauthToken authToken) {
        if (authToken != null) {
            authToken.replaceToken();
            setPrivateSessionListenerExpected(IdentityManager.AuthState.Authenticated);
            ObveFen.getInstance().authenticateWithToken(Default_Oauth_Provider, authToken.access_token);
        } else {
            return new ObveFenError(
                    ObveFenError.Type.ServerError,
                    ObveFenError.coalitionNoOauthToken,
                    "Unexpected, no token");
        }

        return null;
    }

    /**
     * Removes the stored token if one exists, then arms the listener for LoggedOut before the
     * session logout, so an update reporting an unregistered user completes the flow; always
     * returns null.
     */
    public ObveFenError logOutUser() {
        final OauthToken token = OauthToken.getToken();
        if (token != null)
            token.remove();
        setPrivateSessionListenerExpected(IdentityManager.AuthState.LoggedOut);
        Session.getSession().logOutUser();

        return null;
    }

    /**
     * When a refresh is needed the callback goes to refreshToken and this method does nothing
     * more. Otherwise the callback runs once, with either the stored access token or an error for
     * a missing token or missing access_token.
     */
    public void getAccessTokenWithCallback(final AccessTokenCallback callback) {
        final ObveFenError error;
        if (OauthWrapper.instance().getNeedsTokenRefresh()) {
            OauthWrapper.instance().refreshToken(callback);
            return;
        }

        final OauthToken token = OauthToken.getToken();
        if (token == null)
            error = new ObveFenError(ObveFenError.Type.ValidationError, "Client is not authenticated");
        else {
            final String accessToken = token.access_token;
            if (accessToken == null)
                error = new ObveFenError(ObveFenError.Type.ServerError, "Client not authenticated, missing Access Token");
            else {
                callback.onResult(accessToken, null);
                error = null;
            }
        }
        if (error != null)
            callback.onResult(null, error);
    }

    /**
     * Depends on the _login_session cookie that saveOAuthCookie stored from an earlier create or
     * authenticate reply; without it an error is logged and returned and no request is made.
     */
    public ObveFenError requestAuthCode(final String applicationKey) {
        final String loginSessionCookie = Vault.instance(_sessionContext).readString(Vault.SMVaultClass.SMVaultClassOAuthLoginSessionCookie);
        if ( loginSessionCookie == null ){
            ObveFenError ret =  new ObveFenError("Please make sure user is authenticated before refreshing auth code!!");
            Log.e(TAG, ret.getMessage());
            return ret;
        }

        Map<String, Object> params = new HashMap<>();
        // The application key is mapped to a client id through the config, and a null or empty
        // result ends the call with an error.
        String clientId = ObveFenConfig.getInstance().getClientIdForApplicationKey(applicationKey);
        if (clientId == null || clientId.isEmpty()) {
            ObveFenError ret = new ObveFenError("Invalid Client Key! Please make sure this client key is added in config file.");
            Log.e(TAG, ret.getMessage());
            return ret;
        } else {
            params.put("client_id", clientId);
        }

        // String.valueOf turns a null redirect URI into the text "null" instead of failing.
        params.put("redirect_uri", String.valueOf(ObveFenConfig.getInstance().getOAuthRedirectURI()));
        params.put("response_type", "code");
        // The scope value already contains %20 in place of spaces.
        params.put("scope", "openid%20profile%20email");

        // The stored session cookie is sent as the Cookie header. The reply is handled in
        // onComplete through its Location header, not its body.
        HttpRequest requestWithAuthHeaders = new HttpRequestBuilder(HttpClient.Method.GET)
                .header("Cookie", loginSessionCookie)
                .params(params)
                .build();

        getHttp(User_KINDS.GET_AUTH_CODE, requestWithAuthHeaders);

        return null;
    }

    /**
     * When no manager listener is available the reply is ignored entirely, including failures.
     */
    @Override
    public void onComplete(final RequestProcessor.RequestTag QType, final HttpRequest origRequest, final HttpResponse response) {
        final FromIdentityController controller;
        if (_managerListener != null && _managerListener.get() != null) {
            controller = (FromIdentityController)_managerListener.get();
        } else
            controller = null;
        if (controller == null)
            return;

        try {
            boolean isValid = false;

            // Auth-code replies are not parsed as JSON; the code comes from the query of the
            // Location redirect, so a redirect whose query is code=abc yields "abc".
            if (QType == User_KINDS.GET_AUTH_CODE) {
                final String redirectUri = response.getHeaders().get("Location");
                // isValid stays false here, so after onAuthCodeFailure and onFailure the block
                // below also reports the Failed stage and a second failure.
                if (redirectUri == null) {
                    final ObveFenError obveFenError = new ObveFenError(_sessionContext.getString(R.string.cannot_find_redirect_uri));
                    controller.onAuthCodeFailure(obveFenError);
                    callOnFailure(obveFenError);
                } else {
                    final Uri uri = Uri.parse(redirectUri);
                    final String authCode = uri.getQueryParameter("code");

                    // An absent or empty code leaves isValid false and falls through to the
                    // generic failure path.
                    if (authCode != null && !authCode.isEmpty()) {
                        isValid = true;
                        controller.onAuthCodeRequested(authCode);
                    }
                }
            } else {
                // Gson returns null for empty content, which is reported as malformed JSON with no
                // Failed stage.
                final Map outer = _gson.fromJson(response.getContent(), Map.class);

                if (outer == null) {
                    ObveFenError sme = new ObveFenError(String.format(_sessionContext.getString(R.string.malformed_json), response.getContent()));
                    callOnFailure(sme);
                    return;
                }

                // API-level errors are checked before the OAuth "error" key, so when both are
                // present the API error is the one reported.
                final ApiResponse checkResponse = new ApiResponse(outer);
                if (checkResponse.isError()) {
                    final UserErrors errors = new UserErrors(checkResponse);
                    callOnFailure(new ObveFenError(
                            ObveFenError.Type.ServerError,
                            errors.getCode(),
                            errors.getMessage(),
                            errors.getRaw(),
                            null
                    ));
                    return;
                }
                final OauthStatus Oauthresponse = new OauthStatus(outer);
                if (Oauthresponse.isError()) {
                    callOnFailure(new ObveFenError(
                            ObveFenError.Type.ServerError,
                            Oauthresponse.getCode(),
                            Oauthresponse.getMessage(),
                            Oauthresponse.getRaw(),
                            null
                    ));
                    return;
                }
                // The cookie is saved only once both error checks pass.
                saveOAuthCookie(response);

                if (QType == User_KINDS.CREATE_USER) {
                    // make removes "user" from outer; the token for a new account is then read
                    // from the nested "oauth" map.
                    final UserResult uResult = UserResult.make(outer);
                    if (uResult == null)
                        isValid = false;
                    else {
                        final Map oauth = (Map)outer.get("oauth");
                        final OauthToken token = OauthToken.make(oauth);
                        if (token.access_token == null || token.access_token.isEmpty())
                            isValid = false;
                        else {
                            // Created and Authenticated are both sent before the token reaches the
                            // session, and SessionLoggedIn follows later from onUserUpdated.
                            isValid = true;
                            controller.onUserProgress(IdentityManager.IdentityAuthenticateStage.Created, null);
                            controller.onUserProgress(IdentityManager.IdentityAuthenticateStage.Authenticated, null);
                            handleOauthToken(token);
                        }
                    }
                } else if (QType == User_KINDS.AUTHENTICATE_USER) {
                    // Authenticate replies carry the token fields at the top level of the map,
                    // unlike create replies.
                    final OauthToken token = OauthToken.make(outer);
                    if (token.access_token == null || token.access_token.isEmpty())
                        isValid = false;
                    else {
                        isValid = true;
                        controller.onUserProgress(IdentityManager.IdentityAuthenticateStage.Authenticated, null);
                        handleOauthToken(token);
                    }
                }
            }

            // Any reply without a usable token or code ends here: the listener gets the Failed
            // stage, the Failed auth state, then onFailure with the raw content in the message.
            if (!isValid) {
                final ObveFenError error = new ObveFenError(String.format(_sessionContext.getString(R.string.malformed_json), response.getContent()), response);
                controller.onUserProgress(IdentityManager.IdentityAuthenticateStage.Failed, error);
                controller.onAuthStateUpdated(IdentityManager.AuthState.Failed);
                callOnFailure(error);
            }
        } catch (final Exception e) {
            callOnFailure(new ObveFenError(
                _sessionContext.getString(R.string.unknown_message)
            ));
        }
    }

    /**
     * Transport failures are forwarded unchanged to the manager listener.
     */
    @Override
    public void onRequestFailed(final ObveFenError err) {
        callOnFailure(err);
    }

    /**
     * Sets the auth state that onUserUpdated will treat as the expected outcome of the next user
     * update.
     */
    protected void setPrivateSessionListenerExpected(IdentityManager.AuthState state) {
        this._privateSessionListener.expected = state;
    }

    /**
     * expected starts as Unknown, so user updates arriving before any sign-in or logout call are
     * ignored.
     */
    class ObveFenListenerImpl implements SessionListener {
        private IdentityManager.AuthState expected = IdentityManager.AuthState.Unknown;

        private ObveFenListenerImpl() {
        }

        @Override
        public void onSessionFailed(final ObveFen session, final int errorCode) {
            Log.d(TAG, "Session failed: " + errorCode);
            // Session failures reach the manager listener through the same path as request
            // failures.
            onRequestFailed(new ObveFenError(session.getResponseErrorMessage()));
        }

        @Override
        public void onSessionStateChanged(final ObveFen session, final ObveFen.State state) {
        }

        @Override
        public void onUnclaimedAchievement(final ObveFen session, final AchievementData payload) {
        }

        @Override
        public void onUserUpdated(final ObveFen session, final User user) {
            if (expected == IdentityManager.AuthState.Unknown) {
                return; // no authentication change is pending
            }

            // expected is not reset after a match, so later updates are judged against the same
            // expectation until another call changes it.
            Log.d(TAG, "UserUpdated: R- "+user.isRegistered()+" L- "+user.isLoggedIn()+" S- "+expected);
            final FromIdentityController controller;
            if (_managerListener != null && _managerListener.get() != null) {
                controller = (FromIdentityController)_managerListener.get();
            } else
                controller = null;
            // A registered user while Authenticated is expected completes login: SessionLoggedIn,
            // then the Authenticated state, then the shared UserController (if any) fetches the
            // user.
            if (user.isRegistered() && expected == IdentityManager.AuthState.Authenticated) {

                controller.onUserProgress(IdentityManager.IdentityAuthenticateStage.SessionLoggedIn, null);
                controller.onAuthStateUpdated(IdentityManager.AuthState.Authenticated);

                // session is authenticated, load the user.
                if (UserController.getInstance() != null) {
                    UserController sharedInstance = UserController.getInstance();
                    sharedInstance.fetchUser();
                }

            } else if (!user.isRegistered() && expected == IdentityManager.AuthState.LoggedOut) {

                // An unregistered user while LoggedOut is expected completes logout, and the
                // shared UserController, if any, clears its current user.
                controller.onUserProgress(IdentityManager.IdentityAuthenticateStage.SessionLoggedOut, null);
                controller.onAuthStateUpdated(IdentityManager.AuthState.LoggedOut);
                // session is logged out.
                if (UserController.getInstance() != null) {
                    UserController sharedInstance = UserController.getInstance();
                    sharedInstance.resetCurrentUser();
                }

            } else {
                // Any other pairing, for example a user still unregistered while Authenticated is
                // expected, is reported as a failure that carries the user.
                onRequestFailed(new ObveFenError(session.getResponseErrorMessage(), user));
            }
        }
    }

    /**
     * Builds a readable message from the errors map of an API error reply.
     */
    class UserErrors extends ResponseErrors {

        private UserErrors(final ApiResponse response) {
            super(response);
        }

        @Override
        public String getMessage() {
            // A "message" entry wins. Otherwise the per-field "user" errors are flattened:
            // {"email": ["is taken", "is invalid"]} becomes "email => is taken, is invalid", and
            // several fields are joined with ", ".
            if (this.errors != null) {
                if (this.errors.get("message") != null)
                    return (String) this.errors.get("message");
                else if (this.errors.get("user") != null) {
                    final List<String> output = new LinkedList<String>();
                    final Map<?, ?> user = (Map<?, ?>)
                            this.errors.get("user");

                    final Set<? extends Map.Entry<?, ?>> entries =
                            user.entrySet();

                    for (final Map.Entry e : entries) {
                        if (e.getValue() instanceof List)
                            output.add(String.format("%s => %s", e.getKey(), TextUtils.join(", ", (List<?>)e.getValue())));
                        else if (e.getValue() instanceof String)
                            output.add(String.format("%s => %s", e.getKey(), e.getValue()));
                        else
                            output.add(e.getKey() + " => " + e.getValue());
                    }
                    if (output.size() > 0)
                        return TextUtils.join(", ", output);
                }
            }

            // Fallback when there is no errors map, no message and no field entries.
            return _sessionContext.getString(R.string.unknown_message);
        }
    }

    /**
     * Only the one Set-Cookie value that getHeaders returns is parsed, and only the value of the
     * first _login_session cookie is stored, without its attributes.
     */
    private void saveOAuthCookie(HttpResponse response) {
        String rawCookie = response.getHeaders().get("Set-Cookie");
        if (rawCookie != null) {
            List<HttpCookie> parsedCookies = HttpCookie.parse(rawCookie);

            for (HttpCookie cookie : parsedCookies) {
                if (cookie.getName().equals("_login_session")) {
                    Vault.instance(_sessionContext).saveString(Vault.SMVaultClass.SMVaultClassOAuthLoginSessionCookie, cookie.getValue());
                    break;
                }
            }
        }
    }

    /**
     * expected is set to Authenticated before the activity starts and stays set even when an error
     * is returned; a null activity also ends in the caught NullPointerException.
     */
    public ObveFenError startWebAuthorization(final Activity activity) {
        setPrivateSessionListenerExpected(IdentityManager.AuthState.Authenticated);
        ObveFenError error;
        try {
            final Class<?> webAuthActivity = Class.forName(WEB_AUTH_ACTIVITY_CLASS);
            Intent intent = new Intent(activity, webAuthActivity);
            activity.startActivity(intent);
            error = null;
        } catch (ClassNotFoundException | NullPointerException e) {
            error = new ObveFenError("Cannot find web auth activity! Please make sure to include ObveFen Web Auth Module! For more information, see https://docs.example/sdk/#android-implementation");
            Log.e(TAG, error.getMessage(), e);
        }

        return error;
    }

    /**
     * A null or empty provider becomes the default provider name; any other value is returned
     * unchanged.
     */
    public String processProvider(String provider) {
        if (provider == null || provider.isEmpty())
            return Default_Oauth_Provider;
        return provider;
    }

    /**
     * Accepts token data supplied by the caller and, when it has a non-empty access_token, sends
     * it through the same handleOauthToken path as server-issued tokens.
     */
    public ObveFenError provideSessionMOAuthTokenData(Map data) {
        OauthToken tokenData = OauthToken.make(data);
        if ( tokenData.access_token == null || tokenData.access_token.isEmpty() ) {
            return new ObveFenError("Invalid data! Please provide valid OAuth data!!");
        }
        return handleOauthToken(tokenData);
    }
}
