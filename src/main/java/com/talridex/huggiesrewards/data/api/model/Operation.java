package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes and reads these as the strings "0" to "3", not the constant names.
 */
public enum Operation {
    /** When no operation applies (used as a default). */
    @SerializedName("0")
    NONE,
    /** When we are adding an entity. */
    @SerializedName("1")
    INSERT,
    /** When we are updating an entity. */
    @SerializedName("2")
    UPDATE,
    /** When we are deleting an entity. */
    @SerializedName("3")
    DELETE
}
