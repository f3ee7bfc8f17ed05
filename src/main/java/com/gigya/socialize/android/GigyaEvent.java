/*
 * Common base for the four kinds of Gigya session events, storing the service that raised the
 * event and its Kind. The accessors for context, provider and user throw by default. Each subclass
 * overrides only the accessors whose data its event carries.
 */
package com.gigya.socialize.android;

import androidx.annotation.NonNull;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.model.IdentityProvider;

import java.util.NoSuchElementException;

public abstract class GigyaEvent {

    public enum Kind {
        LOGGED_IN,
        LOGGED_OUT,
        CONNECTION_ADDED,
        CONNECTION_REMOVED;
    }

    @NonNull
    private final GSAPI gigyaService;
    @NonNull
    private final Kind kind;

    protected GigyaEvent(@NonNull GSAPI gigyaService, @NonNull Kind kind) {
        this.gigyaService = gigyaService;
        this.kind = kind;
    }

    public Object context() {
        throw new NoSuchElementException(kind + " events do not contain element: context");
    }

    @NonNull
    public GSAPI gigyaService() {
        return gigyaService;
    }

    @NonNull
    public Kind kind() {
        return kind;
    }

    /**
     * The message names the kind, so calling this on a logout event throws "LOGGED_OUT events do
     * not contain element: provider".
     */
    public IdentityProvider provider() {
        throw new NoSuchElementException(kind + " events do not contain element: provider");
    }

    public GSObject user() {
        throw new NoSuchElementException(kind + " events do not contain element: user");
    }
}
