package com.talridex.huggiesrewards.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kochava.base.Tracker;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.CcpaFirebaseSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaKochavaSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaNmcSwitch;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.dialog.JustDismissOnClickListener;
import com.talridex.huggiesrewards.ui.dialog.ProgressDialogFragment;
import com.talridex.huggiesrewards.ui.error.DialogOnClickListenerSplitter;
import com.talridex.huggiesrewards.ui.error.ErrorMap;
import com.talridex.huggiesrewards.ui.error.ErrorStrategy;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.StartPage;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.OnBackPressedListener;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Parent of every screen. It builds an {@link ActivityComponent} for itself, injects its own
 * fields and serves the component to its fragments and views through getSystemService. It is the
 * {@link BaseFragment.Listener} of its fragments: progress spinner, error dialogs, analytics and
 * logout. Analytics go out only while the matching CCPA switch is on.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseFragment.Listener {
    /**
     * Fixed tags let hideProgressSpinner find a spinner that the fragment manager restored after
     * recreation, when progressDialog is null again.
     */
    private static final String TAG_PROGRESS_DIALOG = "tagProgressDialog";
    private static final String TAG_ERROR_DIALOG = "tagErrorDialog";

    @Inject FragmentManager fragmentManager;
    @Inject protected ObveFen obveFen;
    @Inject Repository<Account> accountRepository;
    @Inject public FirebaseAnalytics mFirebaseAnalytics;
    @Inject LogOutUsecase logOutUsecase;
    @CcpaFirebaseSwitch @Inject Preference<Boolean> firebaseBaseSwitch;
    @CcpaKochavaSwitch @Inject Preference<Boolean> ccpaKochavaSwitch;
    @CcpaNmcSwitch @Inject Preference<Boolean> ccpaNmcSwitch;
    @Inject List<HuggiesUrls> huggiesUrlses;
    @Inject LocaleResolver localeResolver;

    private ActivityComponent activityComponent;
    /**
     * Bound to the looper of the thread that creates the activity. It runs spinner timeouts, and
     * its callbacks are dropped in onDestroy.
     */
    private final Handler handler = new Handler();
    private ProgressDialogFragment progressDialog;
    /** True between onSaveInstanceState and the next resume; dialogs are not shown meanwhile. */
    private boolean savedInstance;

    /**
     * Injection runs here, before a subclass's onCreate body goes on: first this class's own
     * component, then each hook a subclass overrides to build and inject its screen component.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // Until this assignment, getSystemService returns null for the ActivityComponent name.
        // Fragments and views must not ask for it before super.onCreate has run.
        activityComponent = DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        // This fills only the fields declared here. A subclass's own @Inject fields must be set in
        // one of the hooks below.
        activityComponent.inject(this);

        // The hooks run in this order, all before super.onCreate returns. A subclass therefore has
        // its fields injected before the rest of its own onCreate body runs.
        initComponent();
        setUpInjection();
        injectComponent();
        injectDependencies();
        setupComponent();
        buildBuyComponent();
    }

    protected void initComponent() {
    }

    protected void setUpInjection() {
    }

    protected void injectComponent() {
    }

    protected void injectDependencies() {
    }

    protected void setupComponent() {
    }

    protected void buildBuyComponent() {
    }

    @Override
    public Object getSystemService(String name) {
        // Lets a fragment or view reach the component through its context. Any other name goes on
        // to the platform services.
        if (Injector.matchesService(name, ActivityComponent.class)) {
            return activityComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Fragments are resumed, so state is no longer saved and dialogs may be shown again.
        savedInstance = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Once state is saved, showing a DialogFragment commits a transaction that throws
        // IllegalStateException. Spinner and dialog calls return early until the next resume.
        savedInstance = true;
    }

    /** For callbacks such as onActivityResult that run before the fragments resume. */
    protected void resetSavedInstance() {
        savedInstance = false;
    }

    @Override
    protected void onDestroy() {
        // Drops pending spinner timeouts so none of them runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Gives the shown fragments the first chance to handle back. */
    @Override
    public void onBackPressed() {
        // The first visible listener that returns true stops the search. The order is that of
        // getFragments().
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnBackPressedListener && fragment.isVisible()
                    && ((OnBackPressedListener) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so fragments can intercept it like
        // back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Progress spinner

    @Override
    public void showProgressSpinner(@StringRes int messageId) {
        showProgressSpinner(getString(messageId));
    }

    /** While a spinner shows, further calls leave it as it is. */
    @Override
    public void showProgressSpinner(String message) {
        // While state is saved nothing is shown and nothing is queued for later.
        if (savedInstance || progressDialog != null) return;
        progressDialog = ProgressDialogFragment.newInstance(message);
        progressDialog.show(getSupportFragmentManager(), TAG_PROGRESS_DIALOG);
    }

    /** A timeout of 0 or less keeps the spinner until hideProgressSpinner. */
    @Override
    public void showProgressSpinner(String message, long timeoutMs) {
        showProgressSpinner(message);
        if (timeoutMs > 0) {
            // When the timeout fires it hides whatever spinner is up then, even one shown by a
            // later call. Only onDestroy cancels it.
            handler.postDelayed(this::hideProgressSpinner, timeoutMs);
        }
    }

    @Override
    public void hideProgressSpinner() {
        // After recreation the field is null, but the restored dialog may still be held by the
        // fragment manager, so it is looked up by tag.
        Fragment shown = progressDialog != null ? progressDialog
                : getSupportFragmentManager().findFragmentByTag(TAG_PROGRESS_DIALOG);
        // Cleared before dismissing, so the next showProgressSpinner can create a new spinner even
        // when no fragment was found.
        progressDialog = null;
        // dismissAllowingStateLoss does not throw after state is saved, so hiding works where
        // showing would not.
        if (shown instanceof ProgressDialogFragment) {
            ((ProgressDialogFragment) shown).dismissAllowingStateLoss();
        }
    }

    // Error dialogs

    @Override
    public void showErrorDialog(ErrorStrategy errorType,
                                DialogInterface.OnClickListener actionToHandleDialogClick) {
        showDialog(getString(R.string.generic_error_title), ErrorMap.getMessage(this, errorType),
                false, actionToHandleDialogClick);
    }

    @Override
    public void showErrorDialog(String text, boolean hasTwoActions,
                                DialogInterface.OnClickListener actionToHandleDialogClick) {
        showDialog(getString(R.string.generic_error_title), text, hasTwoActions,
                actionToHandleDialogClick);
    }

    private void showDialog(String title, String message, boolean hasTwoActions,
                            DialogInterface.OnClickListener listener) {
        // The error is dropped, not deferred: it is not shown after the next resume.
        if (savedInstance) return;
        hideProgressSpinner();
        HuggiesDialogFragment.Builder builder = new HuggiesDialogFragment.Builder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(getString(R.string.ok));
        if (hasTwoActions) {
            builder.setNegativeText(getString(R.string.cancel));
        }
        HuggiesDialogFragment dialog = builder.build();
        // With no listener given, the buttons only dismiss, so the dialog always has a handler.
        dialog.setListener(listener != null ? listener : new JustDismissOnClickListener());
        dialog.show(getSupportFragmentManager(), TAG_ERROR_DIALOG);
    }

    @Override
    public boolean isIrrecoverableError(ErrorStrategy errorStrategy) {
        return errorStrategy.isIrrecoverableError();
    }

    /** An irrecoverable error ends the session once the dialog is closed. */
    @Override
    public DialogInterface.OnClickListener getAppropriateDialogHandler(ErrorStrategy strategy) {
        if (isIrrecoverableError(strategy)) {
            return new DialogOnClickListenerSplitter(new JustDismissOnClickListener(),
                    (dialog, which) -> logoutUser());
        }
        return new JustDismissOnClickListener();
    }

    /** A fragment on the back stack is popped; the last one closes the screen. */
    @Override
    public void finish(Fragment fragment) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Shows a snackbar whose action opens this app's system settings, where a denied permission
     * can be turned on. The listener, when given, also hears the action.
     */
    public void showEnablePermissionSnackbar(View view, @StringRes int message,
                                             View.OnClickListener listener) {
        // Indefinite: the snackbar stays until its action is pressed or something else dismisses
        // it.
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.camera_permission_snackbar_action_text, v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            if (listener != null) listener.onClick(v);
            snackbar.dismiss();
        });
        snackbar.show();
    }

    // Session

    /** Clears the session and goes back to a signed-out home screen. */
    @Override
    public void logoutUser() {
        // The home screen starts without waiting for logout to finish. The logout subscription is
        // tied to this activity's lifecycle.
        logOutUsecase.logOut().compose(bindToLifecycle()).subscribe();
        startActivity(HomeActivity.newIntentSameTask(this, StartPage.EARN));
    }

    // Analytics

    @Override
    public void logFirebaseEvent(String eventName, Bundle params) {
        // Read on every event, so a change made in the preference centre applies to the next
        // event.
        if (firebaseBaseSwitch.get()) {
            mFirebaseAnalytics.logEvent(eventName, params);
        }
    }

    @Override
    public void logErrorFirebaseEvent(String eventName, Result errorType) {
        Bundle params = new Bundle();
        // error_type is null when the result has no error. String.valueOf turns a null message
        // into the text "null".
        params.putString("error_type", errorType.error() == null ? null
                : String.valueOf(errorType.error().getMessage()));
        logFirebaseEvent(eventName, params);
    }

    @Override
    public void logErrorFirebaseEvent(String eventName, ObveFenError error) {
        Bundle params = new Bundle();
        params.putString("error_type", error == null ? null : error.getMessage());
        logFirebaseEvent(eventName, params);
    }

    /** Logged as the flow's error event, with no_internet as its type. */
    @Override
    public void logNoInternetFirebaseEvent(String eventName) {
        Bundle params = new Bundle();
        params.putString("error_type", "no_internet");
        // For example, eventName "login" is logged as "login_error" with error_type "no_internet".
        logFirebaseEvent(eventName + "_error", params);
    }

    @Override
    public void updateFirebaseProperty(String name, String value) {
        if (firebaseBaseSwitch.get()) {
            mFirebaseAnalytics.setUserProperty(name, value);
        }
    }

    /** Sends a Kochava event carrying one key/value pair. */
    public void updateKochavaEvent(String eventName, String key, String value) {
        if (ccpaKochavaSwitch.get()) {
            // The payload is one JSON object. Key "source" and value "scan" give
            // {"source":"scan"}.
            Tracker.sendEvent(eventName, "{\"" + key + "\":\"" + value + "\"}");
        }
    }

    /** No NMC library is part of the app; the event is only logged. */
    public void updateNMCEvent(String eventName, String value) {
        if (ccpaNmcSwitch.get()) {
            Timber.d("NMC event %s: %s", eventName, value);
        }
    }
}
