package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.domain.buy.BuyItemType;

import java.util.List;

/**
 * Adapter delegate for the SUB_HEADER rows of the buy list: the title of the section that follows,
 * taken from the row's display name.
 */
public class BuySubHeaderDelegate extends AdapterDelegate<List<BuyItemModel>> {
    private final LayoutInflater mLayoutInflater;

    public BuySubHeaderDelegate(Context context) {
        // The inflater is fetched once from the given context and reused for every row this
        // delegate creates.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false leaves attaching to RecyclerView. The cast requires the layout's root to
        // be a TextView.
        TextView view = (TextView) mLayoutInflater.inflate(R.layout.buy_sub_header_layout, parent, false);
        return new SubHeaderViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BuyItemModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((SubHeaderViewHolder) holder).mTitle.setText(items.get(position).displayName());
    }

    @Override
    protected boolean isForViewType(@NonNull List<BuyItemModel> items, int position) {
        // Only SUB_HEADER rows are claimed here, so onBindViewHolder can cast the holder without a
        // check.
        return items.get(position).buyItemType() == BuyItemType.SUB_HEADER;
    }

    static final class SubHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;

        SubHeaderViewHolder(TextView itemView) {
            super(itemView);
            mTitle = itemView;
        }
    }
}
