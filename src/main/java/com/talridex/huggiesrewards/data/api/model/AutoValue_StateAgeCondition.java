/*
 * Converts a pair of a state and a minimum age between JSON and a StateAgeCondition. The pair is
 * stored as a generic Key/Value object, and both parts stay Strings. Reading starts from the
 * adapter's defaults, ignores null and unknown keys, and the last occurrence of a repeated key
 * wins.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StateAgeCondition extends $AutoValue_StateAgeCondition {

  AutoValue_StateAgeCondition(
      final String state,
      final String minimumAge) {
    super(state, minimumAge);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StateAgeCondition> {
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<String> minimumAgeAdapter;
    private String defaultState = null;
    private String defaultMinimumAge = null;

    public GsonTypeAdapter(Gson gson) {
      this.stateAdapter = gson.getAdapter(String.class);
      this.minimumAgeAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultState(String defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    public GsonTypeAdapter setDefaultMinimumAge(String defaultMinimumAge) {
      this.defaultMinimumAge = defaultMinimumAge;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, StateAgeCondition object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The state is written under Key and the age under Value. For example, state "TX" with
      // minimumAge "21" becomes {"Key":"TX","Value":"21"}, and reading that gives the same two
      // strings back.
      jsonWriter.name("Key");
      stateAdapter.write(jsonWriter, object.state());
      jsonWriter.name("Value");
      minimumAgeAdapter.write(jsonWriter, object.minimumAge());
      jsonWriter.endObject();
    }

    @Override
    public StateAgeCondition read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String state = defaultState;
      String minimumAge = defaultMinimumAge;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null keeps the default, so {"Key":"TX","Value":null} yields minimumAge equal to
        // defaultMinimumAge, which is null unless a setter changed it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Key": {
            state = stateAdapter.read(jsonReader);
            break;
          }
          case "Value": {
            minimumAge = minimumAgeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No check is made that the age is numeric; whatever text arrived is passed on unchanged.
      return new AutoValue_StateAgeCondition(state, minimumAge);
    }
  }
}
