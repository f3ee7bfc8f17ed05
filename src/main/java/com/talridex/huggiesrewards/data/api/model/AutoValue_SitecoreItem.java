/*
 * Converts an item made of an ID string, a category object and a map of named fields to and from a
 * JSON object with the keys "ID", "Category" and "Fields". The category and each map value are
 * handled by adapters that the supplied Gson instance provides for those types, so the field
 * record adapter does the per-field work inside "Fields". read starts from settable defaults and
 * overwrites each one only for a present, non-null key.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class AutoValue_SitecoreItem extends $AutoValue_SitecoreItem {

  AutoValue_SitecoreItem(
      final String itemId,
      final SitecoreCategory category,
      final Map<String, SitecoreField> fieldMap) {
    super(itemId, category, fieldMap);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SitecoreItem> {

    private final TypeAdapter<SitecoreCategory> categoryAdapter;
    private final TypeAdapter<Map<String, SitecoreField>> fieldMapAdapter;
    private final TypeAdapter<String> itemIdAdapter;
    private String defaultItemId = null;
    private SitecoreCategory defaultCategory = null;
    private Map<String, SitecoreField> defaultFieldMap = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      this.itemIdAdapter = gson.getAdapter(String.class);
      this.categoryAdapter = gson.getAdapter(SitecoreCategory.class);
      // The map type is assembled at run time as a map from String to the field type, so a
      // "Fields" object such as {"Title":{...}} becomes a map from "Title" to one converted field
      // record.
      this.fieldMapAdapter = gson.getAdapter((TypeToken<Map<String, SitecoreField>>) TypeToken.getParameterized(Map.class, String.class, SitecoreField.class));
    }

    public GsonTypeAdapter setDefaultItemId(String defaultItemId) {
      this.defaultItemId = defaultItemId;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(SitecoreCategory defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultFieldMap(Map<String, SitecoreField> defaultFieldMap) {
      this.defaultFieldMap = defaultFieldMap;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SitecoreItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ID");
      itemIdAdapter.write(jsonWriter, object.itemId());
      jsonWriter.name("Category");
      categoryAdapter.write(jsonWriter, object.category());
      // fieldMap is written under "Fields", and the map adapter writes each entry as a member
      // named by its key, which is the shape read expects back.
      jsonWriter.name("Fields");
      fieldMapAdapter.write(jsonWriter, object.fieldMap());
      jsonWriter.endObject();
    }

    @Override
    public SitecoreItem read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String itemId = defaultItemId;
      SitecoreCategory category = defaultCategory;
      // The defaults are captured into locals once, so a key that is missing or null leaves the
      // default reference in place, for example a null category unless setDefaultCategory was
      // called.
      Map<String, SitecoreField> fieldMap = defaultFieldMap;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null members are consumed here before the switch, so none of the three adapters is ever
        // asked to read a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ID": {
            itemId = itemIdAdapter.read(jsonReader);
            break;
          }
          case "Category": {
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "Fields": {
            fieldMap = fieldMapAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped together with their whole value, so extra members in the
          // payload do not fail the parse.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SitecoreItem(itemId, category, fieldMap);
    }
  }
}
