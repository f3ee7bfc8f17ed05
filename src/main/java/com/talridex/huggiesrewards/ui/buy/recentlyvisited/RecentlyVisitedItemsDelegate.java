/*
 * Adapter delegate for the recently visited rows of a buy list. isForViewType claims a position
 * only when its model's type is RECENTLY_PURCHASED_ITEM. For such a row it inflates a layout
 * holding the custom pager view. On bind it passes that view the row model's nested buyItemModels
 * together with the FragmentManager given to this delegate. Each of those nested models then
 * becomes one swipeable page.
 */
package com.talridex.huggiesrewards.ui.buy.recentlyvisited;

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

public class RecentlyVisitedItemsDelegate extends AdapterDelegate<List<BuyItemModel>> {

    private final LayoutInflater mLayoutInflater;
    /**
     * Shared by every holder this delegate creates, and passed on to each pager adapter it builds.
     */
    private final FragmentManager mFragmentManager;

    public RecentlyVisitedItemsDelegate(Context context, FragmentManager fragmentManager) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is not attached to the parent, because the RecyclerView adds the holder's view
        // itself.
        View view = mLayoutInflater.inflate(R.layout.recently_visited_items_delegate_layout, parent, false);
        return new RecentlyVisitedItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BuyItemModel> items
            , int position, @NonNull RecyclerView.ViewHolder holder
            , @NonNull List<Object> payloads) {
        final RecentlyVisitedItemViewHolder viewHolder = (RecentlyVisitedItemViewHolder) holder;
        // The outer list entry carries the nested list of page items.
        final BuyItemModel item = items.get(position);
        viewHolder.bindTo(item);

    }

    @Override
    protected boolean isForViewType(@NonNull List<BuyItemModel> items, int position) {
        // For example, a list of three models where only the second has type
        // RECENTLY_PURCHASED_ITEM is handled here only at position 1.
        return items.get(position).buyItemType() == BuyItemType.RECENTLY_PURCHASED_ITEM;
    }


    /**
     * An inner, non-static class so that bindTo can reach the delegate's mFragmentManager.
     */
    public final class RecentlyVisitedItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recently_visited_items_view)
        CustomRecentlyVisitedItemView mCustomRecentlyVisitedItemView;

        public RecentlyVisitedItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCustomRecentlyVisitedItemView = itemView.findViewById(R.id.recently_visited_items_view);
        }

        public void bindTo(BuyItemModel buyItemModel){
            // Every bind builds a new pager adapter from the nested list.
            mCustomRecentlyVisitedItemView.updateBuyModelItemList(mFragmentManager, buyItemModel.buyItemModels());
        }
    }
}
