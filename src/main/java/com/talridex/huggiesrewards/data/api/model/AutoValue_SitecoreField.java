/*
 * Converts a six-string field record to and from a JSON object whose keys partly differ from the
 * Java property names: sizeLabel travels under "ProductSizeLabel", and the others use capitalised
 * forms such as "MediaUrl". Each property has its own String adapter from the supplied Gson, a
 * default that read starts from, and a chainable setter for that default. write emits all six keys
 * in a fixed order. read accepts the keys in any order and ignores extra keys and null values.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards the six strings to the superclass constructor in the same order that read passes them:
 * name, value, sizeLabel, mediaUrl, ageListPersonas, navigateUrl.
 */
final class AutoValue_SitecoreField extends $AutoValue_SitecoreField {

  AutoValue_SitecoreField(
      final String name,
      final String value,
      final String sizeLabel,
      final String mediaUrl,
      final String ageListPersonas,
      final String navigateUrl) {
    super(name, value, sizeLabel, mediaUrl, ageListPersonas, navigateUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SitecoreField> {

    /**
     * All six adapters come from the same gson.getAdapter(String.class) request, so they convert
     * alike; each property still keeps its own reference.
     */
    private final TypeAdapter<String> ageListPersonasAdapter;
    private final TypeAdapter<String> mediaUrlAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> navigateUrlAdapter;
    private final TypeAdapter<String> sizeLabelAdapter;
    private final TypeAdapter<String> valueAdapter;
    /**
     * Defaults live on the adapter instance and are copied into locals at the start of every read
     * call, so changing one after construction affects every later parse through this adapter.
     */
    private String defaultName = null;
    private String defaultValue = null;
    private String defaultSizeLabel = null;
    private String defaultMediaUrl = null;
    private String defaultAgeListPersonas = null;
    private String defaultNavigateUrl = null;

    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.valueAdapter = gson.getAdapter(String.class);
      this.sizeLabelAdapter = gson.getAdapter(String.class);
      this.mediaUrlAdapter = gson.getAdapter(String.class);
      this.ageListPersonasAdapter = gson.getAdapter(String.class);
      this.navigateUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so defaults can be chained right after construction, as in new
     * GsonTypeAdapter(gson).setDefaultName("unknown").setDefaultValue("unknown").
     */
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultSizeLabel(String defaultSizeLabel) {
      this.defaultSizeLabel = defaultSizeLabel;
      return this;
    }

    public GsonTypeAdapter setDefaultMediaUrl(String defaultMediaUrl) {
      this.defaultMediaUrl = defaultMediaUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultAgeListPersonas(String defaultAgeListPersonas) {
      this.defaultAgeListPersonas = defaultAgeListPersonas;
      return this;
    }

    public GsonTypeAdapter setDefaultNavigateUrl(String defaultNavigateUrl) {
      this.defaultNavigateUrl = defaultNavigateUrl;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SitecoreField object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, and each property is passed to its adapter even when
      // null, which leaves it to the writer's null handling whether that key appears with a JSON
      // null.
      jsonWriter.beginObject();
      jsonWriter.name("Name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("Value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.name("ProductSizeLabel");
      sizeLabelAdapter.write(jsonWriter, object.sizeLabel());
      jsonWriter.name("MediaUrl");
      mediaUrlAdapter.write(jsonWriter, object.mediaUrl());
      jsonWriter.name("AgeListPersonas");
      ageListPersonasAdapter.write(jsonWriter, object.ageListPersonas());
      jsonWriter.name("NavigateUrl");
      navigateUrlAdapter.write(jsonWriter, object.navigateUrl());
      jsonWriter.endObject();
    }

    @Override
    public SitecoreField read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole field object yields null instead of a record with all
      // defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = defaultName;
      String value = defaultValue;
      String sizeLabel = defaultSizeLabel;
      String mediaUrl = defaultMediaUrl;
      String ageListPersonas = defaultAgeListPersonas;
      String navigateUrl = defaultNavigateUrl;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null member is skipped, so for {"MediaUrl":null} mediaUrl keeps defaultMediaUrl, which
        // is null unless it was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "Value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          // Only the exact key "ProductSizeLabel" fills sizeLabel; a key spelled "SizeLabel" would
          // fall through to the default branch and be skipped.
          case "ProductSizeLabel": {
            sizeLabel = sizeLabelAdapter.read(jsonReader);
            break;
          }
          case "MediaUrl": {
            mediaUrl = mediaUrlAdapter.read(jsonReader);
            break;
          }
          case "AgeListPersonas": {
            ageListPersonas = ageListPersonasAdapter.read(jsonReader);
            break;
          }
          case "NavigateUrl": {
            navigateUrl = navigateUrlAdapter.read(jsonReader);
            break;
          }
          // Any other key, whatever its value's shape, is skipped so the loop stays aligned on the
          // next member name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order; all six are strings, so a
      // swapped pair would still compile yet put values into the wrong properties.
      return new AutoValue_SitecoreField(name, value, sizeLabel, mediaUrl, ageListPersonas, navigateUrl);
    }
  }
}
