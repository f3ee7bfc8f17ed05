/*
 * Payload of SitecoreResponse: the "items" array parsed into SitecoreItem values, each with its
 * own category and field map.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SitecoreResult {

    /**
     * A null list throws NullPointerException; an empty list is accepted.
     */
    public static SitecoreResult create(List<SitecoreItem> itemList) {
        return new AutoValue_SitecoreResult(itemList);
    }

    public static TypeAdapter<SitecoreResult> typeAdapter(Gson gson) {
        return new AutoValue_SitecoreResult.GsonTypeAdapter(gson);
    }

    @SerializedName("items")
    public abstract List<SitecoreItem> items();
}
