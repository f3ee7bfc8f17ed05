/*
 * Countries the API knows, each carrying its two-letter ISO code; CANADA and CA share the code
 * "CA".
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

public enum Country {
    @SerializedName("US") UNITED_STATES("US"),
    @SerializedName("CA") CANADA("CA"),
    @SerializedName("CA") CA("CA");

    public final String isoString;

    Country(String isoString) {
        this.isoString = isoString;
    }
}
