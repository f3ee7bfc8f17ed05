/*
 * Converts a country age condition, a country paired with a list of state age conditions, to and
 * from a JSON object whose keys are Key and Value, through a Gson TypeAdapter nested in the value
 * class. The country is read and written by whatever adapter the Gson instance returns for the
 * Country type. The list uses a List adapter whose elements go through the StateAgeCondition
 * adapter. Reading keeps the configured default for any key that is missing or null and skips
 * unknown keys.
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

final class AutoValue_CountryAgeCondition extends $AutoValue_CountryAgeCondition {
  AutoValue_CountryAgeCondition(
      final Country country,
      final List<StateAgeCondition> stateAgeConditions) {
    super(country, stateAgeConditions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CountryAgeCondition> {
    private final TypeAdapter<Country> countryAdapter;

    private final TypeAdapter<List<StateAgeCondition>> stateAgeConditionsAdapter;

    private Country defaultCountry = null;

    private List<StateAgeCondition> defaultStateAgeConditions = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      countryAdapter = gson.getAdapter(Country.class);
      // getParameterized returns an untyped token, so the List adapter has to be cast; its
      // elements are delegated to the StateAgeCondition adapter.
      stateAgeConditionsAdapter =
          (TypeAdapter<List<StateAgeCondition>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, StateAgeCondition.class));
    }

    public GsonTypeAdapter setDefaultCountry(final Country defaultCountry) {
      this.defaultCountry = defaultCountry;
      return this;
    }

    public GsonTypeAdapter setDefaultStateAgeConditions(
        final List<StateAgeCondition> defaultStateAgeConditions) {
      this.defaultStateAgeConditions = defaultStateAgeConditions;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CountryAgeCondition object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Key holds the country and Value holds the list; read's switch matches these names
      // case-sensitively, so a lower-case "key" would be skipped as unknown.
      jsonWriter.name("Key");
      countryAdapter.write(jsonWriter, object.country());
      jsonWriter.name("Value");
      stateAgeConditionsAdapter.write(jsonWriter, object.stateAgeConditions());
      jsonWriter.endObject();
    }

    @Override
    public CountryAgeCondition read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"Key": null, "Value": []} gives the default country, which is null unless it was
      // set, together with an empty list.
      Country country = defaultCountry;
      List<StateAgeCondition> stateAgeConditions = defaultStateAgeConditions;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Key": {
            country = countryAdapter.read(jsonReader);
            break;
          }
          case "Value": {
            stateAgeConditions = stateAgeConditionsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their full value; a repeated Key or Value keeps the
            // last non-null occurrence.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CountryAgeCondition(
          country,
          stateAgeConditions);
    }
  }
}
