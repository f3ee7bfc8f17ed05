package com.talridex.huggiesrewards.ui.signin;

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
 * Hosts SignInFragment and serves SignInComponent to it and to its error dialogs.
 */
public class SignInActivity extends BaseActivity {
    /**
     * This key is shared by newIntent and onCreate. If the two disagree, the email field opens
     * blank.
     */
    private static final String EXTRA_EMAIL = "extraEmail";

    @BindView(R.id.sign_in_toolbar) Toolbar mToolbar;

    private SignInComponent signInComponent;

    public static Intent newIntent(Context context) {
        return new Intent(context, SignInActivity.class);
    }

    /** Opens sign-in with the email field already filled in. */
    public static Intent newIntent(Context context, String email) {
        Intent intent = newIntent(context);
        // A null email is accepted. The fragment leaves the field empty when the email is null or
        // empty.
        intent.putExtra(EXTRA_EMAIL, email);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // Built for each activity instance and handed to SignInFragment and both error dialogs
        // through getSystemService.
        signInComponent = DaggerSignInComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        signInComponent.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // The fragment and dialogs obtain SignInComponent from this activity. Other service names
        // go to the platform.
        if (Injector.matchesService(name, SignInComponent.class)) {
            return signInComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.sign_in_title)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(true);
        // Runs only on first creation. A restored fragment keeps its original arguments, so the
        // extra is not read again.
        if (savedInstanceState == null) {
            // A missing extra gives null, which SignInFragment.newInstance accepts.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.sign_in_content, SignInFragment.newInstance(getIntent().getStringExtra(EXTRA_EMAIL)))
                    .commit();
        }
    }
}
