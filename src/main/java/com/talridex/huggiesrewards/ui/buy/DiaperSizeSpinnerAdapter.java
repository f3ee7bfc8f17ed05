package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.Product;
import com.talridex.huggiesrewards.domain.buy.ProductType;

import java.util.List;

/**
 * Lists a product line's sizes, in productList order, so a spinner position indexes the list.
 * Diapers read "Size" and the size name; other products show the name alone. The row layout's
 * root must be a TextView.
 */
public class DiaperSizeSpinnerAdapter extends ArrayAdapter<Product> {
    private final ProductType mProductType;

    public DiaperSizeSpinnerAdapter(Context context, @LayoutRes int resource, List<Product> products, ProductType productType) {
        super(context, resource, products);
        mProductType = productType;
        // The closed spinner and its drop-down share one row layout, so both need a TextView root.
        setDropDownViewResource(resource);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast covers a reused convertView too, and label overwrites the text the base adapter
        // set.
        return label((TextView) super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return label((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    private TextView label(TextView view, int position) {
        // A null entry in the product list fails here.
        String name = getItem(position).name();
        // Two spaces separate the two parts: a diaper named "4" shows as "Size  4".
        view.setText(mProductType == ProductType.DIAPER
                ? getContext().getString(R.string.size) + "  " + name
                : name);
        return view;
    }
}
