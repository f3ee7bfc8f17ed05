package com.talridex.huggiesrewards.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import javax.inject.Inject;

/**
 * Registration: email and password (RegisterFragment), then the parent's profile
 * (CompleteProfileFragment), then a child (RegisterChildFragment). An account that exists but is
 * incomplete, from sign-in or a social login, starts at the profile step. The steps handle Back
 * themselves; Up leaves registration, signing an incomplete account out again.
 */
public class RegisterActivity extends BaseActivity implements FragmentNavigationListener {
    /**
     * Intent extra keys. The Account travels as a Parcelable.
     */
    private static final String EXTRA_ACCOUNT = "extraAccount";
    private static final String EXTRA_REGISTER_SOCIALLY = "extraRegisterSocially";
    private static final String EXTRA_FROM_DEEP_LINK = "extraFromDeepLink";
    /**
     * Only isPartialProfile goes into saved state; the intent extras are read again on every
     * create.
     */
    private static final String STATE_PARTIAL_PROFILE = "statePartialProfile";

    @Inject LogOutUsecase logOutUsecase;
    @Inject Repository<Account> accountRepository;

    @BindView(R.id.register_toolbar) Toolbar mToolbar;

    private RegistrationComponent registrationComponent;
    private boolean registerSocially;
    private boolean isPartialProfile;

    public static Intent newIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    /** Registration opened from a link; only the analytics source differs. */
    public static Intent newIntent(Context context, boolean fromDeepLink) {
        Intent intent = newIntent(context);
        intent.putExtra(EXTRA_FROM_DEEP_LINK, fromDeepLink);
        return intent;
    }

    /** Starts at the profile step for an account that a sign-in or social login brought back. */
    public static Intent newIntent(Context context, Account account, boolean registerSocially) {
        Intent intent = newIntent(context);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_REGISTER_SOCIALLY, registerSocially);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field so getSystemService can return it to anything that
        // looks it up through Injector.
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        registrationComponent = DaggerRegistrationComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        registrationComponent.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Until injectDependencies has run, this returns a null component.
        if (Injector.matchesService(name, RegistrationComponent.class)) {
            return registrationComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.register_title)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(true);

        // Read on every create, including recreation. launchRegisterChild may overwrite it later.
        registerSocially = getIntent().getBooleanExtra(EXTRA_REGISTER_SOCIALLY, false);
        // On recreation the fragment manager restores the current step. Launching again would
        // replace it with the first step.
        if (savedInstanceState != null) {
            isPartialProfile = savedInstanceState.getBoolean(STATE_PARTIAL_PROFILE);
            return;
        }
        Account account = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
        if (account != null) {
            // A signed-in account came back incomplete; a new social user has no session yet.
            isPartialProfile = accountRepository.isSet();
            launchCompleteProfile(account);
        } else {
            // The deep-link flag only adds an analytics event; the flow itself is the same as a
            // plain start.
            if (getIntent().getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)) {
                Bundle bundle = new Bundle();
                bundle.putString("source", "deep_link");
                logFirebaseEvent("register_init", bundle);
            }
            launchRegisterStart();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_PARTIAL_PROFILE, isPartialProfile);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up signs out only an incomplete account that still has a session. A brand-new
            // registration has nothing to sign out. finish() does not wait for the log-out to
            // complete.
            if (isPartialProfile && accountRepository.isSet()) {
                logOutUsecase.logOut().subscribe();
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void launchRegisterStart() {
        showStep(new RegisterFragment());
    }

    @Override
    public void launchRegisterChild(Account account, boolean registerSocially, boolean isPartialProfile) {
        // The flags are stored first, so a later launchCompleteProfile passes the same values.
        this.registerSocially = registerSocially;
        this.isPartialProfile = isPartialProfile;
        showStep(RegisterChildFragment.newInstance(account, registerSocially, isPartialProfile));
    }

    @Override
    public void launchCompleteProfile(Account account) {
        // Passes the activity's current flags; nothing is taken from the account except what the
        // fragment reads itself.
        showStep(CompleteProfileFragment.newInstance(account, registerSocially, isPartialProfile));
    }

    /**
     * replace leaves one step in register_content. There is no addToBackStack, so the fragment
     * manager never pops a step on Back.
     */
    private void showStep(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.register_content, fragment)
                .commit();
    }
}
