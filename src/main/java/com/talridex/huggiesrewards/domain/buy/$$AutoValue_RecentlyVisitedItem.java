/*
 * Holds an immutable record of one item visit: a required item id plus an optional ean, size and
 * visit date, each read back unchanged through its accessor. Equality, hashing and the text form
 * all use the same four values, so two records match only when every value matches, nulls
 * included.
 */
package com.talridex.huggiesrewards.domain.buy;

import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

abstract class $$AutoValue_RecentlyVisitedItem extends RecentlyVisitedItem {

  private final String itemId;

  private final String ean;

  private final String itemSize;

  private final LocalDate visitTime;

  $$AutoValue_RecentlyVisitedItem(
      String itemId,
      @Nullable String ean,
      @Nullable String itemSize,
      @Nullable LocalDate visitTime) {
    // The item id is the only value rejected when null; the other three may be null, and a null
    // then equals only another null.
    if (itemId == null) {
      throw new NullPointerException("Null itemId");
    }
    this.itemId = itemId;
    this.ean = ean;
    this.itemSize = itemSize;
    this.visitTime = visitTime;
  }

  @Override
  public String itemId() {
    return itemId;
  }

  @Nullable
  @Override
  public String ean() {
    return ean;
  }

  @Nullable
  @Override
  public String itemSize() {
    return itemSize;
  }

  @Nullable
  @Override
  public LocalDate visitTime() {
    return visitTime;
  }

  @Override
  public String toString() {
    return "RecentlyVisitedItem{"
        + "itemId=" + itemId + ", "
        + "ean=" + ean + ", "
        + "itemSize=" + itemSize + ", "
        + "visitTime=" + visitTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its accessors rather than its fields, so any
    // RecentlyVisitedItem with the same four values counts as equal.
    if (o instanceof RecentlyVisitedItem) {
      RecentlyVisitedItem that = (RecentlyVisitedItem) o;
      return (this.itemId.equals(that.itemId()))
           && (this.ean == null ? that.ean() == null : this.ean.equals(that.ean()))
           && (this.itemSize == null ? that.itemSize() == null : this.itemSize.equals(that.itemSize()))
           && (this.visitTime == null ? that.visitTime() == null : this.visitTime.equals(that.visitTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each value in order, multiplies by 1000003 and then XORs in that
    // value's hash, with null giving 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= itemId.hashCode();
    h$ *= 1000003;
    h$ ^= (ean == null) ? 0 : ean.hashCode();
    h$ *= 1000003;
    h$ ^= (itemSize == null) ? 0 : itemSize.hashCode();
    h$ *= 1000003;
    h$ ^= (visitTime == null) ? 0 : visitTime.hashCode();
    return h$;
  }

}
