/*
 * Compound form view for an email and a password. It keeps each field's text in a BehaviorRelay
 * and derives validity from the injected pattern validators. Dependencies are injected in the
 * constructor and widgets are bound in onFinishInflate; only after that are the relays wired. Text
 * changes feed the email and password relays, the email relay feeds an email-only validity relay,
 * and both together feed a combined validity relay. A single listener hears every change along
 * with the result of valid(), which picks one of the two validity relays according to the ignore
 * flag.
 */
package com.talridex.huggiesrewards.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.validation.Email;
import com.talridex.huggiesrewards.domain.validation.Password;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.rx.BooleanFuncs;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public final class EditEmailPasswordView extends LinearLayout {

    /**
     * Holds a single listener: setting a new one replaces the old one, and null turns callbacks
     * off.
     */
    private OnEmailPasswordChangedListener listener;
    /**
     * When true, valid() reports email validity alone and ignores the password pattern result.
     */
    private boolean ignorePasswordRegexValidation = false;

    public interface OnEmailPasswordChangedListener {
        void onEmailPasswordChanged(CharSequence email, CharSequence password, boolean valid);
    }

    @BindView(R.id.register_email)
    EditText emailView;

    @BindView(R.id.register_password)
    EditText passwordView;

    @BindView(R.id.email_layout)
    TextInputLayout emailLayout;

    @BindView(R.id.password_layout)
    TextInputLayout passwordLayout;

    @BindView(R.id.password_info_text)
    TextView passwordHelperTextView;

    @Inject @Email
    ValidatePatternUsecase emailValidator;

    @Inject @Password
    ValidatePatternUsecase passwordValidator;

    @Inject ValidationMessagesUsecase validationMessages;

    /**
     * BehaviorRelays keep their latest value, so email(), password() and valid() can read the
     * current state synchronously. They hold nothing, and email() and password() return null,
     * until onFinishInflate wires them.
     */
    private BehaviorRelay<CharSequence> emailRelay = BehaviorRelay.create();
    private BehaviorRelay<CharSequence> passwordRelay = BehaviorRelay.create();
    private BehaviorRelay<Boolean> validityRelay = BehaviorRelay.create();
    /**
     * Email-only validity, which valid() reads when the password check is ignored; validityRelay
     * holds the combined result.
     */
    private BehaviorRelay<Boolean> emailValidityRelay = BehaviorRelay.create();

    private boolean passwordVisible;

    public EditEmailPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection is skipped in the layout editor preview, so the validators and messages stay
        // null there.
        if (!isInEditMode()) {
            Injector.obtain(context, ActivityComponent.class).inject(this);
        }

        this.passwordVisible = false;
    }

    /**
     * Setting the text goes through the text-change streams, so the relays, validity and listener
     * update as if the user had typed. Call this only after inflation, because the widgets are
     * null before then.
     */
    public void bindTo(@NonNull Account account) {
        emailView.setText(account.email());
        passwordView.setText(account.password());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because every line below uses the bound widgets.
        ButterKnife.bind(this);

        passwordHelperTextView.setText(validationMessages.getPasswordHintText());

        // textChanges emits the current text on subscription, so each relay holds a value as soon
        // as this call returns.
        RxTextView.textChanges(emailView)
                .subscribe(emailRelay);
        RxTextView.textChanges(passwordView)
                .subscribe(passwordRelay);

        handleEmailValidation();

        // validate() maps each email to a Boolean result; this chain keeps the email-only result.
        emailRelay
                .compose(emailValidator.validate())
                .subscribe(emailValidityRelay);

        // combineLatest emits once both relays have a value and again whenever either changes,
        // combining the two results with a logical AND. For example, a valid email with a password
        // that fails its pattern gives false.
        Observable.combineLatest(
                emailRelay.compose(emailValidator.validate()),
                passwordRelay.compose(passwordValidator.validate()),
                BooleanFuncs.and2()
        ).subscribe(validityRelay);

        setupListener();
    }

    /**
     * Two paths set or clear the email error. The first waits for a one-second pause in typing,
     * validates that text and shows the message on the main thread, because throttleWithTimeout
     * delivers on a computation thread. The second validates the text when focus changes. Both
     * unsubscribe when the view detaches, through RxLifecycle.bindView.
     */
    private void handleEmailValidation() {
        Action1<String> errorHandlerAction = getErrorHandlerAction(emailLayout);
        // skipWhile drops only leading empty values. Once a non-empty email has arrived, later
        // empty values pass through and are validated.
        emailRelay
                .asObservable()
                .skipWhile(skipEmptyField())
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(emailValidator.validate())
                .map(getEmailValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<String>bindView(this))
                .subscribe(errorHandlerAction);

        // skip(1) drops the focus state that focusChanges emits on subscription, so only real
        // focus changes reach the filter.
        RxView
                .focusChanges(emailView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean aBoolean) {
                        // Validates the text as it stands at the moment of the focus change.
                        return emailView.getText().toString();
                    }
                })
                .compose(emailValidator.validate())
                .map(getEmailValidationMessage())
                .compose(RxLifecycle.<String>bindView(EditEmailPasswordView.this))
                .subscribe(errorHandlerAction);
    }

    /**
     * Predicate for skipWhile: returns true for an empty sequence.
     */
    public Func1<CharSequence, Boolean> skipEmptyField() {
        return new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return charSequence.length() == 0;
            }
        };
    }

    @NonNull
    public Action1<String> getErrorHandlerAction(TextInputLayout textLayout) {
        return new Action1<String>() {
            @Override
            public void call(String error) {
                // An empty or null message clears the error and hides the error area; a non-empty
                // message shows it. For example, a valid email maps to null, so any earlier error
                // is removed.
                if (TextUtils.isEmpty(error)) {
                    textLayout.setError(null);
                    textLayout.setErrorEnabled(false);
                } else {
                    textLayout.setError(error);
                }
            }
        };
    }

    @NonNull
    private Func1<Boolean, String> getEmailValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean isValid) {
                // Returns null for a valid email, which the error handler treats as clearing the
                // error; otherwise returns the injected email message.
                return (isValid) ? null : validationMessages.getEmailValidationMessage();
            }
        };
    }

    public Func1<Boolean, String> getPasswordValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean isValid) {
                return validationMessages.getPasswordHintText();
            }
        };
    }


    /**
     * Calls the listener whenever either text changes, once both relays have a value. The combined
     * value is always null and serves only as a change signal; the listener then reads email(),
     * password() and valid() from the relays.
     */
    private void setupListener() {
        Observable
                .combineLatest(emailRelay, passwordRelay, new Func2<CharSequence, CharSequence, Void>() {
                    @Override
                    public Void call(CharSequence charSequence, CharSequence charSequence2) {
                        return null;
                    }
                })
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        // Checked on every change, so a listener set later starts receiving calls
                        // at the next change.
                        return listener != null;
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Validity is read through valid(), so the ignore flag decides which
                        // result the listener receives.
                        listener.onEmailPasswordChanged(email(), password(), valid());
                    }
                });
    }

    public CharSequence email() {
        // Returns the latest text seen by the relay.
        return emailRelay.getValue();
    }

    public CharSequence password() {
        return passwordRelay.getValue();
    }

    public boolean valid() {
        // For example, a valid email with a password that fails its pattern gives true with the
        // flag set and false without it.
        BehaviorRelay<Boolean> relay = (ignorePasswordRegexValidation) ? emailValidityRelay : validityRelay;
        return relay.getValue();
    }

    public EditText getEmailView() {
        return emailView;
    }

    public EditText getPasswordView() {
        return passwordView;
    }

    public TextView getPasswordHelperTextView() {
        return passwordHelperTextView;
    }

    public TextInputLayout getPasswordLayout() {
        return passwordLayout;
    }

    /**
     * The flag is read on every valid() call, so a change takes effect immediately without
     * rewiring any stream.
     */
    public void setIgnorePasswordRegexValidation(boolean ignorePasswordRegexValidation) {
        this.ignorePasswordRegexValidation = ignorePasswordRegexValidation;
    }

    /**
     * Replaces the single stored listener; pass null to stop callbacks.
     */
    public void setOnEmailPasswordChangedListener(OnEmailPasswordChangedListener listener) {
        this.listener = listener;
    }
}
