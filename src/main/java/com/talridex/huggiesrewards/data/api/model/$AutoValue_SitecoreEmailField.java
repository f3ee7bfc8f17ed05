/*
 * Wraps one required SiteCoreEmailVerifyValue read from the JSON key Fields, adding a null check
 * and passing equality and hashing on to the wrapped value.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SitecoreEmailField extends SitecoreEmailField {

  private final SiteCoreEmailVerifyValue emailVerifyValue;

  $AutoValue_SitecoreEmailField(
      SiteCoreEmailVerifyValue emailVerifyValue) {
    // A missing Fields object fails here with a NullPointerException instead of producing an empty
    // wrapper.
    if (emailVerifyValue == null) {
      throw new NullPointerException("Null emailVerifyValue");
    }
    this.emailVerifyValue = emailVerifyValue;
  }

  @SerializedName("Fields")
  @Override
  public SiteCoreEmailVerifyValue emailVerifyValue() {
    return emailVerifyValue;
  }

  @Override
  public String toString() {
    return "SitecoreEmailField{"
        + "emailVerifyValue=" + emailVerifyValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SitecoreEmailField) {
      SitecoreEmailField that = (SitecoreEmailField) o;
      return (this.emailVerifyValue.equals(that.emailVerifyValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With h$ starting at 1, the result is 1000003 XOR the wrapped value's hash.
    h$ ^= emailVerifyValue.hashCode();
    return h$;
  }

}
