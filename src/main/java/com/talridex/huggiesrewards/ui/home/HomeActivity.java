package com.talridex.huggiesrewards.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.google.android.material.tabs.TabLayout;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.HuggiesApp;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.AppUpdateAlertData;
import com.talridex.huggiesrewards.data.sharedpref.AppRatedVersion;
import com.talridex.huggiesrewards.data.sharedpref.HasRejectedUpdateAccountReminder;
import com.talridex.huggiesrewards.data.sharedpref.HasSignedInBefore;
import com.talridex.huggiesrewards.data.sharedpref.IsAppRated;
import com.talridex.huggiesrewards.data.sharedpref.RatingDisplayedTime;
import com.talridex.huggiesrewards.data.sharedpref.SeenEarnOverlay;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.RedeemUseCase;
import com.talridex.huggiesrewards.domain.RefreshAccountUsecase;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.HuggiesNavigationView;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseAuthDialog;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseReminderStatus;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseUnAuthDialog;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.earn.EarnFragment;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager;
import com.talridex.huggiesrewards.ui.receipt.ReceiptScanningActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.ui.signin.SignOutPromptDialog;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.talridex.huggiesrewards.util.view.FragmentPagePagerAdapter;
import com.obvefen.CompositeSessionListener;
import com.obvefen.api.AchievementData;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.SessionListener;
import com.obvefen.api.User;
import com.obvefen.api.receipt.ReceiptsListener;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.Receipt;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Main screen: the side drawer and the Earn, Buy and Redeem tabs. It keeps the session and the
 * account fresh, counts the pending receipts for the Earn tab, opens receipt scanning once the
 * camera is allowed, and shows the app-update, rating and post-purchase prompts.
 */
