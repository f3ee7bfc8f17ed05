/*
 * Shows a dialog where the user enters one email address to refer, and hands the address to a
 * listener when it is confirmed. Two checks run while the user types. A TextWatcher enables the
 * add button only when the text matches EMAIL_PATTERN. An Rx chain passes non-empty text, after a
 * one-second pause, through the injected email validator to show or clear an error on the input
 * layout. Pressing add checks the trimmed text again, notifies the listener, clears the field and
 * dismisses the dialog.
 */
package com.talridex.huggiesrewards.ui.referral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.validation.Email;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.util.Injector;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class ReferAFriendEmailDialogFragment extends BaseDialogFragment {
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    @Inject @Email ValidatePatternUsecase validateEmailUsecase;
    @Inject ValidationMessagesUsecase validationMessagesUsecase;

    @BindView(R.id.raf_email_dialog_ti_layout)
    TextInputLayout mTextInputLayout;

    @BindView(R.id.raf_email_dialog_email)
    EditText mEmailEditText;

    @BindView(R.id.raf_email_dialog_positive)
    Button mAddButton;
    private EmailDialogListener mListener;

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, so the button state follows each keystroke. The text is not
            // trimmed here, so a trailing space keeps the button disabled.
            disableAddIfInvalid(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void disableAddIfInvalid(CharSequence s) {
        mAddButton.setEnabled(EMAIL_PATTERN.matcher(s).matches());
    }

    /**
     * Maps validity to an error message: true gives null, which the subscriber treats as clearing
     * the error.
     */
    private Func1<Boolean, String> getEmailValidationMessage() {
        return new Func1<Boolean, String>() {
            @Override
            public String call(Boolean valid) {
                return valid ? null : validationMessagesUsecase.getEmailValidationMessage();
            }
        };
    }

    /**
     * Reads both injected use cases, so injection must have happened before onActivityCreated
     * calls this.
     */
    private void handleEmailValidation() {
        RxTextView.textChanges(mEmailEditText)
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // Empty text is dropped, so clearing the field shows no validation error.
                        return charSequence.length() > 0;
                    }
                })
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .compose(validateEmailUsecase.validate())
                .map(getEmailValidationMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String msg) {
                        // A valid result removes the error text and also disables the error
                        // display on the layout.
                        if (TextUtils.isEmpty(msg)) {
                            mTextInputLayout.setError(null);
                            mTextInputLayout.setErrorEnabled(false);
                        } else {
                            mTextInputLayout.setError(msg);
                        }

                    }
                });
    }

    public static ReferAFriendEmailDialogFragment newInstance() {
        return new ReferAFriendEmailDialogFragment();
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, ReferAFriendComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleEmailValidation();
    }

    @OnClick(R.id.raf_email_dialog_positive)
    public void onAddClick() {
        final String email = mEmailEditText.getText().toString().trim();
        final boolean validEmail = EMAIL_PATTERN.matcher(email).matches();
        if (validEmail) {
            // The listener is optional; without one the address is dropped, but the dialog still
            // clears and dismisses.
            if (mListener != null)
                mListener.onEmailAdd(email);
            mEmailEditText.setText("");
            dismiss();
        } else {
            // Invalid input keeps the dialog open and shows the fixed error string in the layout.
            mTextInputLayout.setError(getString(R.string.raf_email_error));
        }
    }

    @OnClick(R.id.raf_email_dialog_negative)
    public void onCancelClick() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refer_a_friend_email_dialog_fragment, container, false);
        // Binding must happen before the watcher is added, because mEmailEditText is set by the
        // bind.
        ButterKnife.bind(this, view);
        mEmailEditText.addTextChangedListener(mTextWatcher);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mEmailEditText stays null if onCreateView never ran, so the guard avoids calling into a
        // missing view.
        if (mEmailEditText != null) mEmailEditText.removeTextChangedListener(mTextWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStyle(STYLE_NO_TITLE, getTheme());
        // Makes the dialog window span the full width and wrap its content height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Must be called before the user presses add for the address to reach anyone.
     */
    public void setListener(EmailDialogListener listener) {
        mListener = listener;
    }

    public interface EmailDialogListener {
        void onEmailAdd(String email);
    }
}
