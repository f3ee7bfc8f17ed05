/*
 * Builds a registration form section that collects a first name, a last name, the user's birthday
 * and a baby's birthday, validates each field and reports changes. onFinishInflate binds the views
 * and feeds their text into BehaviorRelays, parsing the two dates as MM/dd/yyyy so that unparsable
 * text becomes null. It then wires per-field error display, an aggregate validity relay, the two
 * date picker dialogs and the change listener. The relays are the shared state: the public getters
 * read their latest values, and the listener fires whenever any of the five relays emits once all
 * of them hold a value. Each date field opens its picker when it gains focus, and a picked date is
 * written back as formatted text, which flows into its relay like typed text.
 */
package com.talridex.huggiesrewards.ui.view;

import android.content.Context;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.validation.FirstName;
import com.talridex.huggiesrewards.domain.validation.LastName;
import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.rx.BooleanFuncs;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.talridex.huggiesrewards.util.widget.LocalDatePickerDialog;
import com.talridex.huggiesrewards.util.widget.RxLocalDatePickerDialog;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func5;

public final class RegisterProfileView extends LinearLayout {

    /**
     * Used in both directions: text written by the pickers and by bindTo is parsed back with this
     * same pattern, so changing it changes display and parsing together.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    @BindView(R.id.register_first_name)
    EditText firstNameView;
    @BindView(R.id.register_first_name_container)
    TextInputLayout firstNameViewContainer;
    @BindView(R.id.register_last_name)
    EditText lastNameView;
    @BindView(R.id.register_last_name_container)
    TextInputLayout lastNameViewContainer;
    @BindView(R.id.register_birthday)
    EditText birthdayView;
    @BindView(R.id.register_birthday_container)
    TextInputLayout registerBirthdayContainer;
    @BindView(R.id.register_baby_birthday)
    EditText babyBirthdayView;
    @BindView(R.id.register_baby_birthday_container)
    TextInputLayout registerBabyBirthdayContainer;

    /**
     * Filled in the constructor; in the layout editor injection is skipped, so these validators
     * stay null there.
     */
    @Inject
    @FirstName
    ValidatePatternUsecase firstNameValidator;
    @Inject
    @LastName
    ValidatePatternUsecase lastNameValidator;
    @Inject
    ValidateBirthdayUsecase birthdayValidator;
    @Inject
    ValidateChildBirthdayUsecase childBirthdayValidator;
    @Inject ValidationMessagesUsecase validationMessages;
    /**
     * Latest raw text of the first name field. A BehaviorRelay replays its newest value to new
     * subscribers and exposes it through getValue, which is how the getters read current state.
     */
    private BehaviorRelay<CharSequence> firstNameRelay = BehaviorRelay.create();
    private BehaviorRelay<CharSequence> lastNameRelay = BehaviorRelay.create();
    /**
     * Parsed user birthday, holding null whenever the field text is empty or does not match
     * MM/dd/yyyy.
     */
    private BehaviorRelay<LocalDate> birthdayRelay = BehaviorRelay.create();
    private BehaviorRelay<LocalDate> babyBirthdayRelay = BehaviorRelay.create();
    /**
     * Result of combining the four field validators in onFinishInflate; valid() reads null from it
     * until each of the four validator streams has emitted.
     */
    private BehaviorRelay<Boolean> validityRelay = BehaviorRelay.create();
    private OnProfileChangedListener listener;
    private final Geocoder geocoder;
    private boolean geocodingEnabled;
    /**
     * Created once with today as its initial date; its allowed range is set later in
     * setBirthdayPickerDialogMinMax, after inflation.
     */
    private final LocalDatePickerDialog birthdayPickerDialog;
    private final LocalDatePickerDialog babyBirthdayPickerDialog;

