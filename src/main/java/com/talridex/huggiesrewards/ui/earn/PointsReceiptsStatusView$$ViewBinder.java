/*
 * Wires a PointsReceiptsStatusView to its child views. bind looks up each required view by id in
 * the source, stores it in the target's fields, and attaches debouncing click listeners that call
 * the target's onPointsClick, onReceiptsClick and onSignInClick. The returned InnerUnbinder keeps
 * the three clickable views so unbind can detach their listeners and null the target's fields.
 * Only one unbind is allowed per bind; a second call throws.
 */
package com.talridex.huggiesrewards.ui.earn;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class PointsReceiptsStatusView$$ViewBinder<T extends PointsReceiptsStatusView> implements ViewBinder<T> {
  /**
   * Overridable so a subclass binder can supply its own InnerUnbinder subtype; bind fills the
   * click-view fields of whatever is returned.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description if the id is absent, so every view bound
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.home_status_points_container, "field 'pointsButton' and method 'onPointsClick'");
    target.pointsButton = view;
    unbinder.pointsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPointsClick();
      }
    });
    // The view is fetched and cast to TextView in one step; castView throws with the same
    // description if the view is of another type.
    target.pointsTextView = finder.castView(view = finder.findRequiredView(source, R.id.home_status_points_textview, "field 'pointsTextView'"), R.id.home_status_points_textview, "field 'pointsTextView'");
    view = finder.findRequiredView(source, R.id.home_status_receipts_pending_container, "field 'pendingReceiptsButton' and method 'onReceiptsClick'");
    target.pendingReceiptsButton = view;
    unbinder.pendingReceiptsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onReceiptsClick();
      }
    });
    target.pendingReceiptsTextView = finder.castView(view = finder.findRequiredView(source, R.id.home_status_receipts_pending_textview, "field 'pendingReceiptsTextView'"), R.id.home_status_receipts_pending_textview, "field 'pendingReceiptsTextView'");
    // The separator is only needed as a View, so it is stored without a cast.
    target.homeStatusSeparator = view = finder.findRequiredView(source, R.id.home_status_separator, "field 'homeStatusSeparator'");
    view = finder.findRequiredView(source, R.id.home_status_please_sign_in, "field 'pleaseSignIn' and method 'onSignInClick'");
    target.pleaseSignIn = finder.castView(view, R.id.home_status_please_sign_in, "field 'pleaseSignIn'");
    // The sign-in view is both a stored field and a click target, so the unbinder keeps it to
    // clear its listener later.
    unbinder.signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSignInClick();
      }
    });
    return unbinder;
  }

  protected static class InnerUnbinder<T extends PointsReceiptsStatusView> implements Unbinder {
    private T target;

    View pointsButtonView;

    View pendingReceiptsButtonView;

    View signInButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Each clickable view loses its listener before the target's fields are nulled; the unbinder's
     * own view references stay set.
     */
    protected void unbindViews(T target) {
      pointsButtonView.setOnClickListener(null);
      target.pointsButton = null;
      target.pointsTextView = null;
      pendingReceiptsButtonView.setOnClickListener(null);
      target.pendingReceiptsButton = null;
      target.pendingReceiptsTextView = null;
      target.homeStatusSeparator = null;
      signInButtonView.setOnClickListener(null);
      target.pleaseSignIn = null;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a repeat call
      // throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
