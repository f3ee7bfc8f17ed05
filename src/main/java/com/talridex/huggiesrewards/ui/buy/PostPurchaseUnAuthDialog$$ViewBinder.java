/*
 * Connects the register and no-thanks tap targets of the post-purchase dialog for signed-out users
 * to the dialog's onClick, and returns an unbinder that can later remove both listeners.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class PostPurchaseUnAuthDialog$$ViewBinder<T extends PostPurchaseUnAuthDialog> implements ViewBinder<T> {
  /** Creates a unbinder for a specific view. Override this to create your own. */
  protected InnerUnbinder<T> createInnerUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createInnerUnbinder(target);

    View view;
    // The description string appears in the exception findRequiredView throws when the id is
    // missing from the layout.
    view = (View) finder.findRequiredView(source, R.id.register_now_text_view, "method 'onClick'");
    unbinder.registerNowView = view;
    // A debouncing listener drops a second click that arrives before the first is handled, so a
    // fast double tap cannot start registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both views route to one onClick method, which branches on the view id.
        target.onClick(clickedView);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.no_thanks_text_view, "method 'onClick'");
    unbinder.noThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    return unbinder;
  }

  /** Simple unbinder that has all the binding for a target view. */
  protected static class InnerUnbinder<T extends PostPurchaseUnAuthDialog> implements Unbinder {
    private T target;

    View registerNowView;

    View noThanksView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void clearClickListeners(T target) {
      // Clearing the listeners releases the anonymous listeners, and through them the captured
      // dialog.
      registerNowView.setOnClickListener(null);

      noThanksView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // A null target means the bindings are already cleared, so calling unbind a second time
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearClickListeners(target);
      target = null;
    }
  }
}
