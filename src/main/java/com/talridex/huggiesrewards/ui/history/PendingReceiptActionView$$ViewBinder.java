/*
 * Connects PendingReceiptActionView's label TextView to the view found by ID, and returns an
 * Unbinder that sets the label back to null.
 */
package com.talridex.huggiesrewards.ui.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class PendingReceiptActionView$$ViewBinder<T extends PendingReceiptActionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The label ID must be present in the source view, or the required lookup fails and names
    // mLabel in its error.
    view = finder.findRequiredView(source, R.id.history_pending_receipt_label, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.history_pending_receipt_label, "field 'mLabel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PendingReceiptActionView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the target is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mLabel = null;
    }
  }
}
