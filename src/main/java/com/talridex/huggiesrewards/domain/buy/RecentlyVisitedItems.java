package com.talridex.huggiesrewards.domain.buy;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The stored list of recently visited items, newest first. The list is kept as given, so
 * RecentlyVisitedUseCase edits it in place before writing the wrapper back.
 */
@AutoValue
public abstract class RecentlyVisitedItems {
  /**
   * Not nullable, so create rejects null; an empty list is allowed.
   */
  public abstract List<RecentlyVisitedItem> recentlyVisitedItem();

  public static RecentlyVisitedItems create(List<RecentlyVisitedItem> recentlyVisitedItem) {
    return new AutoValue_RecentlyVisitedItems(recentlyVisitedItem);
  }

  /**
   * The elements are read and written through the same Gson, using RecentlyVisitedItem's adapter.
   */
  public static TypeAdapter<RecentlyVisitedItems> typeAdapter(Gson gson) {
    return new AutoValue_RecentlyVisitedItems.GsonTypeAdapter(gson);
  }
}
