/*
 * Holds an immutable account record of twenty-one properties, plus a mutable Builder that
 * assembles one. The constructor stores each argument as given and throws NullPointerException
 * only for children and language. Every other reference property may be null. The accessors return
 * the stored values, and @SerializedName gives each one its JSON key. equals, hashCode and
 * toString cover all properties in declaration order, and toBuilder seeds a Builder from the
 * current values so a changed copy can be made with build().
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Abstract, so callers receive the concrete AutoValue_Account subclass that Builder.build creates;
 * the final fields here hold every property value.
 */
abstract class $$AutoValue_Account extends Account {
  private final String id;
  private final String firstName;
  private final String lastName;
  private final LocalDate birthday;
  private final String email;
  private final String password;
  /**
   * Boolean properties are stored as primitives, so an instance always holds true or false for
   * them. The Builder keeps them boxed so it can tell an unset flag from false.
   */
  private final boolean optIn;
  private final String postalCode;
  private final String stateProvince;
  private final Country country;
  /**
   * Required: the constructor rejects null, so equals and hashCode call methods on this list
   * without a null check. The list reference is stored as passed, so changes made later through
   * that same list show through this object.
   */
  private final List<Child> children;
  private final boolean acceptRewardsTerms;
  private final boolean acceptTerms;
  /**
   * Required like children, which lets equals and hashCode use it directly.
   */
  private final Language language;
  private final ObveFenLocale obveFenLocale;
  private final String obveFenIpAddress;
  private final String obveFenToken;
  private final String isEmailUpdatePending;
  private final String newEmailAddress;
  private final boolean isEmailUpdateVerification;
  private final boolean doNotSellData;

