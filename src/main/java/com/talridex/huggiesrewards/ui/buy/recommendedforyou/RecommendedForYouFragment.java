/*
 * Fragment that shows one product from the buy list as a single carousel page, with an image and
 * an HTML-formatted name. The product arrives as a Parcelable argument and is read back in
 * onCreate(). onCreateView() inflates the page and binds its views, and onActivityCreated() fills
 * them in, so the model and the views both exist by the time updateView() runs. Tapping the page
 * opens the product detail screen, or the child onboarding screen for the trial entry.
 */
package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.ui.buy.BuyDetailActivity;
import com.talridex.huggiesrewards.ui.onboarding.HmbyChildActivity;
import com.talridex.huggiesrewards.ui.utils.StringUtils;

public class RecommendedForYouFragment extends Fragment {

    /**
     * Bundle key shared by newInstance() and onCreate().
     */
    private static final String ARG_RECOMMENDED_FOR_YOU = "arg_recommended_for_you";

    private BuyItemModel mBuyItemModel;

    @BindView(R.id.recommended_item_image_view)
    ImageView mRecommendedItemImageView;

    @BindView(R.id.recommended_item_name)
    TextView mRecommendedItemNameTextView;

    @BindView(R.id.recommended_for_you_item_page)
    View mRecommendedForYouItemPage;

    /**
     * Passes the model through the arguments bundle rather than a field, so the fragment can be
     * recreated with it after a configuration change.
     */
    public static RecommendedForYouFragment newInstance(BuyItemModel buyItemModel) {
        RecommendedForYouFragment fragment = new RecommendedForYouFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_RECOMMENDED_FOR_YOU, buyItemModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Expects mBuyItemModel to be set and the ButterKnife fields to be bound. The click listener
     * reads the same model when it is clicked.
     */
    private void updateView() {
        // The trial item carries a placeholder URL and shows a bundled image instead
        if (mBuyItemModel.imageUrl().equals("R.drawable.app_icon")) {
            // The drawable is passed as an Integer, so Glide treats it as a resource id and not as
            // a URL string.
            Glide.with(this).load(Integer.valueOf(R.drawable.trial_kit_temp)).into(mRecommendedItemImageView);
        }
        else {
            Glide.with(this).load(mBuyItemModel.imageUrl()).into(mRecommendedItemImageView);
        }
        mRecommendedItemNameTextView.setText(StringUtils.getStringFromHtml(mBuyItemModel.displayName()));

        mRecommendedForYouItemPage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The same placeholder check as for the image sends the trial entry to the
                        // child onboarding screen. The early return keeps it from also opening the
                        // detail screen.
                        if (mBuyItemModel.imageUrl().equals("R.drawable.app_icon")) {
                            Intent intent = HmbyChildActivity.newIntent(getActivity());
                            startActivity(intent);

                            return;
                        }
                        startActivity(BuyDetailActivity.newIntent(getActivity(), mBuyItemModel));
                    }
                }
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView(), so the bound views already exist here.
        updateView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, mBuyItemModel stays null.
        if (args != null) {
            mBuyItemModel = args.getParcelable(ARG_RECOMMENDED_FOR_YOU);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View recommendedForYouItemView = inflater.inflate(R.layout.fragment_recommended_for_you_item, container, false);
        ButterKnife.bind(this, recommendedForYouItemView);

        return recommendedForYouItemView;
    }
}
