/*
 * One Sitecore content item: its ID, a SitecoreCategory, and a map from field key to SitecoreField
 * taken from the JSON "Fields" object.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@AutoValue
public abstract class SitecoreItem {

    public static SitecoreItem create(String itemId, SitecoreCategory category, Map<String, SitecoreField> fieldMap) {
        return new AutoValue_SitecoreItem(itemId, category, fieldMap);
    }

    public static TypeAdapter<SitecoreItem> typeAdapter(Gson gson) {
        return new AutoValue_SitecoreItem.GsonTypeAdapter(gson);
    }

    @SerializedName("ID")
    public abstract String itemId();

    @SerializedName("Category")
    public abstract SitecoreCategory category();

    /**
     * Each key of the JSON "Fields" object becomes a map key, and its value is parsed as a
     * SitecoreField.
     */
    @SerializedName("Fields")
    public abstract Map<String, SitecoreField> fieldMap();
}
