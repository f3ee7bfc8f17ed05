/*
 * Immutable product value with a required name and an optional ean and image URL. It is made
 * through the constructor or through a chained Builder, whose build() fails if the name was never
 * set.
 */
package com.talridex.huggiesrewards.domain.buy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_Product extends Product {

    private final String name;
    private final String ean;
    private final String imageUrl;

    $AutoValue_Product(
            String name,
            @Nullable String ean,
            @Nullable String imageUrl) {
        // Only name is null-checked here. ean and imageUrl may be null and are compared and hashed
        // with null-aware logic below.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.ean = ean;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String ean() {
        return ean;
    }

    @Nullable
    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "Product{"
                + "name=" + name + ", "
                + "ean=" + ean + ", "
                + "imageUrl=" + imageUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Product) {
            Product that = (Product) o;
            // For ean and imageUrl, two nulls count as equal, while a null on one side and a value
            // on the other do not.
            return (this.name.equals(that.name()))
                    && ((this.ean == null) ? (that.ean() == null) : this.ean.equals(that.ean()))
                    && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null ean or imageUrl contributes 0. A product with only a name therefore hashes to
        // ((1000003 ^ name.hashCode()) * 1000003) * 1000003, with int overflow wrapping.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (ean == null) ? 0 : ean.hashCode();
        h$ *= 1000003;
        h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        return h$;
    }

    static final class Builder extends Product.Builder {
        private String name;
        private String ean;
        private String imageUrl;

        /**
         * Rejects null at once, so build() can only report name as missing if this setter was
         * never called.
         */
        @Override
        public Product.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Product.Builder ean(@Nullable String ean) {
            this.ean = ean;
            return this;
        }

        @Override
        public Product.Builder imageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public Product build() {
            // Only name is required, so the single possible failure message is "Missing required
            // properties: name".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Product(
                    this.name,
                    this.ean,
                    this.imageUrl);
        }
    }

}
