package com.talridex.huggiesrewards.ui.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.BaseWebViewFragment;
import com.talridex.huggiesrewards.ui.home.DaggerHomeActivityComponent;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

/**
 * The web page where the trial-kit customer sets a password. Done leads to sign-in with it.
 */
public class GeneratePasswordWebview extends BaseActivity {

    @BindView(R.id.generate_password_toolbar) Toolbar mToolbar;

    private HomeActivityComponent homeActivityComponent;

    public static Intent newIntent(Context context) {
        return new Intent(context, GeneratePasswordWebview.class);
    }

    @Override
    protected void injectDependencies() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // A new component is built for each activity instance, and getSystemService hands it to
        // fragments under this activity.
        homeActivityComponent = DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        homeActivityComponent.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Lets child fragments find HomeActivityComponent through Injector from this activity's
        // context. Any other service name goes to the platform.
        if (Injector.matchesService(name, HomeActivityComponent.class)) {
            return homeActivityComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_password_webview);
        // Must come after setContentView, because binding looks for the toolbar and the Done
        // button in the inflated layout.
        ButterKnife.bind(this);
        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.generate_password_title)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(true);
        // Runs only on a fresh start. After recreation the fragment manager restores the web
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
            // The page address depends on the resolved locale and is picked from the app's URL
            // sets.
            String url = HuggiesUrls.from(appComponent.huggiesUrlses(),
                    appComponent.localeResolver().resolveLocale()).specialKitForgotPassword();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.generate_password_content, BaseWebViewFragment.newInstance(null, true, url))
                    .commit();
        }
    }

    @OnClick(R.id.generate_password_done)
    void onDoneClick() {
        logFirebaseEvent("hmby_tap_passwordset_done", null);
        // Starts sign-in and finishes this screen, so Back from sign-in does not return to the
        // password page.
        startActivity(SignInActivity.newIntent(this));
        finish();
    }
}
