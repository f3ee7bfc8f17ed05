package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SitecoreResponse extends SitecoreResponse {

  private final int statusCode;

  private final SitecoreResult result;

  $AutoValue_SitecoreResponse(
      int statusCode,
      SitecoreResult result) {
    // The int status code needs no null check; any value, including 0 or a negative one, is
    // accepted as is.
    this.statusCode = statusCode;
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SitecoreResponse) {
      SitecoreResponse that = (SitecoreResponse) o;
      return (this.statusCode == that.statusCode())
           && (this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: for statusCode 200, h becomes 1000003, then 1000003 ^ 200 = 1000075, and the next
    // multiply overflows and wraps within int before the result's hash is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= statusCode;
    h *= 1000003;
    h ^= this.result.hashCode();
    return h;
  }

  @Override
  @SerializedName("result")
  public SitecoreResult result() {
    return result;
  }

  @Override
  @SerializedName("statusCode")
  public int statusCode() {
    return statusCode;
  }

  @Override
  public String toString() {
    return "SitecoreResponse{"
        + "statusCode=" + statusCode + ", "
        + "result=" + result
        + "}";
  }

}
