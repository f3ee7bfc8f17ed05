/*
 * Converts a set of form-field validation rules between JSON and an immutable value object. For
 * the two address lines, city, email, first and last name, password, postal code and zip code it
 * holds a regular-expression Pattern plus a list of ValidationMessage, along with password hint
 * and strength message lists and a list of CountryAgeCondition. The outer class only forwards its
 * twenty-two constructor arguments, in a fixed order, to its superclass. The nested
 * GsonTypeAdapter gets one delegate adapter per property from a Gson instance and writes each
 * property under a fixed capitalised JSON key. On reading, each property starts from a per-adapter
 * default that callers set through fluent setters before read runs; these defaults then apply to
 * every later read through that instance.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Declares nothing beyond a package-private constructor and the nested adapter, and read is the
 * only place shown that builds one.
 */
final class AutoValue_FormatValidator extends $AutoValue_FormatValidator {
  /**
   * Neighbouring parameters often share a type (Pattern or List<ValidationMessage>), so swapping
   * two of them still compiles but silently puts a value under the wrong property; keep this list,
   * the super call and the constructor call in read in the same order.
   */
  AutoValue_FormatValidator(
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
    super(
        address1Pattern,
        address1ValidationMessages,
        address2Pattern,
        address2ValidationMessages,
        countryAgeConditions,
        cityPattern,
        cityValidationMessages,
        emailPattern,
        emailValidationMessages,
        firstNamePattern,
        firstNameValidationMessages,
        lastNamePattern,
        lastNameValidationMessages,
        passwordPattern,
        passwordHintText,
        passwordValidationMessages,
        passwordStrengthLoginValidationMessages,
        passwordStrengthLogoutValidationMessages,
        postalCodePattern,
        postalCodeValidationMessages,
        zipCodePattern,
        zipCodeValidationMessages);
  }

  /**
   * The JSON keys differ from the Java property names, e.g. countryAgeConditions is stored as
   * AgeConditions and zipCodePattern as ZipFormatExpression. write and read use the same key
   * strings, so a value written here reads back into the same property.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FormatValidator> {
    /**
     * One delegate per property, fixed at construction; how a Pattern, ValidationMessage or
     * CountryAgeCondition looks in JSON depends entirely on what the supplied Gson returns for
     * that type.
     */
    private final TypeAdapter<Pattern> address1PatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> address1ValidationMessagesAdapter;

    private final TypeAdapter<Pattern> address2PatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> address2ValidationMessagesAdapter;

    private final TypeAdapter<List<CountryAgeCondition>> countryAgeConditionsAdapter;

    private final TypeAdapter<Pattern> cityPatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> cityValidationMessagesAdapter;

    private final TypeAdapter<Pattern> emailPatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> emailValidationMessagesAdapter;

    private final TypeAdapter<Pattern> firstNamePatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> firstNameValidationMessagesAdapter;

    private final TypeAdapter<Pattern> lastNamePatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> lastNameValidationMessagesAdapter;

    private final TypeAdapter<Pattern> passwordPatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> passwordHintTextAdapter;

    private final TypeAdapter<List<ValidationMessage>> passwordValidationMessagesAdapter;

    private final TypeAdapter<List<ValidationMessage>> passwordStrengthLoginValidationMessagesAdapter;

    private final TypeAdapter<List<ValidationMessage>> passwordStrengthLogoutValidationMessagesAdapter;

    private final TypeAdapter<Pattern> postalCodePatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> postalCodeValidationMessagesAdapter;

    private final TypeAdapter<Pattern> zipCodePatternAdapter;

    private final TypeAdapter<List<ValidationMessage>> zipCodeValidationMessagesAdapter;

    /**
     * Fallbacks used by read when a key is absent or its value is JSON null; all start as null, so
     * a property whose setter was never called ends up null in such cases.
     */
    private Pattern defaultAddress1Pattern = null;

    private List<ValidationMessage> defaultAddress1ValidationMessages = null;

    private Pattern defaultAddress2Pattern = null;

    private List<ValidationMessage> defaultAddress2ValidationMessages = null;

    private List<CountryAgeCondition> defaultCountryAgeConditions = null;

    private Pattern defaultCityPattern = null;

    private List<ValidationMessage> defaultCityValidationMessages = null;

    private Pattern defaultEmailPattern = null;

    private List<ValidationMessage> defaultEmailValidationMessages = null;

    private Pattern defaultFirstNamePattern = null;

    private List<ValidationMessage> defaultFirstNameValidationMessages = null;

