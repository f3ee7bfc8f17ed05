/*
 * Top-level envelope of an email-related Sitecore response: an integer status code plus a
 * SitecoreEmailresult payload, read from JSON by the generated Gson type adapter registered
 * through typeAdapter.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SiteCoreEmailResponse {

    public static AutoValue_SiteCoreEmailResponse create(int statusCode,
                                                         SitecoreEmailresult result) {
        return new AutoValue_SiteCoreEmailResponse(statusCode, result);
    }

    public static TypeAdapter<SiteCoreEmailResponse> typeAdapter(Gson gson) {
        return new AutoValue_SiteCoreEmailResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("statusCode")
    public abstract int statusCode();

    /**
     * The JSON key "result" fills an accessor named emailresult, so renaming the method does not
     * change the key that is read.
     */
    @SerializedName("result")
    public abstract SitecoreEmailresult emailresult();

}
