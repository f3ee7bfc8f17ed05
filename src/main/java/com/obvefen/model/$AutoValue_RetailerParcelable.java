/*
 * Holds one retailer as six optional values, five strings and a Boolean, set once in the
 * constructor and then read through the accessors. No field is checked, so any of them may be
 * null. The equals and hashCode methods treat null as a value of its own, which gives isLinked
 * three distinct states: true, false and null.
 */
package com.obvefen.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_RetailerParcelable extends RetailerParcelable {

  private final String id;
  private final String name;
  private final String cardName;
  private final String iconURL;
  private final String imageURL;
  private final Boolean isLinked;

  $AutoValue_RetailerParcelable(
      @Nullable String id,
      @Nullable String name,
      @Nullable String cardName,
      @Nullable String iconURL,
      @Nullable String imageURL,
      @Nullable Boolean isLinked) {
    // Values are stored as given, and there is no builder, so every field must be passed in this
    // one call.
    this.id = id;
    this.name = name;
    this.cardName = cardName;
    this.iconURL = iconURL;
    this.imageURL = imageURL;
    this.isLinked = isLinked;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String cardName() {
    return cardName;
  }

  @Nullable
  @Override
  public String iconURL() {
    return iconURL;
  }

  @Nullable
  @Override
  public String imageURL() {
    return imageURL;
  }

  @Nullable
  @Override
  public Boolean isLinked() {
    return isLinked;
  }

  @Override
  public String toString() {
    return "RetailerParcelable{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "cardName=" + cardName + ", "
         + "iconURL=" + iconURL + ", "
         + "imageURL=" + imageURL + ", "
         + "isLinked=" + isLinked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any RetailerParcelable through its accessors. A null isLinked matches only
    // another null, never false.
    if (o instanceof RetailerParcelable) {
      RetailerParcelable that = (RetailerParcelable) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.cardName == null) ? (that.cardName() == null) : this.cardName.equals(that.cardName()))
           && ((this.iconURL == null) ? (that.iconURL() == null) : this.iconURL.equals(that.iconURL()))
           && ((this.imageURL == null) ? (that.imageURL() == null) : this.imageURL.equals(that.imageURL()))
           && ((this.isLinked == null) ? (that.isLinked() == null) : this.isLinked.equals(that.isLinked()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold over the six fields in equals' order, with 0
    // for each null field. A non-null isLinked contributes its Boolean hash: 1231 for true or 1237
    // for false.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (cardName == null) ? 0 : this.cardName.hashCode();
    h *= 1000003;
    h ^= (iconURL == null) ? 0 : this.iconURL.hashCode();
    h *= 1000003;
    h ^= (imageURL == null) ? 0 : this.imageURL.hashCode();
    h *= 1000003;
    h ^= (isLinked == null) ? 0 : this.isLinked.hashCode();
    return h;
  }

}
