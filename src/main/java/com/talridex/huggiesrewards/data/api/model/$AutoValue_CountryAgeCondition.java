/*
 * Immutable pairing of a country with its list of state age conditions, annotated as the JSON pair
 * Key and Value. Both parts are required, and equality and hashing use both.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CountryAgeCondition extends CountryAgeCondition {

  private final Country country;
  private final List<StateAgeCondition> stateAgeConditions;

  /**
   * Rejects a null country or a null list, checking country first. The list reference passed in is
   * stored directly, and an empty list is accepted.
   */
  $AutoValue_CountryAgeCondition(Country country, List<StateAgeCondition> stateAgeConditions) {
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (stateAgeConditions == null) {
      throw new NullPointerException("Null stateAgeConditions");
    }
    this.stateAgeConditions = stateAgeConditions;
  }

  /**
   * @return The country.
   */
  @SerializedName("Key")
  @NonNull
  @Override public Country country() {
    return country;
  }

  @Override
  public String toString() {
    return "CountryAgeCondition{"
        + "country=" + country + ", "
        + "stateAgeConditions=" + stateAgeConditions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CountryAgeCondition) {
      CountryAgeCondition that = (CountryAgeCondition) o;
      // List.equals compares element by element in order, so the same conditions in a different
      // order make two objects unequal.
      return (this.country.equals(that.country()))
           && (this.stateAgeConditions.equals(that.stateAgeConditions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= country.hashCode();
    h$ *= 1000003;
    h$ ^= stateAgeConditions.hashCode();
    return h$;
  }

  /**
   * @return A list of state age conditions.
   */
  @SerializedName("Value")
  @NonNull
  @Override public List<StateAgeCondition> stateAgeConditions() {
    return stateAgeConditions;
  }

}
