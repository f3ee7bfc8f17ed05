/*
 * Connects HistoryDetailRowHolder's name and points TextViews to views found by ID in a detail-row
 * layout. It returns an Unbinder that sets both fields back to null.
 */
package com.talridex.huggiesrewards.ui.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class HistoryViewHolder$HistoryDetailRowHolder$$ViewBinder<T extends HistoryViewHolder.HistoryDetailRowHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both IDs must exist in the source view, or the required-view lookup fails and names the
    // field in its message.
    view = finder.findRequiredView(source, R.id.history_list_item_detail_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.history_list_item_detail_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.history_list_item_detail_points, "field 'mPoints'");
    target.mPoints = finder.castView(view, R.id.history_list_item_detail_points, "field 'mPoints'");
    return unbinder;
  }

  /**
   * Subclass binders can override this to clear fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HistoryViewHolder.HistoryDetailRowHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Repeat calls throw because the target is released after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mName = null;
      target.mPoints = null;
    }
  }
}
