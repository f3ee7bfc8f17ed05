/*
 * One field entry of a Sitecore content item. Name and Value are required, while age personas,
 * media URL, navigate URL and product size label may be absent and read as null.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SitecoreField {

    /**
     * Arguments are matched by position to the accessors: mediaURL fills mediaUrl and NavigateUrl
     * fills navigateUrl. A null name or value throws NullPointerException, while the other four
     * may be null.
     */
    public static SitecoreField create(String ageListPersonas,
                                       String mediaURL,
                                       String name,
                                       String NavigateUrl,
                                       String sizeLabel,
                                       String value) {
        return new AutoValue_SitecoreField(ageListPersonas, mediaURL, name, NavigateUrl, sizeLabel, value);
    }

    public static TypeAdapter<SitecoreField> typeAdapter(Gson gson) {
        return new AutoValue_SitecoreField.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("AgeListPersonas")
    public abstract String ageListPersonas();

    @Nullable
    @SerializedName("MediaUrl")
    public abstract String mediaUrl();

    @SerializedName("Name")
    public abstract String name();

    @Nullable
    @SerializedName("NavigateUrl")
    public abstract String navigateUrl();

    /**
     * The JSON key is "ProductSizeLabel", not the accessor name sizeLabel.
     */
    @Nullable
    @SerializedName("ProductSizeLabel")
    public abstract String sizeLabel();

    @SerializedName("Value")
    public abstract String value();
}
