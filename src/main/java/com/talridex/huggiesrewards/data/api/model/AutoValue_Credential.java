/*
 * Converts a credential, made of a username, a password and a boolean flag, to and from a JSON
 * object with the keys UserName, Password and FromHuggies, through a Gson TypeAdapter nested in
 * the value class. Unlike the two strings, the flag is a primitive boolean, so it can never be
 * null. Its default is false, and a missing key or a JSON null leaves that default in place. The
 * read and write steps handle the three keys in the same order.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Credential extends $AutoValue_Credential {
  AutoValue_Credential(
      final String username, final String password, final boolean forHuggies) {
    super(username, password, forHuggies);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Credential> {
    private final TypeAdapter<String> usernameAdapter;

    private final TypeAdapter<String> passwordAdapter;

    /**
     * Gson's boxed Boolean adapter serves the primitive flag: write autoboxes the value and read
     * unboxes it.
     */
    private final TypeAdapter<Boolean> forHuggiesAdapter;

    private String defaultUsername = null;

    private String defaultPassword = null;

    /**
     * Primitive default: read yields false for the flag unless setDefaultForHuggies changes it.
     */
    private boolean defaultForHuggies = false;

    public GsonTypeAdapter(final Gson gson) {
      usernameAdapter = gson.getAdapter(String.class);
      passwordAdapter = gson.getAdapter(String.class);
      forHuggiesAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultUsername(final String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }

    public GsonTypeAdapter setDefaultPassword(final String defaultPassword) {
      this.defaultPassword = defaultPassword;
      return this;
    }

    public GsonTypeAdapter setDefaultForHuggies(final boolean defaultForHuggies) {
      this.defaultForHuggies = defaultForHuggies;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Credential object) throws IOException {
      // A null credential is written as a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("UserName");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("Password");
      passwordAdapter.write(jsonWriter, object.password());
      jsonWriter.name("FromHuggies");
      forHuggiesAdapter.write(jsonWriter, object.forHuggies());
      jsonWriter.endObject();
    }

    @Override
    public Credential read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String username = defaultUsername;
      String password = defaultPassword;
      // A payload such as {"UserName":"a"} therefore produces a null password, unless a default
      // was set, and the default flag.
      boolean forHuggies = defaultForHuggies;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Consuming the null here is what keeps the unboxing below from ever seeing a JSON null
        // for the flag.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "UserName": {
            username = usernameAdapter.read(jsonReader);
            break;
          }
          case "Password": {
            password = passwordAdapter.read(jsonReader);
            break;
          }
          case "FromHuggies": {
            // booleanValue() unboxes the adapter's result into the primitive local.
            forHuggies = forHuggiesAdapter.read(jsonReader).booleanValue();
            break;
          }
          default: {
            // Unknown keys are skipped whole, so extra fields in a payload do not stop the
            // credential from being read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Credential(
          username,
          password,
          forHuggies);
    }
  }
}
