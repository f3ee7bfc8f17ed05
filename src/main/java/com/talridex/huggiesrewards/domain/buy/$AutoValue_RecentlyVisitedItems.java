/*
 * Immutable wrapper around a required list of RecentlyVisitedItem, with toString, equals and
 * hashCode all delegating to that list.
 */
package com.talridex.huggiesrewards.domain.buy;

import java.util.List;

@SuppressWarnings("ALL")
abstract class $AutoValue_RecentlyVisitedItems extends RecentlyVisitedItems {

  private final List<RecentlyVisitedItem> recentlyVisitedItem;

  $AutoValue_RecentlyVisitedItems(
      List<RecentlyVisitedItem> recentlyVisitedItem) {
    // A null list throws. Otherwise the same list reference is kept, so later changes made through
    // any other reference to it show through the accessor.
    if (recentlyVisitedItem == null) {
      throw new NullPointerException("Null recentlyVisitedItem");
    }
    this.recentlyVisitedItem = recentlyVisitedItem;
  }

  @Override
  public List<RecentlyVisitedItem> recentlyVisitedItem() {
    return recentlyVisitedItem;
  }

  @Override
  public String toString() {
    return "RecentlyVisitedItems{"
        + "recentlyVisitedItem=" + recentlyVisitedItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentlyVisitedItems) {
      RecentlyVisitedItems that = (RecentlyVisitedItems) o;
      return (this.recentlyVisitedItem.equals(that.recentlyVisitedItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the list's hash. An empty list hashes to 1 under the List contract,
    // which gives 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= recentlyVisitedItem.hashCode();
    return h$;
  }

}
