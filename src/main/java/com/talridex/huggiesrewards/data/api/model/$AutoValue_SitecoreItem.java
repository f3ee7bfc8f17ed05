package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $AutoValue_SitecoreItem extends SitecoreItem {

  private final String itemId;

  private final SitecoreCategory category;

  private final Map<String,SitecoreField> fieldMap;

  $AutoValue_SitecoreItem(
      String itemId,
      SitecoreCategory category,
      Map<String,SitecoreField> fieldMap) {
    // Nulls are checked in the order itemId, category, fieldMap, so the first null found names the
    // exception; the map is kept as passed, by reference.
    if (itemId == null) {
      throw new NullPointerException("Null itemId");
    }
    this.itemId = itemId;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (fieldMap == null) {
      throw new NullPointerException("Null fieldMap");
    }
    this.fieldMap = fieldMap;
  }

  @Override
  @SerializedName("Category")
  public SitecoreCategory category() {
    return category;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SitecoreItem) {
      SitecoreItem that = (SitecoreItem) o;
      // Map equality follows java.util.Map rules: the same keys with equal values, whatever the
      // iteration order.
      return (this.itemId.equals(that.itemId()))
           && (this.category.equals(that.category()))
           && (this.fieldMap.equals(that.fieldMap()));
    }
    return false;
  }

  @Override
  @SerializedName("Fields")
  public Map<String,SitecoreField> fieldMap() {
    return fieldMap;
  }

  @Override
  public int hashCode() {
    // Each part adds one multiply-by-1000003 and XOR step, and the map's hash is the sum of its
    // entry hashes, so entry order never changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.itemId.hashCode();
    h *= 1000003;
    h ^= this.category.hashCode();
    h *= 1000003;
    h ^= this.fieldMap.hashCode();
    return h;
  }

  @Override
  @SerializedName("ID")
  public String itemId() {
    return itemId;
  }

  @Override
  public String toString() {
    return "SitecoreItem{"
        + "itemId=" + itemId + ", "
        + "category=" + category + ", "
        + "fieldMap=" + fieldMap
        + "}";
  }

}
