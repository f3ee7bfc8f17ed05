/*
 * Shows the user's profile as a form and validates each field as it changes. onFinishInflate feeds
 * text, spinner and date input into BehaviorRelays that keep each field's latest value. It derives
 * the country from the postal code, shows per-field errors after one-second pauses or on focus
 * loss, and combines six validator results into validityRelay. bindTo fills the form from an
 * Account while geocodingEnabled is false, so the state it selects is not replaced by the
 * geocoding lookup that country changes otherwise start. A combined stream over all eight relays
 * passes their current values to OnProfileChangedListener whenever any of them changes.
 */
package com.talridex.huggiesrewards.ui.view;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.talridex.huggiesrewards.HuggiesApp;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Country;
import com.talridex.huggiesrewards.data.api.model.CountryAgeCondition;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.validation.Email;
import com.talridex.huggiesrewards.domain.validation.FirstName;
import com.talridex.huggiesrewards.domain.validation.LastName;
import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.profile.EditEmailUpdateVerification;
import com.talridex.huggiesrewards.ui.registration.StateAgeConditionAdapter;
import com.talridex.huggiesrewards.util.AddressUtils;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.rx.BooleanFuncs;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.talridex.huggiesrewards.util.widget.LocalDatePickerDialog;
import com.talridex.huggiesrewards.util.widget.RxLocalDatePickerDialog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func8;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import static com.trello.rxlifecycle.RxLifecycle.bindView;

/**
 * Allows editing user profile data
 */
public final class EditProfileView extends LinearLayout {

    private final static String TAG = EditProfileView.class.getSimpleName();

    /**
     * Birthday text is written and parsed in this month/day/year form. Text that does not match
     * becomes null in birthdayRelay.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    /**
     * Sets the earliest date the birthday picker allows, which is 100 years before today.
     */
    public static final int USER_MAX_AGE_YEARS = 100;
    public static final int USER_MIN_AGE_YEARS_DEFAULT = 18;

    @Inject
    @Email
    ValidatePatternUsecase emailValidator;

    @Inject
    @FirstName
    ValidatePatternUsecase firstNameValidator;

    @Inject
    @LastName
    ValidatePatternUsecase lastNameValidator;

    @Inject
    ValidateBirthdayUsecase birthdayValidator;

    @Inject
    ValidatePostalCodeUsecase postalCodeValidator;

    @Inject
    ValidateStateUsecase stateValidator;

    @Inject
    ValidationMessagesUsecase validationMessages;

    @Inject
    LocaleResolver localeResolver;

    @BindView(R.id.register_email)
    EditText emailView;

    @BindView(R.id.register_email_container)
    TextInputLayout emailViewContainer;

    @BindView(R.id.register_first_name)
    EditText firstNameView;

    @BindView(R.id.register_first_name_container)
    TextInputLayout firstNameViewContainer;

    @BindView(R.id.register_last_name)
    EditText lastNameView;

    @BindView(R.id.register_last_name_container)
    TextInputLayout lastNameViewContainer;

    @BindView(R.id.register_zip_postal)
    EditText zipPostalView;

    @BindView(R.id.register_zip_code_container)
    TextInputLayout zipPostalViewContainer;

    @BindView(R.id.register_state_province)
    Spinner statesView;

    @BindView(R.id.register_birthday)
    EditText birthdayView;

    @BindView(R.id.register_birthday_container)
    TextInputLayout birthdayViewContainer;

    @BindView(R.id.learn_more_container)
    TextInputLayout learnMoreContainer;

    @BindView(R.id.learn_more)
    TextView learnMore;

    /**
     * Each relay holds the latest value of one field and replays it to new subscribers. The
     * getters below read these values directly and return null until the first emission.
     */
    private BehaviorRelay<CharSequence> emailRelay = BehaviorRelay.create();

    private BehaviorRelay<CharSequence> firstNameRelay = BehaviorRelay.create();

    private BehaviorRelay<CharSequence> lastNameRelay = BehaviorRelay.create();

    private BehaviorRelay<CharSequence> postalCodeRelay = BehaviorRelay.create();

    private BehaviorRelay<CharSequence> stateRelay = BehaviorRelay.create();

    /**
     * Derived from the postal code text in onFinishInflate; the user does not pick it directly.
     */
    private BehaviorRelay<Country> countryRelay = BehaviorRelay.create();

    private BehaviorRelay<LocalDate> birthdayRelay = BehaviorRelay.create();

