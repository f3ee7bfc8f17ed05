package com.talridex.huggiesrewards.ui.error;

import android.content.Context;
import android.text.TextUtils;

import com.talridex.huggiesrewards.R;
import com.obvefen.api.ObveFenError;

import java.io.IOException;

public class ErrorMap {

    /**
     * Tries sources in order and returns the first non-empty one: the specific message, a network
     * throwable, the ObveFenError, the unknown message, and finally the general unknown string
     * resource.
     */
    public static String getMessage(Context context, ErrorStrategy strategy) throws RuntimeException {
        String specificMessage = strategy.getSpecificErrorMessage(context);
        if (!TextUtils.isEmpty(specificMessage)) {
            return specificMessage;
        }

        String message = getMessage(context, strategy.getThrowable());
        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        message = getMessage(context, strategy.getObveFenError());
        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        message = strategy.getUnknownErrorMessage(context);
        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        return context.getString(R.string.error_general_unknown);
    }

    private static String getMessage(Context context, ObveFenError obveFenError) {
        if (obveFenError != null) {
            // NetworkError gets the fixed connection text. Other types go through
            // ObveFenTranslator, which returns null on an unmapped message so the caller moves
            // on.
            switch (obveFenError.getType()) {
                case NetworkError:
                    return context.getString(R.string.error_connection);
                case ServerError:
                    return ObveFenTranslator.translate(context, obveFenError.getMessage());
                case ValidationError:
                    return ObveFenTranslator.translate(context, obveFenError.getMessage());
                case Unknown:
                    return ObveFenTranslator.translate(context, obveFenError.getMessage());
            }
        }
        return null;
    }

    private static String getMessage(Context context, Throwable throwable) {
        if (isNetworkException(throwable)) {
            return context.getString(R.string.error_connection);
        }
        return null;
    }

    /**
     * Any IOException, including subclasses, counts as a connection failure. Null does not.
     */
    private static boolean isNetworkException(Throwable throwable) {
        return throwable instanceof IOException;
    }
}
