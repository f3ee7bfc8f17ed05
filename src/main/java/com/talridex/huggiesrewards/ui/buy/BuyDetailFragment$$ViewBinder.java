/*
 * Copies the eight views the fragment needs out of an inflated layout into its fields, and returns
 * an object that sets them back to null. bind() creates the unbinder first. It then looks up each
 * required view by id and casts it to the field's type, passing the quoted field name so a failed
 * lookup or cast can name the field. The returned unbinder keeps the fragment until unbind() is
 * called, and it can be called only once.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class BuyDetailFragment$$ViewBinder<T extends BuyDetailFragment> implements ViewBinder<T> {

    /**
     * Protected and overridable, so a subclass binder can return an unbinder that clears more
     * fields. bind() calls it before any view lookup.
     */
    protected InnerUnbinder<T> createUnbinder(T target){
        return new InnerUnbinder<T>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // The single view variable is reused for every lookup. Each lookup is a required one, so a
        // missing id stops binding rather than leaving a field null.
        view = finder.findRequiredView(source, R.id.buy_item_detail_image_view, "field 'mBuyItemImageView'");
        target.mBuyItemImageView = finder.castView(view, R.id.buy_item_detail_image_view, "field 'mBuyItemImageView'");
        view = finder.findRequiredView(source, R.id.buy_item_detail_title, "field 'mBuyItemTitleText'");
        target.mBuyItemTitleText = finder.castView(view, R.id.buy_item_detail_title, "field 'mBuyItemTitleText'");
        view = finder.findRequiredView(source, R.id.costco_availability_message, "field 'mCostcoAvailabilityMessage'");
        target.mCostcoAvailabilityMessage = finder.castView(view, R.id.costco_availability_message, "field 'mCostcoAvailabilityMessage'");
        view = finder.findRequiredView(source, R.id.diaper_size_spinner, "field 'mDiaperSizeSpinner'");
        target.mDiaperSizeSpinner = finder.castView(view, R.id.diaper_size_spinner, "field 'mDiaperSizeSpinner'");
        view = finder.findRequiredView(source, R.id.buy_item_detail_text, "field 'mBuyItemDetailText'");
        target.mBuyItemDetailText = finder.castView(view, R.id.buy_item_detail_text, "field 'mBuyItemDetailText'");
        view = finder.findRequiredView(source, R.id.buy_item_next, "field 'mNextButton'");
        target.mNextButton = finder.castView(view, R.id.buy_item_next, "field 'mNextButton'");
        view = finder.findRequiredView(source, R.id.buy_smartLabel, "field 'mSmartLabel'");
        target.mSmartLabel = finder.castView(view, R.id.buy_smartLabel, "field 'mSmartLabel'");
        view = finder.findRequiredView(source, R.id.buy_smartLabel_tab, "field 'msmartLabelTab'");
        target.msmartLabelTab = finder.castView(view, R.id.buy_smartLabel_tab, "field 'msmartLabelTab'");

        return unbinder;
    }


    /**
     * Keeps the bound fragment so that unbind() clears exactly the fields that bind() assigned.
     */
    protected static class InnerUnbinder<T extends BuyDetailFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears the same eight fields that bind() set, so the fragment no longer holds views from
         * the old layout.
         */
        protected void clearViews(T target) {
                target.mBuyItemImageView = null;
                target.mBuyItemTitleText = null;
                target.mCostcoAvailabilityMessage = null;
                target.mDiaperSizeSpinner = null;
                target.mBuyItemDetailText = null;
                target.mNextButton = null;
                target.mSmartLabel = null;
                target.msmartLabelTab = null;
        }

        @Override
        public final void unbind() {
            // A second unbind() finds target already null and throws, which makes each unbinder
            // single-use.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(this.target);
            this.target = null;
        }
    }
}
