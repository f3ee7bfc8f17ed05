/*
 * Converts Account values to and from JSON objects whose member names differ from the Java
 * accessors, such as ConsumerID for id and DOB for birthday. The abstract class only forwards its
 * twenty-one constructor arguments to its superclass, and the nested adapter does all of the JSON
 * work. The adapter fetches one delegate adapter per member from a Gson instance when it is built.
 * Its write method emits every member in a fixed order. Its read method collects members into
 * locals that start from configurable defaults, then builds an AutoValue_Account from them.
 * Defaults changed through the setters apply only to reads that start after the change.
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

import org.threeten.bp.LocalDate;

@SuppressWarnings("ALL")
abstract class $AutoValue_Account extends $$AutoValue_Account {
  /**
   * The parameters keep the member order used throughout this file, so adding or reordering a
   * member needs the same change in the superclass call, the adapter fields, write, read and the
   * final constructor call in read.
   */
  $AutoValue_Account(
      String id,
      String firstName,
      String lastName,
      LocalDate birthday,
      String email,
      String password,
      boolean optIn,
      String postalCode,
      String stateProvince,
      Country country,
      List<Child> children,
      boolean acceptRewardsTerms,
      boolean acceptTerms,
      Language language,
      ObveFenLocale obveFenLocale,
      String obveFenIpAddress,
      String obveFenToken,
      String isEmailUpdatePending,
      String newEmailAddress,
      boolean isEmailUpdateVerification,
      boolean doNotSellData) {
    // No argument is checked here before it is forwarded.
    super(id, firstName, lastName, birthday, email, password, optIn, postalCode, stateProvince, country, children, acceptRewardsTerms, acceptTerms, language, obveFenLocale, obveFenIpAddress, obveFenToken, isEmailUpdatePending, newEmailAddress, isEmailUpdateVerification, doNotSellData);
  }

  /**
   * The delegate adapters are final and set once, while the default fields stay mutable and are
   * read at the start of every read call.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Account> {
    /**
     * There is one delegate per member even where types repeat; every String member uses whatever
     * Gson returns for String.class, so a custom String adapter registered on that Gson applies to
     * all of them.
     */
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> firstNameAdapter;
    private final TypeAdapter<String> lastNameAdapter;
    private final TypeAdapter<LocalDate> birthdayAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> passwordAdapter;
    private final TypeAdapter<Boolean> optInAdapter;
    private final TypeAdapter<String> postalCodeAdapter;
    private final TypeAdapter<String> stateProvinceAdapter;
    private final TypeAdapter<Country> countryAdapter;
    private final TypeAdapter<List<Child>> childrenAdapter;
    private final TypeAdapter<Boolean> acceptRewardsTermsAdapter;
    private final TypeAdapter<Boolean> acceptTermsAdapter;
    private final TypeAdapter<Language> languageAdapter;
    private final TypeAdapter<ObveFenLocale> obveFenLocaleAdapter;
    private final TypeAdapter<String> obveFenIpAddressAdapter;
    private final TypeAdapter<String> obveFenTokenAdapter;
    private final TypeAdapter<String> isEmailUpdatePendingAdapter;
    private final TypeAdapter<String> newEmailAddressAdapter;
    private final TypeAdapter<Boolean> isEmailUpdateVerificationAdapter;
    private final TypeAdapter<Boolean> doNotSellDataAdapter;
    /**
     * These are the values read falls back to when a member is missing or JSON null: false for the
     * boolean members and null for the rest, unless a setter changes them.
     */
    private String defaultId = null;
    private String defaultFirstName = null;
    private String defaultLastName = null;
    private LocalDate defaultBirthday = null;
    private String defaultEmail = null;
    private String defaultPassword = null;
    private boolean defaultOptIn = false;
    private String defaultPostalCode = null;
    private String defaultStateProvince = null;
    private Country defaultCountry = null;
    private List<Child> defaultChildren = null;
    private boolean defaultAcceptRewardsTerms = false;
    private boolean defaultAcceptTerms = false;
    private Language defaultLanguage = null;
    private ObveFenLocale defaultObveFenLocale = null;
    private String defaultObveFenIpAddress = null;
    private String defaultObveFenToken = null;
    private String defaultIsEmailUpdatePending = null;
    private String defaultNewEmailAddress = null;
    private boolean defaultIsEmailUpdateVerification = false;
    private boolean defaultDoNotSellData = false;

    /**
     * Every delegate is looked up once here, so LocalDate, Country, Language and ObveFenLocale
     * are handled by whatever adapters the given Gson was built with.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.firstNameAdapter = gson.getAdapter(String.class);
      this.lastNameAdapter = gson.getAdapter(String.class);
      this.birthdayAdapter = gson.getAdapter(LocalDate.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.passwordAdapter = gson.getAdapter(String.class);
      this.optInAdapter = gson.getAdapter(Boolean.class);
      this.postalCodeAdapter = gson.getAdapter(String.class);
      this.stateProvinceAdapter = gson.getAdapter(String.class);
      this.countryAdapter = gson.getAdapter(Country.class);
      // List<Child> needs a parameterized TypeToken because List.class alone would lose the
      // element type, and Gson would then read the elements without knowing they are Child; the
      // unchecked cast matches the token built here.
      this.childrenAdapter = gson.getAdapter((TypeToken<List<Child>>) TypeToken.getParameterized(List.class, Child.class));
      this.acceptRewardsTermsAdapter = gson.getAdapter(Boolean.class);
      this.acceptTermsAdapter = gson.getAdapter(Boolean.class);
      this.languageAdapter = gson.getAdapter(Language.class);
      this.obveFenLocaleAdapter = gson.getAdapter(ObveFenLocale.class);
      this.obveFenIpAddressAdapter = gson.getAdapter(String.class);
      this.obveFenTokenAdapter = gson.getAdapter(String.class);
      this.isEmailUpdatePendingAdapter = gson.getAdapter(String.class);
      this.newEmailAddressAdapter = gson.getAdapter(String.class);
      this.isEmailUpdateVerificationAdapter = gson.getAdapter(Boolean.class);
      this.doNotSellDataAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Writes one JSON object that holds all twenty-one names, and a null Account becomes a JSON
     * null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Account object) throws IOException {
      // This must come first, because calling the member accessors on a null object would throw.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each name is written just before its value, as JsonWriter requires inside an object. A
      // null member is still passed to its delegate, and whether the name then appears depends on
      // the writer's serializeNulls setting.
      jsonWriter.name("ConsumerID");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("FirstName");
      firstNameAdapter.write(jsonWriter, object.firstName());
      jsonWriter.name("LastName");
      lastNameAdapter.write(jsonWriter, object.lastName());
      jsonWriter.name("DOB");
      birthdayAdapter.write(jsonWriter, object.birthday());
      jsonWriter.name("EmailAddress");
      emailAdapter.write(jsonWriter, object.email());
      jsonWriter.name("Password");
      passwordAdapter.write(jsonWriter, object.password());
      jsonWriter.name("OptIn");
      optInAdapter.write(jsonWriter, object.optIn());
      jsonWriter.name("PostalCode");
      postalCodeAdapter.write(jsonWriter, object.postalCode());
      jsonWriter.name("StateProvinceCode");
      stateProvinceAdapter.write(jsonWriter, object.stateProvince());
      jsonWriter.name("Country");
      countryAdapter.write(jsonWriter, object.country());
      jsonWriter.name("Children");
      // The list delegate writes Children as a JSON array, with each element going through the
      // Child adapter held by the Gson.
      childrenAdapter.write(jsonWriter, object.children());
      jsonWriter.name("IsRewardsTermsAccepted");
      acceptRewardsTermsAdapter.write(jsonWriter, object.acceptRewardsTerms());
      jsonWriter.name("TermsAccepted");
      acceptTermsAdapter.write(jsonWriter, object.acceptTerms());
      jsonWriter.name("PreferredLanguage");
      languageAdapter.write(jsonWriter, object.language());
      jsonWriter.name("ObveFenLocalCulture");
      obveFenLocaleAdapter.write(jsonWriter, object.obveFenLocale());
      jsonWriter.name("ObveFenIpAddress");
      obveFenIpAddressAdapter.write(jsonWriter, object.obveFenIpAddress());
      jsonWriter.name("ObveFenUserToken");
      obveFenTokenAdapter.write(jsonWriter, object.obveFenToken());
      jsonWriter.name("IsEmailUpdatePending");
      isEmailUpdatePendingAdapter.write(jsonWriter, object.isEmailUpdatePending());
      jsonWriter.name("NewEmailAddress");
      newEmailAddressAdapter.write(jsonWriter, object.newEmailAddress());
      jsonWriter.name("IsEmailUpdateVerificationEnabled");
      isEmailUpdateVerificationAdapter.write(jsonWriter, object.isEmailUpdateVerification());
      jsonWriter.name("DontSellData");
      doNotSellDataAdapter.write(jsonWriter, object.doNotSellData());
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a new Account, or returns null for a JSON null; members may
     * arrive in any order.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Account read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // This throws if the next token is neither null nor the start of an object, for example a
      // JSON array.
      jsonReader.beginObject();
      // Defaults are copied into locals so that values parsed in this call never reach the
      // adapter's fields, and each later read starts again from the configured defaults. Despite
      // their names, these locals end up holding the parsed values.
      String defaultId = this.defaultId;
      String defaultFirstName = this.defaultFirstName;
      String defaultLastName = this.defaultLastName;
      LocalDate defaultBirthday = this.defaultBirthday;
      String defaultEmail = this.defaultEmail;
      String defaultPassword = this.defaultPassword;
      boolean defaultOptIn = this.defaultOptIn;
      String defaultPostalCode = this.defaultPostalCode;
      String defaultStateProvince = this.defaultStateProvince;
      Country defaultCountry = this.defaultCountry;
      List<Child> defaultChildren = this.defaultChildren;
      boolean defaultAcceptRewardsTerms = this.defaultAcceptRewardsTerms;
      boolean defaultAcceptTerms = this.defaultAcceptTerms;
      Language defaultLanguage = this.defaultLanguage;
      ObveFenLocale defaultObveFenLocale = this.defaultObveFenLocale;
      String defaultObveFenIpAddress = this.defaultObveFenIpAddress;
      String defaultObveFenToken = this.defaultObveFenToken;
      String defaultIsEmailUpdatePending = this.defaultIsEmailUpdatePending;
      String defaultNewEmailAddress = this.defaultNewEmailAddress;
      boolean defaultIsEmailUpdateVerification = this.defaultIsEmailUpdateVerification;
      boolean defaultDoNotSellData = this.defaultDoNotSellData;
      // If a name appears twice, the later value wins, because each case simply reassigns its
      // local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so the member keeps its default: with no
        // setter called, {"OptIn": null} gives optIn false. This also stops a JSON null from
        // reaching the boolean locals, where unboxing a null Boolean would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive: "consumerId" falls to the default branch, and id
        // stays at its default.
        switch (_name) {
          case "ConsumerID": {
            defaultId = idAdapter.read(jsonReader);
            continue;
          }
          case "FirstName": {
            defaultFirstName = firstNameAdapter.read(jsonReader);
            continue;
          }
          case "LastName": {
            defaultLastName = lastNameAdapter.read(jsonReader);
            continue;
          }
          case "DOB": {
            // The LocalDate delegate decides which DOB text it accepts, and any exception it
            // throws leaves read before an Account is built.
            defaultBirthday = birthdayAdapter.read(jsonReader);
            continue;
          }
          case "EmailAddress": {
            defaultEmail = emailAdapter.read(jsonReader);
            continue;
          }
          case "Password": {
            defaultPassword = passwordAdapter.read(jsonReader);
            continue;
          }
          case "OptIn": {
            // The Boolean result is unboxed into the boolean local; the null check above keeps a
            // JSON null from reaching this point.
            defaultOptIn = optInAdapter.read(jsonReader);
            continue;
          }
          case "PostalCode": {
            defaultPostalCode = postalCodeAdapter.read(jsonReader);
            continue;
          }
          case "StateProvinceCode": {
            defaultStateProvince = stateProvinceAdapter.read(jsonReader);
            continue;
          }
          case "Country": {
            defaultCountry = countryAdapter.read(jsonReader);
            continue;
          }
          case "Children": {
            defaultChildren = childrenAdapter.read(jsonReader);
            continue;
          }
          case "IsRewardsTermsAccepted": {
            defaultAcceptRewardsTerms = acceptRewardsTermsAdapter.read(jsonReader);
            continue;
          }
          case "TermsAccepted": {
            defaultAcceptTerms = acceptTermsAdapter.read(jsonReader);
            continue;
          }
          case "PreferredLanguage": {
            defaultLanguage = languageAdapter.read(jsonReader);
            continue;
          }
          case "ObveFenLocalCulture": {
            defaultObveFenLocale = obveFenLocaleAdapter.read(jsonReader);
            continue;
          }
          case "ObveFenIpAddress": {
            defaultObveFenIpAddress = obveFenIpAddressAdapter.read(jsonReader);
            continue;
          }
          case "ObveFenUserToken": {
            defaultObveFenToken = obveFenTokenAdapter.read(jsonReader);
            continue;
          }
          case "IsEmailUpdatePending": {
            defaultIsEmailUpdatePending = isEmailUpdatePendingAdapter.read(jsonReader);
            continue;
          }
          case "NewEmailAddress": {
            defaultNewEmailAddress = newEmailAddressAdapter.read(jsonReader);
            continue;
          }
          case "IsEmailUpdateVerificationEnabled": {
            defaultIsEmailUpdateVerification = isEmailUpdateVerificationAdapter.read(jsonReader);
            continue;
          }
          case "DontSellData": {
            defaultDoNotSellData = doNotSellDataAdapter.read(jsonReader);
            continue;
          }
          // An unknown member is consumed whole, including any nested object or array, so the loop
          // stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject succeeds only after every member has been consumed, which the loop does by
      // reading, skipping or discarding each value.
      jsonReader.endObject();
      // The arguments follow the constructor's member order. Swapping two members of the same
      // type, such as two Strings, would still compile but would swap their values.
      return new AutoValue_Account(
          defaultId,
          defaultFirstName,
          defaultLastName,
          defaultBirthday,
          defaultEmail,
          defaultPassword,
          defaultOptIn,
          defaultPostalCode,
          defaultStateProvince,
          defaultCountry,
          defaultChildren,
          defaultAcceptRewardsTerms,
          defaultAcceptTerms,
          defaultLanguage,
          defaultObveFenLocale,
          defaultObveFenIpAddress,
          defaultObveFenToken,
          defaultIsEmailUpdatePending,
          defaultNewEmailAddress,
          defaultIsEmailUpdateVerification,
          defaultDoNotSellData);
    }

    /**
     * Each setter replaces the fallback for one member and returns this so calls can be chained,
     * as in new GsonTypeAdapter(gson).setDefaultOptIn(true).setDefaultCountry(c).
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public GsonTypeAdapter setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public GsonTypeAdapter setDefaultBirthday(LocalDate defaultBirthday) {
      this.defaultBirthday = defaultBirthday;
      return this;
    }

    public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public GsonTypeAdapter setDefaultPassword(String defaultPassword) {
      this.defaultPassword = defaultPassword;
      return this;
    }

    /**
     * A boolean default is used only when the member is missing or null, so a JSON false still
     * overrides a default of true.
     */
    public GsonTypeAdapter setDefaultOptIn(boolean defaultOptIn) {
      this.defaultOptIn = defaultOptIn;
      return this;
    }

    public GsonTypeAdapter setDefaultPostalCode(String defaultPostalCode) {
      this.defaultPostalCode = defaultPostalCode;
      return this;
    }

    public GsonTypeAdapter setDefaultStateProvince(String defaultStateProvince) {
      this.defaultStateProvince = defaultStateProvince;
      return this;
    }

    public GsonTypeAdapter setDefaultCountry(Country defaultCountry) {
      this.defaultCountry = defaultCountry;
      return this;
    }

    public GsonTypeAdapter setDefaultChildren(List<Child> defaultChildren) {
      this.defaultChildren = defaultChildren;
      return this;
    }

    public GsonTypeAdapter setDefaultAcceptRewardsTerms(boolean defaultAcceptRewardsTerms) {
      this.defaultAcceptRewardsTerms = defaultAcceptRewardsTerms;
      return this;
    }

    public GsonTypeAdapter setDefaultAcceptTerms(boolean defaultAcceptTerms) {
      this.defaultAcceptTerms = defaultAcceptTerms;
      return this;
    }

    public GsonTypeAdapter setDefaultLanguage(Language defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    public GsonTypeAdapter setDefaultObveFenLocale(ObveFenLocale defaultObveFenLocale) {
      this.defaultObveFenLocale = defaultObveFenLocale;
      return this;
    }

    public GsonTypeAdapter setDefaultObveFenIpAddress(String defaultObveFenIpAddress) {
      this.defaultObveFenIpAddress = defaultObveFenIpAddress;
      return this;
    }

    public GsonTypeAdapter setDefaultObveFenToken(String defaultObveFenToken) {
      this.defaultObveFenToken = defaultObveFenToken;
      return this;
    }

    public GsonTypeAdapter setDefaultIsEmailUpdatePending(String defaultIsEmailUpdatePending) {
      this.defaultIsEmailUpdatePending = defaultIsEmailUpdatePending;
      return this;
    }

    public GsonTypeAdapter setDefaultNewEmailAddress(String defaultNewEmailAddress) {
      this.defaultNewEmailAddress = defaultNewEmailAddress;
      return this;
    }

    public GsonTypeAdapter setDefaultIsEmailUpdateVerification(
        boolean defaultIsEmailUpdateVerification) {
      this.defaultIsEmailUpdateVerification = defaultIsEmailUpdateVerification;
      return this;
    }

    public GsonTypeAdapter setDefaultDoNotSellData(boolean defaultDoNotSellData) {
      this.defaultDoNotSellData = defaultDoNotSellData;
      return this;
    }
  }
}
