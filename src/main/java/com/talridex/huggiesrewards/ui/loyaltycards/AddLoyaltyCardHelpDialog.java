/*
 * Shows a dialog with a retailer help image loaded from a URL. getInstance stores the URL in the
 * fragment arguments. onCreateView inflates the layout, binds views through ButterKnife and passes
 * the URL to Glide, which fills the image view. Tapping OK dismisses the dialog.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;

public class AddLoyaltyCardHelpDialog extends DialogFragment {

    private static final String IMAGE_URL = "imageURL";
    @BindView(R.id.retailers_image_view)
    ImageView mRetailersImageView;

    public static AddLoyaltyCardHelpDialog getInstance(String imageURL) {
        AddLoyaltyCardHelpDialog addLoyaltyCardHelpDialog = new AddLoyaltyCardHelpDialog();
        Bundle bundle = new Bundle();
        // Keeping the URL in the arguments bundle rather than in a field lets it be restored when
        // the fragment is recreated.
        bundle.putString(IMAGE_URL, imageURL);
        addLoyaltyCardHelpDialog.setArguments(bundle);
        return addLoyaltyCardHelpDialog;
    }


    @OnClick(R.id.ok_text_view)
    void onClick() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_loyalty_card_help_layout, container, false);
        // Binding must come before the Glide call, which needs mRetailersImageView to be set.
        ButterKnife.bind(this, view);

        // getArguments is not null-checked, so the dialog has to be created through getInstance.
        Bundle bundle = getArguments();
        String imageURL = bundle.getString(IMAGE_URL);
        Glide.with(this).load(imageURL).fitCenter().into(mRetailersImageView);
        return view;
    }
}
