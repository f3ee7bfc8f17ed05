package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_StateAgeCondition extends StateAgeCondition {

  private final String state;

  private final String minimumAge;

  $AutoValue_StateAgeCondition(
      String state,
      String minimumAge) {
    // Null state or minimumAge is rejected, which keeps the @NonNull promise on both accessors for
    // objects built here; an empty string is still accepted.
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (minimumAge == null) {
      throw new NullPointerException("Null minimumAge");
    }
    this.minimumAge = minimumAge;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StateAgeCondition) {
      StateAgeCondition that = (StateAgeCondition) o;
      return (this.state.equals(that.state()))
           && (this.minimumAge.equals(that.minimumAge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    // The age text's hash goes in last, so swapping the state and age strings produces a different
    // hash.
    h ^= this.minimumAge.hashCode();
    return h;
  }

  @Override
  @SerializedName("Value")
  @NonNull
  public String minimumAge() {
    return minimumAge;
  }

  @Override
  @SerializedName("Key")
  @NonNull
  public String state() {
    return state;
  }

  @Override
  public String toString() {
    return "StateAgeCondition{"
        + "state=" + state + ", "
        + "minimumAge=" + minimumAge
        + "}";
  }

}
