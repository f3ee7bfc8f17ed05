/*
 * Holds one complete set of form-validation rules as an immutable value. For each of address line
 * one, address line two, city, email, first name, last name, password, postal code and zip code it
 * keeps a compiled regular expression and a list of ValidationMessage entries, plus a hint list,
 * two password-strength message lists and a list of CountryAgeCondition. Values arrive either
 * through the package-private constructor or through the nested Builder. Builder.build checks that
 * every property was set, then passes all 22 values in constructor order to
 * AutoValue_FormatValidator. Both paths reject null, which is why every accessor can be marked
 * non-null, and equals, hashCode and toString all walk the same 22 properties in the same order.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Declared abstract, so objects are made through a subclass; Builder.build creates
 * AutoValue_FormatValidator for this, and equality is defined against the FormatValidator
 * supertype rather than this class.
 */
abstract class $AutoValue_FormatValidator extends FormatValidator {

  /**
   * Each Pattern field is followed by the list of messages that goes with the same input field;
   * all fields are final and, once the constructor returns, never null.
   */
  private final Pattern address1Pattern;

  private final List<ValidationMessage> address1ValidationMessages;

  private final Pattern address2Pattern;

  private final List<ValidationMessage> address2ValidationMessages;

  /**
   * The only property that is neither a Pattern nor a ValidationMessage list, and the only one
   * whose JSON key, AgeConditions, breaks the FormatExpression and RegExValidationText naming
   * pair.
   */
  private final List<CountryAgeCondition> countryAgeConditions;

  private final Pattern cityPattern;

  private final List<ValidationMessage> cityValidationMessages;

  private final Pattern emailPattern;

  private final List<ValidationMessage> emailValidationMessages;

  private final Pattern firstNamePattern;

  private final List<ValidationMessage> firstNameValidationMessages;

  private final Pattern lastNamePattern;

  private final List<ValidationMessage> lastNameValidationMessages;

  private final Pattern passwordPattern;

  /**
   * Has the same List<ValidationMessage> type as the message lists around it, so the compiler
   * cannot catch it being passed in another list's place.
   */
  private final List<ValidationMessage> passwordHintText;

  private final List<ValidationMessage> passwordValidationMessages;

  /**
   * The login and logout strength lists come from separate keys that differ only in the word Login
   * or Logout, so they can hold different text for the same password rule.
   */
  private final List<ValidationMessage> passwordStrengthLoginValidationMessages;

  private final List<ValidationMessage> passwordStrengthLogoutValidationMessages;

  private final Pattern postalCodePattern;

  private final List<ValidationMessage> postalCodeValidationMessages;

  private final Pattern zipCodePattern;

  private final List<ValidationMessage> zipCodeValidationMessages;

