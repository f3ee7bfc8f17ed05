/*
 * Represents a user's opt-out, registration and login flags and point balance as an immutable
 * parcelable value, made either from an API User through the builder or directly through create.
 */
package com.obvefen.model;

import android.os.Parcelable;

import com.obvefen.api.User;

public abstract class UserParcelable implements Parcelable {
    public abstract boolean optOut();
    public abstract boolean registered();
    public abstract boolean loggedIn();
    public abstract int pointsBalance();

    public static Builder builder() {
        return new $AutoValue_UserParcelable.Builder();
    }

    public static UserParcelable create(
        boolean optedOut,
        boolean registered,
        boolean loggedIn,
        int pointsBalance
    ) {
        // Builds the parcelable subclass directly, with no missing-property check, since every
        // value is a primitive.
        return new AutoValue_UserParcelable(
            optedOut,
            registered,
            loggedIn,
            pointsBalance
        );
    }

    public static UserParcelable from(User user) {
        // Sets all four properties, so the builder's missing-property check cannot fail here.
        return UserParcelable.builder()
            .optOut(user.isOptedOut())
            .registered(user.isRegistered())
            .loggedIn(user.isLoggedIn())
            .pointsBalance(user.getPointBalance())
            .build();
    }

    public static abstract class Builder {
        public abstract Builder optOut(boolean value);
        public abstract Builder registered(boolean value);
        public abstract Builder loggedIn(boolean value);
        public abstract Builder pointsBalance(int value);
        public abstract UserParcelable build();
    }
}
