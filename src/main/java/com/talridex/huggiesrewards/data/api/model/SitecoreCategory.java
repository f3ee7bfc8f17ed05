/*
 * Maps the JSON category strings onto constants; Gson's enum matching is exact, so any other
 * string reads as null.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

public enum SitecoreCategory {
    @SerializedName("Diapers")
    DIAPERS,
    @SerializedName("Sizes")
    SIZES,
    @SerializedName("Wipes")
    WIPES,
    @SerializedName("Packaging")
    PACKAGING
}
