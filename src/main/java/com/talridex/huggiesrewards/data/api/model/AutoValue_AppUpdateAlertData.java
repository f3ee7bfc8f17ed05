/*
 * Immutable update-alert value together with the builder that creates it. The builder rejects a
 * null version as soon as it is set. build() names every property still unset in one
 * IllegalStateException, so an instance from build() has two non-null versions and an alert type.
 * equals and hashCode cover all three values.
 */
package com.talridex.huggiesrewards.data.api.model;

final class AutoValue_AppUpdateAlertData extends AppUpdateAlertData {

  private final String appVersion;

  private final String minVersion;

  private final int alertType;

  private AutoValue_AppUpdateAlertData(
      String appVersion,
      String minVersion,
      int alertType) {
    this.appVersion = appVersion;
    this.minVersion = minVersion;
    this.alertType = alertType;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public String minVersion() {
    return minVersion;
  }

  @Override
  public int alertType() {
    return alertType;
  }

  @Override
  public String toString() {
    return "AppUpdateAlertData{"
        + "appVersion=" + appVersion
        + ", minVersion=" + minVersion
        + ", alertType=" + alertType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppUpdateAlertData) {
      AppUpdateAlertData that = (AppUpdateAlertData) o;
      // Calling equals directly on the fields is fine, because build() never creates an instance
      // with null versions. The other side is read through its accessors, so any
      // AppUpdateAlertData can match.
      return (this.appVersion.equals(that.appVersion()))
           && (this.minVersion.equals(that.minVersion()))
           && (this.alertType == that.alertType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field, so the same
    // values in a different order give a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= minVersion.hashCode();
    h$ *= 1000003;
    h$ ^= alertType;
    return h$;
  }

  static final class Builder extends AppUpdateAlertData.Builder {
    private String appVersion;
    private String minVersion;
    /**
     * Boxed so that null can mean "never set", which is distinct from an alert type of 0.
     */
    private Integer alertType;
    @Override
    public AppUpdateAlertData.Builder appVersion(String appVersion) {
      // A null is refused immediately, so build() only has to catch setters that were never
      // called.
      if (appVersion == null) {
        throw new NullPointerException("Null appVersion");
      }
      this.appVersion = appVersion;
      return this;
    }
    @Override
    public AppUpdateAlertData.Builder minVersion(String minVersion) {
      if (minVersion == null) {
        throw new NullPointerException("Null minVersion");
      }
      this.minVersion = minVersion;
      return this;
    }
    @Override
    public AppUpdateAlertData.Builder alertType(int alertType) {
      this.alertType = alertType;
      return this;
    }
    @Override
    public AppUpdateAlertData build() {
      // Collects the names of missing properties, each with a leading space. With no minVersion
      // and no alertType set, the message is "Missing required properties: minVersion alertType".
      String missing = "";
      if (this.appVersion == null) {
        missing += " appVersion";
      }
      if (this.minVersion == null) {
        missing += " minVersion";
      }
      if (this.alertType == null) {
        missing += " alertType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing alertType is safe here, because the null case already threw above.
      return new AutoValue_AppUpdateAlertData(
          this.appVersion,
          this.minVersion,
          this.alertType);
    }
  }

}