  /**
   * Package-private, so only code in this package can call it directly. It validates each argument
   * in parameter order and throws NullPointerException naming the first null one; if both
   * cityPattern and emailPattern were null the message would be "Null cityPattern" only, because
   * cityPattern is checked first. Lists are stored by reference without copying, so later changes
   * to a list made by its owner show through the accessors and change equals and hashCode results.
   */
  $AutoValue_FormatValidator(
      Pattern address1Pattern,
      List<ValidationMessage> address1ValidationMessages,
      Pattern address2Pattern,
      List<ValidationMessage> address2ValidationMessages,
      List<CountryAgeCondition> countryAgeConditions,
      Pattern cityPattern,
      List<ValidationMessage> cityValidationMessages,
      Pattern emailPattern,
      List<ValidationMessage> emailValidationMessages,
      Pattern firstNamePattern,
      List<ValidationMessage> firstNameValidationMessages,
      Pattern lastNamePattern,
      List<ValidationMessage> lastNameValidationMessages,
      Pattern passwordPattern,
      List<ValidationMessage> passwordHintText,
      List<ValidationMessage> passwordValidationMessages,
      List<ValidationMessage> passwordStrengthLoginValidationMessages,
      List<ValidationMessage> passwordStrengthLogoutValidationMessages,
      Pattern postalCodePattern,
      List<ValidationMessage> postalCodeValidationMessages,
      Pattern zipCodePattern,
      List<ValidationMessage> zipCodeValidationMessages) {
    // Checks are interleaved with assignments; when one throws, the partly filled object is never
    // handed back, so no caller can see a half-set instance.
    if (address1Pattern == null) {
      throw new NullPointerException("Null address1Pattern");
    }
    this.address1Pattern = address1Pattern;
    if (address1ValidationMessages == null) {
      throw new NullPointerException("Null address1ValidationMessages");
    }
    this.address1ValidationMessages = address1ValidationMessages;
    if (address2Pattern == null) {
      throw new NullPointerException("Null address2Pattern");
    }
    this.address2Pattern = address2Pattern;
    if (address2ValidationMessages == null) {
      throw new NullPointerException("Null address2ValidationMessages");
    }
    this.address2ValidationMessages = address2ValidationMessages;
    // Checked in the same way as the others, so an empty list is accepted while null is not; empty
    // and missing are therefore distinct at this point.
    if (countryAgeConditions == null) {
      throw new NullPointerException("Null countryAgeConditions");
    }
    this.countryAgeConditions = countryAgeConditions;
    if (cityPattern == null) {
      throw new NullPointerException("Null cityPattern");
    }
    this.cityPattern = cityPattern;
    if (cityValidationMessages == null) {
      throw new NullPointerException("Null cityValidationMessages");
    }
    this.cityValidationMessages = cityValidationMessages;
    if (emailPattern == null) {
      throw new NullPointerException("Null emailPattern");
    }
    this.emailPattern = emailPattern;
    if (emailValidationMessages == null) {
      throw new NullPointerException("Null emailValidationMessages");
    }
    this.emailValidationMessages = emailValidationMessages;
    if (firstNamePattern == null) {
      throw new NullPointerException("Null firstNamePattern");
    }
    this.firstNamePattern = firstNamePattern;
    if (firstNameValidationMessages == null) {
      throw new NullPointerException("Null firstNameValidationMessages");
    }
    this.firstNameValidationMessages = firstNameValidationMessages;
    if (lastNamePattern == null) {
      throw new NullPointerException("Null lastNamePattern");
    }
    this.lastNamePattern = lastNamePattern;
    if (lastNameValidationMessages == null) {
      throw new NullPointerException("Null lastNameValidationMessages");
    }
    this.lastNameValidationMessages = lastNameValidationMessages;
    if (passwordPattern == null) {
      throw new NullPointerException("Null passwordPattern");
    }
    this.passwordPattern = passwordPattern;
    if (passwordHintText == null) {
      throw new NullPointerException("Null passwordHintText");
    }
    this.passwordHintText = passwordHintText;
    if (passwordValidationMessages == null) {
      throw new NullPointerException("Null passwordValidationMessages");
    }
    this.passwordValidationMessages = passwordValidationMessages;
    if (passwordStrengthLoginValidationMessages == null) {
      throw new NullPointerException("Null passwordStrengthLoginValidationMessages");
    }
    this.passwordStrengthLoginValidationMessages = passwordStrengthLoginValidationMessages;
    if (passwordStrengthLogoutValidationMessages == null) {
      throw new NullPointerException("Null passwordStrengthLogoutValidationMessages");
    }
    this.passwordStrengthLogoutValidationMessages = passwordStrengthLogoutValidationMessages;
    if (postalCodePattern == null) {
      throw new NullPointerException("Null postalCodePattern");
    }
    this.postalCodePattern = postalCodePattern;
    if (postalCodeValidationMessages == null) {
      throw new NullPointerException("Null postalCodeValidationMessages");
    }
    this.postalCodeValidationMessages = postalCodeValidationMessages;
    if (zipCodePattern == null) {
      throw new NullPointerException("Null zipCodePattern");
    }
    this.zipCodePattern = zipCodePattern;
    if (zipCodeValidationMessages == null) {
      throw new NullPointerException("Null zipCodeValidationMessages");
    }
    this.zipCodeValidationMessages = zipCodeValidationMessages;
  }

  /**
   * SerializedName records the JSON key tied to this accessor; AddressOneFormatExpression holds
   * the pattern and AddressOneRegExValidationText holds its messages, a key pairing that repeats
   * for the other input fields below.
   */
  @SerializedName("AddressOneFormatExpression")
  @NonNull
  @Override
  public Pattern address1Pattern() {
    return address1Pattern;
  }

  @SerializedName("AddressOneRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> address1ValidationMessages() {
    return address1ValidationMessages;
  }

  @SerializedName("AddressTwoFormatExpression")
  @NonNull
  @Override
  public Pattern address2Pattern() {
    return address2Pattern;
  }