    public RegisterProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection needs the activity's component, which is not available in the layout editor
        // preview.
        if (!isInEditMode()) {
            Injector.obtain(context, ActivityComponent.class).inject(this);
        }
        birthdayPickerDialog = LocalDatePickerDialog.create(context, LocalDate.now());
        geocoder = new Geocoder(context, Locale.US);
        geocodingEnabled = true;
        babyBirthdayPickerDialog = LocalDatePickerDialog.create(getContext(), LocalDate.now());
        DatePicker datePicker = babyBirthdayPickerDialog.getDatePicker();
        // DatePicker limits are epoch milliseconds, so the epoch day times milliseconds per day
        // gives midnight UTC of that date; for example, epoch day 1 maps to 86,400,000. The baby
        // picker's range runs from ten years before today to ten months after it.
        datePicker.setMinDate(LocalDate.now().minusYears(10).toEpochDay() * TimeUnit.DAYS.toMillis(1));
        datePicker.setMaxDate(LocalDate.now().plusMonths(10).toEpochDay() * TimeUnit.DAYS.toMillis(1));

    }

    /**
     * Returns an action that drops focus from the given view whatever value it receives. It is
     * used after a pick or a cancel, because the pickers open on a focus gain and the field must
     * lose focus before that can happen again.
     */
    private static rx.functions.Action1 clearFocus(final View view) {
        return new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                view.clearFocus();

            }
        };
    }

    /**
     * Builds the action that shows a field's error. A null or empty message clears the error and
     * also disables the error area, while any other text is set as the error.
     */
    private rx.functions.Action1<String> getErrorHandlerAction(final TextInputLayout container) {
        return new rx.functions.Action1<String>() {
            @Override
            public void call(String messageId) {
                if (TextUtils.isEmpty(messageId)) {
                    container.setError(null);
                    container.setErrorEnabled(false);
                } else {
                    container.setError(messageId);
                }

            }
        };
    }


    /**
     * Turns a validator result into the first name error text, giving null when valid so that the
     * error handler clears the field.
     */
    private rx.functions.Func1<Boolean, String> getFirstNameValidationMessage() {
        return new rx.functions.Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                if (valid) {
                    return null;
                } else {
                    return validationMessages.getFirstNameValidationMessage();
                }
            }
        };
    }


    /**
     * Same as the first name mapping, but with the last name message.
     */
    private rx.functions.Func1<Boolean, String> getLastNameValidationMessage() {
        return new rx.functions.Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                if (valid) {
                    return null;
                } else {
                    return validationMessages.getLastNameValidationMessage();
                }
            }
        };
    }

    /**
     * Watches the baby birthday relay and waits until it has been quiet for one second. It then
     * checks a non-null date with the child birthday validator, while a null date from empty or
     * unparsable text counts as valid.
     */
    private void handleBabyBirthdayValidation() {
        rx.functions.Action1<String> errorHandlerAction = getErrorHandlerAction(registerBabyBirthdayContainer);

        babyBirthdayRelay
                .asObservable()
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .map(new rx.functions.Func1<LocalDate, Boolean>() {
                    @Override
                    public Boolean call(LocalDate localDate) {
                        boolean ret = true;
                        if (localDate != null) {
                            ret = childBirthdayValidator.isDateSet(localDate);
                        }
                        return ret;
                    }
                })
                .map(new rx.functions.Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean valid) {
                        if (valid) {
                            return null;
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Uses the same one-second debounce as the baby birthday, but checks birthday() rather than
     * the emitted date. Since birthday() returns the relay's latest value, after the quiet period
     * that is the date just emitted.
     */
    private void handleBirthdayValidation() {
        rx.functions.Action1<String> errorHandlerAction = getErrorHandlerAction(registerBirthdayContainer);

        birthdayRelay
                .asObservable()
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .map(new rx.functions.Func1<LocalDate, Boolean>() {
                    @Override
                    public Boolean call(LocalDate localDate) {
                        boolean ret = true;
                        if (birthday() != null) {
                            ret = birthdayValidator.isWithinMaximumAge(birthday());
                        }
                        return ret;
                    }
                })
                .map(new rx.functions.Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean valid) {
                        if (valid) {
                            return null;
                        }
                        // Fills the resource format string with the number 18, the same figure as
                        // the 18-year limit on the picker's maximum date in
                        // setBirthdayPickerDialogMinMax.
                        return String.format(getResources().getString(R.string.error_register_user_birthday), Integer.toString(18));

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Two paths set the first name error. Text changes are validated after the field first becomes
     * non-empty, debounced by one second, and each loss of focus validates the current text
     * immediately.
     */
    private void handleFirstNameValidation() {
        rx.functions.Action1<String> errorHandlerAction = getErrorHandlerAction(firstNameViewContainer);

        RxTextView.textChanges(firstNameView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(firstNameValidator.validate())
                .map(getFirstNameValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(errorHandlerAction);

        RxView.focusChanges(firstNameView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new rx.functions.Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean focused) {
                        return firstNameView.getText().toString();
                    }
                })
                .compose(firstNameValidator.validate())
                .map(getFirstNameValidationMessage())
                .subscribe(errorHandlerAction);

    }

    /**
     * Mirrors handleFirstNameValidation for the last name field, its validator and its message.
     */
    private void handleLastNameValidation() {
        rx.functions.Action1<String> errorHandlerAction = getErrorHandlerAction(lastNameViewContainer);

        RxTextView.textChanges(lastNameView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(lastNameValidator.validate())
                .map(getLastNameValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(errorHandlerAction);

        RxView.focusChanges(lastNameView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new rx.functions.Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean focused) {
                        return lastNameView.getText().toString();
                    }
                })
                .compose(lastNameValidator.validate())
                .map(getLastNameValidationMessage())
                .subscribe(errorHandlerAction);

    }

    /**
     * Limits the user's birthday picker to dates between 100 and 18 years before today. If the
     * relay already holds a date, the picker's current date is pushed back into the relay.
     * DatePicker months are zero-based, hence the +1: a getMonth() of 0 becomes January.
     */
    private void setBirthdayPickerDialogMinMax() {
        final DatePicker datePicker = birthdayPickerDialog.getDatePicker();
        datePicker.setMinDate(LocalDate.now().minusYears(100).toEpochDay() * TimeUnit.DAYS.toMillis(1));
        datePicker.setMaxDate(LocalDate.now().minusYears(18).toEpochDay() * TimeUnit.DAYS.toMillis(1));
        if (birthdayRelay.getValue() != null) {
            birthdayRelay.call(LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
        }
    }

    /**
     * Keeps the baby picker and its field in step. Relay values set the picker's date, and a focus
     * gain opens the dialog. A chosen date is formatted into the field text, which feeds the relay
     * again through the text subscription in onFinishInflate, and a cancel only clears focus.
     */
    private void setupBabyBirthdayPickerDialog() {
        babyBirthdayRelay
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(RxLocalDatePickerDialog.setting(babyBirthdayPickerDialog));

        RxView.focusChanges(babyBirthdayView)
                .filter(BooleanFuncs.isTrue())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(RxLocalDatePickerDialog.showing(babyBirthdayPickerDialog));

        RxLocalDatePickerDialog.localDateChanges(babyBirthdayPickerDialog)
                .map(new rx.functions.Func1<LocalDate, CharSequence>() {
                    @Override
                    public CharSequence call(LocalDate localDate) {
                        // The keyboard is hidden as each picked date arrives, before the text is
                        // written back to the field.
                        hideSoftInput();
                        return FORMATTER.format(localDate);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .doOnNext(clearFocus(babyBirthdayView))
                .subscribe(RxTextView.text(babyBirthdayView));

        RxLocalDatePickerDialog.cancels(babyBirthdayPickerDialog)
                .compose(RxLifecycle.bindView(this))
                .subscribe(clearFocus(babyBirthdayView));
    }

    /**
     * Same wiring as setupBabyBirthdayPickerDialog, but for the user's birthday field and its
     * dialog.
     */
    private void setupBirthdayPickerDialog() {
        birthdayRelay
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(RxLocalDatePickerDialog.setting(birthdayPickerDialog));

        RxView.focusChanges(birthdayView)
                .filter(BooleanFuncs.isTrue())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(RxLocalDatePickerDialog.showing(birthdayPickerDialog));

        RxLocalDatePickerDialog.localDateChanges(birthdayPickerDialog)
                .map(new rx.functions.Func1<LocalDate, CharSequence>() {
                    @Override
                    public CharSequence call(LocalDate localDate) {
                        hideSoftInput();
                        return FORMATTER.format(localDate);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .doOnNext(clearFocus(birthdayView))
                .subscribe(RxTextView.text(birthdayView));

        RxLocalDatePickerDialog.cancels(birthdayPickerDialog)
                .compose(RxLifecycle.bindView(this))
                .subscribe(clearFocus(birthdayView));
    }

    private void setupListener() {
        // The combined value is only a change signal; the listener reads the current values itself.
        Observable.combineLatest(
                firstNameRelay,
                lastNameRelay,
                birthdayRelay,
                babyBirthdayRelay,
                validityRelay,
                new Func5<CharSequence, CharSequence, LocalDate, LocalDate, Boolean, Void>() {
                    @Override
                    public Void call(CharSequence firstName, CharSequence lastName, LocalDate birthday, LocalDate babyBirthday, Boolean valid) {
                        return null;
                    }
                })
                .filter(new rx.functions.Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        // The listener is checked when each change is emitted, so a listener set
                        // later still receives later changes; while none is set, changes are
                        // dropped rather than queued.
                        return listener != null;
                    }
                })
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        listener.onProfileChanged(
                                firstName(),
                                lastName(),
                                birthday(),
                                babyBirthday(),
                                valid());
                    }
                });
    }

    /**
     * Predicate for skipWhile that is true for zero-length text, so leading empty emissions,
     * including the initial one of an empty field, are skipped.
     */
    private rx.functions.Func1<CharSequence, Boolean> skipEmptyField() {
        return new rx.functions.Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence text) {
                return text.length() == 0;
            }
        };
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly, and the window
     * token ties the request to this view's window.
     */
    protected void hideSoftInput() {
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public LocalDate babyBirthday() {
        return babyBirthdayRelay.getValue();
    }

    /**
     * Fills the form from an account by setting field text, which then flows through the text
     * subscriptions into the relays and validators, so it must run after onFinishInflate has bound
     * the views. A birthday is shown only if it is present and within the validator's maximum age;
     * otherwise the field keeps its current text. The baby birthday is reset to empty text.
     */
    public void bindTo(Account account) {
        geocodingEnabled = false;
        firstNameView.setText(account.firstName());
        lastNameView.setText(account.lastName());
        if (account.birthday() != null && birthdayValidator.isWithinMaximumAge(account.birthday())) {
            String text = FORMATTER.format(account.birthday());
            birthdayView.setText(text);
        }
        babyBirthdayView.setText("");
        geocodingEnabled = true;
    }

    public LocalDate birthday() {
        return birthdayRelay.getValue();
    }

    public CharSequence firstName() {
        return firstNameRelay.getValue();
    }

    public CharSequence lastName() {
        return lastNameRelay.getValue();
    }

    /**
     * ButterKnife.bind comes first because every later step uses the bound views. The relays are
     * subscribed to the fields before the validation, validity, picker and listener chains, so
     * those chains, which read from the relays, start from the current field values.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        RxTextView.textChanges(firstNameView).subscribe(firstNameRelay);
        RxTextView.textChanges(lastNameView).subscribe(lastNameRelay);
        RxTextView.textChanges(birthdayView)
                .map(new rx.functions.Func1<CharSequence, LocalDate>() {
                    @Override
                    public LocalDate call(CharSequence charSequence) {
                        LocalDate localDate = null;
                        try {
                            // Text that does not match MM/dd/yyyy, including empty text, yields
                            // null, so the relay holds null instead of a parse error ending the
                            // text subscription.
                            localDate = FORMATTER.parse(charSequence, LocalDate.FROM);
                        } catch (DateTimeParseException ignored) {
                            // ignore
                        }
                        return localDate;
                    }
                })
                .subscribe(birthdayRelay);
        RxTextView.textChanges(babyBirthdayView)
                .map(new rx.functions.Func1<CharSequence, LocalDate>() {
                    @Override
                    public LocalDate call(CharSequence charSequence) {
                        LocalDate localDate = null;
                        try {
                            // Same parsing as the user's birthday field, feeding the baby birthday
                            // relay.
                            localDate = FORMATTER.parse(charSequence, LocalDate.FROM);
                        } catch (DateTimeParseException ignored) {
                            // ignore
                        }
                        return localDate;
                    }
                })
                .subscribe(babyBirthdayRelay);
        handleFirstNameValidation();
        handleLastNameValidation();
        handleBirthdayValidation();
        handleBabyBirthdayValidation();
        // The form counts as valid only when all four validator streams currently report true;
        // and4 combines their latest results, and the outcome is pushed into validityRelay.
        Observable.combineLatest(
                firstNameRelay.compose(firstNameValidator.validate()),
                lastNameRelay.compose(lastNameValidator.validate()),
                birthdayRelay.compose(birthdayValidator.validateWithinMaximumAge()),
                babyBirthdayRelay.compose(birthdayValidator.validateWithinMaximumAge()),
                BooleanFuncs.and4())
                .subscribe(validityRelay);
        setupBirthdayPickerDialog();
        setBirthdayPickerDialogMinMax();
        setupBabyBirthdayPickerDialog();
        // Wired last, once each of the five relays it combines has a source feeding it.
        setupListener();

    }

    /**
     * Only one listener is held: each call replaces the previous one, and null removes it, which
     * is how the validity observable detaches.
     */
    public void setOnProfileChangedListener(OnProfileChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a Boolean rather than a boolean because the relay may have no value yet, in which
     * case this returns null.
     */
    public Boolean valid() {
        return validityRelay.getValue();
    }

    /**
     * Receives the current form values and aggregate validity after each change, called from the
     * subscription made in setupListener.
     */
    public interface OnProfileChangedListener {

        void onProfileChanged(
                CharSequence firstName,
                CharSequence lastName,
                LocalDate birthday,
                LocalDate babyBirthday,
                boolean valid);
    }
}
