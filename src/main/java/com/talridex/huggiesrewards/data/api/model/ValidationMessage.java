/*
 * Localized validation text that Gson decodes from a "Key"/"Value" pair. The key names the locale
 * and the value holds the message. It implements Parcelable, so it can travel in an Intent or
 * Bundle.
 */
package com.talridex.huggiesrewards.data.api.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ValidationMessage implements Parcelable {

  @SerializedName("Key")
  public abstract String messageLocale();

  @SerializedName("Value")
  public abstract String messageText();

  /**
   * Neither property is marked nullable, so AutoValue throws a NullPointerException on a null
   * argument.
   */
  public static ValidationMessage create(String messageLocale, String messageText) {
    return new AutoValue_ValidationMessage(messageLocale, messageText);
  }

  public static TypeAdapter<ValidationMessage> typeAdapter(Gson gson) {
    return new AutoValue_ValidationMessage.GsonTypeAdapter(gson);
  }
}
