package com.talridex.huggiesrewards.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

/**
 * Hosts EditProfileFragment for the given account; back presses go to the fragment first, which
 * asks about unsaved changes.
 */
public class EditProfileActivity extends BaseActivity {

    private static final String EXTRA_ACCOUNT = "extraAccount";

    @BindView(R.id.edit_profile_toolbar)
    Toolbar mToolbar;

    private EditProfileComponent component;

    /**
     * The account travels as a Parcelable extra and is read back with getParcelableExtra in
     * onCreate.
     */
    public static Intent newIntent(Context context, Account account) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        return intent;
    }

    @Override
    protected void initComponent() {
        // The base component setup runs first, then this screen's component is built and injects
        // the activity.
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        component = DaggerEditProfileComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Answers lookups for EditProfileComponent with this activity's component. Before
        // initComponent sets it, or for any other name, the normal service lookup applies.
        if (component != null && Injector.matchesService(name, EditProfileComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.edit_profile_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Account account = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.edit_profile_content, EditProfileFragment.newInstance(account))
                    .commit();
        }
    }
}
