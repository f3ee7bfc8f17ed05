/*
 * Error code and message as the API reports them under ErrorCode and ErrorMessage;
 * EmailExistsResponse, EmailUpdateResponse and ErrorResponse embed it. Inside this package the
 * simple name Error refers to this class, not java.lang.Error.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Error {

    @NonNull @SerializedName("ErrorCode") public abstract int code();

    @NonNull @SerializedName("ErrorMessage") public abstract String message();

    public static Error create(int code, String message) {
        return new AutoValue_Error(code, message);
    }

    public static TypeAdapter<Error> typeAdapter(Gson gson) {
        return new AutoValue_Error.GsonTypeAdapter(gson);
    }
}
