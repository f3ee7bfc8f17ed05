/*
 * Immutable, Parcelable AutoValue value for a retailer's display name, faded and normal logo URLs,
 * and stock flag.
 */
package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OnlineRetailer implements Parcelable {
    /**
     * Arguments go to the generated constructor in declaration order; both URLs are Strings, so
     * swapping them would still compile.
     */
    public static OnlineRetailer create(String displayName, String fadedLogoURL, String logoUrl, boolean isInstock) {
        return new AutoValue_OnlineRetailer(displayName, fadedLogoURL, logoUrl, isInstock);
    }

    public abstract String displayName();

    public abstract String fadedLogoURL();

    public abstract String logoUrl();

    public abstract boolean isInstock();
}
