/*
 * Shows retailers not marked as linked in a RecyclerView grid, sorted by name through a
 * SortedList. Each List<Retailer> passed to call replaces the contents, after which
 * onRetailerFetched goes to the listener and the view refreshes. Once the first list has arrived
 * an empty list yields one placeholder row, and the span lookup widens that row to two spans.
 * Tapping a retailer's container hands that retailer to the listener.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.util.widget.BindableRecyclerAdapter;
import com.obvefen.api.loyaltycard.data.Retailer;

import java.util.List;

import rx.functions.Action1;

public class RetailersRecyclerAdapter extends BindableRecyclerAdapter<Retailer,RetailersRecyclerAdapter.RetailersRecyclerViewHolder> implements Action1<List<Retailer>> {
    private final static String TAG = RetailersRecyclerAdapter.class.getSimpleName();
    private final Context mContext;
    private final SortedList<Retailer> mRetailerList;
    private final RetailerItemClickListener mRetailersClickedListener;
    private static final int EMPTY = 0;
    private static final int FORCED_ITEM_SIZE = 1;
    /**
     * The placeholder row takes two spans; a real retailer takes one.
     */
    private static final int SPAN_SIZE_EMPTY = 2;
    private static final int SPAN_SIZE_FULL = 1;
    /**
     * False until call runs once, even with an empty list, so an empty grid before loading shows
     * no placeholder.
     */
    private boolean isListInitialised = false;
    private final GridLayoutManager.SpanSizeLookup mSpanSizeLookup;

    @Override
    public void call(List<Retailer> retailerDisplayItems) {
        // only retailers that are not linked yet are listed
        isListInitialised = true;
        // The whole list is rebuilt on each call, so a retailer that became linked since the last
        // list drops out.
        mRetailerList.clear();
        for(Retailer retailer: retailerDisplayItems){
            if(! retailer.isLinked()){
                mRetailerList.add(retailer);
            }
        }
        // The listener hears about the load after the list is filled but before the full refresh,
        // and is called even when every retailer was filtered out.
        mRetailersClickedListener.onRetailerFetched();
        notifyDataSetChanged();
    }

    private static class SortedRetailersCallback extends SortedListAdapterCallback<Retailer> {

        public SortedRetailersCallback(RetailersRecyclerAdapter adapter) {
            super(adapter);
        }

        @Override
        public int compare(Retailer o1, Retailer o2) {
            return o1.getName().compareTo(o2.getName());
        }

        @Override
        public boolean areContentsTheSame(Retailer oldItem, Retailer newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(Retailer item1, Retailer item2) {
            return false;
        }
    }

    @Override
    public Retailer getItem(int position) {
        // Returns null when nothing is kept, which marks position 0 as the placeholder row.
        return (mRetailerList.size()==0?null:mRetailerList.get(position));
    }

    @Override
    public int getItemViewType(Retailer retailer, int position) {
        return (retailer==null?RetailerItemType.EMPTY_VIEW:RetailerItemType.RETAILER_ITEM).getValue();
    }

    public enum RetailerItemType {
        EMPTY_VIEW(EMPTY), RETAILER_ITEM(1);
        private final int value;
        RetailerItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 retailers, all linked, after call keeps 0 and shows 1 placeholder row; 4
        // unlinked retailers give 4 rows.
        return (mRetailerList.size()== EMPTY && isListInitialised)? FORCED_ITEM_SIZE :mRetailerList.size();
    }

    @Override
    public void onBindViewHolder(Retailer item, RetailersRecyclerViewHolder holder, int position) {
        if(item != null){
            holder.bind(item);
        }

    }

    public RetailersRecyclerAdapter(Context mContext, final List<Retailer> retailerList, final RetailerItemClickListener retailerItemClickListener) {
        super(mContext);
        this.mContext = mContext;
        mRetailerList = new SortedList<>(Retailer.class, new SortedRetailersCallback(this));
        // The starting list is added as given; the linked filter is applied only in call.
        mRetailerList.addAll(retailerList);
        mRetailersClickedListener = retailerItemClickListener;
        // Ignores the position and looks only at whether the list is empty, so while it is empty
        // every row, in practice the lone placeholder, spans two.
        mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(mRetailerList.size() == 0){
                    return SPAN_SIZE_EMPTY;
                }
                return SPAN_SIZE_FULL;
            }
        };
    }

    public final class RetailersRecyclerViewHolder extends RecyclerView.ViewHolder {

        View containerLayout;
        ImageView logoImageView;
        TextView nameText;
        RetailerItemClickListener clickListener;

        RetailersRecyclerViewHolder(View itemView, RetailerItemClickListener retailerItemClickListener) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.retailer_container_layout);
            logoImageView = itemView.findViewById(R.id.retailers_image_view);
            nameText =  itemView.findViewById(R.id.retailers_name_text_View);
            clickListener = retailerItemClickListener;
        }

        /**
         * The click listener is set again on every bind and captures this retailer, so a recycled
         * holder always reports the retailer it now shows. The placeholder is never bound, so its
         * container gets no click handler.
         */
        public void bind(final Retailer retailer){
            Glide.with(mContext)
                    .load(retailer.getIconURL())
                    .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_retail_logo))
                    .into(logoImageView);

            nameText.setText(retailer.getName());
            containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onRetailersClicked(retailer);
                }
            });
        }
    }

    @Override
    public RetailersRecyclerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Same holder class for both layouts; the placeholder holder is created but never bound.
        if(viewType == RetailerItemType.EMPTY_VIEW.getValue()){
            View view = inflater.inflate(R.layout.empty_retailer_layout,parent,false);
            return new RetailersRecyclerViewHolder(view,mRetailersClickedListener);
        }
        View view = inflater.inflate(R.layout.retailers_recycler_view_items,parent,false);
        return new RetailersRecyclerViewHolder(view,mRetailersClickedListener);
    }

    /**
     * The adapter does not attach this itself; whoever sets up the GridLayoutManager must pass it
     * to setSpanSizeLookup for the placeholder to widen.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }
}
