/*
 * Maps a wrapper holding a list of email field objects to and from a JSON object whose only
 * recognised key is "items". The list goes through a Gson adapter for a list of the email field
 * type, so each element is converted by whatever adapter that Gson instance supplies for the
 * element type. Reading starts from a settable default list and replaces it only when a non-null
 * "items" value is present.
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

final class AutoValue_SitecoreEmailresult extends $AutoValue_SitecoreEmailresult {

  AutoValue_SitecoreEmailresult(
      final List<SitecoreEmailField> emailField) {
    super(emailField);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SitecoreEmailresult> {

    private final TypeAdapter<List<SitecoreEmailField>> emailFieldAdapter;
    private List<SitecoreEmailField> defaultEmailField = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      // TypeToken.getParameterized builds the list-of-element type at run time and returns a
      // wildcard token, so this cast is unchecked, hence the suppression on the constructor.
      this.emailFieldAdapter = gson.getAdapter((TypeToken<List<SitecoreEmailField>>) TypeToken.getParameterized(List.class, SitecoreEmailField.class));
    }

    public GsonTypeAdapter setDefaultEmailField(List<SitecoreEmailField> defaultEmailField) {
      this.defaultEmailField = defaultEmailField;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SitecoreEmailresult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The property is called emailField in Java but is written under "items", the same key that
      // read accepts, so an object written here reads back into the same property.
      jsonWriter.name("items");
      emailFieldAdapter.write(jsonWriter, object.emailField());
      jsonWriter.endObject();
    }

    @Override
    public SitecoreEmailresult read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // When "items" is missing or null, the default list reference itself is passed to the
      // constructor, so such results all receive that one reference.
      List<SitecoreEmailField> emailField = defaultEmailField;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            emailField = emailFieldAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SitecoreEmailresult(emailField);
    }
  }
}
