/*
 * Butter Knife binder for OnlineRetailerDetailFragment. bind looks up five required views by id in
 * the source and assigns them to the fragment's annotated fields. It returns an Unbinder that
 * nulls the same five fields. unbind works once; a second call throws. The ids and fields in bind
 * and unbindFields must stay in step with the fragment's @BindView declarations.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class OnlineRetailerDetailFragment$$ViewBinder<T extends OnlineRetailerDetailFragment> implements ViewBinder<T> {

    /**
     * A protected factory, so a subclass can supply an unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The quoted field description is used in the error raised when the id is missing from the
        // layout or the view has the wrong type. Each lookup then casts to the field's declared
        // type.
        target.mOnlineRetailerLogoImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.online_retailer_logo_image_view, "field \'mOnlineRetailerLogoImageView\'"), R.id.online_retailer_logo_image_view, "field \'mOnlineRetailerLogoImageView\'");
        target.mOnlineProductLogoImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.online_product_logo_image_view, "field \'mOnlineProductLogoImageView\'"), R.id.online_product_logo_image_view, "field \'mOnlineProductLogoImageView\'");
        target.mOnlineProductName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.online_product_name_text_view, "field \'mOnlineProductName\'"), R.id.online_product_name_text_view, "field \'mOnlineProductName\'");
        target.mOnlineProductsRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.online_retailer_products_recycler_view, "field \'mOnlineProductsRecyclerView\'"), R.id.online_retailer_products_recycler_view, "field \'mOnlineProductsRecyclerView\'");
        target.mChangeRetailerTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.change_retailer_text_view, "field \'mChangeRetailerTextView\'"), R.id.change_retailer_text_view, "field \'mChangeRetailerTextView\'");
        return unbinder;
    }

    protected static class InnerUnbinder<T extends OnlineRetailerDetailFragment> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so this check makes a repeated call fail
            // loudly.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindFields(this.target);
                // Dropping the reference lets the fragment be collected, and it marks the bindings
                // as cleared.
                this.target = null;
            }
        }

        protected void unbindFields(T target) {
            target.mOnlineRetailerLogoImageView = null;
            target.mOnlineProductLogoImageView = null;
            target.mOnlineProductName = null;
            target.mOnlineProductsRecyclerView = null;
            target.mChangeRetailerTextView = null;
        }
    }
}
