/*
 * Holds three required strings read from JSON under the keys UID, UIDSignature and
 * SignatureTimestamp, and gives them value semantics. Instances come from the constructor, which
 * rejects any null argument, or from the nested Builder. The Builder's setters reject null, and
 * its build() reports every property still unset before it creates an AutoValue_GigyaCredential.
 * equals and hashCode use all three strings, so two credentials with the same values work as the
 * same map key or set element.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GigyaCredential extends GigyaCredential {

  private final String uid;

  private final String uidSignature;

  private final String signatureTimestamp;

  $AutoValue_GigyaCredential(
      String uid,
      String uidSignature,
      String signatureTimestamp) {
    // Arguments are checked in declaration order, so when several are null the exception names
    // only the first, uid before uidSignature.
    if (uid == null) {
      throw new NullPointerException("Null uid");
    }
    this.uid = uid;
    if (uidSignature == null) {
      throw new NullPointerException("Null uidSignature");
    }
    this.uidSignature = uidSignature;
    if (signatureTimestamp == null) {
      throw new NullPointerException("Null signatureTimestamp");
    }
    this.signatureTimestamp = signatureTimestamp;
  }

  /**
   * Maps the case-sensitive JSON key UID onto this accessor; the key differs from the method name.
   */
  @SerializedName("UID")
  @NonNull
  @Override
  public String uid() {
    return uid;
  }

  @SerializedName("UIDSignature")
  @NonNull
  @Override
  public String uidSignature() {
    return uidSignature;
  }

  @SerializedName("SignatureTimestamp")
  @NonNull
  @Override
  public String signatureTimestamp() {
    return signatureTimestamp;
  }

  @Override
  public String toString() {
    return "GigyaCredential{"
        + "uid=" + uid + ", "
        + "uidSignature=" + uidSignature + ", "
        + "signatureTimestamp=" + signatureTimestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Accepts any GigyaCredential and reads the other side through its accessors, so equality
    // holds across different subclasses that carry the same three strings.
    if (o == this) {
      return true;
    }
    if (o instanceof GigyaCredential) {
      GigyaCredential that = (GigyaCredential) o;
      return (this.uid.equals(that.uid()))
           && (this.uidSignature.equals(that.uidSignature()))
           && (this.signatureTimestamp.equals(that.signatureTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in turn: the running value is multiplied by 1000003 and then XORed with
    // the field's hash, and int overflow simply wraps. Because order matters, swapping the uid and
    // uidSignature strings changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uid.hashCode();
    h$ *= 1000003;
    h$ ^= uidSignature.hashCode();
    h$ *= 1000003;
    h$ ^= signatureTimestamp.hashCode();
    return h$;
  }

  /**
   * Fields stay null until set, and null here means unset, which is why each setter refuses a null
   * argument.
   */
  static final class Builder extends GigyaCredential.Builder {
    private String uid;
    private String uidSignature;
    private String signatureTimestamp;
    Builder() {
    }
    @Override
    public GigyaCredential.Builder uid(String uid) {
      if (uid == null) {
        throw new NullPointerException("Null uid");
      }
      this.uid = uid;
      return this;
    }
    @Override
    public GigyaCredential.Builder uidSignature(String uidSignature) {
      if (uidSignature == null) {
        throw new NullPointerException("Null uidSignature");
      }
      this.uidSignature = uidSignature;
      return this;
    }
    @Override
    public GigyaCredential.Builder signatureTimestamp(String signatureTimestamp) {
      if (signatureTimestamp == null) {
        throw new NullPointerException("Null signatureTimestamp");
      }
      this.signatureTimestamp = signatureTimestamp;
      return this;
    }
    @Override
    public GigyaCredential build() {
      // Collects the names of all unset properties, each with a leading space, so one failure
      // lists them all: with only uid set, the message is "Missing required properties:
      // uidSignature signatureTimestamp".
      String missing = "";
      if (uid == null) {
        missing += " uid";
      }
      if (uidSignature == null) {
        missing += " uidSignature";
      }
      if (signatureTimestamp == null) {
        missing += " signatureTimestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GigyaCredential(
          this.uid,
          this.uidSignature,
          this.signatureTimestamp);
    }
  }

}
