package com.obvefen.api.identity;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.identity.data.SMPUserCreate;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.identity.IdentityController;

/**
 * The user's identity: account creation, logins with a password or a provider's token, OAuth access
 * tokens, authorization codes and logging out. The identity controller's results reach the
 * registered {@link IdentityListener}.
 * <p>
 * This class is a singleton and can be accessed via {@link #getInstance()}.
 */
public class IdentityManager extends ControllerListener implements IdentityController.FromIdentityController {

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

    /**
     * Created by the first getInstance() call and kept from then on.
     */
    private static IdentityManager instance;

    private final IdentityController _identityController;

    private IdentityManager() {
        super();
        // The controller reports its results back to this manager, which relays them to the
        // registered listener.
        _identityController = new IdentityController(this);
    }

    public static IdentityManager getInstance() {
        if (instance == null) {
            instance = new IdentityManager();
        }
        return instance;
    }

    /**
     * Creates the account on the login host and logs the session's user in with it.
     */
    public ObveFenError createUser(SMPUserCreate user) {
        return _identityController.createUser(user);
    }

    /**
     * The outcome of the login reaches the listener through onUserProgress and onAuthStateUpdated.
     */
    public ObveFenError authenticateUser(String email, String password) {
        return _identityController.authenticateUser(email, password);
    }

    public ObveFenError authenticateWithToken(String token, String provider) {
        return _identityController.authenticateWithToken(token, provider);
    }

    /**
     * Asks for an authorization code for the application of the key; the code comes as
     * onAuthCodeRequested.
     */
    public ObveFenError requestAuthCode(String applicationKey) {
        return _identityController.requestAuthCode(applicationKey);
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
    public void onUserProgress(final IdentityAuthenticateStage stage, final ObveFenError error) {
        // Every callback is posted to the handler, so the listener runs on the handler's thread
        // after this method has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is looked up when the runnable runs, not when it is posted, so a
                // listener removed in between receives nothing. The cast requires the registered
                // listener to be an IdentityListener.
                if (_developerListener != null && _developerListener.get() != null) {
                    ((IdentityListener) _developerListener.get()).onUserProgress(stage, error);
                }
            }
        });
    }

    @Override
    public void onAuthStateUpdated(final AuthState state) {
        // Posted the same way as onUserProgress, so callbacks reach the listener in the order the
        // controller sent them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((IdentityListener) _developerListener.get()).onAuthStateUpdated(state);
                }
            }
        });
    }

    @Override
    public void onAuthCodeRequested(final String code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((IdentityListener) _developerListener.get()).onAuthCodeRequested(code);
                }
            }
        });
    }

    @Override
    public void onAuthCodeFailure(final ObveFenError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((IdentityListener) _developerListener.get()).onAuthCodeFailure(error);
                }
            }
        });
    }

    @Override
    public void onFailure(final ObveFenError error) {
        // Failures go to the listener the same way; nothing is logged here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((IdentityListener) _developerListener.get()).onFailure(error);
                }
            }
        });
    }
}
