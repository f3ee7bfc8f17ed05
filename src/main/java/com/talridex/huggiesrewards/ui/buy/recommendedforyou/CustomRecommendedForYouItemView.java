package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;

import java.util.List;

/**
 * Horizontal pager of the items recommended for the account's child, with a row of dots below it,
 * one dot per page. The dot for the current page uses the selected drawable.
 */
public class CustomRecommendedForYouItemView extends LinearLayout {

    @BindView(R.id.recommended_for_you_items_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.pagination_indicator_layout)
    LinearLayout mPaginationIndicatorLayout;

    /**
     * Kept from construction to load drawables and to create the dot ImageViews.
     */
    private Context mContext;
    /**
     * Survives calls to updateBuyModelItemList, so rebinding with a new list reopens the last page
     * viewed. It is never reset when the list changes.
     */
    private int mSelectedPosition = 0;

    public CustomRecommendedForYouItemView(final Context context) {
        super(context);
        this.mContext = context;
        // All three constructors inflate and bind, so the bound fields are set before any other
        // method runs.
        initView(context);
    }

    public CustomRecommendedForYouItemView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    public CustomRecommendedForYouItemView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    private LayoutParams getLayoutParamsForMargin(){
        LayoutParams layoutParams;
        // Both dimensions are truncated to whole pixels by the int cast.
        int margin = (int) getResources().getDimension(R.dimen.pagination_dots_margin);
        int width = (int) getResources().getDimension(R.dimen.space_medium);

        // Each dot is square, space_medium on each side, with pagination_dots_margin at start and
        // end.
        layoutParams = new LayoutParams(width, width);
        layoutParams.setMarginStart(margin);
        layoutParams.setMarginEnd(margin);
        return layoutParams;
    }

    private void initPaginationLayout(int nuOfItems) {
        // Old dots are removed first, so rebinding with a shorter list leaves no extra dots
        // behind.
        mPaginationIndicatorLayout.removeAllViews();
        // With one item or none, no dots are added. updateLoadingIndicator then has no children to
        // mark.
        if (nuOfItems > 1) {
            // All dots share this one LayoutParams and this one Drawable instance.
            LayoutParams layoutParams = getLayoutParamsForMargin();
            Drawable imageResourceUnselected = ContextCompat.getDrawable(mContext, R.drawable.unselected_pagination_dot);
            for (int i = 0; i < nuOfItems; i++) {
                // Creating the ImageView
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageDrawable(imageResourceUnselected);
                mPaginationIndicatorLayout.addView(imageView);
            }
        }
    }


    /**
     * Child i is taken as page i, so dots must be added in page order. An index outside the child
     * range leaves every dot unselected.
     */
    private void updateLoadingIndicator(int itemSelected) {
        // Every dot is reset on each call, so at most one ends up selected. Example: with three
        // dots and itemSelected 1, dot 1 gets the selected drawable and dots 0 and 2 the
        // unselected one.
        for (int i = 0; i < mPaginationIndicatorLayout.getChildCount(); i++) {

            if (i == itemSelected) {
                ImageView imageView = (ImageView) mPaginationIndicatorLayout.getChildAt(i);
                // A drawable is fetched anew for each dot on every call.
                imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.selected_pagination_dot));
            } else {
                ImageView imageView = (ImageView) mPaginationIndicatorLayout.getChildAt(i);
                imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.unselected_pagination_dot));
            }

        }

    }


    public void initView(final Context context) {

        final LayoutInflater layoutInflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this view as root, so the bound views are children of this view. Bound
        // fields stay null until the bind call that follows.
        final View view = layoutInflater.inflate(R.layout.recommended_for_you_items_custom_view, this);
        ButterKnife.bind(this, view);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when this view comes from XML. Built through a constructor in
        // code, it gets no listener, and the dots stop following swipes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // not used
            }

            @Override
            public void onPageSelected(int position) {
                // Stored so the next list update reopens this page.
                mSelectedPosition = position;
                updateLoadingIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // not used
            }
        });
    }

    public void updateBuyModelItemList(FragmentManager fragmentManager, List<BuyItemModel> buyItemModelList) {
        // Dots must exist before updateLoadingIndicator runs at the end, otherwise there is
        // nothing to mark.
        initPaginationLayout(buyItemModelList.size());
        // A new adapter is built on every call; the old one is dropped.
        RecommendedForYouItemsPagerAdapter recommendedForYouItemsPagerAdapter = new RecommendedForYouItemsPagerAdapter(fragmentManager, buyItemModelList);
        // setCurrentItem comes after setAdapter, so the saved page applies to the new adapter.
        mViewPager.setAdapter(recommendedForYouItemsPagerAdapter);
        mViewPager.setCurrentItem(mSelectedPosition);
        // Selecting the page the pager already shows may not fire onPageSelected, so the dots are
        // marked here directly.
        updateLoadingIndicator(mSelectedPosition);
    }
}
