/*
 * Connects the three tap targets of the post-purchase auth dialog layout to the dialog's onClick
 * method and keeps references to those views. The returned InnerUnbinder can then detach the
 * listeners again.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class PostPurchaseAuthDialog$$ViewBinder<T extends PostPurchaseAuthDialog> implements ViewBinder<T> {
  /** Creates a unbinder for a specific view. Override this to create your own. */
  protected InnerUnbinder<T> createInnerUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createInnerUnbinder(target);

    View view;
    // findRequiredView fails with an exception naming the description "method 'onClick'" if the id
    // is missing from the inflated layout, so every one of these ids must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.upload_a_screenshot_text_view, "method 'onClick'");
    unbinder.uploadScreenshotView = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending. This keeps a quick double tap from running onClick, and thus dismiss, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views call the same target.onClick, which tells them apart by view id.
        target.onClick(clickedView);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.i_did_not_order_online_text_view, "method 'onClick'");
    unbinder.didNotOrderOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.remind_me_tomorrow_text_view, "method 'onClick'");
    unbinder.remindMeTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // The unbinder holds all three views, so unbind can clear every listener set above.
    return unbinder;
  }

  /** Simple unbinder that has all the binding for a target view. */
  protected static class InnerUnbinder<T extends PostPurchaseAuthDialog> implements Unbinder {
    private T target;

    View uploadScreenshotView;

    View didNotOrderOnlineView;

    View remindMeTomorrowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting each listener to null drops the anonymous listeners, and with them the reference to
     * the dialog they captured.
     */
    protected void clearClickListeners(T target) {
      uploadScreenshotView.setOnClickListener(null);

      didNotOrderOnlineView.setOnClickListener(null);

      remindMeTomorrowView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearClickListeners(target);
      target = null;
    }
  }
}
