package com.obvefen.api.identity;

import com.obvefen.api.ObveFenError;

/**
 * Receives the OAuth access token, or the error that kept it from being had.
 */
public interface AccessTokenCallback {

    /**
     * The token and the error come together in a single call.
     */
    void onResult(String token, ObveFenError error);
}
