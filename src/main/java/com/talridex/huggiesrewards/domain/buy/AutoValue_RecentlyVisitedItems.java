/*
 * Converts RecentlyVisitedItems to and from JSON with Gson, as an object shaped like
 * {"recentlyVisitedItem": [...]}. The list itself is delegated to a Gson adapter for
 * List<RecentlyVisitedItem>, looked up once in the constructor. Reading falls back to a
 * configurable default list when the key is absent or its value is null.
 */
package com.talridex.huggiesrewards.domain.buy;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RecentlyVisitedItems extends $AutoValue_RecentlyVisitedItems {

  AutoValue_RecentlyVisitedItems(
      @Nullable List<RecentlyVisitedItem> recentlyVisitedItem) {
    super(recentlyVisitedItem);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecentlyVisitedItems> {
    private final TypeAdapter<List<RecentlyVisitedItem>> recentlyVisitedItemAdapter;
    private List<RecentlyVisitedItem> defaultRecentlyVisitedItem = null;

    public GsonTypeAdapter(Gson gson) {
      this.recentlyVisitedItemAdapter =
          gson.getAdapter((TypeToken<List<RecentlyVisitedItem>>) TypeToken.getParameterized(List.class, RecentlyVisitedItem.class));
    }

    /**
     * Returns this so it can be chained after the constructor. It affects only reads made after
     * the call, and the same list instance is passed to every result that falls back to it.
     */
    public GsonTypeAdapter setDefaultRecentlyVisitedItem(
        List<RecentlyVisitedItem> defaultRecentlyVisitedItem) {
      this.defaultRecentlyVisitedItem = defaultRecentlyVisitedItem;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecentlyVisitedItems object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("recentlyVisitedItem");
      recentlyVisitedItemAdapter.write(jsonWriter, object.recentlyVisitedItem());
      jsonWriter.endObject();
    }

    @Override
    public RecentlyVisitedItems read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads as a null RecentlyVisitedItems.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RecentlyVisitedItem> recentlyVisitedItem = defaultRecentlyVisitedItem;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"recentlyVisitedItem": null} keeps the default
        // list rather than setting null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "recentlyVisitedItem": {
            recentlyVisitedItem = recentlyVisitedItemAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, including any nested objects or arrays. If the known
            // key appears more than once, the last non-null value wins.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecentlyVisitedItems(recentlyVisitedItem);
    }
  }
}