    /**
     * Holds the AND of the six field validators, wired in onFinishInflate.
     */
    private BehaviorRelay<Boolean> validityRelay = BehaviorRelay.create();

    private final LocalDatePickerDialog birthdayPickerDialog;

    private final StateAgeConditionAdapter stateSpinnerAdapter;

    private final Geocoder geocoder;

    /**
     * May be null. setupListener drops change notifications while no listener is set.
     */
    private OnProfileChangedListener listener;

    /**
     * Cleared while bindTo runs, so the country streams in setupStates ignore country changes
     * caused by filling the form.
     */
    private boolean geocodingEnabled;
    private HuggiesApp mApp;
    /**
     * Resolved in onFinishInflate and read by handlePostalCodeValidation, so it is null until
     * inflation finishes.
     */
    Locale locale;
    private Context mContext;

    public EditProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection is skipped when isInEditMode is true, as in layout editor previews, so the
        // injected validators stay null there.
        if (!isInEditMode()) {
            Injector.obtain(context, ActivityComponent.class).inject(this);
        }
        mApp = (HuggiesApp) context.getApplicationContext();
        // The picker starts at today's date. bindTo and the birthday relay move it to the
        // profile's date later.
        birthdayPickerDialog = LocalDatePickerDialog.create(context, LocalDate.now());
        stateSpinnerAdapter = new StateAgeConditionAdapter(context);
        // Geocoder lookups use the US locale whatever the device locale is. They feed the state
        // abbreviation lookup in setupStates.
        geocoder = new Geocoder(context, Locale.US);
        geocodingEnabled = true;
        mContext= context;
    }

    /**
     * Returns an action that ignores its argument and only clears focus from view, so it can end a
     * stream of any item type.
     */
    private static Action1 clearFocus(final View view) {
        return new Action1() {
            @Override
            public void call(Object pObject) {
                view.clearFocus();
            }
        };
    }

    /**
     * Maps a validator result to null for valid input, or to the email error text. A null result
     * later clears the field's error.
     */
    private Func1<Boolean, String> getEmailValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                return valid ? null : validationMessages.getEmailValidationMessage();
            }
        };
    }

    /**
     * A null or empty error clears the message and disables the error area, which removes the
     * space it takes. Any other text is shown under the field.
     */
    private Action1<String> getErrorHandlerAction(final TextInputLayout viewContainer) {
        return new Action1<String>() {
            @Override
            public void call(String error) {
                if (TextUtils.isEmpty(error)) {
                    viewContainer.setError(null);
                    viewContainer.setErrorEnabled(false);
                } else {
                    viewContainer.setError(error);
                }
            }
        };
    }

    private Func1<Boolean, String> getFirstNameValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                return valid ? null : validationMessages.getFirstNameValidationMessage();
            }
        };
    }

    private Func1<Boolean, String> getLastNameValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                return valid ? null : validationMessages.getLastNameValidationMessage();
            }
        };
    }

    /**
     * The minimum age depends on the account's state and country, as returned by the state
     * validator.
     */
    private int getMinAge(Account account) {
        return stateValidator.getMinimumAge(account.stateProvince(), account.country());
    }

    /**
     * The message is chosen from the field's current text, not from the validated value. Empty
     * text or a leading digit, as in 12345, gives the zip code message. A leading letter, as in
     * K1A, gives the postal code message.
     */
    private Func1<Boolean, String> getZipPostalValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                if (valid) {
                    return null;
                } else {
                    String postalCode = zipPostalView.getText().toString();
                    if (TextUtils.isEmpty(postalCode)) {
                        return validationMessages.getZipCodeValidationMessage();
                    } else {
                        char firstCharacter = postalCode.charAt(0);
                        if (Character.isDigit(firstCharacter)) {
                            return validationMessages.getZipCodeValidationMessage();
                        } else {
                            return validationMessages.getPostalCodeValidationMessage();
                        }
                    }
                }
            }
        };
    }

    /**
     * Shows a birthday error when state, country and birthday together fail validation. The check
     * runs one second after the last change to any of the three relays.
     */
    private void handleBirthdayValidation() {
        final Action1<String> errorHandlerAction = getErrorHandlerAction(birthdayViewContainer);

        Observable.merge(stateRelay, countryRelay, birthdayRelay)
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object ignored) {
                        // A missing state or an unparsed birthday counts as valid here, so no age
                        // error appears until both are present.
                        return TextUtils.isEmpty(state()) || birthday() == null || birthdayValidator.isValid(birthday(), state(), country());
                    }
                })
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean valid) {
                        if (valid) {
                            return null;
                        } else {
                            // The resource string is formatted with the minimum age as text, so an
                            // age of 18 puts 18 into the message.
                            String errorRegisterUserBirthday = getResources().getString(R.string.error_register_user_birthday);

                            return String.format(errorRegisterUserBirthday,
                                    Integer.toString(stateValidator.getMinimumAge(state(), country())));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Validates the email in two ways that share one error display: after one second without
     * typing, and each time the field loses focus.
     */
    private void handleEmailValidation() {
        final Action1<String> errorHandlerAction = getErrorHandlerAction(emailViewContainer);

        // Handle validation automatically after the user pauses input
        RxTextView.textChanges(emailView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(emailValidator.validate())
                .map(getEmailValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);

        // Handle validation when focus leaves the view (eg KeyboardNext)
        RxView.focusChanges(emailView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean hasFocus) {
                        // On focus loss the current text is validated at once, without waiting for
                        // the one-second pause used while typing.
                        return emailView.getText().toString();
                    }
                })
                .compose(emailValidator.validate())
                .map(getEmailValidationMessage())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Uses the same two paths as email: a pause in typing and a loss of focus both run the
     * first-name validator into one error display.
     */
    private void handleFirstNameValidation() {
        final Action1<String> errorHandlerAction = getErrorHandlerAction(firstNameViewContainer);

        // Handle validation automatically after the user pauses input
        RxTextView.textChanges(firstNameView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(firstNameValidator.validate())
                .map(getFirstNameValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);

        // Handle validation when focus leaves the view (eg KeyboardNext)
        RxView.focusChanges(firstNameView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean hasFocus) {
                        return firstNameView.getText().toString();
                    }
                })
                .compose(firstNameValidator.validate())
                .map(getFirstNameValidationMessage())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Uses the same two paths as email for the last name, with its own validator and error
     * container.
     */
    private void handleLastNameValidation() {
        final Action1<String> errorHandlerAction = getErrorHandlerAction(lastNameViewContainer);

        // Handle validation automatically after the user pauses input
        RxTextView.textChanges(lastNameView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(lastNameValidator.validate())
                .map(getLastNameValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);

        // Handle validation when focus leaves the view (eg KeyboardNext)
        RxView.focusChanges(lastNameView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean hasFocus) {
                        return lastNameView.getText().toString();
                    }
                })
                .compose(lastNameValidator.validate())
                .map(getLastNameValidationMessage())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Chooses the keyboard before wiring validation. English or Spanish US locales get a numeric
     * keyboard for zip codes. Any other locale gets a text keyboard, so letters can be typed in
     * postal codes.
     */
    private void handlePostalCodeValidation() {
        if (locale.equals(new Locale("en", "US")) || locale.equals(new Locale("es", "US"))) {
            zipPostalView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else   {
            zipPostalView.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        final Action1<String> errorHandlerAction = getErrorHandlerAction(zipPostalViewContainer);

        // Handle validation automatically after the user pauses input
        RxTextView.textChanges(zipPostalView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(postalCodeValidator.validate())
                .map(getZipPostalValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);

        // Handle validation when focus leaves the view (eg KeyboardNext)
        RxView.focusChanges(zipPostalView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean hasFocus) {
                        return zipPostalView.getText().toString();
                    }
                })
                .compose(postalCodeValidator.validate())
                .map(getZipPostalValidationMessage())
                .compose(bindView(this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Limits the picker to birthdays between 100 years ago and minAge years ago. Each date becomes
     * milliseconds by multiplying its epoch day by 86,400,000, which gives midnight UTC of that
     * day. For minAge 18, the latest date the picker allows is the same calendar day 18 years
     * back.
     */
    private void setBirthdayPickerDialogMinMax(Account account) {
        DatePicker datePicker = birthdayPickerDialog.getDatePicker();
        long minDate = LocalDate.now().minusYears(USER_MAX_AGE_YEARS).toEpochDay() * TimeUnit.DAYS.toMillis(1);
        datePicker.setMinDate(minDate);
        int minAge = getMinAge(account);
           datePicker.setMaxDate(LocalDate.now().minusYears(minAge).toEpochDay() * TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Keeps the dialog and the birthday field in step. The dialog shows the relay's date and opens
     * when the field gains focus. A picked date is written back as text, and focus is cleared when
     * a date is picked or the dialog is cancelled.
     */
    private void setupBirthdayPickerDialog() {
        // Update the state of the date picker dialog
        birthdayRelay.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(RxLocalDatePickerDialog.setting(birthdayPickerDialog));

        // Show the datepicker dialog whenever our view is selected
        RxView.focusChanges(birthdayView)
                .share()
                .filter(BooleanFuncs.isTrue())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(RxLocalDatePickerDialog.showing(birthdayPickerDialog));

        // Allow the user to use the datepicker dialog to pick a new date
        RxLocalDatePickerDialog.localDateChanges(birthdayPickerDialog)
                .map(new Func1<LocalDate, CharSequence>() {
                    @Override
                    public CharSequence call(LocalDate date) {
                        // Hides any soft keyboard the focused field raised, then formats the date.
                        // The resulting text reaches birthdayRelay through the field's text-change
                        // stream.
                        hideKeyboard();
                        return FORMATTER.format(date);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .doOnNext(clearFocus(birthdayView))
                .subscribe(RxTextView.text(birthdayView));

        // Clear the focus when the dialog is cancelled
        RxLocalDatePickerDialog.cancels(birthdayPickerDialog)
                .compose(bindView(this))
                .subscribe(clearFocus(birthdayView));
    }

    /**
     * combineLatest emits nothing until all eight relays have a value, then emits once for each
     * later change in any of them. The combiner returns null because the listener call reads the
     * values again through the getters.
     */
    private void setupListener() {
        // Notify the owner of when the model changes
        Observable.combineLatest(
                emailRelay,
                firstNameRelay,
                lastNameRelay,
                postalCodeRelay,
                stateRelay,
                countryRelay,
                birthdayRelay,
                validityRelay,
                new Func8<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Country, LocalDate, Boolean, Void>() {
                    @Override
                    public Void call(
                            CharSequence email, CharSequence firstName, CharSequence lastName,
                            CharSequence postalCode, CharSequence state, Country country,
                            LocalDate birthday, Boolean valid) {
                        return null;
                    }
                })
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void ignored) {
                        // Changes that happen while no listener is set are dropped and not
                        // delivered later.
                        return listener != null;
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void ignored) {
                        // Reads the relays' current values. valid() is unboxed into the listener's
                        // boolean parameter, which works because validityRelay has a value by the
                        // time combineLatest fires.
                        listener.onProfileChanged(
                                email(),
                                firstName(),
                                lastName(),
                                postalCode(),
                                state(),
                                country(),
                                birthday(),
                                valid()
                        );
                    }
                });
    }

    /**
     * Reacts to country changes derived from the postal code with two streams. One updates the
     * state list's age condition and whether the spinner is enabled. The other also geocodes the
     * postal code to preselect the matching state.
     */
    private void setupStates() {
        // skip(1) drops the country replayed at subscription, which onFinishInflate already
        // derived from the initial postal code. distinctUntilChanged then ignores postal code
        // edits that keep the same country.
        countryRelay.asObservable()
                .skip(1)
                .distinctUntilChanged()
                .filter(new Func1<Country, Boolean>() {
                    @Override
                    public Boolean call(Country country) {
                        // Read on the main thread as the item is emitted, so a change made
                        // inside bindTo sees it false.
                        return geocodingEnabled;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<Country, CountryAgeCondition>() {
                    @Override
                    public CountryAgeCondition call(Country country) {
                        // Runs on the io scheduler. The one-second throttle after it passes on
                        // only the last rule from a burst of changes.
                        return stateValidator.getCountryAgeCondition(country);
                    }
                })
                .throttleWithTimeout(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(new Action1<CountryAgeCondition>() {
                    @Override
                    public void call(CountryAgeCondition rule) {
                        stateSpinnerAdapter.setCountryAgeCondition(rule);
                        // The spinner is usable only when the country has an age condition.
                        statesView.setEnabled(rule != null);
                    }
                });

        // The second stream has no throttle and also picks the state position. It runs on the io
        // scheduler because Geocoder lookups block until they return.
        countryRelay.asObservable()
                .skip(1)
                .distinctUntilChanged()
                .filter(new Func1<Country, Boolean>() {
                    @Override
                    public Boolean call(Country country) {
                        // Drops countries emitted while bindTo is filling the form.
                        return geocodingEnabled;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<Country, Pair<CountryAgeCondition, Integer>>() {
                    @Override
                    public Pair<CountryAgeCondition, Integer> call(Country country) {
                        if (country == null) {
                            // With no country there is no age condition, and the position is
                            // Integer.MIN_VALUE.
                            return Pair.create(null, Integer.MIN_VALUE);
                        } else {
                            CountryAgeCondition countryAgeCondition =
                                    stateValidator.getCountryAgeCondition(country);

                            int position;
                            try {
                                // Geocodes the current postal code relay value, asking for at most
                                // five addresses. The matching admin area is turned into a state
                                // abbreviation for this country's ISO code.
                                String postalCode = postalCode().toString();
                                List<Address> addresses =
                                        geocoder.getFromLocationName(postalCode, 5);
                                String statesAbbreviation = AddressUtils.getAdminAreaAbbreviation(
                                        country.isoString,
                                        addresses
                                );
                                position = stateValidator.getStatePosition(statesAbbreviation, country);
                            } catch (IOException e) {
                                // A failed lookup is logged and gives Integer.MIN_VALUE as the
                                // position, while the age condition found above is still applied.
                                Timber.w(e, "Exception occurred during geocoding.");
                                position = Integer.MIN_VALUE;
                            }
                            return Pair.create(countryAgeCondition, position);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindView(this))
                .subscribe(new Action1<Pair<CountryAgeCondition, Integer>>() {
                    @Override
                    public void call(Pair<CountryAgeCondition, Integer> rulePositionPair) {
                        stateSpinnerAdapter.setCountryAgeCondition(rulePositionPair.first);
                        statesView.setEnabled(rulePositionPair.first != null);
                        // The adapter gets the new condition first, and the selection is then set
                        // against it.
                        statesView.setSelection(rulePositionPair.second);
                    }
                });
    }

    /**
     * Used with skipWhile, so only the leading empty emissions are skipped, such as the empty text
     * a field reports on subscription. Once the user has typed, clearing the field again is still
     * validated.
     */
    private Func1<CharSequence, Boolean> skipEmptyField() {
        return new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence sequence) {
                return sequence.length() == 0;
            }
        };
    }

    /**
     * Hides the keyboard using this view's window token, so it acts on the window this view is
     * attached to.
     */
    protected void hideKeyboard() {
        if (getContext() != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Fills the form from account. Setting text pushes values through the relays synchronously, so
     * the resulting country changes happen while geocodingEnabled is false. The state is then
     * selected from the account's own stateProvince instead of from geocoding.
     */
    public void bindTo(final Account account, final Context context) {
        geocodingEnabled = false;

        emailView.setText(account.email());
        firstNameView.setText(account.firstName());
        lastNameView.setText(account.lastName());
        zipPostalView.setText(account.postalCode());
        // The learn-more link starts the email update verification screen from the caller's
        // context.
        learnMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditEmailUpdateVerification.class);
                context.startActivity(intent);
            }
        });
        // When the app flag is on, the email field is read-only. A pending update, marked by the
        // string "true", shows the learn-more link and the verify-email hint.
        if(mApp.isEmailUpdateEnabledSiteCore){
        emailView.setEnabled(false);


            if (account.isEmailUpdatePending().equals("true")){
                learnMoreContainer.setVisibility(View.VISIBLE);
                emailView.setHint(getResources().getString(R.string.verify_email));
            }else {
                learnMoreContainer.setVisibility(View.GONE);
                emailView.setHint(getResources().getString(R.string.register_email));
            }
        }

        Country country = account.country();
        // The rule is applied directly here because the country streams ignore changes made during
        // bindTo.
        CountryAgeCondition rule = stateValidator.getCountryAgeCondition(country);
        stateSpinnerAdapter.setCountryAgeCondition(rule);
        statesView.setEnabled(rule != null);

        // Sets the spinner position from the account. The spinner's selection stream then turns
        // that position into stateRelay.
        int statePosition = stateValidator.getStatePosition(account.stateProvince(), account.country());
        statesView.setSelection(statePosition);

        // A missing birthday, or one that fails for the account's state and country, leaves the
        // field and the picker unchanged.
        if (account.birthday() != null &&
                birthdayValidator.isValid(
                        account.birthday(),
                        account.stateProvince(),
                        account.country())) {
            birthdayView.setText(FORMATTER.format(account.birthday()));
            birthdayPickerDialog.setLocalDate(account.birthday());
            // The picker's limits depend on the account's minimum age, so they are set for each
            // bound account.
            setBirthdayPickerDialogMinMax(account);
            setupBirthdayPickerDialog();
        }

        // Turned back on last, so only later postal code edits start geocoding.
        geocodingEnabled = true;
    }

    /**
     * Latest parsed birthday, or null when the text did not parse or nothing has been emitted.
     */
    public LocalDate birthday() {
        return birthdayRelay.getValue();
    }

    public Country country() {
        return countryRelay.getValue();
    }

    public CharSequence email() {
        return emailRelay.getValue();
    }

    public CharSequence firstName() {
        return firstNameRelay.getValue();
    }

    public CharSequence lastName() {
        return lastNameRelay.getValue();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before anything below, because every later step reads the bound
        // fields.
        ButterKnife.bind(this);

        statesView.setAdapter(stateSpinnerAdapter);
        // The locale must be set before handlePostalCodeValidation, which reads it.
        locale = localeResolver.resolveLocale();

        // textChanges emits the current text on subscription, so each relay holds a value right
        // away, even an empty one for an empty field.
        RxTextView.textChanges(emailView).subscribe(emailRelay);
        RxTextView.textChanges(firstNameView).subscribe(firstNameRelay);
        RxTextView.textChanges(lastNameView).subscribe(lastNameRelay);
        RxTextView.textChanges(zipPostalView).subscribe(postalCodeRelay);

        handleFirstNameValidation();
        handleLastNameValidation();
        handleEmailValidation();
        handlePostalCodeValidation();
        handleBirthdayValidation();

        // The country is recomputed from every postal code value, including empty text. Whatever
        // postalCodeValidator.getCountry returns becomes the country.
        postalCodeRelay.asObservable().map(new Func1<CharSequence, Country>() {
            @Override
            public Country call(CharSequence postalCodeRaw) {
                return postalCodeValidator.getCountry(postalCodeRaw);
            }
        }).subscribe(countryRelay);

        RxAdapterView.itemSelections(statesView).map(new Func1<Integer, CharSequence>() {
            @Override
            public CharSequence call(Integer position) {
                // No selection gives a null state, which handleBirthdayValidation treats as valid.
                if (position == AdapterView.INVALID_POSITION) {
                    return null;
                } else {
                    return stateSpinnerAdapter.getItem(position).state();
                }
            }
        }).subscribe(stateRelay);

        RxTextView.textChanges(birthdayView).map(new Func1<CharSequence, LocalDate>() {
            @Override
            public LocalDate call(CharSequence text) {
                try {
                    // Parses the MM/dd/yyyy text. Incomplete or invalid text gives null instead of
                    // an error, so the relay subscription is never ended by a parse failure.
                    return FORMATTER.parse(text, LocalDate.FROM);
                } catch (DateTimeParseException e) {
                    return null;
                }
            }
        }).subscribe(birthdayRelay);

        // The form counts as valid only when all six validator streams last reported true, and
        // nothing reaches validityRelay until each has reported once. State validation also
        // receives countryRelay, and birthday validation receives stateRelay and countryRelay.
        Observable.combineLatest(
                emailRelay.compose(emailValidator.validate()),
                firstNameRelay.compose(firstNameValidator.validate()),
                lastNameRelay.compose(lastNameValidator.validate()),
                postalCodeRelay.compose(postalCodeValidator.validate()),
                stateRelay.compose(stateValidator.validate(countryRelay)),
                birthdayRelay.compose(birthdayValidator.validate(stateRelay, countryRelay)),
                BooleanFuncs.and6())
                .subscribe(validityRelay);

        // setupStates runs after the country stream above is wired, so its skip(1) drops the
        // country already derived from the initial postal code.
        setupStates();
        setupBirthdayPickerDialog();
        setupListener();
    }

    public CharSequence postalCode() {
        return postalCodeRelay.getValue();
    }

    public void setOnProfileChangedListener(OnProfileChangedListener listener) {
        this.listener = listener;
    }

    public CharSequence state() {
        return stateRelay.getValue();
    }

    /**
     * Null until validityRelay first emits, which needs each of the six validators to have
     * reported at least once.
     */
    public Boolean valid() {
        return validityRelay.getValue();
    }

    /**
     * Receives the full form state after any field changes. valid is the combined result of the
     * six validators.
     */
    public interface OnProfileChangedListener {
        public void onProfileChanged(CharSequence email, CharSequence firstName,
                                     CharSequence lastName, CharSequence postalCode, CharSequence state, Country country,
                                     LocalDate birthday, boolean valid);
    }
}
