package com.talridex.huggiesrewards.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.CCPAFirstTimeShown;
import com.talridex.huggiesrewards.data.sharedpref.CcpaFirebaseSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaKochavaSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaNmcSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartComTextValue;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartcommSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSocialLogin;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.home.DaggerHomeActivityComponent;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import java.util.List;

import javax.inject.Inject;

/**
 * The CCPA privacy preference centre: one switch per use of the user's data (social sign-in,
 * Firebase, NMC and Kochava analytics, sharing with online retailers). Each switch writes its
 * preference at once; the screens that depend on them read them when they resume.
 */
public class CcpaPreference extends BaseActivity {
    private static final String EXTRA_ACCOUNT = "extraAccount";
    private static final String EXTRA_TEXT_VALUE = "extraTextValue";

    @Inject LogOutUsecase mLogOutUsecase;
    @CcpaFirebaseSwitch @Inject Preference<Boolean> mFirebaseBaseSwitch;
    @Inject List<HuggiesUrls> mHuggiesUrlses;
    @Inject LocaleResolver mLocaleResolver;
    @CcpaSocialLogin @Inject Preference<Boolean> socialLoginEnabled;
    @CcpaNmcSwitch @Inject Preference<Boolean> nmcSwitch;
    @CcpaKochavaSwitch @Inject Preference<Boolean> kochavaSwitch;
    @CcpaSmartcommSwitch @Inject Preference<Boolean> smartcommerceSwitch;
    @CcpaSmartComTextValue @Inject Preference<Integer> ccpaSmartComTextValue;
    @CCPAFirstTimeShown @Inject Preference<Boolean> isCCPAFirstTimeShown;

    @BindView(R.id.ccpa_toolbar) Toolbar mToolbar;
    @BindView(R.id.ccpa_social_login_switch) SwitchCompat mSocialLoginSwitch;
    @BindView(R.id.ccpa_firebase_switch) SwitchCompat mFirebaseSwitch;
    @BindView(R.id.ccpa_nmc_switch) SwitchCompat mNmcSwitch;
    @BindView(R.id.ccpa_kochava_switch) SwitchCompat mKochavaSwitch;
    @BindView(R.id.ccpa_smartcommerce_switch) SwitchCompat mSmartcommerceSwitch;

    /** Some callers pass the application context, so a new task is asked for then. */
    public static Intent newIntent(Context context, @Nullable Account account, int textValue) {
        Intent intent = new Intent(context, CcpaPreference.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_TEXT_VALUE, textValue);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Runs inside BaseActivity.onCreate, before setContentView below. A second component is needed
     * because inject(BaseActivity) sets only the base class's fields, not the ones declared here.
     */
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
        setContentView(R.layout.activity_ccpa_preference);
        // Binding must follow setContentView, since the views are found in that layout. A missing
        // id throws.
        ButterKnife.bind(this);
        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.nav_ccpa_prefcenter)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // Marked as shown as soon as the screen opens, whatever the user changes afterwards.
        isCCPAFirstTimeShown.set(true);
        bindSwitch(mSocialLoginSwitch, socialLoginEnabled);
        bindSwitch(mFirebaseSwitch, mFirebaseBaseSwitch);
        bindSwitch(mNmcSwitch, nmcSwitch);
        bindSwitch(mKochavaSwitch, kochavaSwitch);
        bindSwitch(mSmartcommerceSwitch, smartcommerceSwitch);
    }

    private void bindSwitch(SwitchCompat switchView, final Preference<Boolean> preference) {
        // The stored value is applied before the listener is attached, so the initial state writes
        // nothing back. A null stored value shows as off.
        switchView.setChecked(Boolean.TRUE.equals(preference.get()));
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
                preference.set(isChecked);
                // Identity check: only the retailer-sharing preference resets the text value, and
                // it does so on every toggle, on or off.
                if (preference == smartcommerceSwitch) {
                    // 0: retailer screens explain the choice with a link back here.
                    ccpaSmartComTextValue.set(0);
                }
            }
        });
    }
}
