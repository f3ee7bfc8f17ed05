/*
 * Connects the redeem-success dialog's header and message views to the fragment. Taps on the
 * message, the OK button and the view-history button go to onUrlLinkClick, onOkClick and
 * onViewHistoryClick. Only the header and message become fields; the two buttons are looked up
 * just to attach listeners. InnerUnbinder keeps all three tapped views so that unbind can detach
 * their listeners once; calling it again throws IllegalStateException.
 */
package com.talridex.huggiesrewards.util.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class RedeemSuccessDialogFragment$$ViewBinder<T extends RedeemSuccessDialogFragment> implements ViewBinder<T> {
  /** Create the unbinder to be used with the view binder. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.header = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.redeem_success_header, "field 'header'"),
        R.id.redeem_success_header, "field 'header'");

    // The message is both a field and a tap target, so one lookup serves both and its description
    // mentions each.
    View view = finder.findRequiredView(source, R.id.redeem_success_message,
        "field 'message' and method 'onUrlLinkClick'");
    target.message = (TextView) finder.castView(view,
        R.id.redeem_success_message, "field 'message'");
    unbinder.messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUrlLinkClick();
      }
    });

    // Stored only on the unbinder, since the fragment has no field for this button; without it the
    // listener could not be removed.
    unbinder.okButtonView = finder.findRequiredView(source, R.id.redeem_success_ok_button, "method 'onOkClick'");
    unbinder.okButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onOkClick();
      }
    });

    unbinder.viewHistoryButtonView = finder.findRequiredView(source, R.id.redeem_success_view_history_button,
        "method 'onViewHistoryClick'");
    unbinder.viewHistoryButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewHistoryClick();
      }
    });

    return unbinder;
  }

  /** Unbind the views for the specified target. */
  protected static class InnerUnbinder<T extends RedeemSuccessDialogFragment> implements Unbinder {
    private T target;
    View messageView;
    View okButtonView;
    View viewHistoryButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Listeners are cleared through the unbinder's own references, which stay valid after the
     * target fields are nulled.
     */
    protected void releaseViews(T target) {
      target.header = null;
      messageView.setOnClickListener(null);
      target.message = null;
      okButtonView.setOnClickListener(null);
      viewHistoryButtonView.setOnClickListener(null);
    }

    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.releaseViews(target);
      this.target = null;
    }
  }
}
