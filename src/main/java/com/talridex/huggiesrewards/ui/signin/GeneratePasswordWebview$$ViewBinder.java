package com.talridex.huggiesrewards.ui.signin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Binds the toolbar and wires its Done button.
 */
public class GeneratePasswordWebview$$ViewBinder<T extends GeneratePasswordWebview> implements ViewBinder<T> {
  /**
   * Binds the toolbar field, then wires Done to onDoneClick and records its view on the unbinder.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the Done view can be stored on it and cleared in unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks this id, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.generate_password_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.generate_password_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.generate_password_done, "method 'onDoneClick'");
    unbinder.generatePasswordDoneView = view;
    // The debouncing listener ignores further taps until the current one is handled, so one burst
    // of taps opens sign-in once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GeneratePasswordWebview> implements Unbinder {
    private T target;

    View generatePasswordDoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is the only marker of a live binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.mToolbar = null;
      // Clearing the listener drops the anonymous class's hold on the target.
      generatePasswordDoneView.setOnClickListener(null);
    }
  }
}
