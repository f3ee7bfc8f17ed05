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
 * Hosts EditChildFragment for the account's children, opened on the child at the given index; an
 * index equal to the number of children adds a new child.
 */
public class EditChildActivity extends BaseActivity {

    private static final String EXTRA_ACCOUNT = "extraAccount";
    private static final String EXTRA_CHILD_INDEX = "extraChildIndex";

    @BindView(R.id.edit_child_toolbar)
    Toolbar mToolbar;

    private EditChildComponent component;

    /**
     * The account travels as a Parcelable extra and is read back with getParcelableExtra. A
     * childIndex equal to the number of children adds a new child.
     */
    public static Intent newIntent(Context context, Account account, int childIndex) {
        Intent intent = new Intent(context, EditChildActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_CHILD_INDEX, childIndex);
        return intent;
    }

    @Override
    protected void initComponent() {
        // The base component setup runs first, then this screen's component is built and injects
        // the activity.
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        component = DaggerEditChildComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Answers lookups for EditChildComponent with this activity's component. Before
        // initComponent sets it, or for any other name, the normal service lookup applies.
        if (component != null && Injector.matchesService(name, EditChildComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_child);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.edit_child_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // If the index extra is missing, getIntExtra falls back to 0, the first child.
            Account account = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.edit_child_content, EditChildFragment.newInstance(account,
                            getIntent().getIntExtra(EXTRA_CHILD_INDEX, 0)))
                    .commit();
        }
    }
}
