package com.talridex.huggiesrewards.ui.referral;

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
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

/**
 * Hosts ReferAFriendFragment. Leaving while addresses are listed but not sent asks first.
 */
public class ReferAFriendActivity extends BaseActivity {

    @BindView(R.id.refer_a_friend_toolbar)
    Toolbar mToolbar;

    private ReferAFriendComponent component;

    public static Intent newIntent(Context context) {
        return new Intent(context, ReferAFriendActivity.class);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        component = DaggerReferAFriendComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Only this activity exposes its component. Before initComponent the lookup falls through
        // to the default system services.
        if (component != null && Injector.matchesService(name, ReferAFriendComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_a_friend);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.refer_a_friend_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // Only on first create; after recreation the fragment manager has already restored the
        // fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.refer_a_friend_content, ReferAFriendFragment.newInstance())
                    .commit();
        }
        // Logged on every onCreate, including recreation after a configuration change.
        logFirebaseEvent("refer_init", null);
    }

    @Override
    public void onBackPressed() {
        // Null when no fragment is in the container yet. Back then goes through as normal.
        ReferAFriendFragment fragment = (ReferAFriendFragment) getSupportFragmentManager()
                .findFragmentById(R.id.refer_a_friend_content);
        // The fragment decides whether leaving needs confirmation. When it does, back does not
        // close the activity.
        if (fragment != null && fragment.shouldShowExitWarning()) {
            fragment.showExitWarning();
        } else {
            super.onBackPressed();
        }
    }
}
