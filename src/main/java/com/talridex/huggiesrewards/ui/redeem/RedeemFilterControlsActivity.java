package com.talridex.huggiesrewards.ui.redeem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.redeem.model.RewardsFilterCriteria;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

/**
 * Hosts the filter controls for the redeem grid. Apply answers RESULT_OK with the chosen criteria
 * under EXTRA_FILTER_CRITERIA.
 */
public class RedeemFilterControlsActivity extends BaseActivity
        implements RedeemFilterControlsFragment.RewardsFilterListener {

    public static final String EXTRA_FILTER_CRITERIA = "extraFilterCriteria";

    @BindView(R.id.redeem_filter_controls_toolbar)
    Toolbar mToolbar;

    /**
     * Stays null until initComponent runs.
     */
    private RedeemFilterControlsActivityComponent component;

    public static Intent newIntent(Context context, RewardsFilterCriteria criteria) {
        Intent intent = new Intent(context, RedeemFilterControlsActivity.class);
        intent.putExtra(EXTRA_FILTER_CRITERIA, criteria);
        return intent;
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // component must be set here, because getSystemService returns it only once it is
        // non-null.
        component = DaggerRedeemFilterControlsActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Before initComponent has run, requests for the component go to the default system
        // services.
        if (component != null && Injector.matchesService(name, RedeemFilterControlsActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_filter_controls);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.redeem_filter_title)
                .setHomeAsUpIndicator(R.drawable.ic_close)
                .setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // Criteria are null if the intent was built without the extra, and they are passed on
            // as they are.
            RewardsFilterCriteria criteria = getIntent().getParcelableExtra(EXTRA_FILTER_CRITERIA);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.redeem_filter_controls_content, RedeemFilterControlsFragment.newInstance(criteria))
                    .commit();
        }
    }

    /**
     * The listener is set again on every attach, so a restored fragment also reports back to this
     * instance.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RedeemFilterControlsFragment) {
            ((RedeemFilterControlsFragment) fragment).setListener(this);
        }
    }

    /**
     * A result is set only on apply. Closing any other way leaves the default RESULT_CANCELED.
     */
    @Override
    public void updateFilterCriteria(RewardsFilterCriteria criteria) {
        logFirebaseEvent("redeem_filter_apply", null);
        Intent result = new Intent();
        result.putExtra(EXTRA_FILTER_CRITERIA, criteria);
        setResult(RESULT_OK, result);
        finish();
    }
}
