package com.talridex.huggiesrewards.ui.signin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Wires the set-password and skip buttons.
 */
public class GeneratePasswordActivity$$ViewBinder<T extends GeneratePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Only methods are bound, so nothing is assigned on target. A missing button still makes bind
    // throw.
    view = finder.findRequiredView(source, R.id.generate_password_button, "method 'onGeneratePasswordClick'");
    // The view is kept only so unbind can remove its listener.
    unbinder.generatePasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGeneratePasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.generate_password_skip_button, "method 'onSkipClick'");
    unbinder.generatePasswordSkipButtonView = view;
    // Debounced like the first button, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GeneratePasswordActivity> implements Unbinder {
    private T target;

    View generatePasswordButtonView;

    View generatePasswordSkipButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      // Removing both listeners drops the views' hold on the activity. No fields need clearing.
      generatePasswordButtonView.setOnClickListener(null);
      generatePasswordSkipButtonView.setOnClickListener(null);
    }
  }
}
