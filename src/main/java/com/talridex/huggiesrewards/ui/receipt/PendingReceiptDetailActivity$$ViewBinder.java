/*
 * Binds the pending-receipt activity's recycler view and toolbar fields to views looked up by id
 * in a source, and returns an unbinder that later nulls those same fields. The unbinder holds the
 * target until unbind is called; a second unbind throws.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class PendingReceiptDetailActivity$$ViewBinder<T extends PendingReceiptDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each view is looked up by id and cast to the field's type, with the quoted field name passed
    // as the description.
    target.mPendingReceiptRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.pending_receipt_review_recycler_view, "field 'mPendingReceiptRecyclerView'"), R.id.pending_receipt_review_recycler_view, "field 'mPendingReceiptRecyclerView'");
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PendingReceiptDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      // Clearing the target is what makes a repeated unbind throw instead of running twice.
      this.target = null;
    }

    protected void unbindViews(T target) {
      target.mPendingReceiptRecyclerView = null;
      target.mToolbar = null;
    }
  }
}
