package com.talridex.huggiesrewards.ui.error;

import com.obvefen.api.ObveFenError;

/**
 * Holds only a Throwable. getObveFenError is always null, so ErrorMap's ObveFenError step yields
 * nothing for these.
 */
public abstract class CustomThrowableErrorStrategy implements ErrorStrategy {

    private final Throwable mThrowable;

    public CustomThrowableErrorStrategy(Throwable throwable) {
        mThrowable = throwable;
    }

    @Override
    public ObveFenError getObveFenError() {
        return null;
    }

    @Override
    public Throwable getThrowable() {
        return mThrowable;
    }
}
