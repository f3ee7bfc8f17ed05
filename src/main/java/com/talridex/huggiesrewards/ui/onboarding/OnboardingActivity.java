package com.talridex.huggiesrewards.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.sharedpref.SeenOnboarding;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.HuggiesWebViewActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.util.Injector;

import java.util.List;

import javax.inject.Inject;

/**
 * The classic onboarding: the onboarding pages and the choices to register, sign in or look
 * around as a guest. Each choice marks onboarding as seen.
 */
public class OnboardingActivity extends BaseActivity {

    @Inject LocaleResolver localeResolver;
    @Inject List<HuggiesUrls> huggiesUrlsList;
    @Inject @SeenOnboarding Preference<Boolean> seenOnboarding;

    @BindView(R.id.onboarding_view_pager) ViewPager mViewPager;

    public static Intent newIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void injectDependencies() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        DaggerOnboardingActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);
        mViewPager.setAdapter(new OnboardingHMBYActivity.OnboardingAdapter());
    }

    private void startActivityAndFinish(Intent intent) {
        seenOnboarding.set(true);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.onboarding_guest_button)
    void onGuestClick() {
        startActivityAndFinish(HomeActivity.newIntent(this));
        logFirebaseEvent("onboarding_tap_continue_guest", null);
    }

    @OnClick(R.id.onboarding_register_button)
    void onRegisterClick() {
        startActivityAndFinish(RegisterActivity.newIntent(this));
        Bundle bundle = new Bundle();
        bundle.putString("source", "onboarding");
        logFirebaseEvent("register_init", bundle);
    }

    @OnClick(R.id.onboarding_sign_in_button)
    void onSignInClick() {
        startActivityAndFinish(SignInActivity.newIntent(this));
        Bundle bundle = new Bundle();
        bundle.putString("source", "onboarding");
        logFirebaseEvent("login_init", bundle);
    }

    @OnClick(R.id.onboarding_terms_link)
    void onTermsClick() {
        String url = HuggiesUrls.from(huggiesUrlsList, localeResolver.resolveLocale()).termsAndConditionsUrl();
        startActivity(HuggiesWebViewActivity.newIntent(this, url));
    }
}
