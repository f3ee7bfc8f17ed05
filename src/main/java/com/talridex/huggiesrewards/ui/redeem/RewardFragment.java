/*
 * Shows one reward offer's image, name, cost, description and logo, and lets the user open the
 * partner site or redeem the offer. The offer comes from the arguments set by newInstance and is
 * read in onCreate. Views are bound in onCreateView and filled in onActivityCreated, so that
 * lifecycle order must hold for offer and the views to be non-null when used. The footer and
 * onRedeemClick both compare the offer's cost with HuggiesRedeemHelper.getAvailablePoints(): with
 * enough points the redeem flow starts through the helper taken from the host activity in
 * onAttach, and otherwise the user is sent to the earn page. Physical offers that have options
 * show a size spinner, and its selection is passed on as the child offer index.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.model.OfferParcelable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fragment showing the details of a reward within the redeem flow, including the points it
 * requires, and starting the redeem flow for it.
 */
public final class RewardFragment extends BaseFragment {

    /**
     * The bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_OFFER = "offer";

    @Inject
    Resources mResources;

    /**
     * Stays null until onCreate reads the arguments.
     */
    private OfferParcelable offer;
    private RedeemCallbacks mRedeemCallbacks;
    private RedeemPhysicalOfferSizesAdapter sizesAdapter;
    private HuggiesRedeemHelper mRedeemHelper;

    /**
     * Returns -1 for non-physical offers, for offers with no options or when the spinner is
     * unbound; otherwise it returns the spinner position, e.g. 1 when the second size is chosen.
     */
    private int getChildOfferIndex() {
        int index = -1;
        if (offer != null && offer.offerType() == OfferParcelable.OfferType.PHYSICAL && offer.options() != null
                && offer.options().size() > 0) {
            if (sizeSpinner != null) {
                index = sizeSpinner.getSelectedItemPosition();
                Timber.d("[getChildOfferIndex] user selected index = " + index);
            }
        }
        return index;
    }

