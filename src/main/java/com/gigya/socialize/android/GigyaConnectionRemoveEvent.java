/*
 * Immutable event for a removed social connection, holding the provider and the context next to
 * the service and the CONNECTION_REMOVED kind. It carries no user, so user() falls through to the
 * base class and throws NoSuchElementException. It is built only through create, from the listener
 * in GigyaEventOnSubscribe.
 */
package com.gigya.socialize.android;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.gigya.socialize.android.model.IdentityProvider;

import java.util.Locale;

public final class GigyaConnectionRemoveEvent extends GigyaEvent {

    @NonNull private final IdentityProvider provider;
    @NonNull private final Object context;

    private GigyaConnectionRemoveEvent(@NonNull GSAPI gigyaService, @NonNull String provider, @NonNull Object context) {
        super(gigyaService, Kind.CONNECTION_REMOVED);
        // Upper-cased with Locale.US, as in the other events that carry a provider, so the
        // looked-up name does not depend on the device locale.
        this.provider = IdentityProvider.valueOf(provider.toUpperCase(Locale.US));
        this.context = context;
    }

    @CheckResult
    @NonNull
    public static GigyaConnectionRemoveEvent create(@NonNull GSAPI gigyaService, @NonNull String provider, @NonNull Object context) {
        return new GigyaConnectionRemoveEvent(gigyaService, provider, context);
    }

    @NonNull
    @Override
    public Object context() {
        return context;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GigyaConnectionRemoveEvent)) return false;
        GigyaConnectionRemoveEvent that = (GigyaConnectionRemoveEvent) o;
        return that.gigyaService() == this.gigyaService()
                && that.provider() == this.provider()
                && that.context() == this.context();
    }

    @Override
    public int hashCode() {
        // The hash starts at 17 and multiplies by 37 per field. Equals compares these same fields
        // by identity, so equal events always hash alike.
        int result = 17;
        result = 37 * result + gigyaService().hashCode();
        result = 37 * result + provider.hashCode();
        result = 37 * result + context.hashCode();
        return result;
    }

    @NonNull
    @Override
    public IdentityProvider provider() {
        return provider;
    }

    @Override
    public String toString() {
        return "GigyaLoginEvent{"
                + "provider=" + provider + ", "
                + "context=" + context + ", "
                + "gigyaService=" + gigyaService()
                + "}";
    }
}
