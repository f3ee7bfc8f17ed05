/*
 * Adapter delegate that claims the DIAPER and WIPES rows of a buy list. It inflates a BuyItemView
 * for each row and binds the row's BuyItemModel to it. Tapping a row opens HmbyChildActivity when
 * the model's imageUrl is the text "R.drawable.app_icon", and the buy detail screen otherwise.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.domain.buy.BuyItemType;
import com.talridex.huggiesrewards.ui.onboarding.HmbyChildActivity;

import java.util.List;

public class RegularBuyItemDelegate extends AdapterDelegate<List<BuyItemModel>> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public RegularBuyItemDelegate(Context context) {
        mContext = context;
        // The inflater comes from the same context that later starts the activities on tap.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The cast requires buy_item_view's root element to be a BuyItemView, or a
        // ClassCastException is thrown here.
        BuyItemView layout = (BuyItemView) mLayoutInflater.inflate(R.layout.buy_item_view, parent, false);
        return new RegularBuyItemViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BuyItemModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // position indexes the full list handed to the adapter; payloads are ignored, so every
        // bind redraws the whole row.
        BuyItemModel buyItemModel = items.get(position);
        ((RegularBuyItemViewHolder) holder).bindTo(buyItemModel);
    }

    @Override
    protected boolean isForViewType(@NonNull List<BuyItemModel> items, int position) {
        BuyItemType buyItemType = items.get(position).buyItemType();
        // Only these two types return true; for example, a model of any other BuyItemType at this
        // position is left for another delegate to handle.
        return (buyItemType == BuyItemType.DIAPER
          || buyItemType == BuyItemType.WIPES);
    }

    public final class RegularBuyItemViewHolder extends RecyclerView.ViewHolder {
        private BuyItemView mBuyItemView;

        public RegularBuyItemViewHolder(BuyItemView itemView) {
            super(itemView);
            mBuyItemView = itemView;
        }

        public void bindTo(final BuyItemModel model) {
            mBuyItemView.bindTo(model);
            // A new listener replaces the old one each time a recycled holder is bound, so each
            // tap uses the model of its current row.
            mBuyItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The match is on the exact string "R.drawable.app_icon", not on a drawable
                    // resource; any other imageUrl goes to BuyDetailActivity with the model.
                    if(model.imageUrl().equals("R.drawable.app_icon")){
                        Intent hmbyIntent = HmbyChildActivity.newIntent(mContext);
                        mContext.startActivity(hmbyIntent);
                    } else {
                        mContext.startActivity(BuyDetailActivity.newIntent(mContext, model));
                    }

                }
            });
        }
    }
}