  @SerializedName("AddressTwoRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> address2ValidationMessages() {
    return address2ValidationMessages;
  }

  @SerializedName("CityFormatExpression")
  @NonNull
  @Override
  public Pattern cityPattern() {
    return cityPattern;
  }

  @SerializedName("CityRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> cityValidationMessages() {
    return cityValidationMessages;
  }

  /**
   * Accessors are listed in a different order from the fields and constructor parameters; that
   * order has no effect, but the constructor and build call must still use the parameter order.
   */
  @SerializedName("AgeConditions")
  @NonNull
  @Override
  public List<CountryAgeCondition> countryAgeConditions() {
    return countryAgeConditions;
  }

  @SerializedName("EmailFormatExpression")
  @NonNull
  @Override
  public Pattern emailPattern() {
    return emailPattern;
  }

  @SerializedName("EmailRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> emailValidationMessages() {
    return emailValidationMessages;
  }

  /**
   * Two instances are equal only when all 22 properties are equal; the same-reference check
   * returns early without reading any property.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FormatValidator and reads the other side through its accessors, so it can
    // compare against other implementations; anything else, including null, falls through to
    // false.
    if (o instanceof FormatValidator) {
      FormatValidator that = (FormatValidator) o;
      // Pattern does not override equals, so pattern properties match only when both sides hold
      // the very same Pattern object; two patterns compiled from identical text compare unequal.
      // List equality is element by element in order and relies on the equals of ValidationMessage
      // and CountryAgeCondition. The && chain stops at the first mismatch.
      return (this.address1Pattern.equals(that.address1Pattern()))
           && (this.address1ValidationMessages.equals(that.address1ValidationMessages()))
           && (this.address2Pattern.equals(that.address2Pattern()))
           && (this.address2ValidationMessages.equals(that.address2ValidationMessages()))
           && (this.countryAgeConditions.equals(that.countryAgeConditions()))
           && (this.cityPattern.equals(that.cityPattern()))
           && (this.cityValidationMessages.equals(that.cityValidationMessages()))
           && (this.emailPattern.equals(that.emailPattern()))
           && (this.emailValidationMessages.equals(that.emailValidationMessages()))
           && (this.firstNamePattern.equals(that.firstNamePattern()))
           && (this.firstNameValidationMessages.equals(that.firstNameValidationMessages()))
           && (this.lastNamePattern.equals(that.lastNamePattern()))
           && (this.lastNameValidationMessages.equals(that.lastNameValidationMessages()))
           && (this.passwordPattern.equals(that.passwordPattern()))
           && (this.passwordHintText.equals(that.passwordHintText()))
           && (this.passwordValidationMessages.equals(that.passwordValidationMessages()))
           && (this.passwordStrengthLoginValidationMessages.equals(that.passwordStrengthLoginValidationMessages()))
           && (this.passwordStrengthLogoutValidationMessages.equals(that.passwordStrengthLogoutValidationMessages()))
           && (this.postalCodePattern.equals(that.postalCodePattern()))
           && (this.postalCodeValidationMessages.equals(that.postalCodeValidationMessages()))
           && (this.zipCodePattern.equals(that.zipCodePattern()))
           && (this.zipCodeValidationMessages.equals(that.zipCodeValidationMessages()));
    }
    return false;
  }

  /**
   * Key FirstNameFormatExpression; the matching messages below use FirstNameRegExValidationText.
   */
  @SerializedName("FirstNameFormatExpression")
  @NonNull
  @Override
  public Pattern firstNamePattern() {
    return firstNamePattern;
  }

  @SerializedName("FirstNameRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> firstNameValidationMessages() {
    return firstNameValidationMessages;
  }

