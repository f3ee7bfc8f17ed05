/*
 * Converts a social-login reply between JSON and a SocialLoginResponse that holds account data and
 * a registration status. Reading starts each field from its adapter-level default and replaces it
 * only for a present, non-null key. The content of both nested objects is handled by whatever
 * adapters the supplied Gson returns for AccountData and SocialStatus.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SocialLoginResponse extends $AutoValue_SocialLoginResponse {

  AutoValue_SocialLoginResponse(
      final AccountData accountData,
      final SocialStatus socialStatus) {
    super(accountData, socialStatus);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SocialLoginResponse> {
    private final TypeAdapter<AccountData> accountDataAdapter;
    private final TypeAdapter<SocialStatus> socialStatusAdapter;
    /**
     * These fallbacks are used when a key is missing or null. They start null, so an absent
     * ResponseData leaves accountData null unless setDefaultAccountData supplied a value.
     */
    private AccountData defaultAccountData = null;
    private SocialStatus defaultSocialStatus = null;

    public GsonTypeAdapter(Gson gson) {
      this.accountDataAdapter = gson.getAdapter(AccountData.class);
      this.socialStatusAdapter = gson.getAdapter(SocialStatus.class);
    }

    public GsonTypeAdapter setDefaultAccountData(AccountData defaultAccountData) {
      this.defaultAccountData = defaultAccountData;
      return this;
    }

    public GsonTypeAdapter setDefaultSocialStatus(SocialStatus defaultSocialStatus) {
      this.defaultSocialStatus = defaultSocialStatus;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SocialLoginResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The capitalised keys ResponseData and SocialRegistrationStatus must stay identical to the
      // case labels in read. Otherwise a written object cannot be read back.
      jsonWriter.name("ResponseData");
      accountDataAdapter.write(jsonWriter, object.accountData());
      jsonWriter.name("SocialRegistrationStatus");
      socialStatusAdapter.write(jsonWriter, object.socialStatus());
      jsonWriter.endObject();
    }

    @Override
    public SocialLoginResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      AccountData accountData = defaultAccountData;
      SocialStatus socialStatus = defaultSocialStatus;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null is skipped rather than assigned, so {"ResponseData":null} keeps the default
        // instead of clearing it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ResponseData": {
            accountData = accountDataAdapter.read(jsonReader);
            break;
          }
          case "SocialRegistrationStatus": {
            socialStatus = socialStatusAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, so extra server fields do not stop
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SocialLoginResponse(accountData, socialStatus);
    }
  }
}
