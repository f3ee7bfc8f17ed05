/*
 * RecyclerView adapter delegate that claims list positions whose item type is
 * RECOMMENDED_FOR_YOU_ITEM. For such a position it inflates a row holding a custom carousel view.
 * On bind, it hands that view the row item's nested list of products together with the fragment
 * manager received at construction. The adapter calls isForViewType() to choose this delegate for
 * a position, and only then onCreateViewHolder() and onBindViewHolder() for that position.
 */
package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.domain.buy.BuyItemType;

import java.util.List;

public class RecommendedForYouItemsDelegate extends AdapterDelegate<List<BuyItemModel>> {

    private final LayoutInflater mLayoutInflater;

    private final FragmentManager mFragmentManager;
    Context context;

    public RecommendedForYouItemsDelegate(Context context, FragmentManager fragmentManager) {
        // The inflater comes from the given context, so rows are themed by that context.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mFragmentManager = fragmentManager;
        this.context = context;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = mLayoutInflater.inflate(R.layout.recommended_for_you_delegate_layout, parent, false);

        return new RecommendedForYouItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BuyItemModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        // The cast is only safe because isForViewType() routes only this delegate's positions
        // here, and onCreateViewHolder() always builds this holder type.
        RecommendedForYouItemViewHolder recommendedForYouItemViewHolder = (RecommendedForYouItemViewHolder) holder;
        recommendedForYouItemViewHolder.bindTo(items.get(position));
    }

    @Override
    protected boolean isForViewType(@NonNull List<BuyItemModel> items, int position) {
        // Reference comparison is enough for enum constants.
        return items.get(position).buyItemType() == BuyItemType.RECOMMENDED_FOR_YOU_ITEM;
    }

    /**
     * An inner (non-static) class, so bindTo() can reach the delegate's mFragmentManager.
     */
    public final class RecommendedForYouItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recommended_for_you_items_view)
        CustomRecommendedForYouItemView mCustomRecommendedForYouItemView;

        public RecommendedForYouItemViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, itemView);
        }

        public void bindTo(BuyItemModel buyItemModel) {
            // Passes the row item's nested list, not the row item itself, to the carousel view.
            mCustomRecommendedForYouItemView.updateBuyModelItemList(mFragmentManager, buyItemModel.buyItemModels());
        }
    }
}
