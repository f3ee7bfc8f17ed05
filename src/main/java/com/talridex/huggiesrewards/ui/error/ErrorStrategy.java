/*
 * Supplies ErrorMap with its message sources for one failure, and gives callers an irrecoverable
 * flag.
 */
package com.talridex.huggiesrewards.ui.error;

import android.content.Context;

import com.obvefen.api.ObveFenError;

public interface ErrorStrategy {
    ObveFenError getObveFenError();
    Throwable getThrowable();

    String getSpecificErrorMessage(Context context);
    String getUnknownErrorMessage(Context context);

    boolean isIrrecoverableError();
}
