/*
 * Converts a terms-and-conditions record between JSON and a TermsAndConditions made of two int ids
 * and three Strings. The int properties go through Gson's Integer adapter and are unboxed on read,
 * which depends on null tokens being filtered out before any delegate is called. Missing or null
 * keys leave each property at its adapter-level default, which is 0 for the ids and null for the
 * strings.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TermsAndConditions extends $AutoValue_TermsAndConditions {

  /**
   * id and brandId are primitives, so they can never be null; a missing value appears as the
   * default, normally 0.
   */
  AutoValue_TermsAndConditions(
      final int id,
      final int brandId,
      final String name,
      final String description,
      final String culture) {
    super(id, brandId, name, description, culture);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TermsAndConditions> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> brandIdAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> cultureAdapter;
    /**
     * Zero is the fallback for both ids, so a payload without TCID cannot be told apart from one
     * whose TCID is 0.
     */
    private int defaultId = 0;
    private int defaultBrandId = 0;
    private String defaultName = null;
    private String defaultDescription = null;
    private String defaultCulture = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.brandIdAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.cultureAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultBrandId(int defaultBrandId) {
      this.defaultBrandId = defaultBrandId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultCulture(String defaultCulture) {
      this.defaultCulture = defaultCulture;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TermsAndConditions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("TCID");
      // The int is boxed to Integer for the delegate, so it is always written as a JSON number.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("BrandId");
      brandIdAdapter.write(jsonWriter, object.brandId());
      jsonWriter.name("TermsAndConditionsName");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("TermsAndConditionsDescriptions");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("Culture");
      cultureAdapter.write(jsonWriter, object.culture());
      jsonWriter.endObject();
    }

    @Override
    public TermsAndConditions read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      int id = defaultId;
      int brandId = defaultBrandId;
      String name = defaultName;
      String description = defaultDescription;
      String culture = defaultCulture;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This null check is what makes the int assignments below safe. If a null reached the
        // Integer delegate, the null it returned would throw a NullPointerException when unboxed
        // into id or brandId.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "TCID": {
            // A number that does not fit in an int, such as 3000000000, makes Gson's Integer
            // adapter throw instead of wrapping around, so the whole read fails.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "BrandId": {
            brandId = brandIdAdapter.read(jsonReader);
            break;
          }
          case "TermsAndConditionsName": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "TermsAndConditionsDescriptions": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "Culture": {
            culture = cultureAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their full value, so the loop stays on key names.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TermsAndConditions(id, brandId, name, description, culture);
    }
  }
}
