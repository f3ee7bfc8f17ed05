/*
 * Concrete top-level account response together with its Gson adapter. The adapter reads and writes
 * a JSON object whose single "ResponseData" property is handled by Gson's AccountData adapter. The
 * result is the nesting of ResponseData, then ConsumerData, then the account fields. Reading
 * starts from a default, null unless setDefaultAccountData was called, which stays when the
 * property is absent or null.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AccountResponse extends $AutoValue_AccountResponse {
  AutoValue_AccountResponse(
      AccountData accountData) {
    super(accountData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AccountResponse> {

    private final TypeAdapter<AccountData> accountDataAdapter;
    private AccountData defaultAccountData = null;

    public GsonTypeAdapter(Gson gson) {
      // Resolved once per adapter and reused for each nested read and write.
      this.accountDataAdapter = gson.getAdapter(AccountData.class);
    }

    /**
     * Returns this adapter for chaining. The default persists for every later read.
     */
    public GsonTypeAdapter setDefaultAccountData(AccountData defaultAccountData) {
      this.defaultAccountData = defaultAccountData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountResponse object) throws IOException {
      // A null response is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ResponseData");
      accountDataAdapter.write(jsonWriter, object.accountData());
      jsonWriter.endObject();
    }

    @Override
    public AccountResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null input produces a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AccountData accountData = this.defaultAccountData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null "ResponseData" value is consumed without replacing the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ResponseData": {
            accountData = accountDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other property is skipped, so unknown server fields are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Wraps the data that was read, or the default if the property never supplied a value.
      return new AutoValue_AccountResponse(
          accountData);
    }
  }

}
