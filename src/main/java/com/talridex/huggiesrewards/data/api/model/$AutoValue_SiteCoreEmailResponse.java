/*
 * Holds an int status code and a required result object read from the JSON keys statusCode and
 * result, with equality and hashing over both. The constructor rejects a null result, while the
 * primitive status code has no such check.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SiteCoreEmailResponse extends SiteCoreEmailResponse {

  private final int statusCode;

  private final SitecoreEmailresult emailresult;

  $AutoValue_SiteCoreEmailResponse(
      int statusCode,
      SitecoreEmailresult emailresult) {
    this.statusCode = statusCode;
    if (emailresult == null) {
      throw new NullPointerException("Null emailresult");
    }
    this.emailresult = emailresult;
  }

  @SerializedName("statusCode")
  @Override
  public int statusCode() {
    return statusCode;
  }

  @SerializedName("result")
  @Override
  public SitecoreEmailresult emailresult() {
    return emailresult;
  }

  @Override
  public String toString() {
    return "SiteCoreEmailResponse{"
        + "statusCode=" + statusCode + ", "
        + "emailresult=" + emailresult
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SiteCoreEmailResponse) {
      SiteCoreEmailResponse that = (SiteCoreEmailResponse) o;
      return (this.statusCode == that.statusCode())
           && (this.emailresult.equals(that.emailresult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Worked start: with statusCode 200, 1 * 1000003 = 1000003, and 1000003 ^ 200 = 1000075 before
    // the result's hash is mixed in.
    h$ ^= statusCode;
    h$ *= 1000003;
    h$ ^= emailresult.hashCode();
    return h$;
  }

}
