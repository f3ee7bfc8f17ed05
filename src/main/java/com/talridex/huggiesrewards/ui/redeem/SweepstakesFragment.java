/*
 * Shows one sweepstakes offer, read from the fragment arguments, and lets the user pick how many
 * entries to buy with points. The lifecycle order matters. onAttach takes the redeem helper from
 * the host activity, onCreate reads the offer, onCreateView inflates and binds the views, and
 * onActivityCreated fills them and sets up the quantity picker, which needs both the offer and the
 * views. After that, picker changes recompute the total through refreshTotalPoints. The enter
 * button either starts the redeem flow through the helper or sends the user to the earn page when
 * points fall short, and taps on the image or logo open the partner link.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.utils.QuantityPicker;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.api.ObveFen;
import com.obvefen.model.OfferParcelable;

import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public final class SweepstakesFragment extends BaseFragment implements QuantityPicker.OnQuantityChangeListener {

    /**
     * Bundle key written by newInstance and read back by onCreate.
     */
    private static final String ARG_OFFER = "offer";
    private OfferParcelable offer;
    private RedeemCallbacks mRedeemCallbacks;
    private HuggiesRedeemHelper mRedeemHelper;
    /**
     * Last computed total for the chosen quantity, written by refreshTotalPoints and onEnterClick.
     */
    private int mPointsToRedeem = 0;

    @Inject ObveFen obveFen;
    @Inject Resources resources;

    @BindView(R.id.redeem_sweepstakes_image) ImageView imageView;
    @BindView(R.id.redeem_sweepstakes_name) TextView nameView;
    @BindView(R.id.redeem_sweepstakes_points_container) View pointsContainerView;
    @BindView(R.id.redeem_sweepstakes_points) TextView pointsView;
    @BindView(R.id.redeem_sweepstakes_start) TextView startView;
    @BindView(R.id.redeem_sweepstakes_end) TextView endView;
    @BindView(R.id.redeem_sweepstakes_description) TextView descriptionView;
    @BindView(R.id.redeem_sweepstakes_logo) ImageView logoView;
    @BindView(R.id.total_to_redeem_heading_text_view) TextView totalDonateHeaderTextView;
    @BindView(R.id.total_to_redeem_points_text_view) TextView totalPointsTextView;
    @BindView(R.id.redeem_now_button) Button enterButton;
    @BindView(R.id.redeem_sweepstakes_quantity_picker) QuantityPicker quantityPicker;
    @BindView(R.id.sweep_stakes_rules) Button sweepStakeRules;

    /**
     * Passing the offer in arguments rather than through a constructor lets the framework recreate
     * the fragment with the same offer, because onCreate reads it back from the arguments.
     */
    public static SweepstakesFragment newInstance(OfferParcelable offer) {
        final Bundle args = new Bundle();
        args.putParcelable(ARG_OFFER, offer);
        final SweepstakesFragment fragment = new SweepstakesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void injectDependencies(FragmentActivity activity) {
        final RedeemActivityComponent component = Injector.obtain(activity, RedeemActivityComponent.class);
        component.inject(this);
    }

    private void refreshTotalPoints() {
        // For example, 250 points per entry and quantity 3 gives 750; quantity 0 gives 0, which
        // shows an empty total instead of a zero count.
        mPointsToRedeem = offer.points() * quantityPicker.getQuantity();
        totalPointsTextView.setText(mPointsToRedeem == 0 ?
                "" :
                resources.getQuantityString(R.plurals.points, mPointsToRedeem, mPointsToRedeem));
    }

    private void showInBrowser(final String offerLink) {
        // A null or empty link is ignored, so for an offer without a partner URL, taps on the
        // image and logo do nothing.
        if (!TextUtils.isEmpty(offerLink)) {
            final Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(offerLink));
            getContext().startActivity(openInBrowser);
        }
    }

    private void updateRedeemFooterUi() {
        // Compares the cost of one entry with the balance: a cost of 1200 with 1000 available
        // takes the else branch and reports 200 more needed.
        final int availablePoints = HuggiesRedeemHelper.getAvailablePoints();
        if (offer.points() <= availablePoints) {
            // can redeem
            totalDonateHeaderTextView.setText(getString(R.string.total_to_redeem));
            // Shows the cost of a single entry; refreshTotalPoints replaces it with the
            // quantity-based total on the next picker change.
            totalPointsTextView.setText(offer.points() == 0 ?
                    "" :
                    resources.getQuantityString(R.plurals.points, offer.points(), offer.points()));
            this.enterButton.setText((getString(R.string.redeem_enter_sweepstakes)));
        } else {
            // can't redeem
            final int pointsNeeded = offer.points() - availablePoints;
            this.enterButton.setText(getString(R.string.history_earn_points));
            // Enabled so that a tap reaches onEnterClick and routes to the earn page, overriding
            // the disable done earlier in onActivityCreated.
            this.enterButton.setEnabled(true);
            quantityPicker.setVisibility(View.GONE);
            totalDonateHeaderTextView.setVisibility(View.GONE);
            totalPointsTextView.setText(getResources().getQuantityString(R.plurals.redeem_need_more_points_to_enter, pointsNeeded, StringUtils.formattedNumber(pointsNeeded)));
        }
    }


    public int getMaxMultiplier() {
        // Integer division rounds down: 1000 available at 250 per entry allows 4 entries and 999
        // allows 3. An offer costing 0 yields 0, which avoids dividing by zero.
        final int maxMultiplier = offer.points() > 0 ? HuggiesRedeemHelper.getAvailablePoints() / offer.points() : 0;
        return maxMultiplier;
    }

    @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Glide.with(getActivity())
                .load(offer.smallImageUrl())
                .into(imageView);
        nameView.setText(offer.name());
        pointsView.setText(resources.getQuantityString(R.plurals.points, offer.points(), offer.points()));
        // Dates use the short US format in the device's time zone, so the text depends on that
        // zone but not on the device language.
        final DateTimeFormatter shortStyle = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                .withLocale(Locale.US)
                .withZone(ZoneId.systemDefault());
        startView.setText(shortStyle.format(offer.start()));
        endView.setText(shortStyle.format(offer.end()));
        // The long description is rendered as HTML, and the movement method set below makes its
        // links respond to taps.
        descriptionView.setText(Html.fromHtml(StringUtils.replaceNewLines(offer.longDescription())));

        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        Glide.with(getActivity())
                .load(offer.logoUrl())
                .into(logoView);

        // With 1000 available and 250 per entry, the picker allows 0 to 4 and starts at 1;
        // allowing 0 lets the user step down, which onQuantityChanged turns into a disabled
        // button.
        final int maxMultiplier = getMaxMultiplier();
        if (maxMultiplier > 0) {
            enterButton.setEnabled(true);
            quantityPicker.setMinQuantity(0);
            quantityPicker.setMaxQuantity(maxMultiplier);
            quantityPicker.setQuantity(1);
            quantityPicker.setUnit(null);
            quantityPicker.setOnQuantityChangeListener(this);
        } else {
            // Reached when the balance covers less than one entry or the offer costs 0; the picker
            // is pinned at zero and gets no listener, so the total is never recomputed.
            quantityPicker.setMinQuantity(0);
            quantityPicker.setMaxQuantity(0);
            quantityPicker.setQuantity(0);
            quantityPicker.setUnit(null);

            enterButton.setEnabled(false);
            totalPointsTextView.setEnabled(false);
        }

        // Runs last so its branch-specific text, visibility and enabled state take precedence over
        // the settings above.
        updateRedeemFooterUi();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement RedeemCallbacks; a failed cast is rethrown with a
            // message naming the activity.
            mRedeemCallbacks = (RedeemCallbacks) activity;
            mRedeemHelper = mRedeemCallbacks.getRedeemHelper();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement RedeemCallbacks");
        }
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having set arguments; without them getArguments() returns null and
        // this line throws.
        offer = getArguments().getParcelable(ARG_OFFER);
    }

    @Nullable @Override public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                                                 @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View root = inflater.inflate(R.layout.redeem_sweepstakes_fragment, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick(R.id.redeem_now_button) public void onEnterClick() {
        // The balance is checked again at click time against the cost of one entry, since it may
        // have changed after the screen was set up.
        if (HuggiesRedeemHelper.getAvailablePoints() < offer.points()) {
            // user doesn't have enough points, bring them to Earn page
            finishFragment();
            openEarnPage();
        } else {
            // User is redeeming with enough points, allow total we have points for

            mPointsToRedeem = offer.points() * quantityPicker.getQuantity();

            // Reached only at quantity 0; disabling the button blocks further taps until the
            // picker changes.
            if (mPointsToRedeem == 0) {
                enterButton.setEnabled(false);
                return;
            } else if (mPointsToRedeem > HuggiesRedeemHelper.getAvailablePoints()) {
                // Caps the points at the balance, while the quantity is passed to startRedeemFlow
                // unchanged.
                mPointsToRedeem = HuggiesRedeemHelper.getAvailablePoints();
            }

            mRedeemHelper.startRedeemFlow(mPointsToRedeem, quantityPicker.getQuantity(), -1);
        }
    }

    @OnClick(R.id.redeem_sweepstakes_image) public void onImageClick() {
        showInBrowser(offer.partnerUrl());
    }

    @OnClick(R.id.redeem_sweepstakes_logo) public void onLogoClick() {
        showInBrowser(offer.partnerUrl());
    }

    @Override
    public void onQuantityChanged(QuantityPicker picker) {
        refreshTotalPoints();
        // The button stays disabled at quantity 0 or when the picker reports a value outside its
        // range.
        enterButton.setEnabled(picker.getQuantity() != 0 && picker.quantityWithinRange());
    }

    @OnClick(R.id.sweep_stakes_rules)
    public void showSweepStakesRules(){
        // The rules dialog is delegated to the helper obtained from the host activity in onAttach.
        mRedeemHelper.showSweepstakesRulesDescriptionDialog();
    }
}
