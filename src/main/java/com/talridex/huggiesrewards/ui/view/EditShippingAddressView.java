/*
 * Provides a LinearLayout form for a shipping address that validates fields as they are typed or
 * left, derives a country from the postal code, and reports the address to a listener. The
 * constructor injects validators and inflates the child layout. onFinishInflate then binds the
 * widgets, feeds text and spinner changes into BehaviorRelays, and builds the validation
 * pipelines. The relays hold the shared state: the getters read their latest values, and
 * setupListener re-reads all of them on any change. bindTo loads an AddressParcelable and Account
 * into the widgets, and bindFrom reads them back out.
 */
package com.talridex.huggiesrewards.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Country;
import com.talridex.huggiesrewards.data.api.model.CountryAgeCondition;
import com.talridex.huggiesrewards.data.api.model.StateAgeCondition;
import com.talridex.huggiesrewards.domain.validation.Address1;
import com.talridex.huggiesrewards.domain.validation.Address2;
import com.talridex.huggiesrewards.domain.validation.City;
import com.talridex.huggiesrewards.domain.validation.FirstName;
import com.talridex.huggiesrewards.domain.validation.LastName;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.registration.StateAgeConditionAdapter;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.rx.BooleanFuncs;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.obvefen.model.AddressParcelable;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func6;

public final class EditShippingAddressView extends LinearLayout {
    /**
     * Each pattern validator is chosen by its qualifier annotation and filled by component.inject
     * in the constructor; in edit mode nothing is injected.
     */
    @Inject
    @FirstName
    ValidatePatternUsecase firstNameValidator;
    @Inject
    @LastName
    ValidatePatternUsecase lastNameValidator;
    @Inject
    @Address1
    ValidatePatternUsecase address1Validator;
    @Inject
    @Address2
    ValidatePatternUsecase address2Validator;
    @Inject
    @City
    ValidatePatternUsecase cityValidator;
    @Inject
    ValidatePostalCodeUsecase postalCodeValidator;
    /**
     * Besides validating, stateValidator maps a Country to its CountryAgeCondition and finds a
     * state's spinner position; setupStates and bindTo use both.
     */
    @Inject
    ValidateStateUsecase stateValidator;
    /**
     * Supplies the error strings that the message mappers return for invalid input.
     */
    @Inject
    ValidationMessagesUsecase validationMessages;
    /**
     * All widget fields are set by ButterKnife.bind in onFinishInflate and stay null before it, so
     * bindTo and bindFrom can only be used after inflation finishes.
     */
    @BindView(R.id.redeem_shipping_first_name_container)
    TextInputLayout firstNameViewContainer;
    @BindView(R.id.redeem_shipping_last_name_container)
    TextInputLayout lastNameViewContainer;
    @BindView(R.id.redeem_shipping_address1_container)
    TextInputLayout address1ViewContainer;
    @BindView(R.id.redeem_shipping_address2_container)
    TextInputLayout address2ViewContainer;
    @BindView(R.id.redeem_shipping_city_container)
    TextInputLayout cityViewContainer;
    @BindView(R.id.redeem_shipping_zip_code_container)
    TextInputLayout zipPostalViewContainer;
    @BindView(R.id.redeem_shipping_first_name)
    EditText firstNameView;
    @BindView(R.id.redeem_shipping_last_name)
    EditText lastNameView;
    @BindView(R.id.redeem_shipping_address1)
    EditText address1View;
    @BindView(R.id.redeem_shipping_address2)
    EditText address2View;
    @BindView(R.id.redeem_shipping_city)
    EditText cityView;
    @BindView(R.id.redeem_shipping_zip_code)
    EditText zipPostalView;
    @BindView(R.id.redeem_shipping_state_province)
    Spinner statesView;
    /**
     * Each relay keeps the latest value of one input and replays it to new subscribers. getValue
     * returns null until something has been emitted, and the public getters pass that null
     * through.
     */
    private BehaviorRelay<CharSequence> firstNameRelay = BehaviorRelay.create();
    private BehaviorRelay<CharSequence> lastNameRelay = BehaviorRelay.create();
    /**
     * Carries the zip text and drives both the postal validation pipeline and the derived country.
     */
    private BehaviorRelay<CharSequence> postalCodeRelay = BehaviorRelay.create();
    /**
     * Holds the selected state name, or null when the spinner reports no selection.
     */
    private BehaviorRelay<CharSequence> stateRelay = BehaviorRelay.create();
    private BehaviorRelay<CharSequence> address1Relay = BehaviorRelay.create();
    private BehaviorRelay<CharSequence> cityRelay = BehaviorRelay.create();
    /**
     * Filled from postalCodeValidator.getCountry for each postal code, not from the account.
     */
    private BehaviorRelay<Country> countryRelay = BehaviorRelay.create();
    /**
     * Fed by an AND of six validators; address2 is not among them.
     */
    private BehaviorRelay<Boolean> validityRelay = BehaviorRelay.create();
    /**
     * Receives CountryAgeCondition values from setupStates and bindTo, which decide the spinner's
     * entries.
     */
    private final StateAgeConditionAdapter stateSpinnerAdapter;
    private OnShippingAddressChangedListener mOnShippingAddressChangedListener;
    /**
     * Set by bindTo, possibly to null; bindFrom takes the country name from it.
     */
    private Account mAccount;

