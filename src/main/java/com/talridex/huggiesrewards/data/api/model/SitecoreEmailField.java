/*
 * Wraps one entry of an items array, holding the object under the JSON key "Fields" as a
 * SiteCoreEmailVerifyValue, and is read through the generated Gson type adapter.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SitecoreEmailField {

    public static AutoValue_SitecoreEmailField create(SiteCoreEmailVerifyValue emailVerifyValue) {
        return new AutoValue_SitecoreEmailField(emailVerifyValue);
    }

    public static TypeAdapter<SitecoreEmailField> typeAdapter(Gson gson) {
        return new AutoValue_SitecoreEmailField.GsonTypeAdapter(gson);
    }

    @SerializedName("Fields")
    public abstract SiteCoreEmailVerifyValue emailVerifyValue();

}
