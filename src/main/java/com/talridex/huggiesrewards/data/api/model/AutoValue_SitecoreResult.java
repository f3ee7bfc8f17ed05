/*
 * Converts a result holding a list of items to and from a JSON object whose one recognised key is
 * "items". The list adapter, built from a run-time List type, hands each array element to the item
 * adapter from the same Gson instance. read keeps the settable default list, which is null unless
 * set, when "items" is absent or null.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SitecoreResult extends $AutoValue_SitecoreResult {

  AutoValue_SitecoreResult(
      final List<SitecoreItem> items) {
    super(items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SitecoreResult> {

    private final TypeAdapter<List<SitecoreItem>> itemsAdapter;
    private List<SitecoreItem> defaultItems = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      // getParameterized returns a wildcard token, so casting it to the list-of-items token is
      // unchecked, hence the suppression.
      this.itemsAdapter = gson.getAdapter((TypeToken<List<SitecoreItem>>) TypeToken.getParameterized(List.class, SitecoreItem.class));
    }

    public GsonTypeAdapter setDefaultItems(List<SitecoreItem> defaultItems) {
      this.defaultItems = defaultItems;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SitecoreResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      itemsAdapter.write(jsonWriter, object.items());
      jsonWriter.endObject();
    }

    @Override
    public SitecoreResult read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For {} or {"items":null} the result carries defaultItems, while {"items":[]} gives an
      // empty list, so callers can tell an empty array from a missing one only while the default
      // is null.
      List<SitecoreItem> items = defaultItems;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            items = itemsAdapter.read(jsonReader);
            break;
          }
          // Any key other than "items" is skipped whole, nested content included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SitecoreResult(items);
    }
  }
}
