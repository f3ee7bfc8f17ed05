/*
 * Wires the success dialog's layout to its code. bind looks up the done and upload-another views
 * in source, stores the done view in the dialog's mOkTextView, and sends clicks from both views to
 * the dialog's single onClick(View). The returned InnerUnbinder keeps both views, so unbind can
 * later detach their listeners and clear the field.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class ReceiptSubmissionSuccessDialog$$ViewBinder<T extends ReceiptSubmissionSuccessDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error instead of returning null when the id is missing. The
    // description names both the field and the method, so that error says what needed the view.
    view = finder.findRequiredView(source, R.id.done_text_view, "field 'mOkTextView' and method 'onClick'");
    target.mOkTextView = finder.castView(view, R.id.done_text_view, "field 'mOkTextView'");
    unbinder.doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_another_text_view, "method 'onClick'");
    unbinder.uploadAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReceiptSubmissionSuccessDialog> implements Unbinder {
    private T target;

    View doneView;

    View uploadAnotherView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void clearViews(T target) {
      doneView.setOnClickListener(null);
      target.mOkTextView = null;
      uploadAnotherView.setOnClickListener(null);
    }

    /**
     * An unbinder works only once: target is nulled after clearing, so a second unbind throws
     * instead of touching views that may already be gone.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
