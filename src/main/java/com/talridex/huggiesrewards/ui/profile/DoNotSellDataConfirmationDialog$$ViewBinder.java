package com.talridex.huggiesrewards.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class DoNotSellDataConfirmationDialog$$ViewBinder<T extends com.talridex.huggiesrewards.ui.profile.DoNotSellDataConfirmationDialog> implements ViewBinder<T> {
  /**
   * Looks up the message text and both buttons in source. findRequiredView throws if an id is
   * missing from the inflated layout, so dropping one from the layout fails at bind time, not on
   * first use.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dnsd_confirmation_message, "field 'mMessage'");
    target.mMessage = (TextView) finder.castView(view, R.id.dnsd_confirmation_message, "field 'mMessage'");
    view = finder.findRequiredView(source, R.id.dnsd_confirmation_ok, "method 'onConfirmClick'");
    // The unbinder keeps each button view so that unbind can still detach its click listener.
    unbinder.dnsdConfirmationOkView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap reports only one result
    // to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dnsd_confirmation_cancel, "method 'onCancelClick'");
    unbinder.dnsdConfirmationCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.profile.DoNotSellDataConfirmationDialog> implements Unbinder {
    private T target;

    View dnsdConfirmationOkView;

    View dnsdConfirmationCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mMessage = null;
      dnsdConfirmationOkView.setOnClickListener(null);
      dnsdConfirmationCancelView.setOnClickListener(null);
    }
  }
}
