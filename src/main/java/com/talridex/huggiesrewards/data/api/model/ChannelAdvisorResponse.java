/*
 * Top-level body of a ChannelAdvisor lookup: one list of products read from the "products" key,
 * each product in turn carrying its retailers.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue public abstract class ChannelAdvisorResponse {
    @SerializedName("products") public abstract List<ChannelAdvisorProduct> products();

    public static ChannelAdvisorResponse create(List<ChannelAdvisorProduct> products) {
        return new AutoValue_ChannelAdvisorResponse(products);
    }

    /**
     * Supplies the Gson adapter that parses this envelope.
     */
    public static TypeAdapter<ChannelAdvisorResponse> typeAdapter(Gson gson) {
        return new AutoValue_ChannelAdvisorResponse.GsonTypeAdapter(gson);
    }
}
