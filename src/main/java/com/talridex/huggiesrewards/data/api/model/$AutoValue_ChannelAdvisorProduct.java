/*
 * Immutable value with three required members, a model code, a description and a retailer list,
 * whose accessors carry the JSON names model_code, description and retailers. Equality and hashing
 * combine all three members.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
abstract class $AutoValue_ChannelAdvisorProduct extends ChannelAdvisorProduct {

  private final String modelCode;
  private final String description;
  private final List<ChannelAdvisorRetailer> retailers;

  $AutoValue_ChannelAdvisorProduct(
      String modelCode,
      String description,
      List<ChannelAdvisorRetailer> retailers) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first one, such as modelCode. An empty retailer list passes.
    if (modelCode == null) {
      throw new NullPointerException("Null modelCode");
    }
    this.modelCode = modelCode;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (retailers == null) {
      throw new NullPointerException("Null retailers");
    }
    // The list is stored as given, so retailers() returns that same list object.
    this.retailers = retailers;
  }

  @SerializedName("model_code")
  @Override
  public String modelCode() {
    return modelCode;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("retailers")
  @Override
  public List<ChannelAdvisorRetailer> retailers() {
    return retailers;
  }

  @Override
  public String toString() {
    return "ChannelAdvisorProduct{"
        + "modelCode=" + modelCode + ", "
        + "description=" + description + ", "
        + "retailers=" + retailers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelAdvisorProduct) {
      ChannelAdvisorProduct that = (ChannelAdvisorProduct) o;
      // List equality compares elements in order, so the same retailers in a different order make
      // two products unequal.
      return this.modelCode.equals(that.modelCode())
          && this.description.equals(that.description())
          && this.retailers.equals(that.retailers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each member is folded in by multiplying by 1000003 and then XOR-ing its hash. Int overflow
    // wraps silently, and the order of the members changes the result.
    h$ *= 1000003;
    h$ ^= modelCode.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= retailers.hashCode();
    return h$;
  }
}
