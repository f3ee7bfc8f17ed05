/*
 * Shows OnlineProduct offers as RecyclerView rows: price, HTML-rendered display name, a
 * retailer-specific subscription note and an out-of-stock marker. onCreateViewHolder inflates the
 * row layout. onBindViewHolder hands the product to the holder's bindView and then sets the row
 * background. A tap on a row goes to the listener given at construction. The adapter keeps the
 * list reference it was given, so getItemCount and every bind read that same list.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.OnlineProduct;
import com.talridex.huggiesrewards.ui.utils.StringUtils;

import java.util.List;

import timber.log.Timber;

public class OnlineProductRecyclerAdapter
        extends RecyclerView.Adapter<OnlineProductRecyclerAdapter.OnlineProductViewHolder> {

    private final Context mContext;
    /**
     * Stored as passed in. Its size drives getItemCount, and adapter positions index straight into
     * it.
     */
    private final List<OnlineProduct> mOnlineProductList;
    /**
     * Called from each row's click handler with no null check, so a null listener only shows up
     * when a row is tapped.
     */
    private OnlineProductSelectedListener mOnlineProductSelectedListener;

    public OnlineProductRecyclerAdapter(Context context, List<OnlineProduct> onlineProductList,
                                 OnlineProductSelectedListener onlineProductSelectedListener) {
        mContext = context;
        mOnlineProductList = onlineProductList;
        mOnlineProductSelectedListener = onlineProductSelectedListener;
    }

    @Override
    public int getItemCount() {
        return mOnlineProductList.size();
    }

    /**
     * The out-of-stock background is set here and cleared for in-stock rows, so a recycled holder
     * does not keep what an earlier bind gave it.
     */
    @Override
    public void onBindViewHolder(OnlineProductViewHolder holder, int position) {
        holder.bindView(mOnlineProductList.get(position));
        if (!mOnlineProductList.get(position).isInStock()) {
            holder.mParentView.setBackgroundColor(mContext.getResources().getColor(R.color.product_instock_false_opacity));
        } else {
            holder.mParentView.setBackground(null);
        }
    }

    @Override
    public OnlineProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from the RecyclerView but is
        // attached by the RecyclerView itself.
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater
                .inflate(R.layout.online_product_recycler_view_item_layout, parent, false);
        return new OnlineProductViewHolder(view);
    }

    interface OnlineProductSelectedListener {
        void onProductSelected(OnlineProduct onlineProduct);
    }

    /**
     * A non-static inner class, so the row click handler can reach the adapter's listener field.
     */
    class OnlineProductViewHolder extends RecyclerView.ViewHolder {

        private TextView mProductPriceTextView;
        private TextView mProductDescriptionTextView;
        private TextView mProductSubscriptionTextView;
        private TextView mOutOfStock;
        private View mParentView;

        OnlineProductViewHolder(View itemView) {
            super(itemView);
            mProductPriceTextView = itemView.findViewById(R.id.online_product_price_text_view);
            mProductDescriptionTextView = itemView
                    .findViewById(R.id.online_product_description_text_view);
            mProductSubscriptionTextView = itemView
                    .findViewById(R.id.online_product_subscription_info_text_view);
            mOutOfStock = itemView.findViewById(R.id.online_product_out_of_stock);
            mParentView = itemView;
        }

        public void bindView(final OnlineProduct product) {
            String productPriceString = product.priceFormatted();
            mProductPriceTextView.setText(productPriceString);
            // A failure while converting the display name is logged and swallowed. The description
            // view then keeps its previous text, which on a recycled holder belongs to an earlier
            // row.
            try {
                mProductDescriptionTextView
                        .setText(StringUtils.getStringFromHtml(product.productDisplayName()));
            } catch (Exception ex) {
                Timber.d("error", ex.getMessage());
            }
            // The retailer is matched by substring, and Target is checked first. For example,
            // "Target.com" gets the subscription text, "Amazon Prime" gets the save text, and any
            // other retailer hides the note.
            if (product.retailerDisplayName().contains("Target")) {
                mProductSubscriptionTextView.setVisibility(View.VISIBLE);
                mProductSubscriptionTextView.setText(R.string.product_subscription_text);
            } else if (product.retailerDisplayName().contains("Amazon")) {
                mProductSubscriptionTextView.setVisibility(View.VISIBLE);
                mProductSubscriptionTextView.setText(R.string.product_subscription_save_text);
            } else {
                mProductSubscriptionTextView.setVisibility(View.GONE);
            }

            // Out-of-stock is made visible here, and hidden again for in-stock products.
            if (!product.isInStock()) {
                mOutOfStock.setVisibility(View.VISIBLE);
            } else {
                mOutOfStock.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and replaces the one from the earlier bind, so a
            // tap always reports the product now shown in the row.
            mParentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnlineProductSelectedListener.onProductSelected(product);
                }
            });
        }
    }

}
