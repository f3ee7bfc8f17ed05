/*
 * Holds one address as nine optional strings that are set once in the constructor and then only
 * read through the accessors. Any field may be null. The equals, hashCode and toString methods
 * treat null as a value of its own rather than failing, so two addresses match only when each
 * field is equal or is null on both sides.
 */
package com.obvefen.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_AddressParcelable extends AddressParcelable {

  private final String firstName;
  private final String lastName;
  private final String address1;
  private final String address2;
  private final String city;
  private final String stateProvince;
  private final String postalCode;
  private final String country;
  private final String phone;

  /**
   * Stores the arguments as given, with no checks, so null and empty strings are kept apart. The
   * fields are final and cannot change after construction.
   */
  $AutoValue_AddressParcelable(
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String address1,
      @Nullable String address2,
      @Nullable String city,
      @Nullable String stateProvince,
      @Nullable String postalCode,
      @Nullable String country,
      @Nullable String phone) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.stateProvince = stateProvince;
    this.postalCode = postalCode;
    this.country = country;
    this.phone = phone;
  }

  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @Nullable
  @Override
  public String address1() {
    return address1;
  }

  @Nullable
  @Override
  public String address2() {
    return address2;
  }

  @Nullable
  @Override
  public String city() {
    return city;
  }

  @Nullable
  @Override
  public String stateProvince() {
    return stateProvince;
  }

  @Nullable
  @Override
  public String postalCode() {
    return postalCode;
  }

  @Nullable
  @Override
  public String country() {
    return country;
  }

  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  /**
   * Null fields print as the word null, so the output cannot tell a null field from one that holds
   * the text "null".
   */
  @Override
  public String toString() {
    return "AddressParcelable{"
         + "firstName=" + firstName + ", "
         + "lastName=" + lastName + ", "
         + "address1=" + address1 + ", "
         + "address2=" + address2 + ", "
         + "city=" + city + ", "
         + "stateProvince=" + stateProvince + ", "
         + "postalCode=" + postalCode + ", "
         + "country=" + country + ", "
         + "phone=" + phone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same instance skips the nine field comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any AddressParcelable and reads the other side through its accessors rather than its
    // fields, so an instance of another subclass with the same values compares equal. Anything
    // else, including null, falls through to false.
    if (o instanceof AddressParcelable) {
      AddressParcelable that = (AddressParcelable) o;
      return ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.address1 == null) ? (that.address1() == null) : this.address1.equals(that.address1()))
           && ((this.address2 == null) ? (that.address2() == null) : this.address2.equals(that.address2()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.stateProvince == null) ? (that.stateProvince() == null) : this.stateProvince.equals(that.stateProvince()))
           && ((this.postalCode == null) ? (that.postalCode() == null) : this.postalCode.equals(that.postalCode()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR the field's hash, using
    // 0 for null. For a firstName of "A" (hash 65), the first two steps give 1 * 1000003 =
    // 1000003, then 1000003 ^ 65 = 999938. Products past the int range wrap around. Because each
    // multiply comes before the next XOR, moving a value into a different field generally changes
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (address1 == null) ? 0 : this.address1.hashCode();
    h *= 1000003;
    h ^= (address2 == null) ? 0 : this.address2.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (stateProvince == null) ? 0 : this.stateProvince.hashCode();
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    return h;
  }

}
