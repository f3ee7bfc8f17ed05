package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.BaseWebViewFragment;
import com.talridex.huggiesrewards.ui.home.DaggerHomeActivityComponent;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

/**
 * Shows a product's SmartLabel page (ingredients and details) in a BaseWebViewFragment.
 */
public class BuySmartLabelActivity extends BaseActivity {
    private static final String EXTRA_URL = "extraUrl";

    @BindView(R.id.webview_toolbar) Toolbar mToolbar;

    private HomeActivityComponent homeActivityComponent;

    /**
     * Unlike HuggiesWebViewActivity.newIntent, no new-task flag is added, so callers should pass
     * an activity context.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, BuySmartLabelActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        // The component is the same HomeActivityComponent type HuggiesWebViewActivity builds, so
        // BaseWebViewFragment can inject itself in either host.
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        homeActivityComponent = DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        homeActivityComponent.inject(this);
    }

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
        // The layout is shared with HuggiesWebViewActivity, which is why the toolbar and content
        // ids are the webview ones.
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // Unlike the plain web page screen, a fixed title is set and kept visible.
        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.buy_smart_label_title)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(true);
        // Only on a first start. After a restore, the fragment manager re-creates the fragment it
        // had, so adding here again would stack a second page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.webview_content, BaseWebViewFragment.newInstance(null, true, getIntent().getStringExtra(EXTRA_URL)))
                    .commit();
        }
    }

    /**
     * Told by BaseWebViewFragment when the page reaches a free-trial-kit thank-you or coupon URL,
     * with the kit id that follows "HMBYFTKID=".
     */
    public interface WebViewChangeListener {
        void onWebViewChanged(String kitId);
    }
}