    public EditShippingAddressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Injection is skipped in edit mode; outside it, the activity's component fills the
        // @Inject fields.
        if (!isInEditMode()) {
            ActivityComponent component = Injector.obtain(context,
                    ActivityComponent.class);
            component.inject(this);
        }

        // Inflates the form as children of this view; the binding in onFinishInflate can find them
        // only after this call.
        inflate(context, R.layout.redeem_shipping_info_view, this);
        // Created here but attached to the spinner in onFinishInflate, once the spinner field is
        // bound.
        this.stateSpinnerAdapter = new StateAgeConditionAdapter(context);
    }

    private static Action1 clearFocus(final View view) {
        return new Action1() {
            @Override
            public void call(Object o) {
                view.clearFocus();
            }
        };
    }

    /**
     * This mapper and the ones like it turn a validity flag into an error string. Null means no
     * error, and the error handler treats null as clearing the field's error.
     */
    private Func1<Boolean, String> getAddress1ValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                return valid ? null : validationMessages.getAddress1ValidationMessage();
            }
        };
    }

    private Func1<Boolean, String> getAddress2ValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                // address2 is optional: an invalid result produces a message only when the field
                // currently holds text, so a blank address2 never shows an error. The text is read
                // from the view at mapping time.
                return !valid && !TextUtils.isEmpty((address2View.getText().toString())) ? validationMessages.getAddress2ValidationMessage() : null;
            }
        };
    }

    private Func1<Boolean, String> getCityValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                return valid ? null : validationMessages.getCityValidationMessage();
            }
        };
    }

    private Action1<String> getErrorHandlerAction(final TextInputLayout textInputLayout) {
        return new Action1<String>() {
            @Override
            public void call(String errorMessage) {
                // A null or empty message removes the error and also turns error display off.
                if (TextUtils.isEmpty(errorMessage)) {
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                } else {
                    textInputLayout.setError(errorMessage);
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

    private Func1<Boolean, String> getZipPostalValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                // Valid input clears the error; otherwise the wording depends on the field's
                // current text, read from the view.
                if (valid) {
                    return null;
                }

                CharSequence value = zipPostalView.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    return validationMessages.getZipCodeValidationMessage();
                } else {
                    // An empty field or '90210' gets the zip code message, while text starting
                    // with a letter, such as 'K1A 0B1', gets the postal code message.
                    return Character.isDigit(value.charAt(0)) ? validationMessages.getZipCodeValidationMessage() : validationMessages.getPostalCodeValidationMessage();
                }
            }
        };
    }

    /**
     * Two pipelines share one error handler. While the user types, leading empty values are
     * dropped and validation waits for one second without new text. Results then move to the main
     * thread, because the throttle emits on another scheduler. On focus loss, the current text is
     * validated at once, so leaving the field shows an error without waiting. Both pipelines
     * unsubscribe when the view detaches.
     */
    private void handleAddress1Validation() {
        final Action1<String> errorHandler = getErrorHandlerAction(this.address1ViewContainer);

        RxTextView.textChanges(this.address1View)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(address1Validator.validate())
                .map(getAddress1ValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);

        // skip(1) drops the focus state emitted on subscription, and the filter keeps only focus
        // losses. Focus events already arrive on the main thread, so this pipeline needs no
        // observeOn.
        RxView.focusChanges(this.address1View)
                .skip(1)
                .filter(Funcs.not((BooleanFuncs.isTrue())))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean booleans) {
                        return address1View.getText().toString();
                    }
                })
                .compose(address1Validator.validate())
                .map(getAddress1ValidationMessage())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);
    }

    /**
     * Unlike the other text fields, address2 is checked only while typing; leaving the field does
     * not trigger validation.
     */
    private void handleAddress2Validation() {
        final Action1<String> errorHandler = getErrorHandlerAction(this.address2ViewContainer);

        RxTextView.textChanges(this.address2View)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(address2Validator.validate())
                .map(getAddress2ValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);
    }

    /**
     * Uses the same typing and focus-loss scheme as address1, with the city validator and message.
     */
    private void handleCityValidation() {
        final Action1<String> errorHandler = getErrorHandlerAction(this.cityViewContainer);

        RxTextView.textChanges(this.cityView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(cityValidator.validate())
                .map(getCityValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);

        RxView.focusChanges(this.cityView)
                .skip(1)
                .filter(Funcs.not((BooleanFuncs.isTrue())))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean booleans) {
                        return cityView.getText().toString();
                    }
                })
                .compose(cityValidator.validate())
                .map(getCityValidationMessage())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);
    }

    /**
     * Uses the same typing and focus-loss scheme, for the first name.
     */
    private void handleFirstNameValidation() {
        final Action1<String> errorHandler = getErrorHandlerAction(this.firstNameViewContainer);

        RxTextView.textChanges(this.firstNameView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(firstNameValidator.validate())
                .map(getFirstNameValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);

        RxView.focusChanges(this.firstNameView)
                .skip(1)
                .filter(Funcs.not((BooleanFuncs.isTrue())))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean booleans) {
                        return firstNameView.getText().toString();
                    }
                })
                .compose(firstNameValidator.validate())
                .map(getFirstNameValidationMessage())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);
    }

    /**
     * Uses the same typing and focus-loss scheme, for the last name.
     */
    private void handleLastNameValidation() {
        final Action1<String> errorHandler = getErrorHandlerAction(this.lastNameViewContainer);

        RxTextView.textChanges(this.lastNameView)
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(lastNameValidator.validate())
                .map(getLastNameValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);

        RxView.focusChanges(this.lastNameView)
                .skip(1)
                .filter(Funcs.not((BooleanFuncs.isTrue())))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean booleans) {
                        return lastNameView.getText().toString();
                    }
                })
                .compose(lastNameValidator.validate())
                .map(getLastNameValidationMessage())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);
    }

    /**
     * The typing pipeline reads postalCodeRelay, which onFinishInflate fills from the zip field's
     * text, while the focus-loss pipeline reads the view directly.
     */
    private void handlePostalCodeValidation() {
        final Action1<String> errorHandler = getErrorHandlerAction(this.zipPostalViewContainer);

        postalCodeRelay.asObservable()
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(postalCodeValidator.validate())
                .map(getZipPostalValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);

        RxView.focusChanges(this.zipPostalView)
                .skip(1)
                .filter(Funcs.not((BooleanFuncs.isTrue())))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean booleans) {
                        return zipPostalView.getText().toString();
                    }
                })
                .compose(postalCodeValidator.validate())
                .map(getZipPostalValidationMessage())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandler);
    }

    private void setupListener() {
        // combineLatest fires only after all six relays have emitted, then again on any later
        // change to any of them. The combiner discards the values, and the listener re-reads them
        // through the getters. Changes to address1 and city reach the listener only through
        // validityRelay.
        Observable.combineLatest(
                firstNameRelay, lastNameRelay, postalCodeRelay, stateRelay, countryRelay, validityRelay,
                new Func6<CharSequence, CharSequence, CharSequence, CharSequence, Country, Boolean, Void>() {
                    @Override
                    public Void call(CharSequence first, CharSequence last, CharSequence postal, CharSequence state, Country country, Boolean validity) {
                        return null;
                    }
                }
        )
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void noop) {
                        // With no listener set, changes are dropped rather than queued; a listener
                        // set later hears only the next change.
                        return (mOnShippingAddressChangedListener != null);
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void noop) {
                        // valid() is unboxed into the listener's boolean parameter.
                        mOnShippingAddressChangedListener.onShippingAddressChanged(
                                firstName(), lastName(), postalCode(), state(), country(), valid());
                    }
                });
    }

    private void setupStates() {
        // Enables the spinner when the derived country is non-null and disables it when null,
        // emitting only when that flips. The zip watcher in onFinishInflate also sets the enabled
        // state, from text length, so for a given edit the later write wins.
        countryRelay.asObservable()
                .map(Funcs.not(Funcs.isNull()))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<Boolean>bindView(this))
                .subscribe(RxView.enabled(this.statesView));

        // Each new country is turned into its CountryAgeCondition and passed to the adapter on the
        // main thread.
        countryRelay.asObservable()
                .distinctUntilChanged()
                .map(new Func1<Country, CountryAgeCondition>() {
                    @Override
                    public CountryAgeCondition call(Country state) {
                        return stateValidator.getCountryAgeCondition(state);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<CountryAgeCondition>bindView(this))
                .subscribe(stateSpinnerAdapter);
    }

    /**
     * Used with skipWhile, so only the empty values before the first non-empty text are dropped:
     * for '', '', 'a', '' the pipeline sees 'a' and the later ''.
     */
    private Func1<CharSequence, Boolean> skipEmptyField() {
        return new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence text) {
                return text.length() == 0;
            }
        };
    }

    public AddressParcelable bindFrom() {
        // Without an account, the country is the empty string.
        String country = this.mAccount != null ? this.mAccount.country().name() : "";

        // The state comes from the spinner's selected StateAgeCondition, so the spinner needs a
        // selection when this is called.
        return AddressParcelable.create(
                address1View.getText().toString(),
                address2View.getText().toString(),
                cityView.getText().toString(),
                country,
                firstNameView.getText().toString(),
                lastNameView.getText().toString(),
                null,
                zipPostalView.getText().toString(),
                ((StateAgeCondition) statesView.getSelectedItem()).state());
    }

    public void bindTo(AddressParcelable shippingAddress, Account account) {
        // Stored even when null; with a null account, no widget is changed.
        this.mAccount = account;
        if (this.mAccount != null) {
            // Each setText emits through RxTextView.textChanges, so the relays, validity and
            // listener update as if the user had typed.
            firstNameView.setText(shippingAddress.firstName());
            lastNameView.setText(shippingAddress.lastName());
            address1View.setText(shippingAddress.address1());
            address2View.setText(shippingAddress.address2());
            cityView.setText(shippingAddress.city());
            zipPostalView.setText(shippingAddress.postalCode());

            Country country = this.mAccount.country();
            CountryAgeCondition countryAgeCondition = this.stateValidator.getCountryAgeCondition(country);

            // The adapter gets this country's condition before the selection below is set, so the
            // position refers to this country's entries.
            this.stateSpinnerAdapter.setCountryAgeCondition(countryAgeCondition);

            int position = this.stateValidator.getStatePosition(shippingAddress.stateProvince(), this.mAccount.country());

            this.statesView.setSelection(position);
        }
    }

    /**
     * These getters return the relay's latest value, or null before it has emitted.
     */
    public Country country() {
        return countryRelay.getValue();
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

        // Binding must come first, because every step below reads the widget fields.
        ButterKnife.bind(this);
        statesView.setAdapter(stateSpinnerAdapter);

        // RxTextView.textChanges emits the current text on subscription, so these relays hold a
        // value from this point on.
        RxTextView.textChanges(this.firstNameView)
                .subscribe(firstNameRelay);
        RxTextView.textChanges(this.lastNameView)
                .subscribe(lastNameRelay);
        RxTextView.textChanges(this.zipPostalView)
                .subscribe(postalCodeRelay);
        RxTextView.textChanges(this.address1View)
                .subscribe(address1Relay);
        RxTextView.textChanges(this.cityView)
                .subscribe(cityRelay);

        // Each handler subscribes its own text and focus streams, separate from the relay feeds
        // above.
        handleFirstNameValidation();
        handleLastNameValidation();
        handleAddress1Validation();
        handleAddress2Validation();
        handleCityValidation();
        handlePostalCodeValidation();

        // Enables the state spinner while the zip field holds text and disables it when the field
        // is empty.
        RxTextView.textChanges(this.zipPostalView)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence text) {
                        statesView.setEnabled(text.length() > 0);
                    }
                })
                .subscribe();

        // Every postal code, including an empty one, is mapped through
        // postalCodeValidator.getCountry. The result feeds setupStates and the state validator.
        postalCodeRelay.asObservable()
                .map(new Func1<CharSequence, Country>() {
                    @Override
                    public Country call(CharSequence postalCode) {
                        return postalCodeValidator.getCountry(postalCode);
                    }
                })
                .subscribe(countryRelay);

        RxAdapterView.itemSelections(this.statesView)
                .map(new Func1<Integer, CharSequence>() {
                    @Override
                    public CharSequence call(Integer pos) {
                        // INVALID_POSITION, reported when nothing is selected, becomes a null
                        // state; otherwise the adapter item at that position supplies the state
                        // name.
                        if (pos == Spinner.INVALID_POSITION) {
                            return null;
                        } else {
                            return stateSpinnerAdapter.getItem(pos).state();
                        }
                    }
                })
                .subscribe(stateRelay);

        // Each relay is validated separately and and6 combines the six flags. The state check also
        // takes countryRelay, so its result can follow country changes as well as state changes.
        // Nothing is emitted until each of the six has produced a result.
        Observable.combineLatest(
                firstNameRelay.compose(firstNameValidator.validate()),
                lastNameRelay.compose(lastNameValidator.validate()),
                postalCodeRelay.compose(postalCodeValidator.validate()),
                stateRelay.compose(stateValidator.validate(countryRelay)),
                address1Relay.compose(address1Validator.validate()),
                cityRelay.compose(cityValidator.validate()),
                BooleanFuncs.and6())
                .subscribe(validityRelay);

        // Called last, once every relay has a source, so their subscriptions see the relays'
        // current values.
        setupStates();
        setupListener();
    }

    public CharSequence postalCode() {
        return postalCodeRelay.getValue();
    }

    /**
     * Replacing or clearing the listener takes effect at the next relay change; null stops
     * notifications through the filter in setupListener.
     */
    public void setOnShippingAddressChangedListener(OnShippingAddressChangedListener onShippingAddressChangedListener) {
        this.mOnShippingAddressChangedListener = onShippingAddressChangedListener;
    }

    public CharSequence state() {
        return stateRelay.getValue();
    }

    public Boolean valid() {
        return validityRelay.getValue();
    }

    /**
     * Receives the latest relay values each time the name, postal code, state, country or validity
     * changes.
     */
    public interface OnShippingAddressChangedListener {
        void onShippingAddressChanged(CharSequence firstName, CharSequence lastName, CharSequence postalCode, CharSequence state, Country country, boolean isValid);
    }
}
