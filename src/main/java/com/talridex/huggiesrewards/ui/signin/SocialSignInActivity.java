package com.talridex.huggiesrewards.ui.signin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.RxGigyaService;
import com.gigya.socialize.android.model.IdentityProvider;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.GigyaCredential;
import com.talridex.huggiesrewards.data.api.model.SocialLoginResponse;
import com.talridex.huggiesrewards.domain.Accounts;
import com.talridex.huggiesrewards.domain.auth.SignInUseCase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Signs in, or starts registration, with a social account. The provider's login gives a Gigya
 * credential; the back end's answer decides what follows: an existing user goes home, a new one
 * registers, and the others confirm their email or link the social login to their account.
 */
public class SocialSignInActivity extends BaseActivity {
    /**
     * Keys shared by newIntent and onCreate. Changing one breaks the reading side.
     */
    private static final String EXTRA_PROVIDER = "extraProvider";
    private static final String EXTRA_IS_REGISTRATION = "extraIsRegistration";

    @Inject GSAPI gigyaService;
    @Inject SignInUseCase signInUseCase;

    @BindView(R.id.social_sign_in_toolbar) Toolbar mToolbar;

    private SocialSignInActivityComponent socialSignInActivityComponent;
    private boolean isRegistration;

    public static Intent newIntent(Context context, IdentityProvider provider, boolean isRegistration) {
        Intent intent = new Intent(context, SocialSignInActivity.class);
        // Put as Serializable, since onCreate reads it back with getSerializableExtra.
        intent.putExtra(EXTRA_PROVIDER, provider);
        intent.putExtra(EXTRA_IS_REGISTRATION, isRegistration);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // Kept in a field so getSystemService can hand the same component to the fragments. It
        // must be set before they look it up.
        socialSignInActivityComponent = DaggerSocialSignInActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        socialSignInActivityComponent.inject(this);
    }

    /** ConfirmEmailFragment and LinkSocialAccountFragment inject themselves from this component. */
    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, SocialSignInActivityComponent.class)) {
            return socialSignInActivityComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_sign_in);
        ButterKnife.bind(this);
        new AppBarController(this, mToolbar)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(false);
        // A missing extra counts as sign-in, not registration.
        isRegistration = getIntent().getBooleanExtra(EXTRA_IS_REGISTRATION, false);
        // Runs on a fresh start, or after a restore with no fragment in the content area. A
        // restored confirm or link fragment means the sign-in had already finished, so it is not
        // repeated.
        if (savedInstanceState == null
                || getSupportFragmentManager().findFragmentById(R.id.social_sign_in_content) == null) {
            // A spinner restored from the dropped sign-in would never be hidden.
            hideProgressSpinner();
            // A missing provider extra comes through as null.
            signIn((IdentityProvider) getIntent().getSerializableExtra(EXTRA_PROVIDER));
        }
    }

    private void signIn(IdentityProvider provider) {
        showProgressSpinner(R.string.sign_in_progress);
        RxGigyaService.login(gigyaService, provider, this)
                .observeOn(Schedulers.io())
                .flatMap(new Func1<Result<GigyaCredential>, Observable<Result<SocialLoginResponse>>>() {
                    @Override
                    public Observable<Result<SocialLoginResponse>> call(Result<GigyaCredential> credential) {
                        // A failed provider login skips the back end and travels on as an error
                        // Result. Every outcome reaches the single callback below as a Result
                        // value.
                        if (credential.isError()) {
                            return Observable.just(Result.<SocialLoginResponse>error(credential.error()));
                        }
                        return signInUseCase.signIn(credential.value());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<SocialLoginResponse>>bindToLifecycle())
                .subscribe(new Action1<Result<SocialLoginResponse>>() {
                    @Override public void call(Result<SocialLoginResponse> result) {
                        hideProgressSpinner();
                        if (result.isError()) {
                            showSignInError(result);
                        } else {
                            onSocialStatus(result.value());
                        }
                    }
                });
    }

    private void onSocialStatus(SocialLoginResponse response) {
        // A missing accountData gives a null account and email. These are passed on as-is to the
        // intents and fragments below.
        Account account = response.accountData() == null ? null : response.accountData().account();
        String email = account == null ? null : account.email();
        // Checked before the switch, since switching on a null enum throws NullPointerException.
        if (response.socialStatus() == null) {
            showSignInError(Result.<SocialLoginResponse>error(new IllegalStateException("No social status")));
            return;
        }
        switch (response.socialStatus()) {
            case USER_FOUND_EXISTING:
                // The event name follows how the screen was opened, not the status.
                logFirebaseEvent(isRegistration ? "register_social_success" : "login_social_success", null);
                // An existing user whose account Accounts.validate rejects goes to
                // RegisterActivity instead of home.
                startActivity(Accounts.validate(account)
                        ? HomeActivity.newIntent(this)
                        : RegisterActivity.newIntent(this, account, true));
                // Finishing keeps Back from returning to this spinner screen.
                finish();
                break;
            case USER_REGISTRATION:
                startActivity(RegisterActivity.newIntent(this, account, true));
                finish();
                break;
            case CONFIRM_USER:
                // Confirm and link stay in this activity, replacing the content area. The activity
                // is not finished.
                showFragment(ConfirmEmailFragment.newInstance(account, isRegistration));
                break;
            case LINK_USER_ACCOUNT:
                showFragment(LinkSocialAccountFragment.newInstance(email, isRegistration));
                break;
            default:
                showSignInError(Result.<SocialLoginResponse>error(new IllegalStateException("Unknown social status")));
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.social_sign_in_content, fragment)
                .commitAllowingStateLoss();
    }

    /** The screen has nothing to show without a sign-in, so closing the dialog closes it. */
    private void showSignInError(Result<SocialLoginResponse> result) {
        // An IOException is logged as a no-internet event. Every other error is logged with its
        // Result.
        if (result.error() instanceof IOException) {
            logNoInternetFirebaseEvent(isRegistration ? "register_social" : "login_social");
        } else {
            logErrorFirebaseEvent(isRegistration ? "register_social_error" : "login_social_error", result);
        }
        showErrorDialog(new HuggiesExceptionErrorStrategy(result.error()), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }
}
