/*
 * Binds the four views of the buy screen's layout into BuyFragment's fields, and returns an
 * Unbinder that sets those fields back to null. bind looks up each view by resource id in source
 * through the Finder, and casts it where the field type is narrower than View. The InnerUnbinder
 * holds the target until unbind clears it.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class BuyFragment$$ViewBinder<T extends BuyFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup and holds the same target. createUnbinder is
        // the hook a subclass can override to supply its own InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mBuyItemsRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.buy_items_recycler_view, "field 'mBuyItemsRecyclerView'"), R.id.buy_items_recycler_view, "field 'mBuyItemsRecyclerView'");

        // This field is filled from the empty_home_tab_layout id, and the error text still names
        // the field. If the id is missing from the inflated layout, findRequiredView throws.
        target.mEmptyBuyTabView = (View) finder.findRequiredView(source, R.id.empty_home_tab_layout, "field 'mEmptyBuyTabView'");
        target.mEmptyScreenDetailTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_screen_message, "field 'mEmptyScreenDetailTextView'"), R.id.empty_screen_message, "field 'mEmptyScreenDetailTextView'");
        target.mConnectionIssueView = (View) finder.findRequiredView(source, R.id.connection_issue_layout, "field 'mConnectionIssueView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends BuyFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first call nulls target, so a second unbind on the same Unbinder throws instead
            // of clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.mBuyItemsRecyclerView = null;
            target.mEmptyBuyTabView = null;
            target.mEmptyScreenDetailTextView = null;
            target.mConnectionIssueView = null;
        }
    }
}
