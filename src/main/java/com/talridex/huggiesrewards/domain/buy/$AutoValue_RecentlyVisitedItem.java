/*
 * Adds Gson JSON reading and writing for RecentlyVisitedItem on top of its value superclass. The
 * constructor only forwards the four values. The nested GsonTypeAdapter writes an item as a JSON
 * object with the keys itemId, ean, itemSize and visitTime, and reads such an object back.
 * Per-field defaults, set through chained setters before reading, fill in any key that is absent
 * or null in the input.
 */
package com.talridex.huggiesrewards.domain.buy;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDate;

@SuppressWarnings("ALL")
abstract class $AutoValue_RecentlyVisitedItem extends $$AutoValue_RecentlyVisitedItem {

  /**
   * Passes all four values unchanged to the superclass constructor; no checks are made here.
   */
  $AutoValue_RecentlyVisitedItem(
      String itemId,
      String ean,
      String itemSize,
      LocalDate visitTime) {
    super(itemId, ean, itemSize, visitTime);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecentlyVisitedItem> {
    private final TypeAdapter<String> itemIdAdapter;
    private final TypeAdapter<String> eanAdapter;
    private final TypeAdapter<String> itemSizeAdapter;
    private final TypeAdapter<LocalDate> visitTimeAdapter;
    private String defaultItemId = null;
    private String defaultEan = null;
    private String defaultItemSize = null;
    private LocalDate defaultVisitTime = null;

    /**
     * Gets one delegate adapter per field from the given Gson, so String and LocalDate conversion
     * follows that Gson instance's configuration.
     */
    public GsonTypeAdapter(Gson gson) {
      itemIdAdapter = gson.getAdapter(String.class);
      eanAdapter = gson.getAdapter(String.class);
      itemSizeAdapter = gson.getAdapter(String.class);
      visitTimeAdapter = gson.getAdapter(LocalDate.class);
    }

    /**
     * Defaults start as null. Each setter returns the adapter for chaining and only affects reads
     * made after it is called.
     */
    public GsonTypeAdapter setDefaultItemId(String defaultItemId) {
      this.defaultItemId = defaultItemId;
      return this;
    }

    public GsonTypeAdapter setDefaultEan(String defaultEan) {
      this.defaultEan = defaultEan;
      return this;
    }

    public GsonTypeAdapter setDefaultItemSize(String defaultItemSize) {
      this.defaultItemSize = defaultItemSize;
      return this;
    }

    public GsonTypeAdapter setDefaultVisitTime(LocalDate defaultVisitTime) {
      this.defaultVisitTime = defaultVisitTime;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecentlyVisitedItem object) throws IOException {
      // A null item is written as JSON null rather than an empty object, matching the null check
      // at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("itemId");
      itemIdAdapter.write(jsonWriter, object.itemId());
      jsonWriter.name("ean");
      eanAdapter.write(jsonWriter, object.ean());
      jsonWriter.name("itemSize");
      itemSizeAdapter.write(jsonWriter, object.itemSize());
      jsonWriter.name("visitTime");
      visitTimeAdapter.write(jsonWriter, object.visitTime());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecentlyVisitedItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Works on local copies of the defaults, so values read from one object never replace the
      // adapter's defaults for later reads.
      String defaultItemId = this.defaultItemId;
      String defaultEan = this.defaultEan;
      String defaultItemSize = this.defaultItemSize;
      LocalDate defaultVisitTime = this.defaultVisitTime;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so its field keeps the default.
        // With no defaults set, {"itemId":"A","ean":null,"x":5} yields itemId A with null ean,
        // itemSize and visitTime, and x is skipped by the default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "itemId": {
            defaultItemId = itemIdAdapter.read(jsonReader);
            break;
          }
          case "ean": {
            defaultEan = eanAdapter.read(jsonReader);
            break;
          }
          case "itemSize": {
            defaultItemSize = itemSizeAdapter.read(jsonReader);
            break;
          }
          case "visitTime": {
            defaultVisitTime = visitTimeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecentlyVisitedItem(
          defaultItemId,
          defaultEan,
          defaultItemSize,
          defaultVisitTime);
    }
  }

}
