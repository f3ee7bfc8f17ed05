package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TermsAndConditionsResponse extends TermsAndConditionsResponse {

  private final TermsAndConditions termsAndConditions;

  $AutoValue_TermsAndConditionsResponse(
      TermsAndConditions termsAndConditions) {
    // A null record is refused, so termsAndConditions() does not return null for an object built
    // here.
    if (termsAndConditions == null) {
      throw new NullPointerException("Null termsAndConditions");
    }
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TermsAndConditionsResponse) {
      TermsAndConditionsResponse that = (TermsAndConditionsResponse) o;
      return (this.termsAndConditions.equals(that.termsAndConditions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Only one step, so the result is 1000003 XOR the record's own hash, and two responses have
    // equal hashes exactly when their records do.
    h ^= this.termsAndConditions.hashCode();
    return h;
  }

  @Override
  @SerializedName("TermsAndCondition")
  @NonNull
  public TermsAndConditions termsAndConditions() {
    return termsAndConditions;
  }

  @Override
  public String toString() {
    return "TermsAndConditionsResponse{"
        + "termsAndConditions=" + termsAndConditions
        + "}";
  }

}
