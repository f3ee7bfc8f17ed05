/*
 * Lists a physical offer's size options for a spinner, one row per option showing its name. Items
 * and count come straight from the list passed in, and the position doubles as the ID. Rows are
 * inflated in newView and filled with the option name in bindView.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.util.widget.BindableAdapter;
import com.obvefen.model.OfferParcelable;

import java.util.List;

public class RedeemPhysicalOfferSizesAdapter extends BindableAdapter<OfferParcelable> implements
    ThemedSpinnerAdapter {

    /**
     * Held by reference rather than copied, so changes to the caller's list show up in getCount
     * and getItem.
     */
    private List<OfferParcelable> offersList;

    public RedeemPhysicalOfferSizesAdapter(Context context, List<OfferParcelable> offersList) {
        super(context);
        this.offersList = offersList;
    }

    @Override public OfferParcelable getItem(int position) {
        return offersList.get(position);
    }

    @Override public int getCount() {
        return this.offersList.size();
    }

    @Override public long getItemId(int position) {
        // IDs are positions, so an ID only stays stable while the list order is unchanged.
        return position;
    }

    @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(R.layout.item_redeem_reward_physical_sizes, container, false);
    }

    @Override
    public void bindView(OfferParcelable item, int position, View view) {
        TextView sizeTextView = (TextView) view.findViewById(R.id.redeem_reward_physical_size_textview);
        sizeTextView.setText(item.name());
    }

    @Override
    public void setDropDownViewTheme(@Nullable Resources.Theme theme) {

    }

    @Nullable
    @Override
    public Resources.Theme getDropDownViewTheme() {
        return null;
    }
}
