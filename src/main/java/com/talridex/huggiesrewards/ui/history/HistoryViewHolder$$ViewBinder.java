/*
 * Connects the five @BindView fields of HistoryViewHolder to views looked up by ID in the row
 * layout. It returns an Unbinder that sets those fields back to null.
 */
package com.talridex.huggiesrewards.ui.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class HistoryViewHolder$$ViewBinder<T extends HistoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the ID is absent from the source, so the row layout must contain
    // every one of these IDs. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.history_list_item, "field 'mContainer'");
    // mContainer is declared as a plain View and needs no cast. The other fields go through
    // castView, which checks the found view against the field's type.
    target.mContainer = view;
    view = finder.findRequiredView(source, R.id.history_list_item_date, "field 'mDateView'");
    target.mDateView = finder.castView(view, R.id.history_list_item_date, "field 'mDateView'");
    view = finder.findRequiredView(source, R.id.history_list_item_description, "field 'mDescriptionView'");
    target.mDescriptionView = finder.castView(view, R.id.history_list_item_description, "field 'mDescriptionView'");
    view = finder.findRequiredView(source, R.id.history_list_item_points, "field 'mPointsView'");
    target.mPointsView = finder.castView(view, R.id.history_list_item_points, "field 'mPointsView'");
    view = finder.findRequiredView(source, R.id.history_list_item_detail, "field 'mDetailContainer'");
    target.mDetailContainer = finder.castView(view, R.id.history_list_item_detail, "field 'mDetailContainer'");
    return unbinder;
  }

  /**
   * A hook so that a subclass binder can return its own unbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HistoryViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is dropped after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulling the fields lets the holder stop referencing the row's views.
     */
    protected void clearFields(T target) {
      target.mContainer = null;
      target.mDateView = null;
      target.mDescriptionView = null;
      target.mPointsView = null;
      target.mDetailContainer = null;
    }
  }
}
