/*
 * Immutable login credential made of a username, a password and a forHuggies flag, built directly
 * or through the nested Builder. Username and password must be non-null on both paths, and
 * equality and hashing cover all three values.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Credential extends Credential {

  private final String username;
  private final String password;
  private final boolean forHuggies;

  /**
   * forHuggies is a primitive and needs no null check, so only the two strings are checked,
   * username first.
   */
  $AutoValue_Credential(String username, String password, boolean forHuggies) {
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    this.forHuggies = forHuggies;
  }

  /**
   * @return The username.
   */
  @SerializedName("UserName")
  @NonNull
  @Override public String username() {
    return username;
  }

  /**
   * @return The password.
   */
  @SerializedName("Password")
  @NonNull
  @Override public String password() {
    return password;
  }

  /**
   * Package-private, unlike the other getters, so only code in this package can read the flag.
   */
  @SerializedName("FromHuggies")
  @NonNull
  @Override boolean forHuggies() {
    return forHuggies;
  }

  @Override
  public String toString() {
    return "Credential{"
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "forHuggies=" + forHuggies
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Credential) {
      Credential that = (Credential) o;
      return (this.username.equals(that.username()))
           && (this.password.equals(that.password()))
           && (this.forHuggies == that.forHuggies());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    h$ *= 1000003;
    // Hashes the flag as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= forHuggies ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends Credential.Builder {
    private String username;
    private String password;
    /**
     * Boxed, unlike the primitive in the value, so null can mean not yet set and build can report
     * it. A plain boolean would default to false and hide a missing call.
     */
    private Boolean forHuggies;

    @Override
    public Credential.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }

    @Override
    public Credential.Builder password(String password) {
      if (password == null) {
        throw new NullPointerException("Null password");
      }
      this.password = password;
      return this;
    }

    /**
     * Autoboxes the argument, so the field is non-null after any call. Like the getter, this
     * setter is package-private.
     */
    @Override
    Credential.Builder forHuggies(boolean forHuggies) {
        this.forHuggies = forHuggies;
        return this;
    }

    @Override
    public Credential build() {
      String missing = "";
      if (this.username == null) {
        missing += " username";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (this.forHuggies == null) {
        missing += " forHuggies";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // forHuggies is known to be non-null here because build has just checked it.
      return new AutoValue_Credential(
          this.username,
          this.password,
          this.forHuggies);
    }
  }

}
