/*
 * Immutable, Parcelable value for one product entry within a product line: a required name plus an
 * optional image URL and EAN.
 */
package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Product implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_Product.Builder();
    }

    /**
     * GetProductsUsecase takes this from a size label or a package title, and AutoValue rejects a
     * null for it.
     */
    @NonNull
    public abstract String name();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract String ean();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder name(String name);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder ean(String ean);

        public abstract Product build();
    }
}
