/*
 * Holds three required strings read from the JSON keys Name, Type and Value.
 * SiteCoreEmailVerifyValue uses this type for each of its optional entries. equals and hashCode
 * cover all three strings.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SitecoreEmailValue extends SitecoreEmailValue {

  private final String name;

  private final String type;

  private final String value;

  $AutoValue_SitecoreEmailValue(
      String name,
      String type,
      String value) {
    // A null argument stops construction with a NullPointerException that names it; when both type
    // and value are null, only type is reported.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @SerializedName("Name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("Type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("Value")
  @Override
  public String value() {
    // value is always a String, so numbers, flags and versions stored here are all parsed by the
    // caller.
    return value;
  }

  @Override
  public String toString() {
    return "SitecoreEmailValue{"
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SitecoreEmailValue) {
      SitecoreEmailValue that = (SitecoreEmailValue) o;
      // All three strings must match, so two entries with the same value but different names are
      // unequal.
      return (this.name.equals(that.name()))
           && (this.type.equals(that.type()))
           && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The strings are mixed in name, type, value order: multiply by 1000003, then XOR in each
    // string's hash.
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

}
