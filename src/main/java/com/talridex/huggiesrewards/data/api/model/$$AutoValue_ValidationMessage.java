/*
 * Holds an immutable pair of message strings tied to the JSON keys Key and Value, and the
 * constructor rejects null for both. Because both are then known to be non-null, equals and
 * hashCode call their methods without null checks. equals accepts any ValidationMessage through
 * its accessors.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ValidationMessage extends ValidationMessage {
  private final String messageLocale;
  private final String messageText;

  $$AutoValue_ValidationMessage(
      String messageLocale,
      String messageText) {
    // Throws NullPointerException("Null messageLocale") before any field is set.
    if (messageLocale == null) {
      throw new NullPointerException("Null messageLocale");
    }
    this.messageLocale = messageLocale;
    if (messageText == null) {
      throw new NullPointerException("Null messageText");
    }
    this.messageText = messageText;
  }

  @SerializedName("Key")
  @Override
  public String messageLocale() {
    return messageLocale;
  }

  @SerializedName("Value")
  @Override
  public String messageText() {
    return messageText;
  }

  @Override
  public String toString() {
    return "ValidationMessage{"
        + "messageLocale=" + messageLocale + ", "
        + "messageText=" + messageText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidationMessage) {
      ValidationMessage that = (ValidationMessage) o;
      return (this.messageLocale.equals(that.messageLocale()))
           && (this.messageText.equals(that.messageText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Worked steps: h = 1 * 1000003, then XOR with messageLocale's hash, multiply by 1000003, and
    // XOR with messageText's hash, with int overflow wrapping.
    h ^= this.messageLocale.hashCode();
    h *= 1000003;
    h ^= this.messageText.hashCode();
    return h;
  }

}
