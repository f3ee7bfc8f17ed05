/*
 * Immutable wrapper around one required FormatValidator, annotated with the key
 * BrandValidationRegEx. Equality and hashing go through that validator alone.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FormatValidatorResponse extends FormatValidatorResponse {

  private final FormatValidator validator;

  /**
   * Throws NullPointerException for a null validator, so validator() never returns null for an
   * instance of this class.
   */
  $AutoValue_FormatValidatorResponse(FormatValidator validator) {
    if (validator == null) {
      throw new NullPointerException("Null validator");
    }
    this.validator = validator;
  }

  @SerializedName("BrandValidationRegEx")
  @NonNull
  @Override public FormatValidator validator() {
    return validator;
  }

  @Override
  public String toString() {
    return "FormatValidatorResponse{"
        + "validator=" + validator
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FormatValidatorResponse) {
      FormatValidatorResponse that = (FormatValidatorResponse) o;
      // Equality rests entirely on FormatValidator.equals, so two responses match only as far as
      // their validators do.
      return (this.validator.equals(that.validator()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= validator.hashCode();
    return h$;
  }

}
