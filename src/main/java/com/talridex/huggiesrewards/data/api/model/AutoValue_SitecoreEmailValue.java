/*
 * Converts a three-string value object to and from a JSON object with the keys "Name", "Type" and
 * "Value", using Gson's streaming reader and writer. The nested adapter gets one String adapter
 * per property from the Gson instance it is built with. Reading starts each property from a
 * default held on the adapter, then builds the result through the package-private constructor. The
 * defaults are mutable adapter state, so set them through the chainable setters before the adapter
 * is used to read.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete subclass that passes its three strings unchanged to the superclass constructor, in the
 * order name, type, value.
 */
final class AutoValue_SitecoreEmailValue extends $AutoValue_SitecoreEmailValue {

  AutoValue_SitecoreEmailValue(
      final String name,
      final String type,
      final String value) {
    super(name, type, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SitecoreEmailValue> {

    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> valueAdapter;
    /**
     * Used when a key is absent or its JSON value is null; because these start as null, input
     * without "Type" yields a null type.
     */
    private String defaultName = null;
    private String defaultType = null;
    private String defaultValue = null;

    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.valueAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SitecoreEmailValue object) throws IOException {
      // A null object is written as the JSON literal null rather than as an empty object, which
      // matches the null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("Type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("Value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public SitecoreEmailValue read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null result, and nextNull consumes the
      // token so the enclosing reader can move on.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = defaultName;
      String type = defaultType;
      String value = defaultValue;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null member is consumed and ignored, so the default stays in place: after
        // setDefaultType("x"), the input {"Type":null} reads with type "x", not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "Type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "Value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays; a key that appears
          // twice is read twice and the later value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SitecoreEmailValue(name, type, value);
    }
  }
}