    private Pattern defaultLastNamePattern = null;

    private List<ValidationMessage> defaultLastNameValidationMessages = null;

    private Pattern defaultPasswordPattern = null;

    private List<ValidationMessage> defaultPasswordHintText = null;

    private List<ValidationMessage> defaultPasswordValidationMessages = null;

    private List<ValidationMessage> defaultPasswordStrengthLoginValidationMessages = null;

    private List<ValidationMessage> defaultPasswordStrengthLogoutValidationMessages = null;

    private Pattern defaultPostalCodePattern = null;

    private List<ValidationMessage> defaultPostalCodeValidationMessages = null;

    private Pattern defaultZipCodePattern = null;

    private List<ValidationMessage> defaultZipCodeValidationMessages = null;

    /**
     * All delegate lookups happen once here instead of on every read or write, so the Gson passed
     * in must already be able to produce adapters for Pattern, ValidationMessage and
     * CountryAgeCondition.
     */
    public GsonTypeAdapter(Gson gson) {
      // Each property gets its own lookup even when several share a type, and each field is then
      // used only for its own key in write and read.
      this.address1PatternAdapter = gson.getAdapter(Pattern.class);
      // TypeToken.getParameterized builds the runtime type List<ValidationMessage>, which a class
      // literal cannot express; it returns a wildcard token, so this unchecked cast is what gives
      // the adapter its element type.
      this.address1ValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.address2PatternAdapter = gson.getAdapter(Pattern.class);
      this.address2ValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      // Country age conditions are the only list of CountryAgeCondition; every other list property
      // holds ValidationMessage entries, the password hint and strength texts included.
      this.countryAgeConditionsAdapter = gson.getAdapter((TypeToken<List<CountryAgeCondition>>) TypeToken
          .getParameterized(List.class, CountryAgeCondition.class));
      this.cityPatternAdapter = gson.getAdapter(Pattern.class);
      this.cityValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.emailPatternAdapter = gson.getAdapter(Pattern.class);
      this.emailValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.firstNamePatternAdapter = gson.getAdapter(Pattern.class);
      this.firstNameValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.lastNamePatternAdapter = gson.getAdapter(Pattern.class);
      this.lastNameValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.passwordPatternAdapter = gson.getAdapter(Pattern.class);
      this.passwordHintTextAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.passwordValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.passwordStrengthLoginValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.passwordStrengthLogoutValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.postalCodePatternAdapter = gson.getAdapter(Pattern.class);
      this.postalCodeValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
      this.zipCodePatternAdapter = gson.getAdapter(Pattern.class);
      this.zipCodeValidationMessagesAdapter = gson.getAdapter((TypeToken<List<ValidationMessage>>) TypeToken
          .getParameterized(List.class, ValidationMessage.class));
    }

    /**
     * Each setter changes this adapter's state and returns the same instance for chaining, e.g.
     * new GsonTypeAdapter(gson).setDefaultEmailPattern(p).setDefaultCityPattern(q); a default
     * changed after reads have begun affects only later reads.
     */
    public GsonTypeAdapter setDefaultAddress1Pattern(Pattern defaultAddress1Pattern) {
      this.defaultAddress1Pattern = defaultAddress1Pattern;
      return this;
    }

