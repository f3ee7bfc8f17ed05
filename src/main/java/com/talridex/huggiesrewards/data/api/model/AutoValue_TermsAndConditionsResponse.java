/*
 * Wraps a single TermsAndConditions record in the JSON envelope key TermsAndCondition. The inner
 * object is passed to the adapter the supplied Gson returns for TermsAndConditions, so its field
 * mapping, int handling and defaults belong to that adapter, not this one.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TermsAndConditionsResponse extends $AutoValue_TermsAndConditionsResponse {

  AutoValue_TermsAndConditionsResponse(
      final TermsAndConditions termsAndConditions) {
    super(termsAndConditions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TermsAndConditionsResponse> {
    private final TypeAdapter<TermsAndConditions> termsAndConditionsAdapter;
    /**
     * This fallback is used when the envelope has no usable TermsAndCondition key. It stays null
     * unless setDefaultTermsAndConditions is called first.
     */
    private TermsAndConditions defaultTermsAndConditions = null;

    public GsonTypeAdapter(Gson gson) {
      this.termsAndConditionsAdapter = gson.getAdapter(TermsAndConditions.class);
    }

    public GsonTypeAdapter setDefaultTermsAndConditions(TermsAndConditions defaultTermsAndConditions) {
      this.defaultTermsAndConditions = defaultTermsAndConditions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TermsAndConditionsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is singular, TermsAndCondition, while the property is plural. read uses the same
      // singular label, so both sides must change together.
      jsonWriter.name("TermsAndCondition");
      termsAndConditionsAdapter.write(jsonWriter, object.termsAndConditions());
      jsonWriter.endObject();
    }

    @Override
    public TermsAndConditionsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      TermsAndConditions termsAndConditions = defaultTermsAndConditions;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null inner record keeps the default instead of replacing it, so
        // {"TermsAndCondition":null} and {} give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "TermsAndCondition": {
            termsAndConditions = termsAndConditionsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The envelope is built even when the record stayed null, so callers receive a non-null
      // response whose termsAndConditions may be null.
      return new AutoValue_TermsAndConditionsResponse(termsAndConditions);
    }
  }
}