public class HomeActivity extends BaseActivity implements HuggiesNavigationView.NavigationEventListener,
        PostPurchaseAuthDialog.RemindMeTomorrowListner, SignOutPromptDialog.SignOutListener, SessionListener {

    private static final String EXTRA_START_PAGE = "extraStartPage";
    private static final String EXTRA_UPLOAD_RECEIPT_DEEP_LINK = "uploadReceiptDeepLink";
    private static final String TAG_SIGN_OUT_DIALOG = "tagSignOutDialog";
    private static final String TAG_POST_PURCHASE_DIALOG = "tagPostPurchaseDialog";
    private static final String TAG_APP_UPDATE_DIALOG = "tagAppUpdateDialog";
    private static final String TAG_RATING_DIALOG = "tagRatingDialog";
    /**
     * Permission results with any other request code are ignored in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1001;

    /**
     * One-shot filter for the redeem tab ("sstakes", "giftcard", "merchandise" or "hugproducts").
     * RedeemFragment applies it and sets it back to null.
     */
    public static String redeemFilter;

    @Inject CompositeSessionListener sessionListener;
    @Inject RefreshAccountUsecase refreshAccountUsecase;
    @Inject Repository<Account> accountRepository;
    @Inject ReceiptsManager receiptsManager;
    @Inject LocalReceiptManager localReceiptManager;
    @Inject ReceiptListenerProxy receiptListenerProxy;
    @Inject @PostPurchaseReminderStatus Preference<Boolean> postPurchaseReminderStatus;
    @Inject RecentlyVisitedUseCase recentlyVisitedUseCase;
    @Inject FragmentPagePagerAdapter pagerAdapter;
    @Inject ObveFen obveFen;
    @Inject ReceiptListenerProxy receiptsEventProxy;
    @Inject @HasSignedInBefore Preference<Boolean> hasSignedInBefore;
    @Inject @HasRejectedUpdateAccountReminder Preference<Boolean> hasRejectedUpdateAccountReminder;
    @Inject @SeenEarnOverlay Preference<Boolean> seenEarnOverlay;
    @Inject GetProductsUsecase getProductsUsecase;
    @Inject RedeemUseCase redeemUseCase;
    @Inject @IsAppRated Preference<Boolean> isAppRated;
    @Inject @RatingDisplayedTime Preference<String> ratingDisplayedTime;
    @Inject @AppRatedVersion Preference<String> appRatedVersion;

    @BindView(R.id.home_drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(R.id.home_toolbar) Toolbar mToolbar;
    @BindView(R.id.home_tab_layout) TabLayout mTabLayout;
    @BindView(R.id.home_view_pager) ViewPager mViewPager;
    @BindView(R.id.home_navigation_view) HuggiesNavigationView mNavigationView;

    /**
     * Kept so getSystemService can hand the same component to child views, fragments and dialogs.
     */
    private HomeActivityComponent homeActivityComponent;
    /** Receipts waiting for review on the server plus those saved on the device; -1 until known. */
    private int pendingReceiptsCount = -1;

    /**
     * Counts server receipts still PENDING and adds those saved on the device. For example, 3
     * pending plus 2 local gives 5. A null list counts as no server receipts.
     */
    private final ReceiptsListener pendingReceiptsListener = new ReceiptsListener() {
        @Override public void onReceiptsFetched(List<Receipt> receipts) {
            int pending = 0;
            if (receipts != null) {
                for (Receipt receipt : receipts) {
                    if (receipt.getStatus() == ImageValidation.ReceiptStatus.PENDING) {
                        pending++;
                    }
                }
            }
            updatePendingReceiptsCount(pending + localReceiptManager.getLocalReceiptsCount());
        }

        @Override public void onProgress(Receipt receipt) {
        }

        // After an upload, receipts are fetched again so the new one enters the count.
        @Override public void onReceiptUploaded(Receipt receipt) {
            receiptsManager.fetchReceipts();
        }

        // On failure the count falls back to local receipts alone, so it no longer stays at -1.
        @Override public void onFailure(ObveFenError e) {
            Timber.w("Receipts could not be fetched: %s", e == null ? null : e.getMessage());
            updatePendingReceiptsCount(localReceiptManager.getLocalReceiptsCount());
        }
    };

    public static Intent newIntent(Context context) {
        return newIntent(context, StartPage.EARN);
    }

    /**
     * The page travels as a Serializable enum and is read back in showStartPage.
     */
    public static Intent newIntent(Context context, StartPage startPage) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_START_PAGE, startPage);
        return intent;
    }

    /**
     * Brings back the home screen already in this task, closing the screens above it, rather than
     * starting another one.
     */
    public static Intent newIntentSameTask(Context context, StartPage startPage) {
        Intent intent = newIntent(context, startPage);
        // CLEAR_TOP with SINGLE_TOP delivers the intent to onNewIntent of the existing instance
        // instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        // The app component must already be registered on the Application for this lookup.
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        homeActivityComponent = DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        homeActivityComponent.inject(this);
    }

    /**
     * The navigation view, the tab fragments, the web view fragment and the post-purchase dialogs
     * look this component up.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        // Names that do not match fall through to the platform services.
        if (Injector.matchesService(name, HomeActivityComponent.class)) {
            return homeActivityComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Views are bound only after the layout is set, since the lookups need them.
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setDisplayShowTitleEnabled(false)
                .setNavigationIcon(R.drawable.ic_menu);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        mNavigationView.setDrawerLayout(mDrawerLayout);
        mNavigationView.setNavigationEventListener(this);

        // StartPage ordinals are used as pager indexes, so the order of StartPage constants must
        // match Earn, Buy, Redeem here.
        pagerAdapter.setPages(new EarnPage(), new BuyPage(), new RedeemPage());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        showStartPage(getIntent());

        // Every account emission rebinds the drawer and refreshes the attached Earn tabs.
        accountRepository.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Account>bindToLifecycle())
                .subscribe(new Action1<Account>() {
                    @Override public void call(Account account) {
                        mNavigationView.bindTo(account);
                        updateEarnStatus();
                    }
                });

        getProductsUsecase.getHMBYFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<String>>bindToLifecycle())
                .subscribe(new Action1<Result<String>>() {
                    // The flag is on only for a successful "1". An error or any other value turns
                    // it off.
                    @Override public void call(Result<String> result) {
                        ((HuggiesApp) getApplication()).isHMBYEnabled =
                                !result.isError() && "1".equals(result.value());
                    }
                });
        getProductsUsecase.getappUpdateDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<AppUpdateAlertData>>bindToLifecycle())
                .subscribe(new Action1<Result<AppUpdateAlertData>>() {
                    @Override public void call(Result<AppUpdateAlertData> result) {
                        if (!result.isError()) {
                            showAppUpdatePrompt(result.value());
                        }
                    }
                });

        if (getIntent().getBooleanExtra(EXTRA_UPLOAD_RECEIPT_DEEP_LINK, false)) {
            getCameraPermission();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the intent lets later getIntent calls see the new extras.
        setIntent(intent);
        showStartPage(intent);
    }

    private void showStartPage(Intent intent) {
        StartPage startPage = (StartPage) intent.getSerializableExtra(EXTRA_START_PAGE);
        // A missing extra opens the Earn tab.
        mViewPager.setCurrentItem((startPage == null ? StartPage.EARN : startPage).ordinal());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are added here and removed in onStop, so session and receipt callbacks arrive
        // only while the activity is started.
        sessionListener.addListener(this);
        receiptListenerProxy.addListener(pendingReceiptsListener);
        // Signed-out users get no account refresh and no receipt fetch.
        if (accountRepository.isSet()) {
            refreshAccountUsecase.refresh()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Result<Void>>bindToLifecycle())
                    .subscribe(new Action1<Result<Void>>() {
                        @Override public void call(Result<Void> result) {
                            if (result.isError()) {
                                Timber.w(result.error(), "Account refresh failed");
                            }
                        }
                    });
            receiptsManager.fetchReceipts();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPostPurchaseReminder();
        showRatingPrompt();
    }

    @Override
    protected void onStop() {
        receiptListenerProxy.removeListener(pendingReceiptsListener);
        sessionListener.removeListener(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is closed.
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawers();
            return;
        }
        super.onBackPressed();
    }

    // Receipts

    @OnClick(R.id.home_scan_receipt_fab)
    void onScanReceiptClick() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "home");
        logFirebaseEvent("receipt_init", bundle);
        // A signed-out tap goes to sign-in if hasSignedInBefore is set, otherwise to registration.
        if (!accountRepository.isSet()) {
            startActivity(hasSignedInBefore.isSet() ? SignInActivity.newIntent(this) : RegisterActivity.newIntent(this));
            return;
        }
        getCameraPermission();
    }

    /**
     * Opens receipt scanning, asking for the camera first when it is not yet allowed.
     */
    public void getCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startActivity(ReceiptScanningActivity.newIntent(this));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // An empty result array, as when the request is cancelled, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        updateFirebaseProperty("permissions_camera", Boolean.toString(granted));
        if (granted) {
            startActivity(ReceiptScanningActivity.newIntent(this));
        } else {
            showEnablePermissionSnackbar(mViewPager, R.string.home_camera_permission_denied, null);
        }
    }

    /** The pending count shown by the Earn tab, or -1 while it is not known. */
    public int getPendingReceiptsCount() {
        return pendingReceiptsCount;
    }

    private void updatePendingReceiptsCount(int count) {
        pendingReceiptsCount = count;
        updateEarnStatus();
    }

    private void updateEarnStatus() {
        // Only Earn fragments currently added are told to update.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EarnFragment && fragment.isAdded()) {
                ((EarnFragment) fragment).updateStatus();
            }
        }
    }

    // Drawer

    @Override
    public void onNavigationEvent(int eventId) {
        if (eventId == R.id.nav_sign_out) {
            new SignOutPromptDialog().show(getSupportFragmentManager(), TAG_SIGN_OUT_DIALOG);
        }
    }

    @Override
    public void onNavigationEvent(String eventName, Bundle bundle) {
        logFirebaseEvent(eventName, bundle);
    }

    @Override
    public void onSignOutConfirmed() {
        mNavigationView.performSignOut();
        // After sign-out the count goes back to unknown and the Earn tab is shown.
        pendingReceiptsCount = -1;
        mViewPager.setCurrentItem(StartPage.EARN.ordinal());
    }

    // ObveFen session

    @Override
    public void onSessionFailed(ObveFen session, int errorCode) {
        Timber.w("ObveFen session failed: %d", errorCode);
    }

    @Override
    public void onSessionStateChanged(ObveFen session, ObveFen.State state) {
        Timber.d("ObveFen session state: %s", state);
    }

    @Override
    public void onUnclaimedAchievement(ObveFen session, AchievementData payload) {
    }

    /** The points shown on the Earn tab follow the ObveFen user. */
    @Override
    public void onUserUpdated(ObveFen session, User user) {
        updateEarnStatus();
    }

    // Post-purchase reminder

    /**
     * Asks whether an online order was placed, once the shopper comes back from a retailer or the
     * reminder notification has been posted (both set the status). Signed-in users can upload a
     * screenshot; others are offered registration.
     */
    private void showPostPurchaseReminder() {
        // A null status counts as false.
        if (!Boolean.TRUE.equals(postPurchaseReminderStatus.get())) {
            return;
        }
        // The flag is cleared before the duplicate-dialog check, so one trigger produces at most
        // one prompt.
        postPurchaseReminderStatus.set(false);
        if (getSupportFragmentManager().findFragmentByTag(TAG_POST_PURCHASE_DIALOG) != null) {
            return;
        }
        if (accountRepository.isSet()) {
            PostPurchaseAuthDialog.newInstance().show(getSupportFragmentManager(), TAG_POST_PURCHASE_DIALOG);
        } else {
            new PostPurchaseUnAuthDialog().show(getSupportFragmentManager(), TAG_POST_PURCHASE_DIALOG);
        }
    }

    @Override
    public void onRemindMeTomorrowClicked() {
        Timber.d("Post-purchase reminder moved to tomorrow");
    }

    // App update and rating prompts

    private String currentVersion() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // A null version name becomes "", and showAppUpdatePrompt then shows nothing.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part, so "1.10.0" is newer than "1.9.2". A missing or
     * non-numeric part counts as 0.
     */
    static int compareVersions(String a, String b) {
        // Splits on a literal dot. Example: "1.10" against "1.9.2" compares 10 with 9 at the
        // second part and returns 1. "2.0" and "2" are equal.
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parseVersionPart(left[i]) : 0;
            int r = i < right.length ? parseVersionPart(right[i]) : 0;
            if (l != r) {
                return l < r ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        try {
            // The part is trimmed first, so " 3" parses as 3, while "3b" counts as 0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Alert type 0 means no alert. Below the minimum version the update is required and the prompt
     * has no other way out; below the store version it can be put off.
     */
    private void showAppUpdatePrompt(AppUpdateAlertData data) {
        String current = currentVersion();
        // No data, alert type 0, or an unknown own version means no prompt.
        if (data == null || data.alertType() == 0 || current.isEmpty()) {
            return;
        }
        // Example: running 1.2 with minimum 1.3 is forced. If not forced and at least the store
        // version, nothing is shown.
        final boolean forced = compareVersions(current, data.minVersion()) < 0;
        if (!forced && compareVersions(current, data.appVersion()) >= 0) {
            return;
        }
        HuggiesDialogFragment.Builder builder = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.home_app_update_title))
                .setMessage(getString(forced ? R.string.home_app_update_required_message : R.string.home_app_update_message))
                .setPositiveText(getString(R.string.update));
        // A forced prompt gets no negative button.
        if (!forced) {
            builder.setNegativeText(getString(R.string.home_not_now));
        }
        HuggiesDialogFragment dialog = builder.build();
        dialog.setListener(new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    openStorePage();
                }
                // In a forced prompt, the positive button opens the store and leaves the dialog
                // up, so it is still there on return.
                if (!forced || which != DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), TAG_APP_UPDATE_DIALOG);
    }

    /**
     * A signed-in user is asked once, and again once after each update if they had rated an
     * earlier version; the time it was shown and the version answered are stored.
     */
    private void showRatingPrompt() {
        if (!accountRepository.isSet()) {
            return;
        }
        final String current = currentVersion();
        boolean rated = Boolean.TRUE.equals(isAppRated.get());
        // A rated user is skipped while the stored version equals the current one, so rating at
        // "2.1" asks again on "2.2". An unrated user is skipped once a display time is stored.
        if (rated ? current.equals(appRatedVersion.get()) : ratingDisplayedTime.isSet()) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(TAG_RATING_DIALOG) != null) {
            return;
        }
        // The time is stored before showing, so leaving without answering still counts as asked.
        ratingDisplayedTime.set(Long.toString(System.currentTimeMillis()));
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.home_rate_app_title))
                .setMessage(getString(R.string.home_rate_app_message))
                .setPositiveText(getString(R.string.home_rate_app_positive))
                .setNegativeText(getString(R.string.home_not_now))
                .build();
        dialog.setListener(new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int which) {
                // Any button stores the current version. Only the positive one marks the app
                // rated.
                appRatedVersion.set(current);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    isAppRated.set(true);
                    logFirebaseEvent("rate_app_tap_rate", null);
                    openStorePage();
                }
                dialogInterface.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), TAG_RATING_DIALOG);
    }

    private void openStorePage() {
        // The market scheme opens the store listing for this package.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
