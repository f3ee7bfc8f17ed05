package com.obvefen.api.identity;

import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.identity.IdentityController;

/**
 * The user's identity: OAuth access tokens and logging out. The identity controller reports its
 * progress here; it is logged.
 * <p>
 * This class is a singleton and can be accessed via {@link #getInstance()}.
 */
public class IdentityManager extends ControllerListener implements IdentityController.FromIdentityController {

    private static final String TAG = "ObveFen.Identity";

    public enum IdentityAuthenticateStage {
        Starting,
        Created,
        Authenticated,
        SessionLoggedIn,
        SessionLoggedOut,
        Failed
    }

    public enum AuthState {
        Unknown,
        Authenticated,
        LoggedOut,
        Failed
    }

    private static IdentityManager instance;

    private final IdentityController _identityController;

    private IdentityManager() {
        super();
        _identityController = new IdentityController(this);
    }

    public static IdentityManager getInstance() {
        if (instance == null) {
            instance = new IdentityManager();
        }
        return instance;
    }

    /**
     * Drops the stored OAuth token and logs the session's user out.
     */
    public ObveFenError logOutUser() {
        return _identityController.logOutUser();
    }

    /**
     * Hands the callback a valid access token, refreshing the stored one when it has expired.
     */
    public void getAccessTokenWithCallback(AccessTokenCallback callback) {
        _identityController.getAccessTokenWithCallback(callback);
    }

    @Override
    public void onUserProgress(IdentityAuthenticateStage stage, ObveFenError error) {
        Log.d(TAG, "Progress: " + stage + (error != null ? ", " + error.getMessage() : ""));
    }

    @Override
    public void onAuthStateUpdated(AuthState state) {
        Log.d(TAG, "Auth state: " + state);
    }

    @Override
    public void onAuthCodeRequested(String code) {
        Log.d(TAG, "Auth code received");
    }

    @Override
    public void onAuthCodeFailure(ObveFenError error) {
        Log.e(TAG, "Auth code failed: " + error.getMessage());
    }

    @Override
    public void onFailure(ObveFenError error) {
        Log.e(TAG, "Failed: " + (error != null ? error.getMessage() : null));
    }
}
