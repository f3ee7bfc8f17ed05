/*
 * Converts a SitecoreEmailField to and from a JSON object whose one relevant member, "Fields",
 * holds a SiteCoreEmailVerifyValue. The GsonTypeAdapter gets the nested value's adapter from Gson
 * and lets it read or write that member, while an optional default stands in when "Fields" is
 * missing or null.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SitecoreEmailField extends $AutoValue_SitecoreEmailField {

  AutoValue_SitecoreEmailField(
      final SiteCoreEmailVerifyValue emailVerifyValue) {
    super(emailVerifyValue);
  }

  /**
   * Any member other than "Fields" is ignored when reading, and write produces only "Fields".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SitecoreEmailField> {

    private final TypeAdapter<SiteCoreEmailVerifyValue> emailVerifyValueAdapter;

    private SiteCoreEmailVerifyValue defaultEmailVerifyValue = null;

    public GsonTypeAdapter(final Gson gson) {
      this.emailVerifyValueAdapter = gson.getAdapter(SiteCoreEmailVerifyValue.class);
    }

    public GsonTypeAdapter setDefaultEmailVerifyValue(final SiteCoreEmailVerifyValue defaultEmailVerifyValue) {
      this.defaultEmailVerifyValue = defaultEmailVerifyValue;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SitecoreEmailField object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // This name must match the "Fields" case in read, because the pair defines the wire format
      // of this type.
      jsonWriter.name("Fields");
      this.emailVerifyValueAdapter.write(jsonWriter, object.emailVerifyValue());
      jsonWriter.endObject();
    }

    @Override
    public SitecoreEmailField read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SiteCoreEmailVerifyValue emailVerifyValue = this.defaultEmailVerifyValue;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null "Fields" is consumed and skipped, so the result keeps defaultEmailVerifyValue,
        // which is null unless the setter was called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Fields": {
            emailVerifyValue = this.emailVerifyValueAdapter.read(jsonReader);
            break;
          }
          // Skipping consumes unknown members along with their nested content, so the loop stays
          // aligned on member names.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SitecoreEmailField(emailVerifyValue);
    }
  }
}
