/*
 * Reads and writes the JSON envelope that carries a FormatValidator under the single key
 * BrandValidationRegEx, handing the inner object to whatever adapter the supplied Gson returns for
 * FormatValidator. A missing or null member leaves the configurable default, which is null unless
 * setDefaultValidator was called, and any other member is skipped.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FormatValidatorResponse extends $AutoValue_FormatValidatorResponse {
  AutoValue_FormatValidatorResponse(
      FormatValidator validator) {
    super(validator);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FormatValidatorResponse> {
    private final TypeAdapter<FormatValidator> validatorAdapter;

    private FormatValidator defaultValidator = null;

    public GsonTypeAdapter(Gson gson) {
      this.validatorAdapter = gson.getAdapter(FormatValidator.class);
    }

    public GsonTypeAdapter setDefaultValidator(FormatValidator defaultValidator) {
      this.defaultValidator = defaultValidator;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FormatValidatorResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("BrandValidationRegEx");
      validatorAdapter.write(jsonWriter, object.validator());
      jsonWriter.endObject();
    }

    @Override
    public FormatValidatorResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FormatValidator validator = defaultValidator;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under BrandValidationRegEx keeps defaultValidator instead of clearing it, so
        // {"BrandValidationRegEx": null} and {} produce the same response.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "BrandValidationRegEx": {
            validator = validatorAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FormatValidatorResponse(
          validator);
    }
  }
}
