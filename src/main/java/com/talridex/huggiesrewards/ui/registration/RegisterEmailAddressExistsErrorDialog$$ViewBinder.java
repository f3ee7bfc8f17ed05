/*
 * ButterKnife view binder for RegisterEmailAddressExistsErrorDialog. bind looks up the OK and
 * have-account buttons in the source view and routes both to the dialog's onClick. The returned
 * InnerUnbinder later clears those listeners. The required lookups fail if either button id is
 * missing from the layout.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class RegisterEmailAddressExistsErrorDialog$$ViewBinder<T extends RegisterEmailAddressExistsErrorDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    unbinder.okButton = finder.findRequiredView(source, R.id.ok_button, "method 'onClick'");
    // DebouncingOnClickListener debounces repeated taps, so a rapid double tap does not reach
    // onClick twice.
    unbinder.okButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.haveAccountButton = finder.findRequiredView(source, R.id.have_account_button, "method 'onClick'");
    unbinder.haveAccountButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterEmailAddressExistsErrorDialog> implements Unbinder {
    private T target;

    View okButton;

    View haveAccountButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void clearListeners(T target) {
      okButton.setOnClickListener(null);
      haveAccountButton.setOnClickListener(null);
    }

    @Override public final void unbind() {
      // Unbinding twice is an error: target is nulled after the first call, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearListeners(target);
      target = null;
    }
  }
}
