/*
 * Gson matches each constant by its quoted digit string, "0" to "4", and not by its name.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

public enum SocialStatus {
    @SerializedName("0")
    NONE,
    @SerializedName("1")
    USER_FOUND_EXISTING,
    @SerializedName("2")
    CONFIRM_USER,
    @SerializedName("3")
    USER_REGISTRATION,
    @SerializedName("4")
    LINK_USER_ACCOUNT,

}
