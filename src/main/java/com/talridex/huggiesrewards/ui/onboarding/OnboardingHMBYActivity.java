/*
 * Shows the onboarding choice screen and sends the user on to guest home, registration, sign-in or
 * a trial-kit page. injectDependencies fills seenOnboarding, and onCreate binds the four buttons
 * with Butter Knife. Each click handler sets that preference to true, starts the chosen screen and
 * logs an analytics event. The guest, register and sign-in paths finish this activity, while the
 * trial-kit path leaves it open underneath. OnboardingAdapter builds ViewPager pages from
 * item_onboarding and fills each page's title, message, image and points text by its position.
 */
package com.talridex.huggiesrewards.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.sharedpref.SeenOnboarding;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.util.Injector;

import javax.inject.Inject;

public class OnboardingHMBYActivity extends BaseActivity{

     /**
      * Holds the component built in injectDependencies for the rest of the activity's life.
      */
     private OnboardingActivityComponent onboardingActivityComponent;

    /**
     * Selected by the SeenOnboarding qualifier and filled only by injection, so it is null until
     * injectDependencies has run; every click handler writes true to it.
     */
    @SeenOnboarding
    @Inject
    Preference<Boolean> seenOnboarding;

    /**
     * Package-private so that OnboardingHMBYActivity$$ViewBinder can assign it during
     * ButterKnife.bind in onCreate; this holds for all four button fields.
     */
    @BindView(R.id.onboarding_guest_button)
    Button mGuestButton;

    @BindView(R.id.hmby_sorry_signin_button)
    Button mSignInButton;

    @BindView(R.id.hmby_sorry_register_button)
    Button mRegisterButton;

    @BindView(R.id.buy_trial_kit)
    Button mBuyTrialKit;

    static class OnboardingAdapter extends PagerAdapter {

        /**
         * getCount returns this value, so ViewPager asks for positions 0 to NUM_PAGES - 1. Raising
         * it brings the position-1 and default branches of the update methods into use.
         */
        private static final int NUM_PAGES = 1;

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so a reference
            // comparison is enough to match a view to its page.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object passed in is the same view that instantiateItem added, so removing it
            // detaches that page.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, because instantiateItem has
            // to attach the page and also return that same view as its key.
            View layout = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_onboarding, container, false);

            updateTitleText(layout, position);
            updateMessageText(layout, position);
            updateOnboardingImage(layout, position);
            updateRewardsPoints(layout, position);

            container.addView(layout);
            return layout;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;  // Allow notifyDataSetChanged to work.
        }

        private void updateTitleText(View layout, int position) {
            TextView mTextView = (TextView) layout.findViewById(R.id.onboarding_title_textview);
            final int textResourceId;
            switch (position) {
                case 0:
                    // The welcome title is read as a string and passed through Html.fromHtml so
                    // that markup in the resource renders; the other pages set the resource id
                    // directly as plain text.
                    String title = layout.getContext().getString(R.string.onboarding_welcome_title);
                    mTextView.setText(Html.fromHtml(title));
                    break;
                case 1:
                    textResourceId = R.string.onboarding_earn_points_title;
                    mTextView.setText(textResourceId);
                    break;
                default:
                    textResourceId = R.string.onboarding_redeem_title;
                    mTextView.setText(textResourceId);
                    break;
            }
        }

        private void updateMessageText(View layout, int position) {
            TextView mTextView = (TextView) layout.findViewById(R.id.onboarding_message_textview);
            final int textResourceId;
            switch (position) {
                case 0:
                    String message = layout.getContext().getString(R.string.onboarding_welcome_message);
                    mTextView.setText(Html.fromHtml(message));
                    break;
                case 1:
                    textResourceId = R.string.onboarding_earn_points_message;
                    mTextView.setText(textResourceId);
                    break;
                default:
                    textResourceId = R.string.onboarding_redeem_message;
                    mTextView.setText(textResourceId);
                    break;
            }
        }

        private void updateOnboardingImage(View layout, int position) {
            ImageView mImageView = (ImageView) layout.findViewById(R.id.onboarding_imageview);
            final int imageViewId;
            switch (position) {
                case 0:
                    imageViewId = R.drawable.ic_redeemed;
                    break;
                case 1:
                    imageViewId = R.drawable.onboarding_page2;
                    break;
                default:
                    imageViewId = R.drawable.onboarding_page3;
                    break;
            }
            mImageView.setImageResource(imageViewId);
        }

        private void updateRewardsPoints(View layout, int position) {
            TextView mTextView = (TextView) layout.findViewById(R.id.onboarding_rewards_points_textview);
            switch (position) {
                case 0:
                    String message = layout.getContext().getString(R.string.onboarding_rewards_points_message);
                    mTextView.setText(Html.fromHtml(message));
                    break;
                default:
                    // Pages other than position 0 show no points line; the empty string clears the
                    // view's text.
                    mTextView.setText("");
                    break;
            }
        }
    }

    private Activity getActivity() {
        return null;
    }

    /**
     * Explicit intent for this activity with no extras; callers start it themselves.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, OnboardingHMBYActivity.class);
    }

    /**
     * Writes the seen flag before starting the target screen, and leaves onboarding.
     */
    private void startActivityAndFinish(Intent intent) {
        seenOnboarding.set(true);
        startActivity(intent);
        // finish removes onboarding from the back stack, so pressing Back on the started screen
        // does not return here.
        finish();
    }

    @Override
    protected void injectDependencies() {

        // Combines the application-wide AppComponent with an ActivityModule bound to this
        // activity, then injects. seenOnboarding is usable only after inject returns.
        final AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
               onboardingActivityComponent = DaggerOnboardingActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        onboardingActivityComponent.inject(this);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_hmby);
        // Must follow setContentView because binding looks the buttons up in the inflated layout;
        // it fills the four fields and attaches the click handlers.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.onboarding_guest_button)
    void onGuestClick() {
        startActivityAndFinish(HomeActivity.newIntent(this));
        // finish only requests closing and does not end this method, so the event is still logged
        // after the screen change has started.
        logFirebaseEvent("onboarding_tap_continue_guest", null);
    }

    @OnClick(R.id.hmby_sorry_register_button)
    void onRegisterClick() {
        startActivityAndFinish(RegisterActivity.newIntent(this));
        Bundle bundle = new Bundle();
        // The source key records which screen began registration; the sign-in handler sends the
        // same key and value with its own event.
        bundle.putString("source", "onboarding");
        logFirebaseEvent("register_init", bundle);
    }

    @OnClick(R.id.hmby_sorry_signin_button)
    void onSignInClick() {
        startActivityAndFinish(SignInActivity.newIntent(this));
        Bundle bundle = new Bundle();
        bundle.putString("source", "onboarding");
        logFirebaseEvent("login_init", bundle);
    }

    @OnClick(R.id.buy_trial_kit)
    void onTrialKitClick() {
        // Writes the flag directly, as startActivityAndFinish does, but stays open behind
        // HmbyChildActivity.
        seenOnboarding.set(true);
        startActivity(HmbyChildActivity.newIntent(this));
        logFirebaseEvent("onboarding_view_page_hmby", null);
    }



}
