package com.talridex.huggiesrewards.ui.signin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Wires the OK button.
 */
public class InvalidSignInErrorDialog$$ViewBinder<T extends InvalidSignInErrorDialog> implements ViewBinder<T> {
  /**
   * Wires only the OK button. The dialog binds no fields.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps the OK view so that unbind can detach its listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Binding fails if the layout lacks this id, and the message names onOkClick.
    view = finder.findRequiredView(source, R.id.invalid_sign_in_ok_button, "method 'onOkClick'");
    unbinder.invalidSignInOkButtonView = view;
    // Debouncing keeps a quick double tap from calling dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InvalidSignInErrorDialog> implements Unbinder {
    private T target;

    View invalidSignInOkButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws. Target is nulled only after the listener is cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      invalidSignInOkButtonView.setOnClickListener(null);
    }
  }
}
