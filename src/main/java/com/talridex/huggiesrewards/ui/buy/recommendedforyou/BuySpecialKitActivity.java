package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.sharedpref.SpecialKitShown;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.BaseWebViewFragment;
import com.talridex.huggiesrewards.ui.buy.BuySmartLabelActivity;
import com.talridex.huggiesrewards.ui.home.DaggerHomeActivityComponent;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.OnBackPressedListener;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import javax.inject.Inject;

/**
 * Orders the free trial kit on the web, for the child whose encrypted birth or due date comes in
 * the intent. Once the page reaches the thank-you or coupon URL the kit counts as shown; leaving
 * then leads on to setting a password, otherwise back to the home screen.
 */
public class BuySpecialKitActivity extends BaseActivity implements BuySmartLabelActivity.WebViewChangeListener {
    public static final String ENCRYPTED_CHILD_BIRTH = "encryptedChildBirth";
    /**
     * Saved-state key for mKitId, so the choice of the next screen survives recreation.
     */
    private static final String STATE_KIT_ID = "stateKitId";

    @Inject @SpecialKitShown Preference<Boolean> specialKitShown;

    @BindView(R.id.webview_toolbar) Toolbar mToolbar;

    private HomeActivityComponent homeActivityComponent;
    /** The HMBYFTKID of the ordered kit, or null while no order is confirmed. */
    private String mKitId;

    @Override
    protected void injectDependencies() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // The component is kept so getSystemService can hand it to anything that looks up
        // HomeActivityComponent through this activity.
        homeActivityComponent = DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        homeActivityComponent.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Any other name falls through to the platform lookup.
        if (Injector.matchesService(name, HomeActivityComponent.class)) {
            return homeActivityComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding has to follow setContentView, because the toolbar exists only once the layout is
        // inflated.
        ButterKnife.bind(this);
        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.buy_special_kit_title)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(true);
        // On recreation the fragment manager restores the web fragment, so adding it again would
        // stack a second page. Only the kit id has to be read back.
        if (savedInstanceState == null) {
            AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
            HuggiesUrls huggiesUrls = HuggiesUrls.from(appComponent.huggiesUrlses(),
                    appComponent.localeResolver().resolveLocale());
            // The encrypted date travels as the dob query parameter, which appendQueryParameter
            // encodes for the URL.
            String url = Uri.parse(huggiesUrls.specialKitDesignUrl()).buildUpon()
                    .appendQueryParameter("dob", getIntent().getStringExtra(ENCRYPTED_CHILD_BIRTH))
                    .build().toString();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.webview_content, BaseWebViewFragment.newInstance(this, true, url))
                    .commit();
            // Logged only on a fresh start, not when the activity is recreated.
            logFirebaseEvent("hmby_view_kit_order", null);
        } else {
            mKitId = savedInstanceState.getString(STATE_KIT_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_KIT_ID, mKitId);
    }

    @Override
    public void onWebViewChanged(String kitId) {
        // Once an order is reported, leaving this screen opens the password screen instead of
        // home.
        mKitId = kitId;
        // The preference stays true after this screen closes, so the kit counts as shown from then
        // on.
        specialKitShown.set(true);
        Bundle bundle = new Bundle();
        bundle.putString("kit_id", kitId);
        logFirebaseEvent("hmby_kit_ordered", bundle);
    }

    /**
     * The page history goes first. This screen was started in a task of its own, so leaving it
     * opens the next screen rather than returning to the one before.
     */
    @Override
    public void onBackPressed() {
        // The first fragment that consumes back ends the call, for example a web page stepping
        // back through its history.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnBackPressedListener && ((OnBackPressedListener) fragment).onBackPressed()) {
                return;
            }
        }
        startActivity(mKitId != null ? GeneratePasswordActivity.newIntent(this) : HomeActivity.newIntent(this));
        // finish removes this screen, so back from the next screen does not return here.
        finish();
    }
}
