/*
 * Connects OnlineRetailersActivity to its layout: bind finds the views with ids
 * online_retailer_list_toolbar and ccpa_text in source, casts them and stores them in mToolbar and
 * ccpaText. It then returns an InnerUnbinder holding the activity, whose unbind sets both fields
 * back to null and drops the activity reference.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * View binder for {@link OnlineRetailersActivity}.
 */
public class OnlineRetailersActivity$$ViewBinder<T extends OnlineRetailersActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mToolbar =
                finder.castView(finder.findRequiredView(source, R.id.online_retailer_list_toolbar, "field 'mToolbar'"), R.id.online_retailer_list_toolbar, "field 'mToolbar'");
        // Like the toolbar lookup above, this fails when the layout has no view with this id.
        target.ccpaText =
                finder.castView(finder.findRequiredView(source, R.id.ccpa_text, "field 'ccpaText'"), R.id.ccpa_text, "field 'ccpaText'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Simple unbinding. Clears all the {@link butterknife.BindView} annotated fields to {@code null}.
     */
    protected static class InnerUnbinder<T extends OnlineRetailersActivity> implements Unbinder {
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
            target.mToolbar = null;
            target.ccpaText = null;
        }
    }
}
