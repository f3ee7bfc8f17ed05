/*
 * Converts an email-update response between JSON and a value of four parts: an error plus three
 * strings for response data, success and email-update status. The outer class passes those four
 * values to its superclass. The nested Gson TypeAdapter writes them under ErrorInformation,
 * ResponseData, IsSuccess and IsEmailUpdate and reads them back by the same names. Each adapter
 * instance keeps one default per field, all null until a chaining setter changes them, and every
 * read starts from these defaults.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EmailUpdateResponse extends $AutoValue_EmailUpdateResponse {

  AutoValue_EmailUpdateResponse(
      Error errorInformation,
      final String responseData,
      final String isSuccess,
      final String isEmailUpdate) {
    super(errorInformation, responseData, isSuccess, isEmailUpdate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmailUpdateResponse> {

    private final TypeAdapter<Error> errorInformationAdapter;

    private final TypeAdapter<String> responseDataAdapter;

    private final TypeAdapter<String> isSuccessAdapter;

    private final TypeAdapter<String> isEmailUpdateAdapter;

    private Error defaultErrorInformation = null;

    private String defaultResponseData = null;

    private String defaultIsSuccess = null;

    private String defaultIsEmailUpdate = null;

    /**
     * Fetches every delegate once at construction, so read and write do no adapter lookups per
     * call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.errorInformationAdapter = gson.getAdapter(Error.class);
      this.responseDataAdapter = gson.getAdapter(String.class);
      this.isSuccessAdapter = gson.getAdapter(String.class);
      this.isEmailUpdateAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultErrorInformation(Error defaultErrorInformation) {
      this.defaultErrorInformation = defaultErrorInformation;
      return this;
    }

    public GsonTypeAdapter setDefaultResponseData(String defaultResponseData) {
      this.defaultResponseData = defaultResponseData;
      return this;
    }

    public GsonTypeAdapter setDefaultIsSuccess(String defaultIsSuccess) {
      this.defaultIsSuccess = defaultIsSuccess;
      return this;
    }

    public GsonTypeAdapter setDefaultIsEmailUpdate(String defaultIsEmailUpdate) {
      this.defaultIsEmailUpdate = defaultIsEmailUpdate;
      return this;
    }

    /**
     * Emits a bare JSON null when the whole object is null, which read turns back into null.
     * Otherwise it passes each field to its delegate in a fixed order, null fields included.
     */
    @Override
    public void write(JsonWriter jsonWriter, EmailUpdateResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ErrorInformation");
      errorInformationAdapter.write(jsonWriter, object.errorInformation());
      jsonWriter.name("ResponseData");
      responseDataAdapter.write(jsonWriter, object.responseData());
      jsonWriter.name("IsSuccess");
      isSuccessAdapter.write(jsonWriter, object.isSuccess());
      jsonWriter.name("IsEmailUpdate");
      isEmailUpdateAdapter.write(jsonWriter, object.isEmailUpdate());
      jsonWriter.endObject();
    }

    @Override
    public EmailUpdateResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Error errorInformation = defaultErrorInformation;
      String responseData = defaultResponseData;
      String isSuccess = defaultIsSuccess;
      String isEmailUpdate = defaultIsEmailUpdate;
      // Keys may come in any order. A key seen twice keeps its last value, and a missing key keeps
      // its default. For example, with no defaults set, {"IsSuccess":"true","ResponseData":null}
      // yields isSuccess "true" and null for the other three fields.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ErrorInformation": {
            errorInformation = errorInformationAdapter.read(jsonReader);
            break;
          }
          case "ResponseData": {
            responseData = responseDataAdapter.read(jsonReader);
            break;
          }
          case "IsSuccess": {
            isSuccess = isSuccessAdapter.read(jsonReader);
            break;
          }
          case "IsEmailUpdate": {
            isEmailUpdate = isEmailUpdateAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue so that the reader stays positioned on the
          // next name, even when the skipped value is a nested object or array.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmailUpdateResponse(
          errorInformation,
          responseData,
          isSuccess,
          isEmailUpdate);
    }
  }
}
