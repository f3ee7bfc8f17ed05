package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SmartCommerceResponse extends SmartCommerceResponse {

  @Nullable
  private final List<SmartCommerceRetailers> retailers;

  $AutoValue_SmartCommerceResponse(
      @Nullable List<SmartCommerceRetailers> retailers) {
    // No null check here, and null stays distinct from an empty list: equals tells them apart, and
    // the hash is 1000003 for null but 1000002 for an empty list, whose own hash is 1.
    this.retailers = retailers;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SmartCommerceResponse) {
      SmartCommerceResponse that = (SmartCommerceResponse) o;
      return (this.retailers == null ? that.retailers() == null : this.retailers.equals(that.retailers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (retailers == null) ? 0 : this.retailers.hashCode();
    return h;
  }

  @Override
  @SerializedName("retailer_offers")
  @Nullable
  public List<SmartCommerceRetailers> retailers() {
    return retailers;
  }

  @Override
  public String toString() {
    return "SmartCommerceResponse{"
        + "retailers=" + retailers
        + "}";
  }

}
