package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SitecoreResult extends SitecoreResult {

  private final List<SitecoreItem> items;

  $AutoValue_SitecoreResult(
      List<SitecoreItem> items) {
    // Null is refused, but an empty list is accepted and compares equal to any other empty list.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SitecoreResult) {
      SitecoreResult that = (SitecoreResult) o;
      return (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: an empty list has hash 1, so h = 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.items.hashCode();
    return h;
  }

  @Override
  @SerializedName("items")
  public List<SitecoreItem> items() {
    return items;
  }

  @Override
  public String toString() {
    return "SitecoreResult{"
        + "items=" + items
        + "}";
  }

}
