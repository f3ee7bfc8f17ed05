/*
 * Wraps one required list of SitecoreEmailField values, read under the JSON key "items", in an
 * immutable value whose equals, hashCode and toString depend only on that list, so two instances
 * holding equal lists are interchangeable.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SitecoreEmailresult extends SitecoreEmailresult {

  private final List<SitecoreEmailField> emailField;

  $AutoValue_SitecoreEmailresult(
      List<SitecoreEmailField> emailField) {
    // A null list is refused here, so the accessor and the methods below can use the field without
    // null checks; an empty list is accepted.
    if (emailField == null) {
      throw new NullPointerException("Null emailField");
    }
    this.emailField = emailField;
  }

  @Override
  @SerializedName("items")
  public List<SitecoreEmailField> emailField() {
    return emailField;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SitecoreEmailresult) {
      SitecoreEmailresult that = (SitecoreEmailresult) o;
      return (this.emailField.equals(that.emailField()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.emailField.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SitecoreEmailresult{"
        + "emailField=" + emailField
        + "}";
  }

}
