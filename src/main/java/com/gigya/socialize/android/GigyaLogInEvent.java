/*
 * Immutable login event carrying the provider, the user data object and the caller's context,
 * along with the service and the LOGGED_IN kind. The listener in GigyaEventOnSubscribe builds it
 * through create from the arguments of the onLogin callback. Context, provider and user are all
 * overridden, so none of the base class defaults throw for this kind.
 */
package com.gigya.socialize.android;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.model.IdentityProvider;

import java.util.Locale;

public final class GigyaLogInEvent extends GigyaEvent {

    @NonNull
    private final IdentityProvider provider;
    @NonNull private final GSObject user;
    @NonNull private final Object context;

    private GigyaLogInEvent(@NonNull GSAPI gigyaService, @NonNull String provider, @NonNull GSObject user, @NonNull Object context) {
        super(gigyaService, Kind.LOGGED_IN);
        // Upper-casing with Locale.US keeps the lookup stable on devices whose locale changes
        // letter-case rules. For example, "abc" becomes "ABC".
        this.provider = IdentityProvider.valueOf(provider.toUpperCase(Locale.US));
        this.user = user;
        this.context = context;
    }

    @CheckResult
    @NonNull
    public static GigyaLogInEvent create(@NonNull GSAPI gigyaService, @NonNull String provider, @NonNull GSObject user, @NonNull Object context) {
        return new GigyaLogInEvent(gigyaService, provider, user, context);
    }

    @NonNull
    @Override
    public Object context() {
        return context;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GigyaLogInEvent)) return false;
        GigyaLogInEvent that = (GigyaLogInEvent) o;
        return that.gigyaService() == this.gigyaService()
                && that.provider() == this.provider()
                && that.user() == this.user()
                && that.context() == this.context();
    }

    @Override
    public int hashCode() {
        int result = 17;
        // The hash starts at 17, then becomes 37 times the running value plus each field's hash,
        // in the order service, provider, user, context. Equals compares these same four fields by
        // identity.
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
