/*
 * Connects the tips dialog's done view to its code. bind requires done_text_view in source, stores
 * it in mOkTextView and makes its clicks call the no-argument onClick. The returned InnerUnbinder
 * keeps the view, so unbind can remove the listener and null the field.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class ReceiptUploadingTipsDialog$$ViewBinder<T extends ReceiptUploadingTipsDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.done_text_view, "field 'mOkTextView' and method 'onClick'");
    target.mOkTextView = finder.castView(view, R.id.done_text_view, "field 'mOkTextView'");
    unbinder.doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The dialog's onClick takes no View, so the clicked view passed to doClick is dropped
        // here.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReceiptUploadingTipsDialog> implements Unbinder {
    private T target;

    View doneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void clearViews(T target) {
      doneView.setOnClickListener(null);
      target.mOkTextView = null;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
