/*
 * Server reply to an email-exists check: a success flag, an integer return value and an Error
 * block. error() is not marked @Nullable, so AutoValue's constructor rejects a null Error. This
 * means a reply needs ErrorInformation even when it succeeds.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EmailExistsResponse {
    @NonNull @SerializedName("ErrorInformation") public abstract Error error();

    @NonNull @SerializedName("IsSuccess") public abstract boolean isSuccess();

    @NonNull @SerializedName("ReturnValue") public abstract int returnValue();

    public static EmailExistsResponse create(Error error, boolean isSuccess, int returnValue) {
        return new AutoValue_EmailExistsResponse(error, isSuccess, returnValue);
    }

    public static TypeAdapter<EmailExistsResponse> typeAdapter(Gson gson) {
        return new AutoValue_EmailExistsResponse.GsonTypeAdapter(gson);
    }
}
