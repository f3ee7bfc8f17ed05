/*
 * Generic failure body holding only an Error under ErrorInformation. error() is @Nullable, so
 * callers must handle a body that carries no error details.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ErrorResponse {
    @Nullable @SerializedName("ErrorInformation") public abstract Error error();

    public static ErrorResponse create(Error error) {
        return new AutoValue_ErrorResponse(error);
    }

    public static TypeAdapter<ErrorResponse> typeAdapter(Gson gson) {
        return new AutoValue_ErrorResponse.GsonTypeAdapter(gson);
    }
}
