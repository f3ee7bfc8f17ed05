/*
 * Adapts the list of DonationItem options for the donation spinner, showing each item's
 * description in a single text view both in the closed spinner and in its drop-down list.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.redeem.model.DonationItem;

import java.util.ArrayList;
import java.util.List;

public final class DonationOptionsSelectionAdapter extends ArrayAdapter<DonationItem> {

  private final Context mContext;

  /**
   * A copy of the options made at construction; rows read their text from this copy rather than
   * from the list held by ArrayAdapter.
   */
  private final List<DonationItem> mDonationItemList = new ArrayList<>();

  public DonationOptionsSelectionAdapter(@NonNull Context context, int resource,
      @NonNull List<DonationItem> objects) {
    super(context, resource, objects);
    this.mContext = context;
    mDonationItemList.addAll(objects);
  }

  private View createView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // A recycled row is reused and only its text is replaced; otherwise a new row is inflated from
    // the selection layout without attaching it to parent.
    if (view == null) {
      LayoutInflater inflater = (LayoutInflater) mContext
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = inflater.inflate(
          R.layout.diaper_donation_selection_layout, parent, false);
    }
    TextView textView = (TextView) view.findViewById(R.id.diaper_donation_selection_text_view);
    textView.setText(mDonationItemList.get(position).description());
    return view;
  }

  @Override
  public View getDropDownView(int position, @Nullable View convertView,
      @NonNull ViewGroup parent) {
    // Drop-down rows and the closed spinner share createView, so both look the same.
    return createView(position, convertView, parent);
  }

  @NonNull
  @Override
  public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    return createView(position, convertView, parent);
  }
}
