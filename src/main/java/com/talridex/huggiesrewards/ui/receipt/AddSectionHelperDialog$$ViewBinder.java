/*
 * Connects the done_text_view view of an AddSectionHelperDialog to its mOkTextView field and
 * routes taps to its onClick method through a debouncing listener. The returned unbinder keeps the
 * view so unbind can remove the listener and null the field; it may be used only once.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class AddSectionHelperDialog$$ViewBinder<T extends AddSectionHelperDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Fails if the view is absent from source; the text names the field and method for that
        // error.
        view = finder.findRequiredView(source, R.id.done_text_view, "field 'mOkTextView' and method 'onClick'");
        target.mOkTextView = finder.castView(view, R.id.done_text_view, "field 'mOkTextView'");
        // Kept so unbindViews can detach the click listener later.
        unbinder.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AddSectionHelperDialog> implements Unbinder {
        private T target;

        View view;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind throws because target is nulled just below.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
          }

        protected void unbindViews(T target) {
            view.setOnClickListener(null);
            target.mOkTextView = null;
          }
    }
}