    public GsonTypeAdapter setDefaultAddress1ValidationMessages(
        List<ValidationMessage> defaultAddress1ValidationMessages) {
      this.defaultAddress1ValidationMessages = defaultAddress1ValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultAddress2Pattern(Pattern defaultAddress2Pattern) {
      this.defaultAddress2Pattern = defaultAddress2Pattern;
      return this;
    }

    public GsonTypeAdapter setDefaultAddress2ValidationMessages(
        List<ValidationMessage> defaultAddress2ValidationMessages) {
      this.defaultAddress2ValidationMessages = defaultAddress2ValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultCityPattern(Pattern defaultCityPattern) {
      this.defaultCityPattern = defaultCityPattern;
      return this;
    }

    public GsonTypeAdapter setDefaultCityValidationMessages(
        List<ValidationMessage> defaultCityValidationMessages) {
      this.defaultCityValidationMessages = defaultCityValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultCountryAgeConditions(
        List<CountryAgeCondition> defaultCountryAgeConditions) {
      this.defaultCountryAgeConditions = defaultCountryAgeConditions;
      return this;
    }

    public GsonTypeAdapter setDefaultEmailPattern(Pattern defaultEmailPattern) {
      this.defaultEmailPattern = defaultEmailPattern;
      return this;
    }

    public GsonTypeAdapter setDefaultEmailValidationMessages(
        List<ValidationMessage> defaultEmailValidationMessages) {
      this.defaultEmailValidationMessages = defaultEmailValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstNamePattern(Pattern defaultFirstNamePattern) {
      this.defaultFirstNamePattern = defaultFirstNamePattern;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstNameValidationMessages(
        List<ValidationMessage> defaultFirstNameValidationMessages) {
      this.defaultFirstNameValidationMessages = defaultFirstNameValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultLastNamePattern(Pattern defaultLastNamePattern) {
      this.defaultLastNamePattern = defaultLastNamePattern;
      return this;
    }

    public GsonTypeAdapter setDefaultLastNameValidationMessages(
        List<ValidationMessage> defaultLastNameValidationMessages) {
      this.defaultLastNameValidationMessages = defaultLastNameValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultPasswordHintText(List<ValidationMessage> defaultPasswordHintText) {
      this.defaultPasswordHintText = defaultPasswordHintText;
      return this;
    }

    public GsonTypeAdapter setDefaultPasswordPattern(Pattern defaultPasswordPattern) {
      this.defaultPasswordPattern = defaultPasswordPattern;
      return this;
    }

    public GsonTypeAdapter setDefaultPasswordStrengthLoginValidationMessages(
        List<ValidationMessage> defaultPasswordStrengthLoginValidationMessages) {
      this.defaultPasswordStrengthLoginValidationMessages = defaultPasswordStrengthLoginValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultPasswordStrengthLogoutValidationMessages(
        List<ValidationMessage> defaultPasswordStrengthLogoutValidationMessages) {
      this.defaultPasswordStrengthLogoutValidationMessages = defaultPasswordStrengthLogoutValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultPasswordValidationMessages(
        List<ValidationMessage> defaultPasswordValidationMessages) {
      this.defaultPasswordValidationMessages = defaultPasswordValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultPostalCodePattern(Pattern defaultPostalCodePattern) {
      this.defaultPostalCodePattern = defaultPostalCodePattern;
      return this;
    }

    public GsonTypeAdapter setDefaultPostalCodeValidationMessages(
        List<ValidationMessage> defaultPostalCodeValidationMessages) {
      this.defaultPostalCodeValidationMessages = defaultPostalCodeValidationMessages;
      return this;
    }

    public GsonTypeAdapter setDefaultZipCodePattern(Pattern defaultZipCodePattern) {
      this.defaultZipCodePattern = defaultZipCodePattern;
      return this;
    }

    public GsonTypeAdapter setDefaultZipCodeValidationMessages(
        List<ValidationMessage> defaultZipCodeValidationMessages) {
      this.defaultZipCodeValidationMessages = defaultZipCodeValidationMessages;
      return this;
    }

    /**
     * Emits one JSON object with all twenty-two keys in a fixed order. A property is not left out
     * when its value is null: its key is named and its delegate receives the null value as
     * returned by the accessor.
     */
    @Override
    public void write(JsonWriter jsonWriter, FormatValidator object) throws IOException {
      // A null FormatValidator becomes a bare JSON null rather than an empty object, which matches
      // read returning null for that token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key strings must match the case labels in read exactly, since read matches names by
      // case-sensitive equality; renaming only one side would make that property fall back to its
      // default when read.
      jsonWriter.name("AddressOneFormatExpression");
      address1PatternAdapter.write(jsonWriter, object.address1Pattern());
      jsonWriter.name("AddressOneRegExValidationText");
      address1ValidationMessagesAdapter.write(jsonWriter, object.address1ValidationMessages());
      jsonWriter.name("AddressTwoFormatExpression");
      address2PatternAdapter.write(jsonWriter, object.address2Pattern());
      jsonWriter.name("AddressTwoRegExValidationText");
      address2ValidationMessagesAdapter.write(jsonWriter, object.address2ValidationMessages());
      jsonWriter.name("AgeConditions");
      countryAgeConditionsAdapter.write(jsonWriter, object.countryAgeConditions());
      jsonWriter.name("CityFormatExpression");
      cityPatternAdapter.write(jsonWriter, object.cityPattern());
      jsonWriter.name("CityRegExValidationText");
      cityValidationMessagesAdapter.write(jsonWriter, object.cityValidationMessages());
      jsonWriter.name("EmailFormatExpression");
      emailPatternAdapter.write(jsonWriter, object.emailPattern());
      jsonWriter.name("EmailRegExValidationText");
      emailValidationMessagesAdapter.write(jsonWriter, object.emailValidationMessages());
      jsonWriter.name("FirstNameFormatExpression");
      firstNamePatternAdapter.write(jsonWriter, object.firstNamePattern());
      jsonWriter.name("FirstNameRegExValidationText");
      firstNameValidationMessagesAdapter.write(jsonWriter, object.firstNameValidationMessages());
      jsonWriter.name("LastNameFormatExpression");
      lastNamePatternAdapter.write(jsonWriter, object.lastNamePattern());
      jsonWriter.name("LastNameRegExValidationText");
      lastNameValidationMessagesAdapter.write(jsonWriter, object.lastNameValidationMessages());
      jsonWriter.name("PasswordFormatExpression");
      passwordPatternAdapter.write(jsonWriter, object.passwordPattern());
      // PasswordHintText and the two strength texts are message lists with no Pattern of their
      // own, so they break the Pattern-then-messages pairing that the other fields follow.
      jsonWriter.name("PasswordHintText");
      passwordHintTextAdapter.write(jsonWriter, object.passwordHintText());
      jsonWriter.name("PasswordRegExValidationText");
      passwordValidationMessagesAdapter.write(jsonWriter, object.passwordValidationMessages());
      jsonWriter.name("PasswordStrengthLoginErrorText");
      passwordStrengthLoginValidationMessagesAdapter.write(jsonWriter, object.passwordStrengthLoginValidationMessages());
      jsonWriter.name("PasswordStrengthLogoutErrorText");
      passwordStrengthLogoutValidationMessagesAdapter.write(jsonWriter, object.passwordStrengthLogoutValidationMessages());
      jsonWriter.name("PostalCodeFormatExpression");
      postalCodePatternAdapter.write(jsonWriter, object.postalCodePattern());
      jsonWriter.name("PostalCodeRegExValidationText");
      postalCodeValidationMessagesAdapter.write(jsonWriter, object.postalCodeValidationMessages());
      jsonWriter.name("ZipFormatExpression");
      zipCodePatternAdapter.write(jsonWriter, object.zipCodePattern());
      jsonWriter.name("ZipRegExValidationText");
      zipCodeValidationMessagesAdapter.write(jsonWriter, object.zipCodeValidationMessages());
      jsonWriter.endObject();
    }

    /**
     * Builds a FormatValidator from one JSON object, taking its members once in whatever order
     * they appear. Example, with no defaults set: {"EmailFormatExpression": ...,
     * "CityFormatExpression": null, "Extra": 5} gives emailPattern from the Pattern delegate,
     * leaves cityPattern null because the null is skipped, leaves the other twenty properties
     * null, and discards Extra.
     */
    @Override
    public FormatValidator read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null result, so callers must handle
      // null; any other token that is not an object makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its default, so a key missing from the JSON keeps the configured
      // fallback; the defaults are copied once here, so this one read uses a single set of
      // defaults throughout.
      Pattern address1Pattern = defaultAddress1Pattern;
      List<ValidationMessage> address1ValidationMessages = defaultAddress1ValidationMessages;
      Pattern address2Pattern = defaultAddress2Pattern;
      List<ValidationMessage> address2ValidationMessages = defaultAddress2ValidationMessages;
      List<CountryAgeCondition> countryAgeConditions = defaultCountryAgeConditions;
      Pattern cityPattern = defaultCityPattern;
      List<ValidationMessage> cityValidationMessages = defaultCityValidationMessages;
      Pattern emailPattern = defaultEmailPattern;
      List<ValidationMessage> emailValidationMessages = defaultEmailValidationMessages;
      Pattern firstNamePattern = defaultFirstNamePattern;
      List<ValidationMessage> firstNameValidationMessages = defaultFirstNameValidationMessages;
      Pattern lastNamePattern = defaultLastNamePattern;
      List<ValidationMessage> lastNameValidationMessages = defaultLastNameValidationMessages;
      Pattern passwordPattern = defaultPasswordPattern;
      List<ValidationMessage> passwordHintText = defaultPasswordHintText;
      List<ValidationMessage> passwordValidationMessages = defaultPasswordValidationMessages;
      List<ValidationMessage> passwordStrengthLoginValidationMessages = defaultPasswordStrengthLoginValidationMessages;
      List<ValidationMessage> passwordStrengthLogoutValidationMessages = defaultPasswordStrengthLogoutValidationMessages;
      Pattern postalCodePattern = defaultPostalCodePattern;
      List<ValidationMessage> postalCodeValidationMessages = defaultPostalCodeValidationMessages;
      Pattern zipCodePattern = defaultZipCodePattern;
      List<ValidationMessage> zipCodeValidationMessages = defaultZipCodeValidationMessages;
      // Repeated keys are not rejected: each occurrence overwrites the local, so the last one
      // wins, e.g. two ZipFormatExpression members leave zipCodePattern from the second.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key, known or not, is consumed and ignored, so it never overwrites
        // a default; a property can only come out null if its default is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Dispatches on the exact member name. Each known name reads its value through the
        // matching delegate, which must consume exactly one JSON value so that the loop's next
        // nextName call finds a name.
        switch (_name) {
          case "AddressOneFormatExpression": {
            address1Pattern = address1PatternAdapter.read(jsonReader);
            break;
          }
          case "AddressOneRegExValidationText": {
            address1ValidationMessages = address1ValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "AddressTwoFormatExpression": {
            address2Pattern = address2PatternAdapter.read(jsonReader);
            break;
          }
          case "AddressTwoRegExValidationText": {
            address2ValidationMessages = address2ValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "AgeConditions": {
            countryAgeConditions = countryAgeConditionsAdapter.read(jsonReader);
            break;
          }
          case "CityFormatExpression": {
            cityPattern = cityPatternAdapter.read(jsonReader);
            break;
          }
          case "CityRegExValidationText": {
            cityValidationMessages = cityValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "EmailFormatExpression": {
            emailPattern = emailPatternAdapter.read(jsonReader);
            break;
          }
          case "EmailRegExValidationText": {
            emailValidationMessages = emailValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "FirstNameFormatExpression": {
            firstNamePattern = firstNamePatternAdapter.read(jsonReader);
            break;
          }
          case "FirstNameRegExValidationText": {
            firstNameValidationMessages = firstNameValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "LastNameFormatExpression": {
            lastNamePattern = lastNamePatternAdapter.read(jsonReader);
            break;
          }
          case "LastNameRegExValidationText": {
            lastNameValidationMessages = lastNameValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "PasswordFormatExpression": {
            passwordPattern = passwordPatternAdapter.read(jsonReader);
            break;
          }
          case "PasswordHintText": {
            passwordHintText = passwordHintTextAdapter.read(jsonReader);
            break;
          }
          case "PasswordRegExValidationText": {
            passwordValidationMessages = passwordValidationMessagesAdapter.read(jsonReader);
            break;
          }
          // These two keys end in ErrorText rather than RegExValidationText, yet they fill the
          // same kind of ValidationMessage list as the other validation texts.
          case "PasswordStrengthLoginErrorText": {
            passwordStrengthLoginValidationMessages = passwordStrengthLoginValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "PasswordStrengthLogoutErrorText": {
            passwordStrengthLogoutValidationMessages = passwordStrengthLogoutValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "PostalCodeFormatExpression": {
            postalCodePattern = postalCodePatternAdapter.read(jsonReader);
            break;
          }
          case "PostalCodeRegExValidationText": {
            postalCodeValidationMessages = postalCodeValidationMessagesAdapter.read(jsonReader);
            break;
          }
          case "ZipFormatExpression": {
            zipCodePattern = zipCodePatternAdapter.read(jsonReader);
            break;
          }
          case "ZipRegExValidationText": {
            zipCodeValidationMessages = zipCodeValidationMessagesAdapter.read(jsonReader);
            break;
          }
          // Unknown members are skipped whole, nested objects and arrays included, so extra
          // members added to the JSON do not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace, so the reader is left just after this object for whatever is
      // reading the surrounding JSON.
      jsonReader.endObject();
      // Arguments follow the constructor's order exactly. Nothing here checks for null, so a
      // property whose key was absent or null and whose default was never set is passed on as
      // null.
      return new AutoValue_FormatValidator(
          address1Pattern,
          address1ValidationMessages,
          address2Pattern,
          address2ValidationMessages,
          countryAgeConditions,
          cityPattern,
          cityValidationMessages,
          emailPattern,
          emailValidationMessages,
          firstNamePattern,
          firstNameValidationMessages,
          lastNamePattern,
          lastNameValidationMessages,
          passwordPattern,
          passwordHintText,
          passwordValidationMessages,
          passwordStrengthLoginValidationMessages,
          passwordStrengthLogoutValidationMessages,
          postalCodePattern,
          postalCodeValidationMessages,
          zipCodePattern,
          zipCodeValidationMessages);
    }
  }
}
