/*
 * Response carrying retailer offers for one product lookup: the "retailer_offers" array parsed
 * into SmartCommerceRetailers entries by the generated Gson type adapter.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * struct for smart commerce product response.
 */
@AutoValue
public abstract class SmartCommerceResponse {

    public static SmartCommerceResponse create(List<SmartCommerceRetailers> results) {
        return new AutoValue_SmartCommerceResponse(results);
    }

    public static TypeAdapter<SmartCommerceResponse> typeAdapter(Gson gson) {
        return new AutoValue_SmartCommerceResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("retailer_offers")
    @Nullable
    public abstract List<SmartCommerceRetailers> retailers();

}
