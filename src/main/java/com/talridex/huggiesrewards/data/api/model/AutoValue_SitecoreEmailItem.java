/*
 * Immutable holder for a list of SitecoreEmailField, with equality and hashing based on that list
 * alone.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

final class AutoValue_SitecoreEmailItem extends SitecoreEmailItem {

  private final List<SitecoreEmailField> emailField;

  AutoValue_SitecoreEmailItem(
      final List<SitecoreEmailField> emailField) {
    // Rejects null at construction, which is why equals and hashCode can call methods on
    // emailField without checking it first.
    if (emailField == null) {
      throw new NullPointerException("Null emailField");
    }
    this.emailField = emailField;
  }

  /**
   * The accessor carries the JSON name "items" for this list.
   */
  @SerializedName(value = "items")
  @Override
  public List<SitecoreEmailField> emailField() {
    return emailField;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SitecoreEmailItem through its emailField() accessor, not only against
    // this class, so equality depends on list contents alone.
    if (o instanceof SitecoreEmailItem) {
      final SitecoreEmailItem that = (SitecoreEmailItem) o;
      return (this.emailField.equals(that.emailField()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the list's hash with a fixed multiplier; for an empty list (hash 1), h becomes 1 ×
    // 1000003 = 1000003, then 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.emailField.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SitecoreEmailItem{"
        + "emailField=" + emailField
        + "}";
  }
}
