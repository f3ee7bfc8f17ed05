/*
 * Connects OnlineRetailerListFragment to its layout: bind finds the view with id
 * buy_items_recycler_view in source, casts it to RecyclerView and stores it in
 * mRetailerRecyclerView. It then returns an InnerUnbinder holding the fragment, whose unbind sets
 * that field back to null and drops the fragment reference.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * View binder for {@link OnlineRetailerListFragment}.
 */
public class OnlineRetailerListFragment$$ViewBinder<T extends OnlineRetailerListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the layout has no view with this id, so the fragment's
        // layout must contain it.
        target.mRetailerRecyclerView =
                finder.castView(finder.findRequiredView(source, R.id.buy_items_recycler_view, "field 'mRetailerRecyclerView'"), R.id.buy_items_recycler_view, "field 'mRetailerRecyclerView'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Simple unbinding. Clears all the {@link butterknife.BindView} annotated fields to {@code null}.
     */
    protected static class InnerUnbinder<T extends OnlineRetailerListFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws, so each unbinder clears the
            // fields once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.mRetailerRecyclerView = null;
        }
    }
}
