/*
 * Shows and edits one child's profile as a card that either collapses to a photo and name label or
 * expands to name, birthday and gender inputs plus an optional remove button. bindTo attaches a
 * MutableChild and lays out the widgets. After that, Rx streams built in onFinishInflate write
 * typed names and checked genders back into that child, and the birthday dialog listener writes
 * the picked date. Name, birthday and gender checks all end in notifyStatusChange, which tells the
 * status listener whether the data is valid and whether it has changes to be written. Views must
 * be bound and streams set up before bindTo runs, and a status listener must be set before any
 * edit reaches notifyStatusChange.
 */
package com.talridex.huggiesrewards.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fernandocejas.arrow.strings.Strings;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.Gender;
import com.talridex.huggiesrewards.data.api.model.MutableChild;
import com.talridex.huggiesrewards.data.api.model.Operation;
import com.talridex.huggiesrewards.domain.validation.FirstName;
import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.profile.ChildProfileAdapter;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.rx.BooleanFuncs;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.talridex.huggiesrewards.util.widget.LocalDatePickerDialog;
import com.talridex.huggiesrewards.util.widget.RxLocalDatePickerDialog;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class EditChildView extends LinearLayout {

    /**
     * Formats birthdays with a two-digit month, a two-digit day and a four-digit year separated by
     * slashes, both when binding and when a new date is picked.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    @BindView(R.id.child_image)
    ImageView childPhoto;
    @BindView(R.id.child_name)
    EditText nameView;
    @BindView(R.id.child_name_container)
    TextInputLayout nameViewContainer;
    @BindView(R.id.child_birthday)
    EditText birthdayView;
    @BindView(R.id.child_birthday_container)
    TextInputLayout childBirthdayContainer;
    @BindView(R.id.child_radio_boy)
    RadioButton genderBoyRadio;
    @BindView(R.id.child_radio_girl)
    RadioButton genderGirlRadio;
    @BindView(R.id.child_radio_unknown)
    RadioButton genderUnknownRadio;
    @BindView(R.id.child_gender_radio)
    RadioGroup genderRadioView;
    @BindView(R.id.child_name_collapsed)
    TextView childNameCollapsed;

    @BindView(R.id.edit_child_remove_child_profile)
    Button removeChild;

    @BindView(R.id.child_gender_header)
    TextView genderHeader;

    @Inject
    ChildProfilePhotoManager photoManager;

    @Inject
    ValidationMessagesUsecase validationMessages;

    @Inject
    ValidateChildBirthdayUsecase birthdayValidator;
    @Inject
    @FirstName
    ValidatePatternUsecase patternValidator;
    /**
     * The child being edited. bindTo replaces it and may set it to null, in which case the name
     * and gender streams stop writing into it.
     */
    private MutableChild child;
    /**
     * Created once in the constructor and reused across rebinds; bindTo moves its selected date to
     * the bound child's birthday.
     */
    private final LocalDatePickerDialog birthdayPickerDialog;
    private OnChildChangedListener childChangedListener;
    private ChildProfileAdapter.OnChildEventListener onChildEventListener;
    private OnChildStatusListener childStatusListener;
    /**
     * Holds the latest text of the name field, fed by setupRelays; name() reads it and gets null
     * until the field has emitted.
     */
    private BehaviorRelay<CharSequence> nameRelay = BehaviorRelay.create();
    /**
     * Published stream of name validity; nothing flows through it until startValidation connects
     * it.
     */
    private ConnectableObservable<Boolean> validityObservable;
    /**
     * True when the bound child's operation is INSERT; unsavedChanges then reports changes without
     * comparing any fields.
     */
    private boolean newChild;

    /**
     * Stays -1 until setOnChildEventListener supplies the position that photo clicks pass back.
     */
    private int adapterPosition = -1;

    private BehaviorRelay<Boolean> validityRelay = BehaviorRelay.create();

    private Handler handler = new Handler();

    /**
     * Set on detach so that onAttachedToWindow knows the name validation subscriptions have to be
     * rebuilt.
     */
    private boolean nameValidationDetached;

    public EditChildView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // isInEditMode is true in the layout editor, where there is no activity component to
        // inject from, so the injected fields stay null there.
        if (!isInEditMode()) {
            final ActivityComponent component = Injector.obtain(context, ActivityComponent.class);
            component.inject(this);
        }

        birthdayPickerDialog = LocalDatePickerDialog.create(getContext(), LocalDate.now());
        final DatePicker datePicker = birthdayPickerDialog.getDatePicker();
        // DatePicker limits are epoch milliseconds, so the day count since the epoch is multiplied
        // by the milliseconds in one day, which gives midnight UTC of that day. The picker allows
        // dates from ten years back to ten months ahead, the same span isValidDateForKnownChild
        // checks, although that check excludes the two end days.
        datePicker.setMinDate(LocalDate.now().minusYears(10).toEpochDay() * TimeUnit.DAYS.toMillis(1));
        datePicker.setMaxDate(LocalDate.now().plusMonths(10).toEpochDay() * TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Receives whether the bound child's data passes validation and whether it has changes to be
     * written.
     */
    public interface OnChildStatusListener {

        void onChildStatusChanged(boolean valid, boolean dirty);
    }

    public interface OnChildChangedListener {

        void onChildChanged(
                @Nullable CharSequence name,
                @Nullable LocalDate birthday,
                @Nullable Gender gender,
                boolean saveToDisk);
    }

    public void setOnChildChangedListener(final OnChildChangedListener childChangedListener) {
        this.childChangedListener = childChangedListener;
    }

    /**
     * The position is stored with the listener so photo clicks can report which adapter item they
     * came from.
     */
    public void setOnChildEventListener(final ChildProfileAdapter.OnChildEventListener onChildEventListener, final int adapterPosition) {
        this.adapterPosition = adapterPosition;
        this.onChildEventListener = onChildEventListener;
    }

    public void setOnChildStatusListener(final OnChildStatusListener childStatusListener) {
        this.childStatusListener = childStatusListener;
    }

    /**
     * The collapsed state hides every input and shows only the name label. The remove button also
     * needs more than one child, so with a single child it stays hidden even when the card is
     * expanded.
     */
    private void expandView(final boolean expand, boolean hasMultipleChildren) {
        nameViewContainer.setVisibility(expand ? VISIBLE : GONE);
        childBirthdayContainer.setVisibility(expand ? VISIBLE : GONE);
        genderRadioView.setVisibility(expand ? VISIBLE : GONE);
        removeChild.setVisibility((expand && hasMultipleChildren) ? VISIBLE : GONE);
        genderHeader.setVisibility(expand ? VISIBLE : GONE);
        childNameCollapsed.setVisibility(expand ? GONE : VISIBLE);
    }

    @Nullable
    public LocalDate birthday() {
        // Returns null when no child is bound or when the child has no birthday.
        return child != null ? child.getBirthday() : null;
    }

    @Nullable
    public Gender gender() {
        return child.getGender();
    }

    /**
     * Picks a message by gender. UNKNOWN needs a date from today up to ten months ahead, and BOY
     * or GIRL need one from ten years back up to ten months ahead; a missing date fails either
     * case. With no gender chosen, the method returns null, so no error is shown. For example, an
     * UNKNOWN child with yesterday's birthday gets the unknown-child message.
     */
    private String getBirthdayValidationErrorText() {
        final Gender gender = gender();
        final LocalDate date = birthday();
        if (gender != null && gender == Gender.UNKNOWN && (date == null || !isValidDateForUnknownChild(date))) {
            return getResources().getString(R.string.error_unknown_child_birthday_error);
        } else if (gender != null && (gender == Gender.GIRL || gender == Gender.BOY) && (date == null || !isValidDateForKnownChild(date))) {
            return getResources().getString(R.string.error_known_child_birthday_error);
        } else {
            return null;
        }
    }

    private Action1<String> getErrorHandlerAction(final TextInputLayout inputLayout) {
        return new Action1<String>() {
            @Override
            public void call(String error) {
                // An empty or null error clears the message and turns the error display off;
                // either way the listener then gets a fresh status report.
                if (TextUtils.isEmpty(error)) {
                    inputLayout.setError(null);
                    inputLayout.setErrorEnabled(false);
                } else {
                    inputLayout.setError(error);
                }

                notifyStatusChange();
            }
        };
    }

    private Func1<Boolean, String> getNameValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean isValid) {
                // A failed check on an empty name produces no message, so an untouched field is
                // not flagged. The name is read from nameRelay, not from the value being checked.
                if (!isValid && !TextUtils.isEmpty(name())) {
                    return validationMessages.getFirstNameValidationMessage();
                } else {
                    return null;
                }
            }
        };
    }

    private void handleChildNameValidation() {
        final Action1<String> errorHandlerAction = getErrorHandlerAction(nameViewContainer);

        // skipWhile drops the leading empty values, including the text emitted on subscribe, until
        // the first non-empty text arrives; after that, emptying the field is validated too.
        // throttleWithTimeout checks only the latest text after one second without typing. Its
        // timer runs on a background scheduler, so the result is moved back to the main thread
        // before it touches the layout.
        RxTextView.textChanges(nameView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(patternValidator.validate())
                .map(getNameValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .subscribe(errorHandlerAction);

        // Validate again when the name field loses focus
        RxView.focusChanges(nameView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean hasFocus) {
                        // Reached only when the field loses focus: skip(1) drops the focus state
                        // emitted at subscription and the filter keeps only false values, so the
                        // check runs on the text as it stands when the user leaves the field.
                        return nameView.getText().toString();
                    }
                })
                .compose(patternValidator.validate())
                .map(getNameValidationMessage())
                .compose(RxLifecycle.bindView(this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Birthday validity comes from the injected validator with the current gender. An empty or
     * null name counts as valid, and only a non-empty name is checked against the pattern. The int
     * acts as a flag: 1 for valid, 0 for invalid.
     */
    public boolean isChildDataValid() {
        final boolean birthdayIsValid = birthdayValidator.isValid(birthday(), gender());
        int isNameValid = 1;

        if (!TextUtils.isEmpty(child.getName())) {
            isNameValid = patternValidator.isValid(child.getName()) ? 1 : 0;
        }
        return birthdayIsValid && isNameValid == 1;
    }

    private Boolean isValidDateForKnownChild(LocalDate date) {
        // Both bounds are exclusive, so a date exactly ten years ago or exactly ten months from
        // today fails.
        return date.isAfter(LocalDate.now().minusYears(10)) && date.isBefore(LocalDate.now().plusMonths(10));
    }

    private Boolean isValidDateForUnknownChild(LocalDate date) {
        // Comparing against yesterday lets today itself pass, while any earlier date fails.
        return date.isAfter(LocalDate.now().minus(1, ChronoUnit.DAYS)) && date.isBefore(LocalDate.now().plusMonths(10));
    }

    public CharSequence name() {

        return nameRelay.getValue();
    }

    private void notifyStatusChange() {
        // Recomputes both validity and change state on every call rather than caching them.
        childStatusListener.onChildStatusChanged(isChildDataValid(), unsavedChanges());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters here. Views must be bound before setupRelays and the validation streams
        // subscribe to them, and setupRelays must create validityObservable before bindTo can
        // connect it.
        ButterKnife.bind(this);
        setupRelays();
        handleChildNameValidation();
        setupBirthdayPickerDialog();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The name validation streams end on detach, so they are subscribed again on reattach.
        if (nameValidationDetached) {
            nameValidationDetached = false;
            handleChildNameValidation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        nameValidationDetached = true;
    }

    public void bindTo(@Nullable MutableChild child, int position, boolean isExpanded, int adapterItemCount, boolean lastChangedChild) {
        // Stored before the null check, so a null child also clears the reference that the text
        // and gender streams write into.
        this.child = child;

        if (child == null) {
            // This text change still passes through setupRelays and updates nameRelay, but nothing
            // is written because child is already null.
            nameView.setText("");
            birthdayView.setText("");
            genderBoyRadio.setChecked(false);
            genderGirlRadio.setChecked(false);
            genderUnknownRadio.setChecked(false);
            return;
        }

        boolean hasMultipleChildren = adapterItemCount > 1;
        newChild = child.getOperation() == Operation.INSERT;

        setChildPhoto(child);

        setChildName(child);

        // Birthday, gender and the photo click handler are filled in only when expanded; a
        // collapsed card shows just the photo and the name label set above.
        if (isExpanded) {
            if (child.getBirthday() != null) {
                final String dateOfBirth = FORMATTER.format(child.getBirthday());
                birthdayView.setText(dateOfBirth);
                // The picker is moved to the stored birthday, and the gender options are adjusted
                // to that date before any gender radio is checked below.
                birthdayPickerDialog.setLocalDate(child.getBirthday());
                updateGenderRadioViewOptions(genderRadioView).call(birthday());
            } else {
                birthdayView.setText("");
            }

            if (child.getGender() != null) {
                switch (child.getGender()) {
                    case BOY:
                        // Checking a radio goes through the checkedChanges stream in setupRelays.
                        // The gender equals the child's own, so nothing is written and no status
                        // report follows.
                        genderBoyRadio.setChecked(true);
                        break;
                    case GIRL:
                        genderGirlRadio.setChecked(true);
                        break;
                    case UNKNOWN:
                        genderUnknownRadio.setChecked(true);
                        break;
                }
            } else {
                genderBoyRadio.setChecked(false);
                genderGirlRadio.setChecked(false);
                genderUnknownRadio.setChecked(false);
            }

            childPhoto.setOnClickListener(onChildPhotoClickListener);
        }

        expandView(isExpanded, hasMultipleChildren);

        if (isExpanded) {
            // Each expanded bind wires the birthday field again and connects the validity stream,
            // so name edits report their status.
            setupBirthdayPickerDialog();
            startValidation(isExpanded);
        }

        // A valid child, or one flagged as newly added, gets the plain white background. Only an
        // existing child with invalid data gets the bordered one, because setErrorIndicator picks
        // the bordered drawable for false.
        setErrorIndicator(isChildDataValid() || child.isNewlyAdded());
    }

    public View.OnClickListener onChildPhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The collapsed name label is GONE only while the card is expanded, so photo taps on a
            // collapsed card are ignored.
            if (childNameCollapsed.getVisibility() == GONE) {
                onChildEventListener.onChildPhotoClicked(child, adapterPosition);
            }
        }
    };

    protected void hideKeyboard() {
        if (getContext() != null) {
            final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // The "unknown" gender option is only offered for birthdays that are not in the past
    private Action1<LocalDate> updateGenderRadioViewOptions(final RadioGroup radioGroup) {
        return new Action1<LocalDate>() {
            @Override
            public void call(LocalDate date) {
                if (date == null) {
                    return;
                }

                // A past date drops the unknown option. A checked unknown radio is cleared first,
                // which makes the checkedChanges stream set the child's gender to null, and then
                // the radio is removed. A child count of three means it is still in the group.
                if (date.isBefore(LocalDate.now())) {
                    if (genderUnknownRadio.isChecked()) {
                        radioGroup.clearCheck();
                    }

                    if (radioGroup.getChildCount() == 3) {
                        radioGroup.removeView(genderUnknownRadio);
                    }
                } else if (radioGroup.getChildCount() == 2) {
                    // A date from today onward re-adds the option when only two radios remain,
                    // appending it as the group's last child.
                    radioGroup.addView(genderUnknownRadio);
                }
            }
        };
    }

    private void setChildName(@Nullable MutableChild child) {
        nameView.setText(child.getName());

        // When the child has no name, the collapsed label shows the default child name in upper
        // case; the edit field keeps the empty name.
        String name = (child != null) ? child.getName() : "";

        if (Strings.isNullOrEmpty(name)) {
            name = getContext().getString(R.string.nav_default_child_name).toUpperCase();
        }

        childNameCollapsed.setText(name);
    }

    private void setChildPhoto(@Nullable MutableChild child) {
        final String childPicturePath = child.getImagePath();
        // An empty or null path shows the bundled newborn picture; otherwise the image is decoded
        // from the file at that path.
        if (TextUtils.isEmpty(childPicturePath)) {
            childPhoto.setImageResource(R.drawable.default_newborn);
        } else {
            childPhoto.setImageDrawable(new BitmapDrawable(getResources(), childPicturePath));
        }
    }

    private void setupBirthdayPickerDialog() {
        if (birthdayView.getVisibility() == GONE) {
            return;
        }

        // Gaining focus hides the keyboard and opens the dialog. showDatePickerDialog is evaluated
        // once, when this subscription is made, so the dialog opens on the birthday from that
        // moment, or on no preset date if there was none.
        RxView.focusChanges(birthdayView)
                .filter(BooleanFuncs.isTrue())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(this))
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean hasFocus) {
                        hideKeyboard();
                    }
                })
                .subscribe(showDatePickerDialog());

        // A tap on a field that already has focus causes no focus change, so clicks also open the
        // dialog.
        RxView.clicks(birthdayView)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        hideKeyboard();
                        birthdayPickerDialog.show();
                    }
                }).subscribe();

        birthdayPickerDialog.setOnLocalDateSetListener(new LocalDatePickerDialog.OnLocalDateSetListener() {
            @Override
            public void onLocalDateSet(DatePicker view, LocalDate date) {
                hideKeyboard();
                birthdayView.clearFocus();

                // Picking the same date again does nothing. Otherwise the child takes the date,
                // the field shows it formatted, and then the error text, gender options and status
                // are refreshed, so each of them sees the new date.
                if (!date.equals(child.getBirthday())) {
                    child.setBirthday(date);
                    String dateOfBirth = FORMATTER.format(date);
                    birthdayView.setText(dateOfBirth);
                    childBirthdayContainer.setError(getBirthdayValidationErrorText());
                    updateGenderRadioViewOptions(genderRadioView).call(birthday());
                    notifyStatusChange();
                }
            }
        });
    }

    private void setupRelays() {
        // textChanges emits the current text as soon as it subscribes, so nameRelay gets a value
        // at once. Every later edit is written into the bound child before it reaches the relay.
        RxTextView.textChanges(nameView)
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (child != null) {
                            child.setName(charSequence.toString());
                        }
                    }
                })
                .subscribe(nameRelay);

        RxRadioGroup.checkedChanges(genderRadioView)
                .map(new Func1<Integer, Gender>() {
                    @Override
                    public Gender call(Integer radioButtonId) {
                        // A gender is chosen only when the reported id's radio is also checked. A
                        // cleared group, reported as -1, matches no branch and gives null.
                        Gender gender = null;

                        if (radioButtonId.equals(R.id.child_radio_boy) && genderBoyRadio.isChecked()) {
                            gender = Gender.BOY;
                        } else if (radioButtonId.equals(R.id.child_radio_girl) && genderGirlRadio.isChecked()) {
                            gender = Gender.GIRL;
                        } else if (radioButtonId.equals(R.id.child_radio_unknown) && genderUnknownRadio.isChecked()) {
                            gender = Gender.UNKNOWN;
                        }

                        // Only an actual change is written. The birthday error is refreshed
                        // because the allowed birthday range depends on gender, and then the
                        // status is reported.
                        if (child != null && gender != child.getGender()) {
                            child.setGender(gender);
                            childBirthdayContainer.setError(getBirthdayValidationErrorText());
                            notifyStatusChange();
                        }

                        return gender;
                    }
                })
                .subscribe();

        // A name counts as valid when it is empty or matches the first-name pattern. Each value
        // only triggers a status report, and publish holds the stream back until startValidation
        // connects it.
        validityObservable = nameRelay.asObservable()
                .map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        return TextUtils.isEmpty(charSequence) || patternValidator.isValid(charSequence);
                    }
                })
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isValid) {
                        notifyStatusChange();
                    }
                }).publish();
    }

    @NonNull
    private Action1<? super Boolean> showDatePickerDialog() {
        return birthday() == null
                ? RxLocalDatePickerDialog.showing(birthdayPickerDialog)
                : RxLocalDatePickerDialog.showing(birthdayPickerDialog, birthday());
    }

    /**
     * Used with skipWhile, so it matters only until the first non-empty text.
     */
    private Func1<CharSequence, Boolean> skipEmptyField() {
        return new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence text) {
                return TextUtils.isEmpty(text);
            }
        };
    }

    private void startValidation(boolean expanded) {
        if (expanded) {
            validityObservable.connect();
        }
    }

    private boolean unsavedChanges() {
        // Defaults to true so that a new child always counts as changed.
        boolean anyChangesTobeWritten = true;

        if (!newChild) {
            if (child != null && child.getOriginalChild() == null) {
                // An existing child with no original copy also counts as changed.
                return true;
            }

            Child originalChild = child.getOriginalChild();

            // Example: an existing child whose name and birthday match the original but whose
            // gender went from BOY to GIRL fails the third test, so a change is reported.
            boolean allSameAsOriginal = child.getName().equals(originalChild.name()) &&
                    child.getBirthday().equals(originalChild.birthday()) &&
                    child.getGender() == originalChild.gender();

            anyChangesTobeWritten = !allSameAsOriginal;
        }
        return anyChangesTobeWritten;
    }

    public boolean valid() {
        // Same rule as validityObservable: an empty name passes, and anything else must match the
        // pattern.
        return TextUtils.isEmpty(name()) || patternValidator.isValid(name());
    }

    public void setupRemoveChildButton(final int position, final ChildProfileAdapter.OnChildEventListener eventListener) {
        // The position is captured when the button is set up, while the child is read at click
        // time. Clicks do nothing if no event listener was given.
        removeChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onRemoveChildClicked(child, position);
                }
            }
        });
    }

    public void setErrorIndicator(boolean error) {
        // true selects the plain white square and false the bordered one.
        int id = error ? R.drawable.white_square : R.drawable.white_square_with_border;
        setBackground(getContext().getDrawable(id));
    }
}
