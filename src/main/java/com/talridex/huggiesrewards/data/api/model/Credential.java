/*
 * Username and password login body with a FromHuggies flag. builder() presets the flag to true and
 * its setter is package-private, so code outside this package can only build credentials with the
 * flag set. create() takes the flag as an argument, so it is the way to send false.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Credential {

    @SerializedName("UserName") @NonNull public abstract String username();

    @SerializedName("Password") @NonNull public abstract String password();

    /**
     * The accessor is package-private, yet the value is still serialized under "FromHuggies".
     */
    @SerializedName("FromHuggies") @NonNull abstract boolean forHuggies();

    public static Builder builder() {
        return new AutoValue_Credential.Builder().forHuggies(true);
    }

    public static Credential create(String username, String password, boolean forHuggies) {
        return new AutoValue_Credential(username, password, forHuggies);
    }

    public static TypeAdapter<Credential> typeAdapter(Gson gson) {
        return new AutoValue_Credential.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder username(String username);

        public abstract Builder password(String password);

        abstract Builder forHuggies(boolean forHuggies);

        public abstract Credential build();
    }
}
