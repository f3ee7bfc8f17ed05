/*
 * Describes a retailer as a parcelable value of five optional texts and a linked flag, built
 * through create.
 */
package com.obvefen.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class RetailerParcelable implements Parcelable {

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String iconURL();

    @Nullable
    public abstract String imageURL();

    @Nullable
    public abstract String cardName();

    @Nullable
    public abstract Boolean isLinked();

    /**
     * isLinked arrives as a primitive and is boxed on the way in, so values made here carry a
     * non-null linked flag even though the accessor allows null.
     */
    public static RetailerParcelable create(String id,
                                            String name,
                                            String iconURL,
                                            String imageURL,
                                            String cardName,
                                            boolean isLinked) {
        return new AutoValue_RetailerParcelable(id,
                name,
                iconURL,
                imageURL,
                cardName,
                isLinked);
    }
}
