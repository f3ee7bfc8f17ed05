package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.LocalDate;

/**
 * A product the user looked at in the buy flow: the line's item id, the chosen size's EAN and name,
 * and the day of the visit.
 */
@AutoValue
public abstract class RecentlyVisitedItem implements Parcelable {
  /**
   * The only non-null property: create throws if itemId is null.
   */
  @NonNull public abstract String itemId();

  @Nullable public abstract String ean();

  @Nullable public abstract String itemSize();

  @Nullable public abstract LocalDate visitTime();

  public static RecentlyVisitedItem create(String itemId, String ean, String itemSize,
      LocalDate visitTime) {
    return new AutoValue_RecentlyVisitedItem(itemId, ean, itemSize, visitTime);
  }

  /**
   * The generated adapter writes all four properties; visitTime goes through the LocalDate adapter
   * of the Gson passed in.
   */
  public static TypeAdapter<RecentlyVisitedItem> typeAdapter(Gson gson) {
    return new AutoValue_RecentlyVisitedItem.GsonTypeAdapter(gson);
  }
}
