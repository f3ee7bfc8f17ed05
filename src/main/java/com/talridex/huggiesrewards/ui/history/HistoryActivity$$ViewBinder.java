package com.talridex.huggiesrewards.ui.history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class HistoryActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.history.HistoryActivity> implements ViewBinder<T> {
  /**
   * A view missing from the layout, or of the wrong type, stops binding with an exception that
   * names the field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.history_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.history_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.history_pending_receipts, "field 'mPendingReceiptActionView' and method 'onPendingReceiptsClick'");
    target.mPendingReceiptActionView = (PendingReceiptActionView) finder.castView(view, R.id.history_pending_receipts, "field 'mPendingReceiptActionView'");
    // Kept in the unbinder so the click listener can be detached after the activity's field is
    // cleared.
    unbinder.historyPendingReceiptsView = view;
    // The debouncing listener keeps rapid repeated taps from each opening pending receipts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPendingReceiptsClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.history.HistoryActivity> implements Unbinder {
    private T target;

    View historyPendingReceiptsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, so each bind must be matched by exactly one unbind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mToolbar = null;
      // Detaching the listener drops the view's reference to the activity.
      historyPendingReceiptsView.setOnClickListener(null);
      target.mPendingReceiptActionView = null;
    }
  }
}
