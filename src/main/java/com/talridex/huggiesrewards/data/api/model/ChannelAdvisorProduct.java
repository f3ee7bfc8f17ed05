/*
 * Immutable value for one product in a ChannelAdvisor lookup, holding its description, model code
 * and the retailers that offer it. Gson reads it through the adapter from typeAdapter, which maps
 * the snake_case JSON keys onto these accessors.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue public abstract class ChannelAdvisorProduct {

    @SerializedName("description") public abstract String description();

    @SerializedName("model_code") public abstract String modelCode();

    @SerializedName("retailers") public abstract List<ChannelAdvisorRetailer> retailers();

    public static ChannelAdvisorProduct create(String description, String modelCode, List<ChannelAdvisorRetailer> retailers) {
        return new AutoValue_ChannelAdvisorProduct(description, modelCode, retailers);
    }

    /**
     * Supplies the Gson adapter that reads and writes this type using the serialized names above.
     */
    public static TypeAdapter<ChannelAdvisorProduct> typeAdapter(Gson gson) {
        return new AutoValue_ChannelAdvisorProduct.GsonTypeAdapter(gson);
    }
}
