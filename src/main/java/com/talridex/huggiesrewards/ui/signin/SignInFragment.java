package com.talridex.huggiesrewards.ui.signin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.gigya.socialize.android.model.IdentityProvider;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Credential;
import com.talridex.huggiesrewards.data.sharedpref.CCPASocialEnabled;
import com.talridex.huggiesrewards.data.sharedpref.CcpaDNSDSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaFirebaseSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaKochavaSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaNmcSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartcommSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSocialLogin;
import com.talridex.huggiesrewards.data.sharedpref.HasSignedInBefore;
import com.talridex.huggiesrewards.domain.Accounts;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.SignInUseCase;
import com.talridex.huggiesrewards.domain.validation.Password;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.CcpaPreference;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Email and password sign-in, with social sign-in, forgot password and a way to register. A valid
 * account goes home; an incomplete one goes on to complete its profile. A locked account and wrong
 * credentials get their own dialogs.
 */
public class SignInFragment extends BaseFragment {
    /**
     * The only writer shown is newInstance, and the only reader is onCreateView.
     */
    private static final String ARG_EMAIL = "argEmail";
    /**
     * Both error dialogs use this tag.
     */
    private static final String TAG_ERROR_DIALOG = "tagSignInErrorDialog";

    @Inject LocaleResolver localeResolver;
    @Inject List<HuggiesUrls> huggiesUrls;
    @Inject @Password ValidatePatternUsecase validatePasswordUsecase;
    @Inject ValidationMessagesUsecase validationMessagesUsecase;
    @Inject SignInUseCase signInUseCase;
    @Inject @HasSignedInBefore Preference<Boolean> hasSignedInBefore;
    @Inject @CCPASocialEnabled Preference<Boolean> ccpaSocialEnabled;
    @Inject @CcpaFirebaseSwitch Preference<Boolean> firebaseSwitchPreference;
    @Inject @CcpaKochavaSwitch Preference<Boolean> kochavaSwitchPreference;
    @Inject @CcpaSmartcommSwitch Preference<Boolean> smartcommSwitchPreference;
    @Inject @CcpaDNSDSwitch Preference<Boolean> dnsdSwitchPreference;
    @Inject @CcpaNmcSwitch Preference<Boolean> nmcSwitchPreference;
    @Inject @CcpaSocialLogin Preference<Boolean> ccpaSocialLogin;
    @Inject UpdateAccountUsecase updateAccountUsecase;

    @BindView(R.id.sign_in_email) EditText emailView;
    @BindView(R.id.sign_in_password) EditText passwordView;
    @BindView(R.id.sign_in_button) Button signInButton;
    @BindView(R.id.sign_in_facebook) View facebookButton;
    @BindView(R.id.sign_in_twitter) View twitterButton;
    @BindView(R.id.sign_in_google) View googleButton;
    @BindView(R.id.sign_in_yahoo) View yahooButton;
    @BindView(R.id.donotsellpopuplink) TextView popuplink;

