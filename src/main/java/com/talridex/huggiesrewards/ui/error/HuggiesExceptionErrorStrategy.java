/*
 * Maps a HuggiesException's numeric code to a localized message and flags the invalid-token code
 * as irrecoverable. Any other Throwable gets no specific message and code 0. An optional
 * caller-supplied string serves as ErrorMap's unknown-message fallback, tried before the general
 * resource.
 */
package com.talridex.huggiesrewards.ui.error;

import android.content.Context;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.HuggiesException;

public class HuggiesExceptionErrorStrategy extends CustomThrowableErrorStrategy {
    public static final int INVALID_TOKEN = 201;
    public static final int ACCOUNT_LOCKED_ERROR = 309;
    public static final int INVALID_SIGNIN_ERROR = 303;
    public static final int EMPTY_PASSWORD_ERROR = 403;
    public static final int PASSWORD_FORMAT_ERROR = 404;
    public static final int WEAK_PASSWORD_ERROR = 310;

    private final String mUnknownError;

    public HuggiesExceptionErrorStrategy(Throwable throwable) {
        // With no fallback text, ErrorMap goes from the throwable checks straight to the general
        // unknown string for unmapped codes.
        this(throwable, null);
    }

    public HuggiesExceptionErrorStrategy(Throwable throwable, String unknownError) {
        super(throwable);
        mUnknownError = unknownError;
    }

    public int getErrorCode() {
        if (getThrowable() instanceof HuggiesException) {
            return ((HuggiesException) getThrowable()).code();
        }

        // 0 means the throwable is not a HuggiesException.
        return 0;
    }

    @Override
    public String getSpecificErrorMessage(Context context) {
        if (getThrowable() instanceof HuggiesException) {
            // Cases that set id share one getString after the switch. Unmapped codes return null
            // so ErrorMap tries its later sources.
            int id = 0;
            int code = ((HuggiesException)getThrowable()).code();
            switch (code) {
                case ACCOUNT_LOCKED_ERROR:
                    id = R.string.error_account_locked;
                    break;
                case INVALID_TOKEN:
                    id = R.string.error_general_unknown;
                    break;
                // Three sign-in and password codes share one message; for example, 404 yields
                // error_signin_invalid just as 303 does.
                case INVALID_SIGNIN_ERROR:
                case EMPTY_PASSWORD_ERROR:
                case PASSWORD_FORMAT_ERROR:
                    return context.getString(R.string.error_signin_invalid);
                case 304:
                    id = R.string.error_register_address_already_exists;
                    break;
                case 413:
                    id = R.string.error_register_child_age_max_limit;
                    break;
                case 414:
                    id = R.string.error_register_child_expectancy_age_limit;
                    break;
                default:
                    return null;
            }

            return context.getString(id);
        }
        return null;
    }

    @Override
    public String getUnknownErrorMessage(Context context) {
        return mUnknownError;
    }

    @Override
    public boolean isIrrecoverableError() {
        // Only 201 is irrecoverable; it still gets the general unknown text as its specific
        // message.
        return getThrowable() instanceof HuggiesException && ((HuggiesException)getThrowable()).code() == INVALID_TOKEN;
    }
}
