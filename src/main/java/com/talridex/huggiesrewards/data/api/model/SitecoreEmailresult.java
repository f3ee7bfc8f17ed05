/*
 * Payload under the JSON key "result" of SiteCoreEmailResponse: the "items" array, each entry
 * wrapping one GUID-keyed field set.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SitecoreEmailresult {

    /**
     * A null list throws NullPointerException; an empty list is accepted.
     */
    public static AutoValue_SitecoreEmailresult create(List<SitecoreEmailField> emailFieldList) {
        return new AutoValue_SitecoreEmailresult(emailFieldList);
    }

    public static TypeAdapter<SitecoreEmailresult> typeAdapter(Gson gson) {
        return new AutoValue_SitecoreEmailresult.GsonTypeAdapter(gson);
    }

    @SerializedName("items")
    public abstract List<SitecoreEmailField> emailField();
}
