/*
 * A fragment that shows one buy item: its image, its display name, an optional size line, and a
 * tap target that opens the item's detail screen. newInstance puts the model into the arguments,
 * and onCreate reads it back. onCreateView inflates the layout and binds the views.
 * onActivityCreated then fills them in, which needs both of those earlier steps.
 */
package com.talridex.huggiesrewards.ui.buy.recentlyvisited;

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
import com.talridex.huggiesrewards.domain.buy.ProductType;
import com.talridex.huggiesrewards.ui.buy.BuyDetailActivity;
import com.talridex.huggiesrewards.ui.utils.StringUtils;

public class RecentlyVisitedItemFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the parcelable model and onCreate reads it.
     */
    private static final String ARG_RECENTLY_USED_ITEM = "arg_recently_used_item";

    @BindView(R.id.recently_visited_item_image_view)
    ImageView mRecentlyVisitedImageView;

    @BindView(R.id.recently_visited_item_name_text_view)
    TextView mRecentlyVisitedItemName;

    @BindView(R.id.recently_visited_item_size_text_view)
    TextView mRecentlyVisitedItemSize;

    @BindView(R.id.recently_visited_item_page)
    View mRecentlyVisitedItemPage;

    private BuyItemModel mBuyItemModel;

    /**
     * Passing the model through arguments lets the fragment get it back whenever the framework
     * recreates it.
     */
    public static RecentlyVisitedItemFragment newInstance(BuyItemModel buyItemModel){
        RecentlyVisitedItemFragment recentlyVisitedItemFragment = new RecentlyVisitedItemFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RECENTLY_USED_ITEM, buyItemModel);
        recentlyVisitedItemFragment.setArguments(args);
        return recentlyVisitedItemFragment;
    }

    /**
     * The image is loaded from the model's URL with Glide, and the name is rendered from HTML.
     */
    private void updateView(){
        Glide.with(this)
                .load(mBuyItemModel.imageUrl())
                .into(mRecentlyVisitedImageView);

        mRecentlyVisitedItemName.setText(StringUtils.getStringFromHtml(mBuyItemModel.displayName()));

        // Costco items get no size text, so the view keeps whatever its layout gives it. Diapers
        // show the size label, two spaces and the default size, while other product types show the
        // default size alone.
        if(!mBuyItemModel.isCostco()){
            mRecentlyVisitedItemSize.setText(
                    mBuyItemModel.productType() == ProductType.DIAPER ? new StringBuilder(getString(R.string.size)).append("  ").append(mBuyItemModel.defaultSelectedSize()).toString() :
                            mBuyItemModel.defaultSelectedSize());
        }

        mRecentlyVisitedItemPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for this page's model.
                startActivity(BuyDetailActivity.newIntent(getActivity(), mBuyItemModel));
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Filled in here because the views were bound in onCreateView and the model was read in
        // onCreate, and both run earlier.
        updateView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the model stays null.
        if (args != null) {
            mBuyItemModel = args.getParcelable(ARG_RECENTLY_USED_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container
            , @Nullable final Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        final View view = inflater.inflate(R.layout.fragment_recently_visited_item, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
