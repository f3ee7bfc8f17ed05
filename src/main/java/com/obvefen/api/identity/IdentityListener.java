package com.obvefen.api.identity;

import com.obvefen.api.ObveFenError;
import com.obvefen.core.base.ControllerListener;

/**
 * Callbacks of the identity calls (account creation, logins, logout, authorization code), which
 * IdentityManager delivers by posting to its handler.
 */
public interface IdentityListener extends ControllerListener.Listener {

    /**
     * Reports each stage that an account creation or login reaches, with the error for that stage.
     */
    void onUserProgress(IdentityManager.IdentityAuthenticateStage stage, ObveFenError error);

    void onAuthStateUpdated(IdentityManager.AuthState state);

    /**
     * Brings the code asked for by requestAuthCode. A failed request comes to onAuthCodeFailure
     * instead.
     */
    void onAuthCodeRequested(String code);

    void onAuthCodeFailure(ObveFenError error);

    @Override
    void onFailure(ObveFenError error);
}