  /**
   * Mixes every property into one int, in the same order equals compares them, so equal instances
   * give equal hashes. Because Pattern keeps the identity hash from Object, the result depends on
   * which Pattern objects are held, not on their regex text.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next property's hash. From the start
    // value 1 the first multiply gives 1000003; if address1Pattern hashed to 5, the XOR changes
    // only the low three bits (011 to 110), giving 1000006, and the next multiply begins from
    // there.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= address1Pattern.hashCode();
    h$ *= 1000003;
    h$ ^= address1ValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= address2Pattern.hashCode();
    h$ *= 1000003;
    h$ ^= address2ValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= countryAgeConditions.hashCode();
    h$ *= 1000003;
    h$ ^= cityPattern.hashCode();
    h$ *= 1000003;
    h$ ^= cityValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= emailPattern.hashCode();
    h$ *= 1000003;
    h$ ^= emailValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= firstNamePattern.hashCode();
    h$ *= 1000003;
    h$ ^= firstNameValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= lastNamePattern.hashCode();
    h$ *= 1000003;
    h$ ^= lastNameValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= passwordPattern.hashCode();
    h$ *= 1000003;
    h$ ^= passwordHintText.hashCode();
    h$ *= 1000003;
    h$ ^= passwordValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= passwordStrengthLoginValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= passwordStrengthLogoutValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= postalCodePattern.hashCode();
    h$ *= 1000003;
    h$ ^= postalCodeValidationMessages.hashCode();
    h$ *= 1000003;
    h$ ^= zipCodePattern.hashCode();
    h$ *= 1000003;
    h$ ^= zipCodeValidationMessages.hashCode();
    // Products overflow int silently and wrap around, which is expected here; no exception can
    // arise from the arithmetic.
    return h$;
  }

  @SerializedName("LastNameFormatExpression")
  @NonNull
  @Override
  public Pattern lastNamePattern() {
    return lastNamePattern;
  }

  /**
   * Key LastNameRegExValidationText; the pattern above uses LastNameFormatExpression.
   */
  @SerializedName("LastNameRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> lastNameValidationMessages() {
    return lastNameValidationMessages;
  }

  /**
   * Uses key PasswordHintText, which carries neither RegEx nor FormatExpression in its name,
   * though it is stored as the same kind of message list.
   */
  @SerializedName("PasswordHintText")
  @NonNull
  @Override
  public List<ValidationMessage> passwordHintText() {
    return passwordHintText;
  }

  @SerializedName("PasswordFormatExpression")
  @NonNull
  @Override
  public Pattern passwordPattern() {
    return passwordPattern;
  }

  /**
   * Returns the list read from PasswordStrengthLoginErrorText; its partner below uses
   * PasswordStrengthLogoutErrorText.
   */
  @SerializedName("PasswordStrengthLoginErrorText")
  @NonNull
  @Override
  public List<ValidationMessage> passwordStrengthLoginValidationMessages() {
    return passwordStrengthLoginValidationMessages;
  }

  @SerializedName("PasswordStrengthLogoutErrorText")
  @NonNull
  @Override
  public List<ValidationMessage> passwordStrengthLogoutValidationMessages() {
    return passwordStrengthLogoutValidationMessages;
  }

  /**
   * Key PasswordRegExValidationText, paired with the password pattern read from
   * PasswordFormatExpression.
   */
  @SerializedName("PasswordRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> passwordValidationMessages() {
    return passwordValidationMessages;
  }

  @SerializedName("PostalCodeFormatExpression")
  @NonNull
  @Override
  public Pattern postalCodePattern() {
    return postalCodePattern;
  }

  @SerializedName("PostalCodeRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> postalCodeValidationMessages() {
    return postalCodeValidationMessages;
  }

  /**
   * Lists every property as name=value in field order inside FormatValidator{...}.
   * Pattern.toString yields the regex source text and each list prints its elements through their
   * own toString, so the output can be long.
   */
  @Override
  public String toString() {
    return "FormatValidator{"
        + "address1Pattern=" + address1Pattern + ", "
        + "address1ValidationMessages=" + address1ValidationMessages + ", "
        + "address2Pattern=" + address2Pattern + ", "
        + "address2ValidationMessages=" + address2ValidationMessages + ", "
        + "countryAgeConditions=" + countryAgeConditions + ", "
        + "cityPattern=" + cityPattern + ", "
        + "cityValidationMessages=" + cityValidationMessages + ", "
        + "emailPattern=" + emailPattern + ", "
        + "emailValidationMessages=" + emailValidationMessages + ", "
        + "firstNamePattern=" + firstNamePattern + ", "
        + "firstNameValidationMessages=" + firstNameValidationMessages + ", "
        + "lastNamePattern=" + lastNamePattern + ", "
        + "lastNameValidationMessages=" + lastNameValidationMessages + ", "
        + "passwordPattern=" + passwordPattern + ", "
        + "passwordHintText=" + passwordHintText + ", "
        + "passwordValidationMessages=" + passwordValidationMessages + ", "
        + "passwordStrengthLoginValidationMessages=" + passwordStrengthLoginValidationMessages + ", "
        + "passwordStrengthLogoutValidationMessages=" + passwordStrengthLogoutValidationMessages + ", "
        + "postalCodePattern=" + postalCodePattern + ", "
        + "postalCodeValidationMessages=" + postalCodeValidationMessages + ", "
        + "zipCodePattern=" + zipCodePattern + ", "
        + "zipCodeValidationMessages=" + zipCodeValidationMessages
        + "}";
  }

