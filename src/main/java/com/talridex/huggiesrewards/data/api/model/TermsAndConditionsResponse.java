/*
 * Envelope that Gson decodes for a terms-and-conditions reply. It holds the single record found
 * under the key "TermsAndCondition", which is singular, unlike the accessor name.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TermsAndConditionsResponse {

  @SerializedName("TermsAndCondition")
  @NonNull
  public abstract TermsAndConditions termsAndConditions();

  /**
   * The property is non-null, so AutoValue throws a NullPointerException when the record passed in
   * is null.
   */
  public static TermsAndConditionsResponse create(TermsAndConditions termsAndConditions) {
    return new AutoValue_TermsAndConditionsResponse(termsAndConditions);
  }

  public static TypeAdapter<TermsAndConditionsResponse> typeAdapter(Gson gson) {
    return new AutoValue_TermsAndConditionsResponse.GsonTypeAdapter(gson);
  }
}
