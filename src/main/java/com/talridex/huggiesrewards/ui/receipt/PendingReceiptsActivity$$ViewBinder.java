package com.talridex.huggiesrewards.ui.receipt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class PendingReceiptsActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.receipt.PendingReceiptsActivity> implements ViewBinder<T> {
  /**
   * Every view here is required. A layout missing one of these ids throws, with a message naming
   * the field, before the activity gets its views.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pending_receipts_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.pending_receipts_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.pending_receipts_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.pending_receipts_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.pending_receipts_empty_text, "field 'mEmptyText'");
    target.mEmptyText = (TextView) finder.castView(view, R.id.pending_receipts_empty_text, "field 'mEmptyText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.receipt.PendingReceiptsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the same three fields that bind set, so the activity holds no views after unbind.
     */
    protected void clearFields(T target) {
      target.mToolbar = null;
      target.mRecyclerView = null;
      target.mEmptyText = null;
    }
  }
}
