/*
 * Converts a credential of three strings (a uid, its signature and a signature timestamp) to and
 * from a JSON object through Gson. write emits the keys UID, UIDSignature and SignatureTimestamp
 * in that order, while read accepts them in any order. read starts each component from a default
 * held on the adapter, overwrites it with any non-null value found, and builds the credential once
 * the object closes. Defaults set through the chained setters apply to every later read on the
 * same adapter instance.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GigyaCredential extends $AutoValue_GigyaCredential {
  AutoValue_GigyaCredential(String uid, String uidSignature, String signatureTimestamp) {
    super(uid, uidSignature, signatureTimestamp);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GigyaCredential> {
    private final TypeAdapter<String> uidAdapter;
    private final TypeAdapter<String> uidSignatureAdapter;
    private final TypeAdapter<String> signatureTimestampAdapter;
    /**
     * Defaults start as null, so a key that is absent from the input, or given as JSON null,
     * leaves that component null in the built credential.
     */
    private String defaultUid = null;
    private String defaultUidSignature = null;
    private String defaultSignatureTimestamp = null;

    public GsonTypeAdapter(Gson gson) {
      // Each field gets its own reference, though all three come from the same Gson lookup for
      // String.
      this.uidAdapter = gson.getAdapter(String.class);
      this.uidSignatureAdapter = gson.getAdapter(String.class);
      this.signatureTimestampAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the three setters can be chained; the new default affects only reads made
     * after the call.
     */
    public GsonTypeAdapter setDefaultUid(String defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultUidSignature(String defaultUidSignature) {
      this.defaultUidSignature = defaultUidSignature;
      return this;
    }

    public GsonTypeAdapter setDefaultSignatureTimestamp(String defaultSignatureTimestamp) {
      this.defaultSignatureTimestamp = defaultSignatureTimestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GigyaCredential object) throws IOException {
      // A null credential is written as JSON null rather than an empty object, and read turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("UID");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("UIDSignature");
      uidSignatureAdapter.write(jsonWriter, object.uidSignature());
      jsonWriter.name("SignatureTimestamp");
      signatureTimestampAdapter.write(jsonWriter, object.signatureTimestamp());
      jsonWriter.endObject();
    }

    @Override
    public GigyaCredential read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String localUid = defaultUid;
      String localUidSignature = defaultUidSignature;
      String localSignatureTimestamp = defaultSignatureTimestamp;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so the local keeps its default
        // or an earlier value; with duplicate keys, the last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is case-sensitive: for {"uid":"a"} the key falls to the default branch, so
        // localUid stays at its default.
        switch (_name) {
          case "UID": {
            localUid = uidAdapter.read(jsonReader);
            break;
          }
          case "UIDSignature": {
            localUidSignature = uidSignatureAdapter.read(jsonReader);
            break;
          }
          case "SignatureTimestamp": {
            localSignatureTimestamp = signatureTimestampAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value of an unknown key, including any nested object or
          // array, so the loop resumes at the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GigyaCredential(localUid, localUidSignature, localSignatureTimestamp);
    }
  }
}
