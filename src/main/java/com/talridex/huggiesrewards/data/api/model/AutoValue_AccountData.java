/*
 * Concrete account wrapper together with its Gson adapter. The adapter reads and writes a JSON
 * object with one "ConsumerData" property and delegates the account inside to Gson's Account
 * adapter. Reading starts from a default account, null unless setDefaultAccount was called, and
 * keeps that default when the property is missing or null.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AccountData extends $AutoValue_AccountData {
  AutoValue_AccountData(
      Account account) {
    super(account);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AccountData> {

    private final TypeAdapter<Account> accountAdapter;
    private Account defaultAccount = null;

    public GsonTypeAdapter(Gson gson) {
      // Looked up once here and reused for every read and write.
      this.accountAdapter = gson.getAdapter(Account.class);
    }

    /**
     * Returns this adapter for chaining. The default applies to all later reads on this instance.
     */
    public GsonTypeAdapter setDefaultAccount(Account defaultAccount) {
      this.defaultAccount = defaultAccount;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountData object) throws IOException {
      // A null wrapper is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ConsumerData");
      accountAdapter.write(jsonWriter, object.account());
      jsonWriter.endObject();
    }

    @Override
    public AccountData read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null wrapper rather than one holding the default account.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Account account = this.defaultAccount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null "ConsumerData" value is consumed and skipped, so the account keeps the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ConsumerData": {
            account = accountAdapter.read(jsonReader);
            break;
          }
          default: {
            // Properties other than "ConsumerData" are skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Wraps the account that was read, or the default when none was read.
      return new AutoValue_AccountData(
          account);
    }
  }

}
