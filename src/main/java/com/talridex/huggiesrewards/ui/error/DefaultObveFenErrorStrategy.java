/*
 * Treats an ObveFenError as irrecoverable when its message contains any of the three session
 * phrases. Both message hooks return null, so ErrorMap derives the text from the ObveFenError or
 * the general string.
 */
package com.talridex.huggiesrewards.ui.error;

import android.content.Context;

import com.obvefen.api.ObveFenError;

public class DefaultObveFenErrorStrategy extends CustomObveFenErrorStrategy {

    public DefaultObveFenErrorStrategy(ObveFenError obveFenError) {
        super(obveFenError);
    }

    @Override
    public String getSpecificErrorMessage(Context context) {
        return null;
    }

    @Override
    public String getUnknownErrorMessage(Context context) {
        return null;
    }

    @Override
    public boolean isIrrecoverableError() {
        // The error passed in and its message must be non-null, since both are dereferenced.
        String obveFenErrorMessage = getObveFenError().getMessage();
        return obveFenErrorMessage.contains(USER_NOT_FOUND_ERROR_MESSAGE)
                || obveFenErrorMessage.contains(INVALID_AUTH_TOKEN)
                || obveFenErrorMessage.contains(USER_NOT_LOGGED_IN);
    }
}
