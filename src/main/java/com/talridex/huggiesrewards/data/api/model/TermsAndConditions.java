/*
 * One terms-and-conditions record that Gson decodes, and that TermsAndConditionsResponse wraps. It
 * holds the brand and record IDs as ints, and the culture, description and name as strings. Every
 * property is marked non-null.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TermsAndConditions {

  @SerializedName("BrandId")
  @NonNull
  public abstract int brandId();

  @SerializedName("TCID")
  @NonNull
  public abstract int id();

  @SerializedName("Culture")
  @NonNull
  public abstract String culture();

  @SerializedName("TermsAndConditionsDescriptions")
  @NonNull
  public abstract String description();

  @SerializedName("TermsAndConditionsName")
  @NonNull
  public abstract String name();

  /**
   * The order is brandId, id, culture, description, name. Swapping the two ints, or any of the
   * three strings, still compiles.
   */
  public static TermsAndConditions create(int brandId, int id, String culture, String description, String name) {
    return new AutoValue_TermsAndConditions(brandId, id, culture, description, name);
  }

  public static TypeAdapter<TermsAndConditions> typeAdapter(Gson gson) {
    return new AutoValue_TermsAndConditions.GsonTypeAdapter(gson);
  }
}
