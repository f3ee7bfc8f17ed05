package com.talridex.huggiesrewards.ui.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.home.DaggerHomeActivityComponent;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.util.Injector;

/**
 * After the free trial kit is ordered: offers to set a password for the account the order
 * created, or to go on as a guest.
 */
public class GeneratePasswordActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, GeneratePasswordActivity.class);
    }

    @Override
    protected void injectDependencies() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // Injected through the home activity's component. The built component is not kept, so
        // nothing is served from getSystemService here.
        DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_password);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.generate_password_button)
    void onGeneratePasswordClick() {
        // Logged before leaving the screen. The null bundle means the event has no parameters.
        logFirebaseEvent("hmby_tap_generate_password", null);
        startActivity(GeneratePasswordWebview.newIntent(this));
        // Both buttons finish this screen, so Back from the next screen does not return here.
        finish();
    }

    @OnClick(R.id.generate_password_skip_button)
    void onSkipClick() {
        startActivity(HomeActivity.newIntent(this));
        finish();
    }
}
