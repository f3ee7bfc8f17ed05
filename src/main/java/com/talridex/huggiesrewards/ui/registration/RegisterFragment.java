/*
 * Runs the first registration screen, where the user either enters an email and password or picks
 * a social provider. Dependencies come from RegistrationComponent and views from ButterKnife.
 * onStart then wires RxJava streams: field validity enables Next, social button clicks open social
 * sign-in, and Next checks whether the email is already registered. checkEmailExists handles that
 * answer by passing a new Account to the hosting activity, which must implement
 * FragmentNavigationListener, or by showing a dialog that leads to sign-in. onResume enables or
 * dims social buttons according to a stored preference.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
import com.talridex.huggiesrewards.data.api.model.EmailAddressStatus;
import com.talridex.huggiesrewards.data.sharedpref.CCPASocialEnabled;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSocialLogin;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.RegisterEmailExistsUsecase;
import com.talridex.huggiesrewards.domain.validation.Email;
import com.talridex.huggiesrewards.domain.validation.Password;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.CcpaPreference;
import com.talridex.huggiesrewards.ui.HuggiesWebViewActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.ui.signin.SocialSignInActivity;
import com.talridex.huggiesrewards.ui.view.EditEmailPasswordView;
import com.talridex.huggiesrewards.ui.view.RxEditEmailPasswordView;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.rx.BooleanFuncs;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class RegisterFragment extends BaseFragment {

    private static final String DIALOG_TAG_ERROR = "registerDialogTagError";
    @Inject
    FragmentManager fragmentManager;
    @Inject
    List<HuggiesUrls> huggiesUrls;
    @Inject
    LocaleResolver localeResolver;
    @Password
    @Inject
    ValidatePatternUsecase validatePasswordUsecase;
    @Inject
    ValidationMessagesUsecase validationMessagesUsecase;
    @BindView(R.id.register_email_password)
    EditEmailPasswordView emailPasswordView;
    @BindView(R.id.register_password_hint_text)
    TextView passwordHintTextView;
    @BindView(R.id.register_facebook)
    View facebookButton;
    @BindView(R.id.register_twitter)
    View twitterButton;
    @BindView(R.id.register_google)
    View googleButton;
    @BindView(R.id.register_yahoo)
    View yahooButton;
    @BindView(R.id.register_next)
    Button nextButton;
    @BindView(R.id.donotsellpopuplink)
    TextView popuplink;
    Locale locale;
    @Email
    @Inject
    RegisterEmailExistsUsecase emailExistsUsecase;
    @CCPASocialEnabled
    @Inject
    Preference<Boolean> ccpaSocialEnabled;
    @CcpaSocialLogin
    @Inject
    Preference<Boolean> ccpaSocialLogin;
    private FragmentNavigationListener fragmentNavigationListener;

    /**
     * Receives each email lookup result on the main thread. The spinner shown in the Next click
     * handler is hidden before anything else, so it also goes away on the error path.
     */
    private final Action1<Result<EmailAddressStatus>> checkEmailExists = new Action1<Result<EmailAddressStatus>>() {
        @Override
        public void call(Result<EmailAddressStatus> status) {
            hideProgressSpinner();
            // An error result ends here with no dialog and no navigation, and the user stays on
            // this screen.
            if (status.isError()) {
                return;
            }
            switch (status.value()) {
                case NewEmailAddress:
                    // A new email means the address and password from the form become an Account
                    // with every verification and data flag set to false, ready for the profile
                    // step.
                    Account account = Account.builder()
                            .email(emailPasswordView.email().toString())
                            .password(emailPasswordView.password().toString())
                            .isEmailUpdateVerification(false)
                            .isEmailUpdatePending("false")
                            .doNotSellData(false)
                            .build();
                    showRegisterProfile.call(account);
                    break;

                case EmailAddressExists:
                    final String email = emailPasswordView.email().toString();
                    showEmailAddressExistsDialog(email);
                    break;
                // Any other status opens the same dialog with an empty email. The empty string
                // then makes onExistingEmailClicked open sign-in without prefilling an address.
                default:
                    showEmailAddressExistsDialog("");
                    break;
            }
        }
    };

    @Override
    protected void injectDependencies(final FragmentActivity activity) {
        // Fills the @Inject fields through RegistrationComponent, which the activity must be able
        // to provide.
        Injector.obtain(activity, RegistrationComponent.class).inject(this);
    }

    private final Action1<Account> showRegisterProfile = new Action1<Account>() {
        @Override
        public void call(Account account) {
            // fragmentNavigationListener is set in onAttach, so this works only while the fragment
            // is attached.
            fragmentNavigationListener.launchCompleteProfile(account);
            logFirebaseEvent("register_create_account_tap_next", null);
        }
    };

    /**
     * Each social click is logged with its provider first, then the social sign-in screen is
     * opened for that provider.
     */
    private final Action1<IdentityProvider> showSocialSignIn = new Action1<IdentityProvider>() {
        @Override
        public void call(IdentityProvider identityProvider) {
            logSocialRegistration(identityProvider);
            startActivity(SocialSignInActivity.newIntent(getActivity(), identityProvider, true));
        }
    };

    /**
     * Feeds two streams into one helper-text updater: typing, once it pauses, and losing focus on
     * the password field. The password error state is turned off first because problems are shown
     * through the helper text instead.
     */
    private void handlePasswordValidation() {
        emailPasswordView.getPasswordLayout().setErrorEnabled(false);
        final EditText passwordView = emailPasswordView.getPasswordView();
        final TextView passwordHelperTextView = emailPasswordView.getPasswordHelperTextView();
        // A valid password shows the normal hint in brownish_grey. An invalid one shows the
        // validation message in colorPrimary.
        final Action1<Boolean> hintUpdater = new Action1<Boolean>() {
            @Override
            public void call(Boolean isValid) {
                passwordHelperTextView.setTextColor(isValid ?
                        ContextCompat.getColor(getActivity(), R.color.brownish_grey) :
                        ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                final String message = isValid ?
                        validationMessagesUsecase.getPasswordHintText() :
                        validationMessagesUsecase.getPasswordValidationMessage();
                passwordHelperTextView.setText(message);
            }
        };
        // Leading emissions are skipped while skipEmptyField holds. throttleWithTimeout waits for
        // 1000 ms without a new change, so quickly typing a, ab, abc validates only abc. It emits
        // off the main thread, hence observeOn before the views are updated.
        RxTextView.textChanges(passwordView)
                .skipWhile(emailPasswordView.skipEmptyField())
                .throttleWithTimeout(1000L, TimeUnit.MILLISECONDS)
                .compose(validatePasswordUsecase.validate())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(hintUpdater);

        // focusChanges emits the current focus state on subscribe, and skip(1) drops that value.
        // The filter keeps only false, so validation runs on the field's current text each time
        // focus leaves it.
        RxView.focusChanges(passwordView)
                .skip(1)
                .filter(Funcs.not(BooleanFuncs.isTrue()))
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean ignore) {
                        return passwordView.getText().toString();
                    }
                })
                .compose(validatePasswordUsecase.validate())
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(hintUpdater);
    }

    private void logSocialRegistration(IdentityProvider provider) {
        Bundle b = new Bundle();
        b.putString("platform", provider.value);
        logFirebaseEvent("register_social", b);
    }

    /**
     * Shows the email-exists dialog. OK only closes it. The other button opens sign-in, prefilled
     * with the email when one is given, and then closes this fragment.
     */
    private void showEmailAddressExistsDialog(String email) {
        final RegisterEmailAddressExistsErrorDialog dialog = RegisterEmailAddressExistsErrorDialog.newInstance();
        dialog.setListener((new RegisterEmailExistsDialogListener() {
            @Override
            public void onOkClicked() {
            }

            @Override
            public void onExistingEmailClicked() {
                Intent mIntent;
                // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to
                // the plain sign-in intent.
                if (!TextUtils.isEmpty(email)) {
                    mIntent = SignInActivity.newIntent(getActivity(), email);
                } else {
                    mIntent = SignInActivity.newIntent(getActivity());
                }
                startActivity(mIntent);
                finishFragment();
            }
        }));
        dialog.show(fragmentManager, DIALOG_TAG_ERROR);
    }

    @OnClick(R.id.incentives_offered)
    void incentivesOfferedClick() {
        // Uses the locale set in onStart to choose the matching URL set, then opens its incentives
        // page in the web view screen.
        startActivity(HuggiesWebViewActivity.newIntent(getContext(), HuggiesUrls.from(huggiesUrls, locale)
                .financialIncentivesOffered()));
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle bundle) {
        super.onActivityCreated(bundle);
        passwordHintTextView.setText(validationMessagesUsecase.getPasswordHintText());

    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FragmentNavigationListener. Otherwise attaching fails
        // at once instead of later, when the profile step is launched.
        if (activity == null || !(activity instanceof FragmentNavigationListener)) {
            throw new ClassCastException("FragmentNavigationListener not implemented.");
        }


        fragmentNavigationListener = (FragmentNavigationListener) activity;
    }

    @Override
    public boolean onBackPressed() {
        // Every back press is reported as consumed; the caller decides what that means.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.register_fragment, container, false);
        // Populates the @BindView fields and @OnClick handlers from the inflated view, so no bound
        // view may be used before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tapping the link part of the text opens the preference screen.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(CcpaPreference.newIntent(getActivity().getApplicationContext(),null,0));
            }
        };
        SpannableString spanString = new SpannableString(getResources().getString(R.string.social_login_is_currently_off));
        // The span covers character offsets 45 inclusive to 49 exclusive. The string resource must
        // be at least 49 characters long in every locale, or setSpan throws.
        spanString.setSpan(clickableSpan, 45, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        popuplink.setText(spanString);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod; the gray
        // highlight shows while the link is pressed.
        popuplink.setMovementMethod(LinkMovementMethod.getInstance());
        popuplink.setHighlightColor(Color.GRAY);

        // ccpaSocialLogin is read on every resume, so a value changed on the preference screen
        // takes effect when this fragment returns. When it is off, facebook, twitter and yahoo are
        // disabled, dimmed to 25 percent opacity and the link is shown. When it is on, the link is
        // hidden and those three are fully restored.
        if (!ccpaSocialLogin.get()) {
            facebookButton.setEnabled(false);
            facebookButton.setAlpha(0.25f);
            twitterButton.setEnabled(false);
            twitterButton.setAlpha(0.25f);
            yahooButton.setEnabled(false);
            yahooButton.setAlpha(0.25f);
            popuplink.setVisibility(View.VISIBLE);
        } else {
            popuplink.setVisibility(View.GONE);
            facebookButton.setEnabled(true);
            facebookButton.setAlpha(1.0f);
            twitterButton.setEnabled(true);
            twitterButton.setAlpha(1.0f);
            yahooButton.setEnabled(true);
            yahooButton.setAlpha(1.0f);
        }



    }

    @OnClick(R.id.register_sign_in_kc_account)
    public void onSignInClick() {
        // Logs login_init with source register before leaving for sign-in.
        Bundle b = new Bundle();
        b.putString("source", "register");
        logFirebaseEvent("login_init", b);
        startActivity(SignInActivity.newIntent(getActivity()));
        finishFragment();


    }

    @Override
    public void onStart() {
        super.onStart();

        // Resolved here so the privacy and incentives links have a locale by the time the view can
        // be clicked.
        locale = localeResolver.resolveLocale();

        // The false argument is passed to validityChanges unchanged. Each validity value switches
        // the Next button on or off.
        RxEditEmailPasswordView.validityChanges(emailPasswordView, false)
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(RxView.enabled(nextButton));

        // The four button click streams become one stream of providers, e.g. a twitter tap emits
        // TWITTER, and all of them reach the same showSocialSignIn subscriber.
        Observable.merge(RxView.clicks(facebookButton)
                        .map(new Func1<Void, IdentityProvider>() {
                            @Override
                            public IdentityProvider call(Void aVoid) {
                                return IdentityProvider.FACEBOOK;
                            }
                        }),
                RxView.clicks(twitterButton)
                        .map(new Func1<Void, IdentityProvider>() {
                            @Override
                            public IdentityProvider call(Void aVoid) {
                                return IdentityProvider.TWITTER;
                            }
                        }),
                RxView.clicks(googleButton)
                        .map(new Func1<Void, IdentityProvider>() {
                            @Override
                            public IdentityProvider call(Void aVoid) {
                                return IdentityProvider.GOOGLE;
                            }
                        }),
                RxView.clicks(yahooButton)
                        .map(new Func1<Void, IdentityProvider>() {
                            @Override
                            public IdentityProvider call(Void aVoid) {
                                return IdentityProvider.YAHOO;
                            }
                        }))
                .compose(this.<IdentityProvider>bindToLifecycle())
                .subscribe(showSocialSignIn);

        // Each Next click shows the spinner, reads the current email and switches to the lookup
        // observable. The result moves to the main thread before checkEmailExists touches views.
        // Because this is subscribed on every onStart, ending earlier subscriptions depends on
        // bindToLifecycle.
        RxView.clicks(nextButton)
                .flatMap(new Func1<Void, Observable<Result<EmailAddressStatus>>>() {
                    @Override
                    public Observable<Result<EmailAddressStatus>> call(Void aVoid) {
                        showProgressSpinner(null, 0);
                        final String email = emailPasswordView.email().toString();
                        return emailExistsUsecase.getEmailAddressExists(email);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<EmailAddressStatus>>bindToLifecycle())
                .subscribe(checkEmailExists);

        // Password hint streams are wired last, after the other subscriptions for this start.
        handlePasswordValidation();

    }

    @OnClick(R.id.privacy_policy)
    void privacyPolicyClick() {
        // Same URL lookup as incentivesOfferedClick, opening the privacy policy page instead.
        startActivity(HuggiesWebViewActivity.newIntent(getContext(), HuggiesUrls.from(huggiesUrls, locale)
                .privacyPolicyUrl()));
    }
}
