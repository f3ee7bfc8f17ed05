/*
 * Top-level envelope of a Sitecore content response: an integer status code plus a SitecoreResult
 * holding the item list.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SitecoreResponse {

    public static SitecoreResponse create(int statusCode, SitecoreResult result) {
        return new AutoValue_SitecoreResponse(statusCode, result);
    }

    public static TypeAdapter<SitecoreResponse> typeAdapter(Gson gson) {
        return new AutoValue_SitecoreResponse.GsonTypeAdapter(gson);
    }

    /**
     * A primitive int, so a missing "statusCode" reads as 0 rather than null.
     */
    @SerializedName("statusCode")
    public abstract int statusCode();

    @SerializedName("result")
    public abstract SitecoreResult result();
}
