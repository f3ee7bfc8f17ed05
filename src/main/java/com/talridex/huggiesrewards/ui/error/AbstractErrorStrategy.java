/*
 * Implements ErrorStrategy with every method returning null or false. ErrorMap given one falls
 * through to the general unknown-error string, and the error counts as recoverable.
 */
package com.talridex.huggiesrewards.ui.error;

import android.content.Context;

import com.obvefen.api.ObveFenError;

public class AbstractErrorStrategy implements ErrorStrategy {
    @Override
    public ObveFenError getObveFenError() {
        return null;
    }

    @Override
    public Throwable getThrowable() {
        return null;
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
        return false;
    }
}