  /**
   * Parameters come in declaration order, the same order Builder.build passes them. Many
   * neighbouring parameters are Strings, so swapping two here would silently swap properties
   * instead of failing to compile.
   */
  $$AutoValue_Account(
      @Nullable String id,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable LocalDate birthday,
      @Nullable String email,
      @Nullable String password,
      boolean optIn,
      @Nullable String postalCode,
      @Nullable String stateProvince,
      @Nullable Country country,
      List<Child> children,
      boolean acceptRewardsTerms,
      boolean acceptTerms,
      Language language,
      @Nullable ObveFenLocale obveFenLocale,
      @Nullable String obveFenIpAddress,
      @Nullable String obveFenToken,
      @Nullable String isEmailUpdatePending,
      @Nullable String newEmailAddress,
      boolean isEmailUpdateVerification,
      boolean doNotSellData) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.birthday = birthday;
    this.email = email;
    this.password = password;
    this.optIn = optIn;
    this.postalCode = postalCode;
    this.stateProvince = stateProvince;
    this.country = country;
    // Checked before assignment, so a null list fails at construction with the message "Null
    // children" rather than later inside equals or hashCode.
    if (children == null) {
      throw new NullPointerException("Null children");
    }
    this.children = children;
    this.acceptRewardsTerms = acceptRewardsTerms;
    this.acceptTerms = acceptTerms;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    this.obveFenLocale = obveFenLocale;
    this.obveFenIpAddress = obveFenIpAddress;
    this.obveFenToken = obveFenToken;
    this.isEmailUpdatePending = isEmailUpdatePending;
    this.newEmailAddress = newEmailAddress;
    this.isEmailUpdateVerification = isEmailUpdateVerification;
    this.doNotSellData = doNotSellData;
  }

  @SerializedName("ConsumerID")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("FirstName")
  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("LastName")
  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("DOB")
  @Nullable
  @Override
  public LocalDate birthday() {
    return birthday;
  }

  @SerializedName("EmailAddress")
  @Nullable
  @Override
  public String email() {
    return email;
  }

  @SerializedName("Password")
  @Nullable
  @Override
  public String password() {
    return password;
  }

  @SerializedName("OptIn")
  @Override
  public boolean optIn() {
    return optIn;
  }

  @SerializedName("PostalCode")
  @Nullable
  @Override
  public String postalCode() {
    return postalCode;
  }

  @SerializedName("StateProvinceCode")
  @Nullable
  @Override
  public String stateProvince() {
    return stateProvince;
  }

  @SerializedName("Country")
  @Nullable
  @Override
  public Country country() {
    return country;
  }

  /**
   * Never null, because both the constructor and the Builder setter reject null.
   */
  @SerializedName("Children")
  @Override
  public List<Child> children() {
    return children;
  }

  @SerializedName("IsRewardsTermsAccepted")
  @Override
  public boolean acceptRewardsTerms() {
    return acceptRewardsTerms;
  }

  @SerializedName("TermsAccepted")
  @Override
  public boolean acceptTerms() {
    return acceptTerms;
  }

  /**
   * Never null, for the same reason as children.
   */
  @SerializedName("PreferredLanguage")
  @Override
  public Language language() {
    return language;
  }

  @SerializedName("ObveFenLocalCulture")
  @Nullable
  @Override
  public ObveFenLocale obveFenLocale() {
    return obveFenLocale;
  }

  @SerializedName("ObveFenIpAddress")
  @Nullable
  @Override
  public String obveFenIpAddress() {
    return obveFenIpAddress;
  }

  @SerializedName("ObveFenUserToken")
  @Nullable
  @Override
  public String obveFenToken() {
    return obveFenToken;
  }

  @SerializedName("IsEmailUpdatePending")
  @Nullable
  @Override
  public String isEmailUpdatePending() {
    return isEmailUpdatePending;
  }

  @SerializedName("NewEmailAddress")
  @Nullable
  @Override
  public String newEmailAddress() {
    return newEmailAddress;
  }

  @SerializedName("IsEmailUpdateVerificationEnabled")
  @Override
  public boolean isEmailUpdateVerification() {
    return isEmailUpdateVerification;
  }

  @SerializedName("DontSellData")
  @Override
  public boolean doNotSellData() {
    return doNotSellData;
  }

  /**
   * Prints every property in declaration order, with unset references shown as null, for example
   * Account{id=null, firstName=Ann, ...}.
   */
  @Override
  public String toString() {
    return "Account{"
        + "id=" + id + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "birthday=" + birthday + ", "
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "optIn=" + optIn + ", "
        + "postalCode=" + postalCode + ", "
        + "stateProvince=" + stateProvince + ", "
        + "country=" + country + ", "
        + "children=" + children + ", "
        + "acceptRewardsTerms=" + acceptRewardsTerms + ", "
        + "acceptTerms=" + acceptTerms + ", "
        + "language=" + language + ", "
        + "obveFenLocale=" + obveFenLocale + ", "
        + "obveFenIpAddress=" + obveFenIpAddress + ", "
        + "obveFenToken=" + obveFenToken + ", "
        + "isEmailUpdatePending=" + isEmailUpdatePending + ", "
        + "newEmailAddress=" + newEmailAddress + ", "
        + "isEmailUpdateVerification=" + isEmailUpdateVerification + ", "
        + "doNotSellData=" + doNotSellData
        + "}";
  }

  /**
   * Accepts any Account, not only this class, and reads the other object through its accessors, so
   * any Account implementation compares by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Account) {
      Account that = (Account) o;
      // Nullable properties use a null-aware test: two nulls match, and null against a value does
      // not. children and language call equals directly because the constructor guarantees they
      // are non-null. The && chain stops at the first mismatch.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
           && (this.optIn == that.optIn())
           && ((this.postalCode == null) ? (that.postalCode() == null) : this.postalCode.equals(that.postalCode()))
           && ((this.stateProvince == null) ? (that.stateProvince() == null) : this.stateProvince.equals(that.stateProvince()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && this.children.equals(that.children())
           && (this.acceptRewardsTerms == that.acceptRewardsTerms())
           && (this.acceptTerms == that.acceptTerms())
           && this.language.equals(that.language())
           && ((this.obveFenLocale == null) ? (that.obveFenLocale() == null) : this.obveFenLocale.equals(that.obveFenLocale()))
           && ((this.obveFenIpAddress == null) ? (that.obveFenIpAddress() == null) : this.obveFenIpAddress.equals(that.obveFenIpAddress()))
           && ((this.obveFenToken == null) ? (that.obveFenToken() == null) : this.obveFenToken.equals(that.obveFenToken()))
           && ((this.isEmailUpdatePending == null) ? (that.isEmailUpdatePending() == null) : this.isEmailUpdatePending.equals(that.isEmailUpdatePending()))
           && ((this.newEmailAddress == null) ? (that.newEmailAddress() == null) : this.newEmailAddress.equals(that.newEmailAddress()))
           && (this.isEmailUpdateVerification == that.isEmailUpdateVerification())
           && (this.doNotSellData == that.doNotSellData());
    }
    return false;
  }

  /**
   * Folds the properties into h one at a time by multiplying by 1000003 and then XOR-ing in that
   * property's hash. The order of properties therefore changes the result, and int overflow simply
   * wraps.
   */
  @Override
  public int hashCode() {
    // Worked start: h is 1, then 1 * 1000003 = 1000003, then it is XOR-ed with id's hash, or with
    // 0 when id is null.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (birthday == null) ? 0 : this.birthday.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : this.password.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    // Objects equal under equals therefore always hash alike.
    h ^= optIn ? 1231 : 1237;
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
    h *= 1000003;
    h ^= (stateProvince == null) ? 0 : this.stateProvince.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= this.children.hashCode();
    h *= 1000003;
    h ^= acceptRewardsTerms ? 1231 : 1237;
    h *= 1000003;
    h ^= acceptTerms ? 1231 : 1237;
    h *= 1000003;
    h ^= this.language.hashCode();
    h *= 1000003;
    h ^= (obveFenLocale == null) ? 0 : this.obveFenLocale.hashCode();
    h *= 1000003;
    h ^= (obveFenIpAddress == null) ? 0 : this.obveFenIpAddress.hashCode();
    h *= 1000003;
    h ^= (obveFenToken == null) ? 0 : this.obveFenToken.hashCode();
    h *= 1000003;
    h ^= (isEmailUpdatePending == null) ? 0 : this.isEmailUpdatePending.hashCode();
    h *= 1000003;
    h ^= (newEmailAddress == null) ? 0 : this.newEmailAddress.hashCode();
    h *= 1000003;
    h ^= isEmailUpdateVerification ? 1231 : 1237;
    h *= 1000003;
    h ^= doNotSellData ? 1231 : 1237;
    return h;
  }

  /**
   * The returned Builder is preloaded with this object's values. This object stays unchanged, and
   * build() produces a separate instance.
   */
  @Override
  public Account.Builder toBuilder() {
    return new $$AutoValue_Account.Builder(this);
  }

  /**
   * Mutable staging area in which every setter returns this for chaining. All fields are
   * references, with the booleans boxed, so null means the property was never set.
   */
  static final class Builder extends Account.Builder {
    private String id;
    private String firstName;
    private String lastName;
    private LocalDate birthday;
    private String email;
    private String password;
    /**
     * Boxed so that build() can detect an unset flag. A fresh Builder() starts with every field
     * null.
     */
    private Boolean optIn;
    private String postalCode;
    private String stateProvince;
    private Country country;
    private List<Child> children;
    private Boolean acceptRewardsTerms;
    private Boolean acceptTerms;
    private Language language;
    private ObveFenLocale obveFenLocale;
    private String obveFenIpAddress;
    private String obveFenToken;
    private String isEmailUpdatePending;
    private String newEmailAddress;
    private Boolean isEmailUpdateVerification;
    private Boolean doNotSellData;
    /**
     * An empty builder: seven required properties (optIn, children, acceptRewardsTerms,
     * acceptTerms, language, isEmailUpdateVerification and doNotSellData) must be set before
     * build().
     */
    Builder() {
    }
    /**
     * Copies each property from source through its accessors. The primitive booleans are
     * autoboxed, so a builder made this way already holds every required property, and build()
     * succeeds without further calls. children keeps the same list reference.
     */
    private Builder(Account source) {
      this.id = source.id();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.birthday = source.birthday();
      this.email = source.email();
      this.password = source.password();
      this.optIn = source.optIn();
      this.postalCode = source.postalCode();
      this.stateProvince = source.stateProvince();
      this.country = source.country();
      this.children = source.children();
      this.acceptRewardsTerms = source.acceptRewardsTerms();
      this.acceptTerms = source.acceptTerms();
      this.language = source.language();
      this.obveFenLocale = source.obveFenLocale();
      this.obveFenIpAddress = source.obveFenIpAddress();
      this.obveFenToken = source.obveFenToken();
      this.isEmailUpdatePending = source.isEmailUpdatePending();
      this.newEmailAddress = source.newEmailAddress();
      this.isEmailUpdateVerification = source.isEmailUpdateVerification();
      this.doNotSellData = source.doNotSellData();
    }
    /**
     * Setters for nullable properties accept null, which clears a value that toBuilder preloaded.
     */
    @Override
    public Account.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public Account.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Account.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public Account.Builder birthday(@Nullable LocalDate birthday) {
      this.birthday = birthday;
      return this;
    }
    @Override
    public Account.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public Account.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public Account.Builder optIn(boolean optIn) {
      this.optIn = optIn;
      return this;
    }
    @Override
    public Account.Builder postalCode(@Nullable String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public Account.Builder stateProvince(@Nullable String stateProvince) {
      this.stateProvince = stateProvince;
      return this;
    }
    @Override
    public Account.Builder country(@Nullable Country country) {
      this.country = country;
      return this;
    }
    @Override
    public Account.Builder children(List<Child> children) {
      // Rejects null at once, so the builder's children field is null only if it was never set.
      if (children == null) {
        throw new NullPointerException("Null children");
      }
      this.children = children;
      return this;
    }
    @Override
    public Account.Builder acceptRewardsTerms(boolean acceptRewardsTerms) {
      this.acceptRewardsTerms = acceptRewardsTerms;
      return this;
    }
    @Override
    public Account.Builder acceptTerms(boolean acceptTerms) {
      this.acceptTerms = acceptTerms;
      return this;
    }
    @Override
    public Account.Builder language(Language language) {
      // The same early check as children, so build() reports language missing only when it was
      // never set.
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public Account.Builder obveFenLocale(@Nullable ObveFenLocale obveFenLocale) {
      this.obveFenLocale = obveFenLocale;
      return this;
    }
    @Override
    public Account.Builder obveFenIpAddress(@Nullable String obveFenIpAddress) {
      this.obveFenIpAddress = obveFenIpAddress;
      return this;
    }
    @Override
    public Account.Builder obveFenToken(@Nullable String obveFenToken) {
      this.obveFenToken = obveFenToken;
      return this;
    }
    @Override
    public Account.Builder isEmailUpdatePending(@Nullable String isEmailUpdatePending) {
      this.isEmailUpdatePending = isEmailUpdatePending;
      return this;
    }
    @Override
    public Account.Builder newEmailAddress(@Nullable String newEmailAddress) {
      this.newEmailAddress = newEmailAddress;
      return this;
    }
    @Override
    public Account.Builder isEmailUpdateVerification(boolean isEmailUpdateVerification) {
      this.isEmailUpdateVerification = isEmailUpdateVerification;
      return this;
    }
    @Override
    public Account.Builder doNotSellData(boolean doNotSellData) {
      this.doNotSellData = doNotSellData;
      return this;
    }
    /**
     * Collects the names of all unset required properties before failing, so one exception reports
     * every gap at once.
     */
    @Override
    public Account build() {
      // Each missing name is appended with a leading space. For example, with optIn and language
      // unset, missing becomes " optIn language" and the message reads "Missing required
      // properties: optIn language".
      String missing = "";
      if (optIn == null) {
        missing += " optIn";
      }
      if (children == null) {
        missing += " children";
      }
      if (acceptRewardsTerms == null) {
        missing += " acceptRewardsTerms";
      }
      if (acceptTerms == null) {
        missing += " acceptTerms";
      }
      if (language == null) {
        missing += " language";
      }
      if (isEmailUpdateVerification == null) {
        missing += " isEmailUpdateVerification";
      }
      if (doNotSellData == null) {
        missing += " doNotSellData";
      }
      // Nullable properties are not checked, so an unset id or email simply builds as null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean fields unbox into the constructor's boolean parameters. The checks above
      // guarantee none is null at this point, so unboxing cannot throw.
      return new AutoValue_Account(
          this.id,
          this.firstName,
          this.lastName,
          this.birthday,
          this.email,
          this.password,
          this.optIn,
          this.postalCode,
          this.stateProvince,
          this.country,
          this.children,
          this.acceptRewardsTerms,
          this.acceptTerms,
          this.language,
          this.obveFenLocale,
          this.obveFenIpAddress,
          this.obveFenToken,
          this.isEmailUpdatePending,
          this.newEmailAddress,
          this.isEmailUpdateVerification,
          this.doNotSellData);
    }
  }
}
