/*
 * Converts validation messages to and from a JSON object whose "Key" property carries the locale
 * and whose "Value" property carries the text. The abstract class only passes both strings to its
 * parent constructor, and the nested Gson adapter does the conversion. Defaults set through the
 * adapter's two setters fill in any property that is absent or null in the input.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ValidationMessage extends $$AutoValue_ValidationMessage {

  $AutoValue_ValidationMessage(
      String messageLocale,
      String messageText) {
    super(messageLocale, messageText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ValidationMessage> {

    private final TypeAdapter<String> messageLocaleAdapter;
    private final TypeAdapter<String> messageTextAdapter;
    /**
     * Both defaults are starting values for read and stay until a setter replaces them, so every
     * later read on a shared adapter applies them.
     */
    private String defaultMessageLocale = null;
    private String defaultMessageText = null;

    public GsonTypeAdapter(Gson gson) {
      this.messageLocaleAdapter = gson.getAdapter(String.class);
      this.messageTextAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this adapter so both setters can be chained on one line.
     */
    public GsonTypeAdapter setDefaultMessageLocale(String defaultMessageLocale) {
      this.defaultMessageLocale = defaultMessageLocale;
      return this;
    }

    public GsonTypeAdapter setDefaultMessageText(String defaultMessageText) {
      this.defaultMessageText = defaultMessageText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidationMessage object) throws IOException {
      // A null message is written as a bare JSON null, not as an object with null members.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Key");
      messageLocaleAdapter.write(jsonWriter, object.messageLocale());
      jsonWriter.name("Value");
      messageTextAdapter.write(jsonWriter, object.messageText());
      jsonWriter.endObject();
    }

    @Override
    public ValidationMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null message, not a message filled with the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String messageLocale = this.defaultMessageLocale;
      String messageText = this.defaultMessageText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property present with a null value is consumed and ignored, so the default survives.
        // For example, {"Key":null,"Value":"x"} yields the default locale with the text "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Key": {
            messageLocale = messageLocaleAdapter.read(jsonReader);
            break;
          }
          case "Value": {
            messageText = messageTextAdapter.read(jsonReader);
            break;
          }
          // Unknown properties are skipped, so extra fields from the server do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Passes whatever values were collected, which are still the defaults for any property the
      // input lacked.
      return new AutoValue_ValidationMessage(
          messageLocale,
          messageText);
    }
  }

}
