/*
 * One Name, Type and Value triple from the email config response, all kept as strings. None of the
 * properties is @Nullable, so create throws NullPointerException when any argument is null.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SitecoreEmailValue {

    public static AutoValue_SitecoreEmailValue create(String name, String type, String value) {
        return new AutoValue_SitecoreEmailValue(name, type, value);
    }

    public static TypeAdapter<SitecoreEmailValue> typeAdapter(Gson gson) {
        return new AutoValue_SitecoreEmailValue.GsonTypeAdapter(gson);
    }

    @SerializedName("Name")
    public abstract String name();

    @SerializedName("Type")
    public abstract String type();

    /**
     * The payload is always a string; any number or flag stored in it has to be converted by the
     * caller.
     */
    @SerializedName("Value")
    public abstract String value();
}
