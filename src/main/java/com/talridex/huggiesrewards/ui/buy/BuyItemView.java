package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.ui.utils.StringUtils;

/**
 * One product tile of the buy tab: the product image and its name. The free trial kit tile
 * carries the "R.drawable.app_icon" placeholder instead of an image URL and shows the bundled kit
 * image.
 */
public class BuyItemView extends LinearLayout {
    @BindView(R.id.buy_item_image) ImageView mImageView;
    @BindView(R.id.buy_item_name) TextView mNameTextView;

    public BuyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes. Calling bindTo before this point would
        // find both view fields still null.
        ButterKnife.bind(this);
    }

    public void bindTo(BuyItemModel model) {
        // The placeholder is matched as a literal string. Calling equals on the constant means a
        // null imageUrl does not throw here and takes the URL branch instead.
        if ("R.drawable.app_icon".equals(model.imageUrl())) {
            Glide.with(getContext()).load(Integer.valueOf(R.drawable.trial_kit_temp)).into(mImageView);
        } else {
            Glide.with(getContext()).load(model.imageUrl()).into(mImageView);
        }
        // displayName may carry HTML markup, so it is converted before it is set as text.
        mNameTextView.setText(StringUtils.getStringFromHtml(model.displayName()));
    }
}
