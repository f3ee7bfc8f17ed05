/*
 * Reply to an email update request: an optional Error plus three string fields, IsEmailUpdate,
 * IsSuccess and ResponseData. Every property is @Nullable, so callers must null-check each one.
 * The two flags are kept as text, not booleans, so a caller tests them by comparing strings.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EmailUpdateResponse {

    @SerializedName("ErrorInformation") @Nullable public abstract Error errorInformation();

    @SerializedName("IsEmailUpdate") @Nullable public abstract String isEmailUpdate();

    @SerializedName("IsSuccess") @Nullable public abstract String isSuccess();

    @SerializedName("ResponseData") @Nullable public abstract String responseData();

    public static EmailUpdateResponse create(Error errorInformation, String isEmailUpdate, String isSuccess, String responseData) {
        return new AutoValue_EmailUpdateResponse(errorInformation, isEmailUpdate, isSuccess, responseData);
    }

    public static TypeAdapter<EmailUpdateResponse> typeAdapter(Gson gson) {
        return new AutoValue_EmailUpdateResponse.GsonTypeAdapter(gson);
    }
}
