/*
 * One retailer offer for a product: cart and product-page links, prices, the retailer's name and
 * logos, stock status and UPC. The JSON keys keep their snake_case names through @SerializedName,
 * while the accessors use different names. Only description, price and upc are @Nullable; every
 * other property must be present, and create throws NullPointerException if any of those arguments
 * is null.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * struct for providing Affiliate Retailer product identifier.
 */
@AutoValue
public abstract class SmartCommerceRetailers {

    /**
     * Arguments are matched by position: cart_url fills cartLinkUrl, pdp_url fills deepLinkUrl,
     * formatted_price fills priceFormatted and description fills productDisplayName. Swapping two
     * String parameters compiles but places values in the wrong properties.
     */
    public static SmartCommerceRetailers create(String cart_url,
                                                String currency,
                                                String pdp_url,
                                                String formatted_price,
                                                String retailer_name,
                                                String description,
                                                String retailer_formatted_logo,
                                                String retailer_logo,
                                                String price,
                                                Boolean in_stock,
                                                String upc) {
        return new AutoValue_SmartCommerceRetailers(cart_url,
                currency,
                pdp_url,
                formatted_price,
                retailer_name,
                description,
                retailer_formatted_logo,
                retailer_logo,
                price,
                in_stock,
                upc);
    }

    public static TypeAdapter<SmartCommerceRetailers> typeAdapter(Gson gson) {
        return new AutoValue_SmartCommerceRetailers.GsonTypeAdapter(gson);
    }

    @SerializedName("cart_url")
    public abstract String cartLinkUrl();

    @SerializedName("currency")
    public abstract String currencySymbol();

    /**
     * The JSON key is "pdp_url"; the accessor exposes it as the deep link.
     */
    @SerializedName("pdp_url")
    public abstract String deepLinkUrl();

    /**
     * Kept beside the nullable raw price; this formatted form is required, while price may be
     * missing.
     */
    @SerializedName("formatted_price")
    public abstract String priceFormatted();

    @SerializedName("retailer_name")
    public abstract String retailerName();

    @SerializedName("description")
    @Nullable
    public abstract String productDisplayName();

    @SerializedName("retailer_formatted_logo")
    public abstract String retailerFormattedLogoURL();

    @SerializedName("retailer_logo")
    public abstract String retailerLogoURL();

    @SerializedName("price")
    @Nullable
    public abstract String price();

    /**
     * A boxed Boolean that must not be null, so an offer without "in_stock" cannot be built
     * through create.
     */
    @SerializedName("in_stock")
    public abstract Boolean isInStock();

    @SerializedName("upc")
    @Nullable
    public abstract String upc();

}