    /**
     * The offer goes into the arguments rather than a field, so it is still available in onCreate
     * after the fragment is recreated.
     */
    public static RewardFragment newInstance(OfferParcelable offer) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_OFFER, offer);

        RewardFragment rewardFragment = new RewardFragment();
        rewardFragment.setArguments(args);

        return rewardFragment;
    }

    @BindView(R.id.redeem_reward_image)
    ImageView imageView;

    @BindView(R.id.redeem_reward_name)
    TextView nameView;

    @BindView(R.id.redeem_reward_points)
    TextView pointsView;

    @BindView(R.id.redeem_reward_description)
    TextView descriptionView;

    @BindView(R.id.redeem_reward_logo)
    ImageView logoView;

    @BindView(R.id.redeem_reward_size_spinner)
    Spinner sizeSpinner;

    @BindView(R.id.redeem_reward_size_spinner_container)
    View sizeSpinnerContainer;

    @BindView(R.id.redeem_reward_physical_description)
    TextView physicalDescription;

    @BindView(R.id.redeem_now_button)
    Button redeemButton;

    @BindView(R.id.total_to_redeem_heading_text_view)
    TextView totalDonateHeaderTextView;

    @BindView(R.id.total_to_redeem_points_text_view)
    TextView totalDonatePointTextView;

    /**
     * A null or empty URL does nothing, so offers without a partner URL make the image and logo
     * taps no-ops.
     */
    private void showInBrowser(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(intent);
        }
    }

    /**
     * points is the already formatted cost label. If the cost is at most the available balance,
     * the footer shows that total and a redeem label. Otherwise it shows the shortfall, e.g. a
     * cost of 500 with 350 available gives pointsNeeded 150, hides the heading and relabels the
     * button to earn points.
     */
    private void updateRedeemFooterUi(CharSequence points) {
        int availablePoints = HuggiesRedeemHelper.getAvailablePoints();
        // Equality counts as affordable, matching the strict less-than check in onRedeemClick.
        if (offer.points() <= availablePoints) {
            totalDonateHeaderTextView.setText(getString(R.string.total_to_redeem));
            totalDonatePointTextView.setText(points);
            redeemButton.setText(getString(R.string.redeem_now));
        } else {
            int pointsNeeded = offer.points() - availablePoints;
            totalDonateHeaderTextView.setVisibility(View.GONE);

            // pointsNeeded picks the plural form, and its formatted value fills the placeholder in
            // the message.
            CharSequence quantityPoints = getResources()
                    .getQuantityString(
                            R.plurals.redeem_need_more_points_to_redeem, pointsNeeded,
                            StringUtils.formattedNumber(pointsNeeded));

            totalDonatePointTextView.setText(quantityPoints);

            redeemButton.setText(getString(R.string.history_earn_points));
        }
    }

    private void updateUIForPhysicalOffers() {

        // The size picker and shipping text appear only for physical offers with at least one
        // option; both are hidden in every other case.
        if (offer != null && offer.offerType() == OfferParcelable.OfferType.PHYSICAL && offer.options().size() > 0) {
            sizeSpinnerContainer.setVisibility(View.VISIBLE);
            physicalDescription.setVisibility(View.VISIBLE);

            // A new adapter is built on each call from the offer's option list.
            sizesAdapter = new RedeemPhysicalOfferSizesAdapter(getContext(), offer.options());
            sizeSpinner.setAdapter(sizesAdapter);

            physicalDescription.setText(offer.shippingInformation());
        } else {
            sizeSpinnerContainer.setVisibility(View.GONE);
            physicalDescription.setVisibility(View.GONE);
        }
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {

        // Fills mResources (and the base listener) from the component held by the host activity;
        // mResources must be set before onActivityCreated uses it.
        Injector.obtain(activity, RedeemActivityComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Glide ties the image request to the activity's lifecycle.
        Glide.with(getActivity())
                .load(offer.smallImageUrl())
                .into(imageView);

        nameView.setText(offer.name());

        String offerPoints;
        // Below 1000 the plural resource chooses its form from the raw count (e.g. 1 versus 5).
        // From 1000 up, a single string is used with the number passed through
        // StringUtils.formattedNumber.
        if (offer.points() < 1000) {
            offerPoints = mResources.getQuantityString(
                    R.plurals.points, offer.points(), offer.points());
        } else {
            offerPoints = getResources().getString(R.string.points,
                    StringUtils.formattedNumber(offer.points()));
        }

        pointsView.setText(offerPoints);

        // Html.fromHtml treats raw newlines as whitespace, so line breaks in the long description
        // survive only as markup produced by replaceNewLines.
        descriptionView.setText(Html.fromHtml(
                StringUtils.replaceNewLines(
                        offer.longDescription())));

        // Without this movement method, links in the parsed HTML would not respond to taps.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        // The footer reuses the same formatted cost shown in the points label.
        updateRedeemFooterUi(offerPoints);

        updateUIForPhysicalOffers();

        Glide.with(getActivity())
                .load(offer.logoUrl())
                .into(logoView);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement RedeemCallbacks; the helper is taken here so it is
            // ready before any redeem click.
            mRedeemCallbacks = (RedeemCallbacks) activity;
            mRedeemHelper = mRedeemCallbacks.getRedeemHelper();
        } catch (ClassCastException castException) {
            // The exception is rethrown with a message naming the activity that lacks the
            // interface.
            throw new ClassCastException(activity.toString()
                    + " must implement RedeemCallbacks");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getArguments() is only non-null when the fragment was created through newInstance.
        offer = getArguments().getParcelable(ARG_OFFER);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.redeem_reward_fragment, container, false);

        // Fills every @BindView field and attaches the @OnClick handlers declared below.
        ButterKnife.bind(this, root);

        return root;
    }

    /**
     * Tapping the image and tapping the logo both open the same partner URL.
     */
    @OnClick(R.id.redeem_reward_image)
    public void onImageClick() {
        showInBrowser(offer.partnerUrl());
    }

    @OnClick(R.id.redeem_reward_logo)
    public void onLogoClick() {
        showInBrowser(offer.partnerUrl());
    }

    @OnClick(R.id.redeem_now_button)
    public void onRedeemClick() {
        // This uses the same affordability rule as the footer. A user who cannot afford the offer
        // leaves this fragment for the earn page. Otherwise the redeem flow starts with the cost,
        // a quantity of 1 and the chosen size index, or -1 when there is none.
        if (HuggiesRedeemHelper.getAvailablePoints() < offer.points()) {
            finishFragment();
            openEarnPage();
        } else {
            mRedeemHelper.startRedeemFlow(offer.points(), 1, getChildOfferIndex());
        }
    }
}
