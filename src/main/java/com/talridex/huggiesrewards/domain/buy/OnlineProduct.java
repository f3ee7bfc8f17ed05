/*
 * Immutable value for one retailer offer on a product, built through the builder of the generated
 * $AutoValue_OnlineProduct class and Parcelable. The usecases fill it from either retailer
 * service's response.
 */
package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OnlineProduct implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_OnlineProduct.Builder();
    }

    public abstract String retailerDisplayName();

    public abstract String retailerLogoUrl();

    public abstract String retailerFormattedLogoUrl();

    @Nullable
    public abstract String ean();

    @Nullable
    public abstract String productDisplayName();

    public abstract String priceFormatted();

    public abstract String currencySymbol();

    public abstract String deepLinkUrl();

    public abstract String cartLinkUrl();

    public abstract String price();

    /**
     * A primitive, so it has no null default and must be set before build().
     */
    public abstract boolean isInStock();

    /**
     * Only ean and productDisplayName may be null. AutoValue rejects a null for any other
     * property, and build() fails if a required property was never set.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        abstract OnlineProduct.Builder retailerDisplayName(String retailerDisplayName);

        abstract OnlineProduct.Builder retailerLogoUrl(String retailerLogoUrl);

        abstract OnlineProduct.Builder retailerFormattedLogoUrl(String retailerFormattedLogoUrl);

        abstract OnlineProduct.Builder ean(String ean);

        abstract OnlineProduct.Builder productDisplayName(String productDisplayName);

        abstract OnlineProduct.Builder priceFormatted(String priceFormatted);

        abstract OnlineProduct.Builder currencySymbol(String currencySymbol);

        abstract OnlineProduct.Builder deepLinkUrl(String deepLinkUrl);

        abstract OnlineProduct.Builder cartLinkUrl(String cartLinkUrl);

        abstract OnlineProduct.Builder price(String price);

        abstract OnlineProduct.Builder isInStock(boolean isInStock);

        abstract OnlineProduct build();
    }
}
