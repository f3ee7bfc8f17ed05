/*
 * Immutable logout event that holds only the caller's context, besides the service and the
 * LOGGED_OUT kind. Because it carries no provider or user, calling provider() or user() on it
 * throws NoSuchElementException from the base class.
 */
package com.gigya.socialize.android;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class GigyaLogOutEvent extends GigyaEvent {

    @NonNull private final Object context;

    private GigyaLogOutEvent(@NonNull GSAPI gigyaService, @NonNull  Object context) {
        super(gigyaService, Kind.LOGGED_OUT);
        this.context = context;
    }

    @CheckResult
    @NonNull
    public static GigyaLogOutEvent create(@NonNull GSAPI gigyaService, @NonNull  Object context) {
        return new GigyaLogOutEvent(gigyaService, context);
    }

    @NonNull
    @Override
    public Object context() {
        return context;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GigyaLogOutEvent)) return false;
        GigyaLogOutEvent that = (GigyaLogOutEvent) o;
        // Two logout events are equal only when both the service and the context are the same
        // instances. The hash below uses the same two fields.
        return that.gigyaService() == this.gigyaService()
                && that.context() == this.context();
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + gigyaService().hashCode();
        result = 37 * result + context.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GigyaLoginEvent{"
                + "context=" + context + ", "
                + "gigyaService=" + gigyaService()
                + "}";
    }
}
