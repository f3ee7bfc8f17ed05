package com.talridex.huggiesrewards.ui.signin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Both buttons route to onClick, which branches on the view id.
 */
public class SignOutPromptDialog$$ViewBinder<T extends SignOutPromptDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the layout lacks this button.
    view = finder.findRequiredView(source, R.id.sign_out_confirm_button, "method 'onClick'");
    // The view is kept on the unbinder so clearBindings can remove its listener later.
    unbinder.signOutConfirmButtonView = view;
    // Debouncing drops a second click that arrives right after the first, so a double tap does not
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_out_cancel_button, "method 'onClick'");
    unbinder.signOutCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SignOutPromptDialog> implements Unbinder {
    private T target;

    View signOutConfirmButtonView;

    View signOutCancelButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error, and target is cleared only after the listeners are removed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      signOutConfirmButtonView.setOnClickListener(null);
      signOutCancelButtonView.setOnClickListener(null);
    }
  }
}
