/*
 * Gender codes as the API sends them: M, F, or N for unknown.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    @SerializedName("M") BOY,
    @SerializedName("F") GIRL,
    @SerializedName("N") UNKNOWN
}
