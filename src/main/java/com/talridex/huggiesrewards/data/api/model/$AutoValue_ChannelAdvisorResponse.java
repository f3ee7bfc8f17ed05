/*
 * Immutable holder for the non-null products list, whose accessor carries the JSON name products;
 * equals, hashCode and toString are derived from that list.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
abstract class $AutoValue_ChannelAdvisorResponse extends ChannelAdvisorResponse {

  private final List<ChannelAdvisorProduct> products;

  $AutoValue_ChannelAdvisorResponse(
      List<ChannelAdvisorProduct> products) {
    // A missing list is rejected, while an empty list is accepted and simply holds no products.
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
  }

  @SerializedName("products")
  @Override
  public List<ChannelAdvisorProduct> products() {
    return products;
  }

  @Override
  public String toString() {
    return "ChannelAdvisorResponse{"
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelAdvisorResponse) {
      ChannelAdvisorResponse that = (ChannelAdvisorResponse) o;
      return this.products.equals(that.products());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty list, whose hashCode is 1 under the List contract, the result is 1000003 ^ 1 =
    // 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= products.hashCode();
    return h$;
  }
}