  /**
   * The key is ZipFormatExpression even though the accessor says zipCode; renaming one side alone
   * would break the pairing with the JSON key.
   */
  @SerializedName("ZipFormatExpression")
  @NonNull
  @Override
  public Pattern zipCodePattern() {
    return zipCodePattern;
  }

  @SerializedName("ZipRegExValidationText")
  @NonNull
  @Override
  public List<ValidationMessage> zipCodeValidationMessages() {
    return zipCodeValidationMessages;
  }

  /**
   * Mutable collector for the same 22 properties. Every field starts null, and null is exactly how
   * build tells that a property was never set.
   */
  static final class Builder extends FormatValidator.Builder {
    private Pattern address1Pattern;
    private List<ValidationMessage> address1ValidationMessages;
    private Pattern address2Pattern;
    private List<ValidationMessage> address2ValidationMessages;
    private List<CountryAgeCondition> countryAgeConditions;
    private Pattern cityPattern;
    private List<ValidationMessage> cityValidationMessages;
    private Pattern emailPattern;
    private List<ValidationMessage> emailValidationMessages;
    private Pattern firstNamePattern;
    private List<ValidationMessage> firstNameValidationMessages;
    private Pattern lastNamePattern;
    private List<ValidationMessage> lastNameValidationMessages;
    private Pattern passwordPattern;
    private List<ValidationMessage> passwordHintText;
    private List<ValidationMessage> passwordValidationMessages;
    private List<ValidationMessage> passwordStrengthLoginValidationMessages;
    private List<ValidationMessage> passwordStrengthLogoutValidationMessages;
    private Pattern postalCodePattern;
    private List<ValidationMessage> postalCodeValidationMessages;
    private Pattern zipCodePattern;
    private List<ValidationMessage> zipCodeValidationMessages;
    /**
     * Package-private and empty, so a fresh builder has every property unset.
     */
    Builder() {
    }
    /**
     * Each setter throws NullPointerException at once, naming the property, when given null;
     * otherwise it stores the value and returns this so calls can be chained. Calling a setter
     * again replaces the earlier value.
     */
    @Override
    public FormatValidator.Builder address1Pattern(Pattern address1Pattern) {
      if (address1Pattern == null) {
        throw new NullPointerException("Null address1Pattern");
      }
      this.address1Pattern = address1Pattern;
      return this;
    }
    @Override
    public FormatValidator.Builder address1ValidationMessages(List<ValidationMessage> address1ValidationMessages) {
      if (address1ValidationMessages == null) {
        throw new NullPointerException("Null address1ValidationMessages");
      }
      this.address1ValidationMessages = address1ValidationMessages;
      return this;
    }
    @Override
    public FormatValidator.Builder address2Pattern(Pattern address2Pattern) {
      if (address2Pattern == null) {
        throw new NullPointerException("Null address2Pattern");
      }
      this.address2Pattern = address2Pattern;
      return this;
    }
    @Override
    public FormatValidator.Builder address2ValidationMessages(List<ValidationMessage> address2ValidationMessages) {
      if (address2ValidationMessages == null) {
        throw new NullPointerException("Null address2ValidationMessages");
      }
      this.address2ValidationMessages = address2ValidationMessages;
      return this;
    }
    /**
     * Collects every unset property before failing, so one exception reports all gaps at once
     * instead of one per attempt.
     */
    @Override
    public FormatValidator build() {
      // Starts empty; each unset name is appended with a leading space. With only cityPattern and
      // emailPattern unset, the exception text becomes "Missing required properties: cityPattern
      // emailPattern".
      String missing = "";
      if (this.address1Pattern == null) {
        missing += " address1Pattern";
      }
      if (this.address1ValidationMessages == null) {
        missing += " address1ValidationMessages";
      }
      if (this.address2Pattern == null) {
        missing += " address2Pattern";
      }
      if (this.address2ValidationMessages == null) {
        missing += " address2ValidationMessages";
      }
      if (this.countryAgeConditions == null) {
        missing += " countryAgeConditions";
      }
      if (this.cityPattern == null) {
        missing += " cityPattern";
      }
      if (this.cityValidationMessages == null) {
        missing += " cityValidationMessages";
      }
      if (this.emailPattern == null) {
        missing += " emailPattern";
      }
      if (this.emailValidationMessages == null) {
        missing += " emailValidationMessages";
      }
      if (this.firstNamePattern == null) {
        missing += " firstNamePattern";
      }
      if (this.firstNameValidationMessages == null) {
        missing += " firstNameValidationMessages";
      }
      if (this.lastNamePattern == null) {
        missing += " lastNamePattern";
      }
      if (this.lastNameValidationMessages == null) {
        missing += " lastNameValidationMessages";
      }
      if (this.passwordPattern == null) {
        missing += " passwordPattern";
      }
      if (this.passwordHintText == null) {
        missing += " passwordHintText";
      }
      if (this.passwordValidationMessages == null) {
        missing += " passwordValidationMessages";
      }
      if (this.passwordStrengthLoginValidationMessages == null) {
        missing += " passwordStrengthLoginValidationMessages";
      }
      if (this.passwordStrengthLogoutValidationMessages == null) {
        missing += " passwordStrengthLogoutValidationMessages";
      }
      if (this.postalCodePattern == null) {
        missing += " postalCodePattern";
      }
      if (this.postalCodeValidationMessages == null) {
        missing += " postalCodeValidationMessages";
      }
      if (this.zipCodePattern == null) {
        missing += " zipCodePattern";
      }
      if (this.zipCodeValidationMessages == null) {
        missing += " zipCodeValidationMessages";
      }
      // An empty string means every property was set, since the setters never store null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order exactly. Twelve of them share the
      // List<ValidationMessage> type and nine share Pattern, so swapping two of the same type
      // still compiles and silently mixes up the rules. Builder state is left as it is, so a
      // second build returns another instance holding the same list and Pattern objects.
      return new AutoValue_FormatValidator(
          this.address1Pattern,
          this.address1ValidationMessages,
          this.address2Pattern,
          this.address2ValidationMessages,
          this.countryAgeConditions,
          this.cityPattern,
          this.cityValidationMessages,
          this.emailPattern,
          this.emailValidationMessages,
          this.firstNamePattern,
          this.firstNameValidationMessages,
          this.lastNamePattern,
          this.lastNameValidationMessages,
          this.passwordPattern,
          this.passwordHintText,
          this.passwordValidationMessages,
          this.passwordStrengthLoginValidationMessages,
          this.passwordStrengthLogoutValidationMessages,
          this.postalCodePattern,
          this.postalCodeValidationMessages,
          this.zipCodePattern,
          this.zipCodeValidationMessages);
    }
    /**
     * From here on, setters follow the shared rule above: reject null, store the value, return the
     * builder.
     */
    @Override
    public FormatValidator.Builder cityPattern(Pattern cityPattern) {
      if (cityPattern == null) {
        throw new NullPointerException("Null cityPattern");
      }
      this.cityPattern = cityPattern;
      return this;
    }
    @Override
    public FormatValidator.Builder cityValidationMessages(List<ValidationMessage> cityValidationMessages) {
      if (cityValidationMessages == null) {
        throw new NullPointerException("Null cityValidationMessages");
      }
      this.cityValidationMessages = cityValidationMessages;
      return this;
    }
    /**
     * The only setter taking CountryAgeCondition elements; like the other lists, it is stored by
     * reference, not copied.
     */
    @Override
    public FormatValidator.Builder countryAgeConditions(List<CountryAgeCondition> countryAgeConditions) {
      if (countryAgeConditions == null) {
        throw new NullPointerException("Null countryAgeConditions");
      }
      this.countryAgeConditions = countryAgeConditions;
      return this;
    }
    @Override
    public FormatValidator.Builder emailPattern(Pattern emailPattern) {
      if (emailPattern == null) {
        throw new NullPointerException("Null emailPattern");
      }
      this.emailPattern = emailPattern;
      return this;
    }
    @Override
    public FormatValidator.Builder emailValidationMessages(List<ValidationMessage> emailValidationMessages) {
      if (emailValidationMessages == null) {
        throw new NullPointerException("Null emailValidationMessages");
      }
      this.emailValidationMessages = emailValidationMessages;
      return this;
    }
    @Override
    public FormatValidator.Builder firstNamePattern(Pattern firstNamePattern) {
      if (firstNamePattern == null) {
        throw new NullPointerException("Null firstNamePattern");
      }
      this.firstNamePattern = firstNamePattern;
      return this;
    }
    @Override
    public FormatValidator.Builder firstNameValidationMessages(List<ValidationMessage> firstNameValidationMessages) {
      if (firstNameValidationMessages == null) {
        throw new NullPointerException("Null firstNameValidationMessages");
      }
      this.firstNameValidationMessages = firstNameValidationMessages;
      return this;
    }
    @Override
    public FormatValidator.Builder lastNamePattern(Pattern lastNamePattern) {
      if (lastNamePattern == null) {
        throw new NullPointerException("Null lastNamePattern");
      }
      this.lastNamePattern = lastNamePattern;
      return this;
    }
    @Override
    public FormatValidator.Builder lastNameValidationMessages(List<ValidationMessage> lastNameValidationMessages) {
      if (lastNameValidationMessages == null) {
        throw new NullPointerException("Null lastNameValidationMessages");
      }
      this.lastNameValidationMessages = lastNameValidationMessages;
      return this;
    }
    /**
     * Takes the same element type as the message-list setters, so passing a message list here
     * compiles without complaint.
     */
    @Override
    public FormatValidator.Builder passwordHintText(List<ValidationMessage> passwordHintText) {
      if (passwordHintText == null) {
        throw new NullPointerException("Null passwordHintText");
      }
      this.passwordHintText = passwordHintText;
      return this;
    }
    @Override
    public FormatValidator.Builder passwordPattern(Pattern passwordPattern) {
      if (passwordPattern == null) {
        throw new NullPointerException("Null passwordPattern");
      }
      this.passwordPattern = passwordPattern;
      return this;
    }
    /**
     * Sets the list that the built object exposes under PasswordStrengthLoginErrorText; the next
     * setter fills the Logout counterpart.
     */
    @Override
    public FormatValidator.Builder passwordStrengthLoginValidationMessages(List<ValidationMessage> passwordStrengthLoginValidationMessages) {
      if (passwordStrengthLoginValidationMessages == null) {
        throw new NullPointerException("Null passwordStrengthLoginValidationMessages");
      }
      this.passwordStrengthLoginValidationMessages = passwordStrengthLoginValidationMessages;
      return this;
    }
    @Override
    public FormatValidator.Builder passwordStrengthLogoutValidationMessages(List<ValidationMessage> passwordStrengthLogoutValidationMessages) {
      if (passwordStrengthLogoutValidationMessages == null) {
        throw new NullPointerException("Null passwordStrengthLogoutValidationMessages");
      }
      this.passwordStrengthLogoutValidationMessages = passwordStrengthLogoutValidationMessages;
      return this;
    }
    @Override
    public FormatValidator.Builder passwordValidationMessages(List<ValidationMessage> passwordValidationMessages) {
      if (passwordValidationMessages == null) {
        throw new NullPointerException("Null passwordValidationMessages");
      }
      this.passwordValidationMessages = passwordValidationMessages;
      return this;
    }
    @Override
    public FormatValidator.Builder postalCodePattern(Pattern postalCodePattern) {
      if (postalCodePattern == null) {
        throw new NullPointerException("Null postalCodePattern");
      }
      this.postalCodePattern = postalCodePattern;
      return this;
    }
    @Override
    public FormatValidator.Builder postalCodeValidationMessages(List<ValidationMessage> postalCodeValidationMessages) {
      if (postalCodeValidationMessages == null) {
        throw new NullPointerException("Null postalCodeValidationMessages");
      }
      this.postalCodeValidationMessages = postalCodeValidationMessages;
      return this;
    }
    @Override
    public FormatValidator.Builder zipCodePattern(Pattern zipCodePattern) {
      if (zipCodePattern == null) {
        throw new NullPointerException("Null zipCodePattern");
      }
      this.zipCodePattern = zipCodePattern;
      return this;
    }
    /**
     * Last of the 22 setters; build reports this property last in the missing list when it is
     * unset.
     */
    @Override
    public FormatValidator.Builder zipCodeValidationMessages(List<ValidationMessage> zipCodeValidationMessages) {
      if (zipCodeValidationMessages == null) {
        throw new NullPointerException("Null zipCodeValidationMessages");
      }
      this.zipCodeValidationMessages = zipCodeValidationMessages;
      return this;
    }
  }

}
