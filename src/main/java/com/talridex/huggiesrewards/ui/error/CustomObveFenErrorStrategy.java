/*
 * Base for strategies built from an ObveFenError. It returns that error from getObveFenError and
 * reports no Throwable, so ErrorMap's network-throwable step yields nothing and its ObveFenError
 * step decides the message.
 */
package com.talridex.huggiesrewards.ui.error;

import com.obvefen.api.ObveFenError;

public abstract class CustomObveFenErrorStrategy implements ErrorStrategy {
    /**
     * These phrases are matched as substrings by DefaultObveFenErrorStrategy and are also exact
     * keys in ObveFenTranslator.
     */
    public static String USER_NOT_FOUND_ERROR_MESSAGE = "user not found";
    public static String INVALID_AUTH_TOKEN = "invalid authorization token";
    public static String USER_NOT_LOGGED_IN = "user not logged in";

    private final ObveFenError mObveFenError;

    public CustomObveFenErrorStrategy(ObveFenError obveFenError) {
        mObveFenError = obveFenError;
    }

    @Override
    public ObveFenError getObveFenError() {
        return mObveFenError;
    }

    @Override
    public Throwable getThrowable() {
        return null;
    }
}
