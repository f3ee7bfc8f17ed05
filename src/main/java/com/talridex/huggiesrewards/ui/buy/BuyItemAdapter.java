/*
 * Feeds a RecyclerView from a list of BuyItemModel by forwarding view-type lookup, holder creation
 * and binding to an AdapterDelegatesManager with four delegates: regular product rows,
 * sub-headers, recently visited items and recommended items. It keeps the list reference it was
 * given, not a copy, so changes the caller makes to that list appear after a notify call.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.ui.buy.recentlyvisited.RecentlyVisitedItemsDelegate;
import com.talridex.huggiesrewards.ui.buy.recommendedforyou.RecommendedForYouItemsDelegate;

import java.util.List;

public class BuyItemAdapter extends RecyclerView.Adapter {

    private AdapterDelegatesManager<List<BuyItemModel>> mAdapterDelegatesManager;
    private List<BuyItemModel> mBuyListItemModel;

    public BuyItemAdapter(Context context, FragmentManager fragmentManager, List<BuyItemModel> buyListItemModelList) {
        this.mBuyListItemModel = buyListItemModelList;
        mAdapterDelegatesManager = new AdapterDelegatesManager<>();

        // The manager assigns view types in registration order and uses the first delegate that
        // accepts the item at a position, so reordering these lines changes the view-type numbers.
        mAdapterDelegatesManager.addDelegate(new RegularBuyItemDelegate(context));
        mAdapterDelegatesManager.addDelegate(new BuySubHeaderDelegate(context));
        mAdapterDelegatesManager.addDelegate(new RecentlyVisitedItemsDelegate(context, fragmentManager));
        mAdapterDelegatesManager.addDelegate(new RecommendedForYouItemsDelegate(context, fragmentManager));
    }

    @Override
    public int getItemCount() {
        return mBuyListItemModel.size();
    }

    @Override public int getItemViewType(int position) {
        return mAdapterDelegatesManager.getItemViewType(mBuyListItemModel, position);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mAdapterDelegatesManager.onBindViewHolder(mBuyListItemModel, position, holder);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        mAdapterDelegatesManager.onBindViewHolder(mBuyListItemModel, position, holder, payloads);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mAdapterDelegatesManager.onCreateViewHolder(parent, viewType);
    }

    /**
     * Only swaps the reference and does not notify. Callers must call a notify method themselves,
     * as BuyFragment does right after this.
     */
    public void updateList(List<BuyItemModel> buyItemModelList) {
        mBuyListItemModel = buyItemModelList;
    }
}
