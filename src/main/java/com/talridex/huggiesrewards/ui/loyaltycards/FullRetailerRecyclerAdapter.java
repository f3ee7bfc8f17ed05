package com.talridex.huggiesrewards.ui.loyaltycards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talridex.huggiesrewards.R;
import com.obvefen.api.loyaltycard.data.Retailer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.functions.Action1;

/**
 * Every retailer in name order, one row each. As an Rx action it replaces the list on each call.
 */
public class FullRetailerRecyclerAdapter extends RecyclerView.Adapter<FullRetailerRecyclerAdapter.ViewHolder>
        implements Action1<List<Retailer>> {

    private final Context mContext;
    private final RetailerItemClickListener mRetailerItemClickListener;
    private final List<Retailer> mRetailers = new ArrayList<>();

    public FullRetailerRecyclerAdapter(Context context, RetailerItemClickListener retailerItemClickListener) {
        mContext = context;
        mRetailerItemClickListener = retailerItemClickListener;
    }

    @Override
    public void call(List<Retailer> retailers) {
        // Replaces rather than appends. An empty list clears the rows, duplicates are kept as
        // given, and a null list throws in addAll.
        mRetailers.clear();
        mRetailers.addAll(retailers);
        // Ordered by name, ignoring case. Collections.sort is stable, so names equal apart from
        // case keep their incoming order. A null name throws here.
        Collections.sort(mRetailers, new Comparator<Retailer>() {
            @Override
            public int compare(Retailer o1, Retailer o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        // Called on every delivery, including an empty one, and before the rows are refreshed.
        mRetailerItemClickListener.onRetailerFetched();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.full_retailer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Retailer retailer = mRetailers.get(position);
        holder.nameText.setText(retailer.getName());
        // The listener is set again on each bind, so a recycled row always reports the retailer
        // now shown in it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRetailerItemClickListener.onRetailersClicked(retailer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRetailers.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.full_retailer_name);
        }
    }
}
