package com.talridex.huggiesrewards.ui.onboarding;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.home.DaggerHomeActivityComponent;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.util.Injector;

/**
 * Shown when the child's date does not qualify for the free trial kit. It offers the program
 * instead: register, sign in, or go on as a guest.
 */
public class HmbySorryActivity extends BaseActivity {

    @Override
    protected void injectDependencies() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hmby_sorry);
        ButterKnife.bind(this);
        // Logged once per creation, so it fires again after a rotation.
        logFirebaseEvent("hmby_view_not_eligible", null);
    }

    @OnClick(R.id.hmby_sorry_register_button)
    void onRegisterClick() {
        Bundle bundle = new Bundle();
        // The "source" value lets the register and sign-in events be told apart from those started
        // elsewhere.
        bundle.putString("source", "hmby_sorry");
        logFirebaseEvent("register_init", bundle);
        startActivity(RegisterActivity.newIntent(this));
        // Finished so that Back from the next screen does not return here.
        finish();
    }

    @OnClick(R.id.hmby_sorry_signin_button)
    void onSignInClick() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "hmby_sorry");
        logFirebaseEvent("login_init", bundle);
        startActivity(SignInActivity.newIntent(this));
        finish();
    }

    @OnClick(R.id.onboarding_guest_button)
    void onGuestClick() {
        // The guest path logs no event, unlike the other two buttons.
        startActivity(HomeActivity.newIntent(this));
        finish();
    }
}
