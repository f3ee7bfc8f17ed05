/*
 * Collects a phone number, asks the redeem helper to text a verification code to it, and then
 * submits the code the user types. The host activity must implement RedeemCallbacks, which
 * supplies the helper in onAttach. The phone input is checked twice: a formatting watcher enables
 * the send button on every edit, and an Rx stream started in onActivityCreated, after the views
 * are bound, shows or clears an error once typing pauses. The code field's watcher enables submit
 * only while the helper accepts the code's format.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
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
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.model.OfferParcelable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class RedeemVerificationCodeRequestFragment extends BaseFragment {
    private static final String ARGS_OFFER = "argsOffer";
    /**
     * Used as an exact length, because isValidPhoneNumber rejects stripped numbers that are
     * shorter or longer.
     */
    private static final int MIN_PHONE_NUMBER_LENGTH = 10;

    @Inject Resources resources;

    @BindView(R.id.redeem_verification_phone_number) EditText phoneNumberEditText;
    @BindView(R.id.redeem_verification_phone_number_layout) TextInputLayout phoneNumberLayout;
    @BindView(R.id.redeem_verification_code) EditText verificationCodeEditText;
    @BindView(R.id.redeem_verification_send_me_the_code_button) Button sendMeTheCodeButton;
    @BindView(R.id.redeem_verification_submit_button) Button submitButton;

    private OfferParcelable mOffer;
    private RedeemCallbacks mRedeemCallbacks;
    private HuggiesRedeemHelper mRedeemHelper;

    /**
     * The platform formatter runs first, then the send button is re-evaluated against the already
     * formatted text.
     */
    private PhoneNumberFormattingTextWatcher mPhoneNumberFormattingTextWatcher =
            new PhoneNumberFormattingTextWatcher() {
                @Override public synchronized void afterTextChanged(Editable editable) {
                    super.afterTextChanged(editable);
                    sendMeTheCodeButton.setEnabled(isValidPhoneNumber(editable.toString()));
                }

    };

    public static RedeemVerificationCodeRequestFragment newInstance(OfferParcelable offer) {
        RedeemVerificationCodeRequestFragment fragment = new RedeemVerificationCodeRequestFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_OFFER, offer);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, RedeemActivityComponent.class).inject(this);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handlePhoneNumberValidation();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host without RedeemCallbacks fails here, with a message naming the activity, rather
        // than at the first tap.
        try {
            mRedeemCallbacks = (RedeemCallbacks) activity;
            mRedeemHelper = mRedeemCallbacks.getRedeemHelper();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement RedeemCallbacks");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOffer = getArguments().getParcelable(ARGS_OFFER);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.redeem_code_request_fragment, container, false);
        ButterKnife.bind(this, view);

        // Added after ButterKnife.bind because the watcher touches sendMeTheCodeButton, which only
        // binding sets.
        phoneNumberEditText.addTextChangedListener(mPhoneNumberFormattingTextWatcher);

        verificationCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                submitButton.setEnabled(HuggiesRedeemHelper
                        .isValidFormatVerificationCode(s.toString()));
            }
        });

        return view;
    }

    @OnClick(R.id.redeem_verification_send_me_the_code_button)
    public void onSendMeTheCodeClick() {
        logFirebaseEvent("verify_tap_send_code", null);
        String phoneNumberValue = phoneNumberEditText.getText().toString();

        // The helper receives the stripped number without its leading 1, not the formatted text
        // shown in the field.
        mRedeemHelper.requestSmsCode(getFormattedPhoneNumber(phoneNumberValue));
    }

    @OnClick(R.id.redeem_verification_submit_button)
    public void onCodeVerificationSubmitClick() {
        logFirebaseEvent("verify_tap_have_code", null);
        String verificationCodeValue = verificationCodeEditText.getText().toString();

        // The code goes out as typed; the submit button is only enabled while the helper's format
        // check passes.
        mRedeemHelper.verifyCode(verificationCodeValue, "tagRedeemFlow");
    }

    /**
     * Helper method that strips off all separators of the phone number and removes a leading
     * country code of ones, optionally preceded by plus signs
     *
     * @param phoneNumber to be formatted
     * @return formatted phone number
     */
    private String getFormattedPhoneNumber(String phoneNumber) {
        // For "+1 (555) 123-4567", stripSeparators gives "+15551234567" and the regex removes
        // "+1", leaving "5551234567". Null or empty input is returned unchanged.
        return !TextUtils.isEmpty(phoneNumber) ?
                PhoneNumberUtils.stripSeparators(phoneNumber).replaceAll("^[\\+]*[1]+", "") : phoneNumber;
    }

    private void handlePhoneNumberValidation() {
        // Empty text is filtered out, so clearing the field leaves any earlier error shown.
        // throttleWithTimeout emits only the latest text once a full second passes without a
        // change.
        RxTextView.textChanges(phoneNumberEditText)
            .filter(new Func1<CharSequence, Boolean>() {
                @Override public Boolean call(CharSequence charSequence) {
                    return charSequence.length() > 0;
                }
            })
            .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
            .map(new Func1<CharSequence, String>() {
                @Override public String call(CharSequence charSequence) {
                    if (isValidPhoneNumber(charSequence.toString())) {
                        return null;
                    } else {
                        return getString(R.string.error_redeem_sms_validation_error);
                    }
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<String>bindToLifecycle())
            .subscribe(new Action1<String>() {
                @Override public void call(String phoneNumberError) {
                    if (TextUtils.isEmpty(phoneNumberError)) {
                        phoneNumberLayout.setError(null);
                        // Turning error mode off after clearing the text also removes the space
                        // the layout kept for the message.
                        phoneNumberLayout.setErrorEnabled(false);
                    } else {
                        phoneNumberLayout.setError(phoneNumberError);
                    }
                }
            });
    }

    private boolean isValidPhoneNumber(String value) {
        // Length is measured after stripping, so "(555) 123-4567" and "+1 555-123-4567" both count
        // 10 and pass, while a 9-digit number fails.
        int formattedPhoneNumberLength = getFormattedPhoneNumber(value).length();
        if (formattedPhoneNumberLength < MIN_PHONE_NUMBER_LENGTH ||
                formattedPhoneNumberLength > MIN_PHONE_NUMBER_LENGTH) {
            return false;
        }
        // The pattern runs on the raw text, so separators ignored by the length check must still
        // fit Patterns.PHONE.
        return Patterns.PHONE.matcher(value).matches();
    }
}
