/*
 * One retailer's offer for a product: display name, logo and deep-link URLs, a price already
 * formatted as text with its currency symbol, and a stock flag. Gson builds instances through
 * typeAdapter, and code builds them through builder().
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChannelAdvisorRetailer {
    @SerializedName("name") public abstract String displayName();

    @SerializedName("logo_url") public abstract String logoUrl();

    @SerializedName("deeplink_url") public abstract String deeplinkUrl();

    @SerializedName("priceformatted") public abstract String priceFormatted();

    @SerializedName("currency_symbol") public abstract String currencySymbol();

    @SerializedName("instock") public abstract Boolean isInStock();

    /**
     * AutoValue's build() throws if any property was left unset, so all six setters must be called
     * before build().
     */
    public static Builder builder() {
        return new AutoValue_ChannelAdvisorRetailer.Builder();
    }

    public static TypeAdapter<ChannelAdvisorRetailer> typeAdapter(Gson gson) {
        return new AutoValue_ChannelAdvisorRetailer.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder displayName(String name);

        public abstract Builder logoUrl(String url);

        public abstract Builder deeplinkUrl(String url);

        public abstract Builder priceFormatted(String price);

        public abstract Builder currencySymbol(String symbol);

        public abstract Builder isInStock(Boolean inStock);

        public abstract ChannelAdvisorRetailer build();
    }

}
