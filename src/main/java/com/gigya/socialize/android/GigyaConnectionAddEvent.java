/*
 * Immutable event for a newly added social connection. It carries the provider, the user data
 * object and the caller's context, next to the service and the CONNECTION_ADDED kind held by the
 * base class. Instances come only from create, which the listener in GigyaEventOnSubscribe calls
 * with the raw arguments of the SDK callback. The class overrides context, provider and user, so
 * none of the base class's NoSuchElementException defaults apply to it.
 */
package com.gigya.socialize.android;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.model.IdentityProvider;

import java.util.Locale;

public final class GigyaConnectionAddEvent extends GigyaEvent {

    @NonNull
    private final IdentityProvider provider;
    @NonNull private final GSObject user;
    @NonNull private final Object context;

    private GigyaConnectionAddEvent(@NonNull GSAPI gigyaService, @NonNull String provider, @NonNull GSObject user, @NonNull Object context) {
        super(gigyaService, Kind.CONNECTION_ADDED);
        // The provider name is upper-cased with Locale.US before lookup, so "abc" is looked up as
        // "ABC" whatever the device language is. A null name fails here with NullPointerException.
        this.provider = IdentityProvider.valueOf(provider.toUpperCase(Locale.US));
        this.user = user;
        this.context = context;
    }

    @CheckResult
    @NonNull
    public static GigyaConnectionAddEvent create(@NonNull GSAPI gigyaService, @NonNull String provider, @NonNull GSObject user, @NonNull Object context) {
        return new GigyaConnectionAddEvent(gigyaService, provider, user, context);
    }

    @NonNull
    @Override
    public Object context() {
        return context;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GigyaConnectionAddEvent)) return false;
        GigyaConnectionAddEvent that = (GigyaConnectionAddEvent) o;
        // Equality is by identity for the service, the user and the context, and by the provider
        // value. Two events built from equal but distinct user objects are therefore not equal.
        return that.gigyaService() == this.gigyaService()
                && that.provider() == this.provider()
                && that.user() == this.user()
                && that.context() == this.context();
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + gigyaService().hashCode();
        result = 37 * result + provider.hashCode();
        result = 37 * result + user.hashCode();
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
                + "user=" + user + ", "
                + "context=" + context + ", "
                + "gigyaService=" + gigyaService()
                + "}";
    }

    @NonNull
    @Override
    public GSObject user() {
        return user;
    }
}
