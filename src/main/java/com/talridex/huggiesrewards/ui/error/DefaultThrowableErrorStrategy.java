/*
 * Default for a plain Throwable: no specific or unknown message and never irrecoverable. ErrorMap
 * therefore shows the connection text for an IOException and the general unknown string otherwise.
 */
package com.talridex.huggiesrewards.ui.error;

import android.content.Context;

public class DefaultThrowableErrorStrategy extends CustomThrowableErrorStrategy {

    public DefaultThrowableErrorStrategy(Throwable throwable) {
        super(throwable);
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
