/*
 * Wires the dialog's reset-password and continue-as-guest buttons to its onClick method and
 * returns an unbinder that removes those listeners. Nothing is assigned on the target; the found
 * views are kept on the unbinder instead, so unbind can reach them after the target reference is
 * dropped. createUnbinder and clearClickListeners are protected hooks a subclass can override.
 */
package com.talridex.huggiesrewards.ui.signin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Bind view to Java code
 */
public class LockAccountErrorDialog$$ViewBinder<T extends LockAccountErrorDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LockAccountErrorDialog$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.reset_password_button, "method 'onClick'");
    unbinder.resetPasswordButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.continue_as_guest_button, "method 'onClick'");
    unbinder.continueAsGuestButton = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LockAccountErrorDialog> implements Unbinder {
    /**
     * Held here rather than on the dialog so clearClickListeners can still reach the buttons.
     */
    View resetPasswordButton;
    View continueAsGuestButton;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners are removed before target is cleared; a second unbind throws instead of touching
      // the views again.
      clearClickListeners(target);
      target = null;
    }

    protected void clearClickListeners(T target) {
      resetPasswordButton.setOnClickListener(null);
      continueAsGuestButton.setOnClickListener(null);
    }
  }
}
