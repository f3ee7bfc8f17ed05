package com.talridex.huggiesrewards.ui.signin;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.SocialStatus;
import com.talridex.huggiesrewards.domain.auth.ConfirmEmailUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.dialog.JustDismissOnClickListener;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Asks for, or confirms, the email of a social account that the back end could not match. The
 * answer decides the next step: link to an existing account, register, or go home.
 */
public class ConfirmEmailFragment extends BaseFragment {
    /**
     * Argument keys. The account may be stored as null.
     */
    private static final String ARG_ACCOUNT = "argAccount";
    private static final String ARG_IS_REGISTRATION = "argIsRegistration";

    @Inject ConfirmEmailUsecase confirmEmailUsecase;
    @Inject FragmentManager fragmentManager;

    @BindView(R.id.confirm_email_address) EditText emailView;
    @BindView(R.id.confirm_email_button) Button confirmButton;

    private Account account;
    private boolean isRegistration;

    /**
     * account may be null. A USER_REGISTRATION answer then builds a new Account from the email
     * alone.
     */
    public static ConfirmEmailFragment newInstance(@Nullable Account account, boolean isRegistration) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_ACCOUNT, account);
        arguments.putBoolean(ARG_IS_REGISTRATION, isRegistration);
        ConfirmEmailFragment fragment = new ConfirmEmailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, SocialSignInActivityComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.confirm_email_fragment, container, false);
        ButterKnife.bind(this, root);
        // The arguments are read here, so they are read again whenever the view is recreated.
        account = getArguments().getParcelable(ARG_ACCOUNT);
        isRegistration = getArguments().getBoolean(ARG_IS_REGISTRATION);
        // This is a prefill only. What gets sent is whatever the field holds at click time.
        if (account != null && account.email() != null) {
            emailView.setText(account.email());
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // textChanges emits the current text on subscribe, so the button state matches a prefilled
        // email at once.
        RxTextView.textChanges(emailView)
                .map(new Func1<CharSequence, Boolean>() {
                    @Override public Boolean call(CharSequence email) {
                        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
                    }
                })
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(RxView.enabled(confirmButton));
    }

    @OnClick(R.id.confirm_email_button)
    void onConfirmClick() {
        hideKeyboard();
        // The email is captured before the request, so onStatus uses the address that was sent
        // even if the field changes meanwhile.
        final String email = emailView.getText().toString();
        listener.showProgressSpinner(R.string.sign_in_progress);
        // The request runs on io and the result is handled on the main thread, bound to the
        // fragment's lifecycle.
        confirmEmailUsecase.confirm(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<SocialStatus>>bindToLifecycle())
                .subscribe(new Action1<Result<SocialStatus>>() {
                    @Override public void call(Result<SocialStatus> result) {
                        // The spinner is hidden on both branches before anything else happens.
                        listener.hideProgressSpinner();
                        if (result.isError()) {
                            showError(result);
                        } else {
                            onStatus(result.value(), email);
                        }
                    }
                });
    }

    private void onStatus(SocialStatus status, String email) {
        // Only linking stays inside this activity. The other known statuses start a new screen and
        // end this step.
        if (status == SocialStatus.LINK_USER_ACCOUNT) {
            fragmentManager.beginTransaction()
                    .replace(R.id.social_sign_in_content, LinkSocialAccountFragment.newInstance(email, isRegistration))
                    .commit();
        } else if (status == SocialStatus.USER_REGISTRATION) {
            // With no account, a new one is built with the verification flags off;
            // isEmailUpdatePending takes the string "false". With an account, only the email is
            // replaced.
            Account confirmed = account == null
                    ? Account.builder().email(email).isEmailUpdateVerification(false)
                            .isEmailUpdatePending("false").doNotSellData(false).build()
                    : account.toBuilder().email(email).build();
            // true marks the registration as social.
            startActivity(RegisterActivity.newIntent(getActivity(), confirmed, true));
            finishFragment();
        } else if (status == SocialStatus.USER_FOUND_EXISTING) {
            startActivity(HomeActivity.newIntent(getActivity()));
            finishFragment();
        } else {
            // Any other status, null included, ends in the error dialog.
            showError(Result.<SocialStatus>error(new IllegalStateException("Unexpected social status " + status)));
        }
    }

    private void showError(Result<SocialStatus> result) {
        // An IOException is logged as no connection. Other errors are logged under the register or
        // login tag chosen by isRegistration. The dialog is shown in both cases.
        if (result.error() instanceof IOException) {
            logNoInternetFirebaseEvent("social_confirm_email");
        } else {
            logErrorFirebaseEvent(isRegistration ? "register_social_error" : "login_social_error", result);
        }
        listener.showErrorDialog(new HuggiesExceptionErrorStrategy(result.error()), new JustDismissOnClickListener());
    }
}
