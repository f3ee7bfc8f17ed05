/*
 * A side navigation drawer view whose header, menu and footer change with the signed-in account.
 * The constructor injects dependencies and inflates the layout. onFinishInflate then binds the
 * child views and wires up the menu and add-child listeners. bindTo(account) refreshes menu
 * visibility and the salutation and rebuilds one header view per child; it can be called again to
 * refresh everything. Menu clicks close the drawer passed to setDrawerLayout and start activities,
 * while events go to the listener from setNavigationEventListener. Both setters and bindTo must
 * run before the first click, because the click code reads the drawer, the listener and the URL
 * set without null checks.
 */
package com.talridex.huggiesrewards.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.google.android.material.navigation.NavigationView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.sharedpref.HasSignedInBefore;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.history.HistoryActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;
import com.talridex.huggiesrewards.ui.profile.DoNotSellData;
import com.talridex.huggiesrewards.ui.profile.EditChildActivity;
import com.talridex.huggiesrewards.ui.profile.EditProfileActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.settings.SettingsActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.ui.view.NavigationChildProfileView;
import com.talridex.huggiesrewards.util.Injector;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class HuggiesNavigationView extends LinearLayout {
    @Inject
    List<HuggiesUrls> huggiesUrlsList;
    @Inject
    LocaleResolver localeResolver;
    @Inject
    Context context;
    @Inject
    Resources resources;
    @Inject
    Activity activity;
    @Inject
    LogOutUsecase logOutUsecase;
    @Inject
    @HasSignedInBefore
    Preference<Boolean> signedInBeforePreference;
    @Inject
    ChildProfilePhotoManager childProfilePhotoManager;

    @BindView(R.id.nav_navigationview)
    NavigationView navigationView;
    @BindView(R.id.nav_version_textview)
    TextView versionTextView;
    @BindView(R.id.nav_br_logo)
    ImageView navBRLogo;
    /**
     * Holds the last value passed to bindTo, where null means no one is signed in. The click
     * handlers read this field later.
     */
    private Account account;
    private DrawerLayout mDrawerLayout;
    private TextView salutationTextView;
    private Button addAChildButton;
    /**
     * Chosen by locale in bindTo and null until then, so the web-page menu items work only after
     * bindTo has run.
     */
    private HuggiesUrls huggiesUrls;
    /**
     * This is the constructor argument, the same Context that getContext() returns. The web-page
     * items and the win item start activities through it.
     */
    private Context mcontext;
    private NavigationEventListener mNavigationEventListener;

    /**
     * The drawer closes first and the click is posted, so the activity starts after this event
     * returns. Returning false tells NavigationView not to show the item as selected.
     */
    private NavigationView.OnNavigationItemSelectedListener mNavigationItemSelectedListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(final MenuItem item) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
            // A Handler made with no arguments uses the calling thread's looper, which here is the
            // UI thread that delivered the click.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    performNavClick(item);
                }
            });
            return false;
        }
    };


    public HuggiesNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        // Injection is skipped in the layout editor, where no component can be obtained. The
        // layout below is still inflated, so the preview shows the views.
        if (!isInEditMode()) {
            HomeActivityComponent component = Injector.obtain(context, HomeActivityComponent.class);
            component.inject(this);
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the layout's views become children of this view.
        // onFinishInflate later binds them.
        inflater.inflate(R.layout.huggies_navigation_view, this, true);
    }

    private void addChildrenHeaderViews(@Nullable final Account account) {
        if (account != null) {
            final List<Child> children = account.children();
            // The list returned by account.children() is reversed in place. Index i, which is used
            // for the photo path, the tag and the edit screen, therefore counts in reversed order.
            Collections.reverse(children);
            final int childCount = children.size();
            for (int i = 0; i < childCount; i++) {
                final Child child = children.get(i);
                final NavigationChildProfileView navigationChildProfileView = (NavigationChildProfileView) LinearLayout.inflate(getContext(), R.layout.custom_navigation_child_menu_item, null);
                navigationChildProfileView.bindTo(child, childProfilePhotoManager.getExistingPhotoPath(child, i), i, childCount);
                // The tag stores the child's position, and the click handler reads it back through
                // view.getTag().
                navigationChildProfileView.setTag(i);
                navigationView.addHeaderView(navigationChildProfileView);
                navigationChildProfileView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = (int) view.getTag();
                        mDrawerLayout.closeDrawers();
                        Intent editChildIntent = EditChildActivity.newIntent(context, account, index);
                        getContext().startActivity(editChildIntent);

                        //Managing Firebase Events

                        logSideNavFirebaseEvent("profile_child_init");

                    }
                });

            }
            // keep the photo storage in step with the number of children
            if (children.size() > 0) {
                childProfilePhotoManager.updateStorage(children.size());
            }
        }
    }

    /**
     * Nothing is logged here. The event name goes to the listener with a bundle whose source is
     * always "side_nav", and the call throws if no listener has been set.
     */
    private void logSideNavFirebaseEvent(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "side_nav");
        mNavigationEventListener.onNavigationEvent(eventName, bundle);

    }


    /**
     * Dispatches on the menu item id. An id that matches no case does nothing.
     */
    private void performNavClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_my_profile:
                getContext().startActivity(EditProfileActivity.newIntent(getContext(), account));
                logSideNavFirebaseEvent("profile_me_init");
                break;
            case R.id.nav_history:
                getContext().startActivity(HistoryActivity.newIntent(getContext()));
                logSideNavFirebaseEvent("history_init");
                break;
            case R.id.nav_sign_in:
                // If the preference holds any value, the user is sent to sign in; if it has never
                // been set, the user is sent to register.
                Intent intent = new Intent(getContext(), signedInBeforePreference.isSet() ? SignInActivity.class : RegisterActivity.class);
                getContext().startActivity(intent);
                logSideNavFirebaseEvent("login_init");
                break;
            case R.id.nav_settings:
                getContext().startActivity(SettingsActivity.newIntent(getContext()));
                break;
            case R.id.nav_sign_out:
                // Sign-out is only reported to the listener by its id. This view does not call
                // performSignOut itself.
                mNavigationEventListener.onNavigationEvent(R.id.nav_sign_out);
                break;
            case R.id.nav_privacy_policy:
                mcontext.startActivity(HuggiesWebViewActivity.newIntent(mcontext, huggiesUrls.privacyPolicyUrl()));
                logSideNavFirebaseEvent("view_privacy_policy");
                break;
            case R.id.nav_feedback:
                mcontext.startActivity(HuggiesWebViewActivity.newIntent(mcontext, huggiesUrls.customerSupportUrl()));
                logSideNavFirebaseEvent("view_help_faq");
                break;
            case R.id.nav_terms_and_conditions:
                mcontext.startActivity(HuggiesWebViewActivity.newIntent(mcontext, huggiesUrls.termsAndConditionsUrl()));
                logSideNavFirebaseEvent("view_terms_conditions");
                break;
            case R.id.nav_legal:
                mcontext.startActivity(HuggiesWebViewActivity.newIntent(mcontext, huggiesUrls.legalStatementUrl()));
                logSideNavFirebaseEvent("view_legal_statement");
                break;
            case R.id.nav_points_for_purchases:
                mcontext.startActivity(HuggiesWebViewActivity.newIntent(mcontext, huggiesUrls.pointsMatrixUrl()));
                logSideNavFirebaseEvent("view_points_matrix");
                break;
            // These last items and the settings item open screens without sending an event to the
            // listener.
            case R.id.nav_financial_incentives:
                mcontext.startActivity(HuggiesWebViewActivity.newIntent(mcontext, huggiesUrls.financialIncentivesOffered()));
                break;
            case R.id.submit_a_request:
                mcontext.startActivity(HuggiesWebViewActivity.newIntent(mcontext, huggiesUrls.submitRequestUrl()));
                break;
            case R.id.ccpa_prefcenter:
                getContext().startActivity(CcpaPreference.newIntent(getContext(), account, 0));
                break;
            case R.id.nav_donotselldata:
                getContext().startActivity(DoNotSellData.newIntent(getContext(), account));
                break;
            case R.id.nav_winforayear:
                Intent i = RegisterActivity.newIntent(mcontext);
                mcontext.startActivity(i);
                break;
        }
    }

    /**
     * Header 0 is the layout's own header, so it is kept and every later header is removed,
     * starting from the last. With 4 headers, indices 3, 2 and 1 are removed in that order.
     * Counting down means each removal leaves the lower indices unchanged.
     */
    private void removeChildHeaderViews() {
        int headerCount = navigationView.getHeaderCount();
        if (headerCount > 1) {
            for (int i = headerCount - 1; i > 0; i--) {
                View headerView = navigationView.getHeaderView(i);
                navigationView.removeHeaderView(headerView);
            }
        }
    }

    /**
     * Opens the url with an ACTION_VIEW intent, so the system chooses which app handles it.
     */
    private void showInBrowser(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(i);
    }

    private void updateFooter() {
        // The version shown in the footer is a literal string in this code. It is not read from
        // the installed package.
        versionTextView.setText(getContext().getString(R.string.nav_version, "1.6.2"));
    }

    private void updateHeader(Account account) {
        // Shows the add-child button only when there is an account. The button's click handler
        // relies on this, because it calls account.children() with no null check.
        addAChildButton.setVisibility(account == null ? GONE : VISIBLE);
    }

    private void updateProfileAndHistory(Account account) {
        MenuItem profileMenuItem = navigationView.getMenu().findItem(R.id.nav_my_profile);
        MenuItem historyMenuItem = navigationView.getMenu().findItem(R.id.nav_history);
        MenuItem settingsMenuItem = navigationView.getMenu().findItem(R.id.nav_settings);
        // Profile, history and settings are visible only when someone is signed in.
        profileMenuItem.setVisible(account != null);
        historyMenuItem.setVisible(account != null);
        settingsMenuItem.setVisible(account != null);
    }

    private void updateSalutation(@Nullable final Account account) {
        if (account == null) {
            salutationTextView.setText(getResources().getText(R.string.nav_welcome));
        } else {
            salutationTextView.setText(getContext().getString(R.string.nav_hi, account.firstName()));
        }
    }

    private void updateSignInOrOut(Account account) {
        MenuItem signInMenuItem = navigationView.getMenu().findItem(R.id.nav_sign_in);
        MenuItem signOutMenuItem = navigationView.getMenu().findItem(R.id.nav_sign_out);
        MenuItem winforayearMenuItem = navigationView.getMenu().findItem(R.id.nav_winforayear);
        MenuItem donotselldata = navigationView.getMenu().findItem(R.id.nav_donotselldata);
        // The do-not-sell item is shown whether or not there is an account.
        donotselldata.setVisible(true);

        // The win item is changed only when the locale equals en_US. For any other locale it keeps
        // whatever visibility the menu already had.
        if (localeResolver.resolveLocale().equals(new Locale("en", "US"))) {
            winforayearMenuItem.setVisible(account == null);
        }

        signInMenuItem.setVisible(account == null);
        signOutMenuItem.setVisible(account != null);
    }

    /**
     * The URL set is resolved first so that later clicks can use it. Old child headers are removed
     * before new ones are added, so calling this again does not stack duplicates.
     */
    public void bindTo(@Nullable final Account account) {
        this.account = account;

        final Locale locale = localeResolver.resolveLocale();
        huggiesUrls = HuggiesUrls.from(huggiesUrlsList, locale);
        updateSignInOrOut(account);
        updateHeader(account);
        updateFooter();
        updateSalutation(account);
        updateProfileAndHistory(account);

        removeChildHeaderViews();
        addChildrenHeaderViews(account);
        navigationView.invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the three @BindView fields. This must happen before navigationView is used below.
        ButterKnife.bind(this);

        navigationView.setNavigationItemSelectedListener(mNavigationItemSelectedListener);


        // Header 0 comes from the layout and holds the salutation and the add-child button. Child
        // headers added by bindTo sit at index 1 and above.
        salutationTextView = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_salutation);

        addAChildButton = (Button) navigationView.getHeaderView(0).findViewById(R.id.nav_add_child_button);
        // The button starts hidden and stays that way until bindTo receives an account.
        addAChildButton.setVisibility(LinearLayout.GONE);
        addAChildButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.nav_add_child_button) {
                    mDrawerLayout.closeDrawers();

                    logSideNavFirebaseEvent("profile_add_child_init");

                    // The index passed is one past the last child: with 2 children it is 2, a
                    // position for a child that does not exist yet.
                    getContext().startActivity(EditChildActivity.newIntent(getContext(), account, account.children().size()));
                }

            }
        });

        // The logo is visible only while today's date is before a fixed cutoff date. On or after
        // that date it is hidden.
        boolean belowStartDate = LocalDate.now().isBefore(LocalDate.of(2017, 7, 1));

        navBRLogo.setVisibility(belowStartDate ? VISIBLE : GONE);
    }

    public void performSignOut() {
        // bindView ends the logout subscription when this view detaches. The event below is sent
        // right after subscribing, not after the logout finishes.
        logOutUsecase.logOut().compose(RxLifecycle.bindView(this)).subscribe();
        logSideNavFirebaseEvent("global_sign_out");
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        mDrawerLayout = drawerLayout;
    }

    public void setNavigationEventListener(NavigationEventListener navigationEventListener) {
        mNavigationEventListener = navigationEventListener;
    }

    /**
     * The id form carries the sign-out request. The named form carries every event sent through
     * logSideNavFirebaseEvent, each with its bundle.
     */
    public interface NavigationEventListener {
        void onNavigationEvent(int eventId);
        void onNavigationEvent(String eventName, Bundle bundle);

    }
}
