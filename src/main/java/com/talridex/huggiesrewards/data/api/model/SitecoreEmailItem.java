/*
 * Holds the JSON "items" array as a list of SitecoreEmailField, the same shape that
 * SitecoreEmailresult reads.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SitecoreEmailItem {

    @SerializedName("items")
    public abstract List<SitecoreEmailField> emailField();

}
