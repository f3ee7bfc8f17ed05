package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TermsAndConditions extends TermsAndConditions {

  private final int id;

  private final int brandId;

  private final String name;

  private final String description;

  private final String culture;

  $AutoValue_TermsAndConditions(
      int id,
      int brandId,
      String name,
      String description,
      String culture) {
    // The ints need no check; any value, including 0 or a negative one, is accepted.
    this.id = id;
    this.brandId = brandId;
    // Strings are checked in the order name, description, culture, so the first null found names
    // the exception.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (culture == null) {
      throw new NullPointerException("Null culture");
    }
    this.culture = culture;
  }

  @Override
  @SerializedName("BrandId")
  @NonNull
  public int brandId() {
    return brandId;
  }

  @Override
  @SerializedName("Culture")
  @NonNull
  public String culture() {
    return culture;
  }

  @Override
  @SerializedName("TermsAndConditionsDescriptions")
  @NonNull
  public String description() {
    return description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TermsAndConditions) {
      TermsAndConditions that = (TermsAndConditions) o;
      // The ints are compared with ==, and the strings with equals, so the text of each string
      // must match exactly, including case.
      return (this.id == that.id())
           && (this.brandId == that.brandId())
           && (this.name.equals(that.name()))
           && (this.description.equals(that.description()))
           && (this.culture.equals(that.culture()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each int is XORed in directly as its own hash; example: id 5 turns 1000003 into 1000003 ^ 5
    // = 1000006 at the first step.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= brandId;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.culture.hashCode();
    return h;
  }

  @Override
  @SerializedName("TCID")
  @NonNull
  public int id() {
    return id;
  }

  @Override
  @SerializedName("TermsAndConditionsName")
  @NonNull
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    // The full description text is included, so the output grows with the length of the terms.
    return "TermsAndConditions{"
        + "id=" + id + ", "
        + "brandId=" + brandId + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "culture=" + culture
        + "}";
  }

}
