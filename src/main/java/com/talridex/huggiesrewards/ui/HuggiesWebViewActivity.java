package com.talridex.huggiesrewards.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.home.DaggerHomeActivityComponent;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

/**
 * Shows one web page of the program (privacy policy, terms, FAQ, points matrix...) in a
 * BaseWebViewFragment. Up and Back step back through the page history first.
 */
public class HuggiesWebViewActivity extends BaseActivity {
    private static final String EXTRA_URL = "extraUrl";

    @BindView(R.id.webview_toolbar) Toolbar mToolbar;

    private HomeActivityComponent homeActivityComponent;

    /**
     * Some callers pass the application context, so a new task is asked for when the context is
     * not an activity.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, HuggiesWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void injectDependencies() {
        // The app-wide AppComponent comes from the Application. The component built here adds only
        // this activity's ActivityModule on top of it.
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        homeActivityComponent = DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        homeActivityComponent.inject(this);
    }

    /** BaseWebViewFragment injects itself from HomeActivityComponent. */
    @Override
    public Object getSystemService(@NonNull String name) {
        // Fragments reach the component by asking their context for this service name. Every other
        // name still goes to the normal platform lookup.
        if (Injector.matchesService(name, HomeActivityComponent.class)) {
            return homeActivityComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding has to follow setContentView, because webview_toolbar only exists once the
        // layout is inflated.
        ButterKnife.bind(this);
        // The back arrow is shown as Up and the title is hidden, so the toolbar only carries
        // navigation.
        new AppBarController(this, mToolbar)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(false);
        // Only on a first start. After a restore, the fragment manager re-creates the fragment it
        // had, so adding here again would stack a second page on top.
        if (savedInstanceState == null) {
            // If the intent has no URL extra, getStringExtra returns null, and that null is passed
            // to the fragment unchanged.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.webview_content, BaseWebViewFragment.newInstance(null, true, getIntent().getStringExtra(EXTRA_URL)))
                    .commit();
        }
    }
}