    /**
     * A null email is stored as is, and onCreateView then leaves the field empty.
     */
    public static SignInFragment newInstance(@Nullable String email) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_EMAIL, email);
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A valid account opens home; an incomplete one opens registration to finish the profile.
     */
    private final Action1<Account> showHomeOrCompleteProfile = new Action1<Account>() {
        @Override public void call(Account account) {
            // Hides the spinner shown on tap before leaving the screen.
            listener.hideProgressSpinner();
            logFirebaseEvent("login_success", null);
            // The privacy switches are stored before the next screen starts, so that screen sees
            // the account's choice.
            applyPrivacyChoice(account);
            // Accounts.validate decides the route. A failing account goes to registration,
            // carrying the account with it.
            Intent intent = Accounts.validate(account)
                    ? HomeActivity.newIntent(getActivity())
                    : RegisterActivity.newIntent(getActivity(), account, false);
            startActivity(intent);
            finishFragment();
        }
    };

    private final Action1<Result<Account>> showError = new Action1<Result<Account>>() {
        // Receives only error results, split off the shared stream.
        @Override public void call(Result<Account> result) {
            listener.hideProgressSpinner();
            // An IOException is logged as no connection. Any other error is logged with its
            // result.
            if (result.error() instanceof IOException) {
                logNoInternetFirebaseEvent("login");
            } else {
                logErrorFirebaseEvent("login_error", result);
            }
            HuggiesExceptionErrorStrategy strategy = new HuggiesExceptionErrorStrategy(result.error());
            switch (strategy.getErrorCode()) {
                // A locked account gets the lock dialog with the email as typed.
                case HuggiesExceptionErrorStrategy.ACCOUNT_LOCKED_ERROR:
                    LockAccountErrorDialog.getInstance(emailView.getText().toString())
                            .show(getFragmentManager(), TAG_ERROR_DIALOG);
                    break;
                // Wrong credentials, an empty password and a bad password format all show the same
                // dialog.
                case HuggiesExceptionErrorStrategy.INVALID_SIGNIN_ERROR:
                case HuggiesExceptionErrorStrategy.EMPTY_PASSWORD_ERROR:
                case HuggiesExceptionErrorStrategy.PASSWORD_FORMAT_ERROR:
                    InvalidSignInErrorDialog.newInstance().show(getFragmentManager(), TAG_ERROR_DIALOG);
                    break;
                // Every other code goes to the host's generic error dialog.
                default:
                    listener.showErrorDialog(strategy, getAppropriateDialogHandler(strategy));
                    break;
            }
        }
    };

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        // The host activity must serve SignInComponent.
        Injector.obtain(activity, SignInComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sign_in_fragment, container, false);
        ButterKnife.bind(this, root);
        // Missing arguments and a missing key both leave email null.
        String email = getArguments() == null ? null : getArguments().getString(ARG_EMAIL);
        // isEmpty covers both null and "", so neither one overwrites the field.
        if (!TextUtils.isEmpty(email)) {
            emailView.setText(email);
        }
        return root;
    }

    @Override
    public void onStart() {
        // Subscriptions are made here and tied to the lifecycle, so each start subscribes anew.
        super.onStart();

        // Sign in is enabled while the email looks like an address and the password passes the
        // validator.
        Observable<Boolean> validEmail = RxTextView.textChanges(emailView)
                .map(new Func1<CharSequence, Boolean>() {
                    @Override public Boolean call(CharSequence email) {
                        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
                    }
                });
        // The password is validated off the main thread, and the result is moved back before it
        // touches the button.
        Observable<Boolean> validPassword = RxTextView.textChanges(passwordView)
                .observeOn(Schedulers.computation())
                .compose(validatePasswordUsecase.validate());
        // combineLatest waits for one value from each stream. textChanges emits the current text
        // on subscribe, so the button state is set at once.
        Observable.combineLatest(validEmail, validPassword, new Func2<Boolean, Boolean, Boolean>() {
            @Override public Boolean call(Boolean email, Boolean password) {
                return email && password;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(RxView.enabled(signInButton));

        // One tap makes one sign-in call, shared by the success and failure subscribers.
        Observable<Result<Account>> shared = RxView.clicks(signInButton)
                .doOnNext(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        // These side effects run on the main thread before the call. The spinner
                        // is hidden on both outcomes.
                        hideKeyboard();
                        logFirebaseEvent("login_tap_sign_in", null);
                        listener.showProgressSpinner(R.string.sign_in_progress);
                    }
                })
                .map(new Func1<Void, Credential>() {
                    @Override public Credential call(Void aVoid) {
                        // The text is read on the main thread, before the switch to io.
                        return Credential.builder()
                                .username(emailView.getText().toString())
                                .password(passwordView.getText().toString())
                                .build();
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Func1<Credential, Observable<Result<Account>>>() {
                    @Override public Observable<Result<Account>> call(Credential credential) {
                        // flatMap keeps earlier calls running, so each tap made during a call
                        // starts its own call.
                        return signInUseCase.signIn(credential);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<Account>>bindToLifecycle())
                .share();
        // Without share, each of the two subscribers would run the chain, signing in twice per
        // tap.
        shared.filter(new Func1<Result<Account>, Boolean>() {
            @Override public Boolean call(Result<Account> result) {
                // Failures arrive as Result values and are split here by isError.
                return !result.isError();
            }
        })
                .map(new Func1<Result<Account>, Account>() {
                    @Override public Account call(Result<Account> result) {
                        return result.value();
                    }
                })
                .subscribe(showHomeOrCompleteProfile);
        shared.filter(new Func1<Result<Account>, Boolean>() {
            @Override public Boolean call(Result<Account> result) {
                return result.isError();
            }
        }).subscribe(showError);
    }

    /**
     * Social sign-in is offered only while the privacy choices allow it; otherwise a link to the
     * privacy preferences explains why it is off.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only an explicit FALSE turns social sign-in off. Null or TRUE keeps it on.
        boolean socialAllowed = !Boolean.FALSE.equals(ccpaSocialLogin.get());
        for (View button : new View[]{facebookButton, twitterButton, googleButton, yahooButton}) {
            button.setEnabled(socialAllowed);
            // At 0.25 alpha, the disabled buttons look greyed out.
            button.setAlpha(socialAllowed ? 1.0f : 0.25f);
        }
        // The link is visible exactly when the social buttons are off.
        popuplink.setVisibility(socialAllowed ? View.GONE : View.VISIBLE);
    }

    /** The analytics and data-sharing switches follow the account's do-not-sell choice. */
    private void applyPrivacyChoice(Account account) {
        // dnsd is set the opposite way to the other four. A do-not-sell of true turns off
        // firebase, nmc, kochava and smartcomm and turns dnsd on.
        boolean doNotSell = account.doNotSellData();
        firebaseSwitchPreference.set(!doNotSell);
        nmcSwitchPreference.set(!doNotSell);
        kochavaSwitchPreference.set(!doNotSell);
        smartcommSwitchPreference.set(!doNotSell);
        dnsdSwitchPreference.set(doNotSell);
    }

    @OnClick({R.id.sign_in_facebook, R.id.sign_in_twitter, R.id.sign_in_google, R.id.sign_in_yahoo})
    void onSocialClick(View view) {
        IdentityProvider provider;
        // Any id other than the first three falls through to YAHOO.
        if (view.getId() == R.id.sign_in_facebook) {
            provider = IdentityProvider.FACEBOOK;
        } else if (view.getId() == R.id.sign_in_twitter) {
            provider = IdentityProvider.TWITTER;
        } else if (view.getId() == R.id.sign_in_google) {
            provider = IdentityProvider.GOOGLE;
        } else {
            provider = IdentityProvider.YAHOO;
        }
        Bundle bundle = new Bundle();
        bundle.putString("platform", provider.value);
        logFirebaseEvent("login_social", bundle);
        startActivity(SocialSignInActivity.newIntent(getActivity(), provider, false));
    }

    /** Opens the forgot-password page, with the email appended when it looks like an address. */
    @OnClick(R.id.sign_in_forgot_password)
    void onForgotPasswordClick() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "login");
        logFirebaseEvent("global_tap_forgot_password", bundle);
        String emailStr = emailView.getText().toString();
        StringBuilder builder = new StringBuilder(
                HuggiesUrls.from(huggiesUrls, localeResolver.resolveLocale()).forgotPasswordUrl());
        if (Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()) {
            builder.append("?").append("email").append("=").append(emailStr);
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString())));
    }

    @OnClick(R.id.sign_in_register)
    void onRegisterClick() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "login");
        logFirebaseEvent("register_init", bundle);
        startActivity(RegisterActivity.newIntent(getActivity()));
        // Register replaces sign-in, while social sign-in leaves this fragment in place.
        finishFragment();
    }

    @OnClick(R.id.donotsellpopuplink)
    void onPrivacyLinkClick() {
        startActivity(CcpaPreference.newIntent(getActivity(), null, 0));
    }
}
