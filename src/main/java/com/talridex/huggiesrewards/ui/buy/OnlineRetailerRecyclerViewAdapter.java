/*
 * Adapts a list of OnlineRetailer values to grid cells, each showing a logo, an optional
 * subscription note and an out-of-stock label. onCreateViewHolder inflates the cell layout with
 * the constructor's context, and onBindViewHolder passes the retailer at that position to the
 * holder's bind. bind fills the views and sets the click handler. A tap hands that retailer to the
 * ItemSelectedListener given at construction.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.OnlineRetailer;

import java.util.List;

public class OnlineRetailerRecyclerViewAdapter extends RecyclerView.Adapter<OnlineRetailerRecyclerViewAdapter.RetailerItemViewHolder> {

    private final Context mContext;
    private final List<OnlineRetailer> mRetailers;
    private final ItemSelectedListener mItemSelectedListener;

    public interface ItemSelectedListener {
        void onItemSelected(OnlineRetailer onlineRetailer);
    }

    /**
     * The list is kept by reference, and getItemCount and onBindViewHolder read it directly, so
     * changing it without notifying the adapter leaves the grid showing old rows.
     */
    public OnlineRetailerRecyclerViewAdapter(Context context, List<OnlineRetailer> onlineRetailers, ItemSelectedListener itemSelectedListener) {
        mContext = context;
        mRetailers = onlineRetailers;
        mItemSelectedListener = itemSelectedListener;
    }

    @Override
    public int getItemCount() {
        return mRetailers.size();
    }

    @Override
    public void onBindViewHolder(RetailerItemViewHolder holder, int position) {
        holder.bind(mRetailers.get(position));
    }

    @Override
    public RetailerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because RecyclerView adds the cell itself; passing parent still
        // gives the cell its layout params.
        View itemView = inflater.inflate(R.layout.online_retailer_item_layout,
                parent, false);
        return new RetailerItemViewHolder(itemView);
    }

    class RetailerItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mRetailerImageView;
        private TextView mSubscriptionTextView;
        private TextView mOutofStock;
        private View mParentView;

        public RetailerItemViewHolder(View itemView) {
            super(itemView);
            mParentView = itemView;
            mRetailerImageView = (ImageView) itemView.findViewById(R.id.online_retailer_logo);
            mSubscriptionTextView = (TextView) itemView.findViewById(R.id.retailer_list_subscription_text_view);
            mOutofStock = (TextView) itemView.findViewById(R.id.retailer_list_outofstock);
        }

        public void bind(OnlineRetailer onlineRetailer) {
            // In-stock retailers get the normal logo and others the faded one. Both URLs are
            // trimmed before loading, so a null URL throws here.
            if (onlineRetailer.isInstock()) {
                // Reset the label in case this holder was recycled from an out-of-stock item
                mOutofStock.setVisibility(View.GONE);
                Glide.with(mContext).load(onlineRetailer.logoUrl().trim()).into(mRetailerImageView);
            } else {
                mOutofStock.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(onlineRetailer.fadedLogoURL().trim()).into(mRetailerImageView);
            }

            String retailerDisplayName = onlineRetailer.displayName();

            // Target is tested before Amazon, so a name containing both words gets the Target
            // text. For example, "Target.com" shows product_subscription_text, while a name with
            // neither word hides the view, which also clears a note left on a recycled holder.
            if (retailerDisplayName.contains(OnlineRetailersActivity.TARGET)) {
                mSubscriptionTextView.setVisibility(View.VISIBLE);
                mSubscriptionTextView.setText(R.string.product_subscription_text);
            } else if (retailerDisplayName.contains(OnlineRetailersActivity.AMAZON)) {
                mSubscriptionTextView.setVisibility(View.VISIBLE);
                mSubscriptionTextView.setText(R.string.product_subscription_save_text);
            } else {
                mSubscriptionTextView.setVisibility(View.GONE);
            }



            // The listener is set again on every bind so that a recycled holder reports its
            // current retailer rather than the one it showed before.
            mParentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemSelectedListener.onItemSelected(onlineRetailer);
                }
            });
        }
    }
}
