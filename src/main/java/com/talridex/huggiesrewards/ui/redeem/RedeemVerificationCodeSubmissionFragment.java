/*
 * Lets the user type the verification code they received and submit it, or go back to ask for a
 * new one. The host activity must implement RedeemCallbacks, which supplies the redeem helper in
 * onAttach, and both button handlers depend on that helper. The submit button follows the code
 * field and is enabled only while the helper's format check accepts the current text.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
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

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.model.OfferParcelable;

public class RedeemVerificationCodeSubmissionFragment extends BaseFragment {

    private static final String ARG_OFFER = "argOffer";

    @BindView(R.id.redeem_verification_code) EditText verificationCodeEditText;
    @BindView(R.id.redeem_verification_submit_button) Button submitButton;

    private RedeemCallbacks mRedeemCallbacks;
    private HuggiesRedeemHelper mRedeemHelper;

    public static RedeemVerificationCodeSubmissionFragment newInstance(OfferParcelable offer) {
        RedeemVerificationCodeSubmissionFragment fragment = new RedeemVerificationCodeSubmissionFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_OFFER, offer);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, RedeemActivityComponent.class).inject(this);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast failure is rethrown with the activity's name, so a host lacking RedeemCallbacks
        // is reported as soon as the fragment attaches.
        try {
            mRedeemCallbacks = (RedeemCallbacks) activity;
            mRedeemHelper = mRedeemCallbacks.getRedeemHelper();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement RedeemCallbacks");
        }
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.redeem_code_submission_fragment,
                container, false);
        ButterKnife.bind(this, view);

        // Registered after ButterKnife.bind because the watcher reads submitButton. The watcher
        // sets no state until the first edit of the field.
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

    @OnClick(R.id.redeem_verification_resend_code_button)
    public void onResendCodeClick() {
        logFirebaseEvent("verify_tap_resend_code", null);
        // Resending does not call requestSmsCode here; it hands control back to the helper's code
        // request prompt.
        mRedeemHelper.showCodeRequestPrompt();
    }

    @OnClick(R.id.redeem_verification_submit_button)
    public void onCodeVerificationSubmitClick() {
        logFirebaseEvent("verify_tap_submit_code", null);
        String verificationCodeValue = verificationCodeEditText.getText().toString();

        // Unlike the resend path, the typed code goes straight to the helper, with the same flow
        // tag the request fragment's submit uses.
        mRedeemHelper.verifyCode(verificationCodeValue, "tagRedeemFlow");
    }
}
