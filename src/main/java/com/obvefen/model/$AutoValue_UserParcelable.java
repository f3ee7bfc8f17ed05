/*
 * Holds a user's opt-out, registration and login flags and point balance as immutable fields, with
 * their accessors, value-based equality, hashing and text form. The nested Builder collects the
 * same four values and passes them to the parcel-capable subclass once every one has been set. The
 * subclass adds parceling on top of the state kept here.
 */
package com.obvefen.model;

abstract class $AutoValue_UserParcelable extends UserParcelable {

  private final boolean optOut;
  private final boolean registered;
  private final boolean loggedIn;
  private final int pointsBalance;

  /**
   * Stores values as given, with no checks; callers that need every value confirmed present go
   * through Builder.build.
   */
  $AutoValue_UserParcelable(
      boolean optOut,
      boolean registered,
      boolean loggedIn,
      int pointsBalance) {
    this.optOut = optOut;
    this.registered = registered;
    this.loggedIn = loggedIn;
    this.pointsBalance = pointsBalance;
  }

  @Override
  public boolean optOut() {
    return optOut;
  }

  @Override
  public boolean registered() {
    return registered;
  }

  @Override
  public boolean loggedIn() {
    return loggedIn;
  }

  @Override
  public int pointsBalance() {
    return pointsBalance;
  }

  @Override
  public String toString() {
    return "UserParcelable{"
        + "optOut=" + optOut
        + ", registered=" + registered
        + ", loggedIn=" + loggedIn
        + ", pointsBalance=" + pointsBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UserParcelable, not just this class, and compares through its accessors, so
    // instances built by different paths with the same four values are equal.
    if (o instanceof UserParcelable) {
      UserParcelable that = (UserParcelable) o;
      return (this.optOut == that.optOut())
          && (this.registered == that.registered())
          && (this.loggedIn == that.loggedIn())
          && (this.pointsBalance == that.pointsBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in turn: multiply by 1000003, then XOR in the field's hash. Booleans
    // contribute 1231 or 1237, as Boolean.hashCode does, and the int contributes itself, so equal
    // objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= optOut ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= registered ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loggedIn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= pointsBalance;
    return h$;
  }

  static final class Builder extends UserParcelable.Builder {
    /**
     * Boxed types, so that null marks a property that has not been set yet.
     */
    private Boolean optOut;
    private Boolean registered;
    private Boolean loggedIn;
    private Integer pointsBalance;
    Builder() {
    }
    @Override
    public UserParcelable.Builder optOut(boolean optOut) {
      this.optOut = optOut;
      return this;
    }
    @Override
    public UserParcelable.Builder registered(boolean registered) {
      this.registered = registered;
      return this;
    }
    @Override
    public UserParcelable.Builder loggedIn(boolean loggedIn) {
      this.loggedIn = loggedIn;
      return this;
    }
    @Override
    public UserParcelable.Builder pointsBalance(int pointsBalance) {
      this.pointsBalance = pointsBalance;
      return this;
    }
    @Override
    public UserParcelable build() {
      // Appends the name of each unset property; with registered and pointsBalance unset, the
      // exception reads "Missing required properties: registered pointsBalance". Setters may be
      // called in any order or repeated, and the last call wins.
      String missing = "";
      if (optOut == null) {
        missing += " optOut";
      }
      if (registered == null) {
        missing += " registered";
      }
      if (loggedIn == null) {
        missing += " loggedIn";
      }
      if (pointsBalance == null) {
        missing += " pointsBalance";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserParcelable(
          optOut,
          registered,
          loggedIn,
          pointsBalance);
    }
  }

}
