/*
 * Shows one rewards offer as a card: its name, a points label, optional large and small images,
 * and an optional category tag. ButterKnife.bind fills the fields once inflation finishes, so
 * bindTo must only be called on an inflated view. Layouts may omit the images and the tag view,
 * and bindTo skips any that are null. Each bindTo call converts the Offer to an OfferParcelable
 * and reads every value from it.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.model.OfferParcelable;

import timber.log.Timber;

public final class RedeemItemView extends FrameLayout {

    @BindView(R.id.redeem_item_name)
    TextView nameView;

    @BindView(R.id.redeem_item_points)
    TextView pointsView;

    @Nullable @BindView(R.id.redeem_item_large_image)
    ImageView largeImageView;

    @Nullable @BindView(R.id.redeem_item_small_image)
    ImageView smallImageView;

    @Nullable @BindView(R.id.redeem_item_tags)
    TextView tagsView;

    public RedeemItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindTo(Offer offer) {
        OfferParcelable parcelable = OfferParcelable.from(offer);
        nameView.setText(parcelable.name());
        int points = parcelable.points();
        String pointsText;
        // Below 1000, the plural resource picks its form from the raw count, so 1 gets the
        // singular wording. From 1000 up, one string is used with the number formatted by
        // StringUtils.formattedNumber, so 2500 is passed as text rather than as an int.
        if (points < 1000) {
            pointsText = getResources().getQuantityString(R.plurals.points, points, points);
        } else {
            pointsText = getResources().getString(
                R.string.points,
                StringUtils.formattedNumber(points)
            );
        }
        pointsView.setText(pointsText);
        if (largeImageView != null) {
            // Glide shows the placeholder drawable until the image at the URL has loaded.
            Glide.with(getContext())
                .load(parcelable.largeImageUrl())
                .placeholder(R.drawable.img_default_300_x_177)
                .into(largeImageView);
        }
        if (smallImageView != null) {
            Glide.with(getContext())
                .load(parcelable.smallImageUrl())
                .placeholder(R.drawable.img_default_300_x_177)
                .into(smallImageView);
        }
        if (tagsView != null) {
            // PANTS and PANTS1 share one label. An UNKNOWN tag logs a warning and shows the empty
            // string resource. A tag not listed here leaves the view's text as it was.
            switch (parcelable.tag()) {
                case UNKNOWN:
                    Timber.w("Setting text to empty string for UNKNOWN offer tag.");
                    tagsView.setText(R.string.empty);
                    break;
                case PANTS:
                case PANTS1:
                    tagsView.setText(R.string.redeem_tag_pants);
                    break;
                case DIAPERS:
                    tagsView.setText(R.string.redeem_tag_diapers);
                    break;
                case DONATION:
                    tagsView.setText(R.string.redeem_tag_donation);
                    break;
                case MERCHANDISE:
                    tagsView.setText(R.string.redeem_tag_merchandise);
                    break;
                case SWEEPSTAKES:
                    tagsView.setText(R.string.redeem_tag_sweepstakes);
                    break;
            }
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here rather than in the constructor means the child views from the layout exist
        // before the fields are looked up.
        ButterKnife.bind(this);
    }
}
