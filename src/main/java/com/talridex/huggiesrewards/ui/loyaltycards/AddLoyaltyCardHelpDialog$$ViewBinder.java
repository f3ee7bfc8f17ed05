/*
 * Binds the views of the help dialog. bind finds the retailer image view and the OK text view in
 * the inflated layout and stores the image view on the dialog. It attaches a debouncing click
 * listener to the OK view that calls the dialog's onClick. The returned InnerUnbinder keeps the OK
 * view so unbind can later clear the image field and detach that listener. Each unbinder can be
 * unbound only once.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class AddLoyaltyCardHelpDialog$$ViewBinder<T extends com.talridex.huggiesrewards.ui.loyaltycards.AddLoyaltyCardHelpDialog> implements ViewBinder<T> {
  /** Create the unbinder object associated with the generated view binder. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // View binding code.
    target.mRetailersImageView = finder.castView(finder.<View>findRequiredView(
        source, R.id.retailers_image_view, "field 'mRetailersImageView'"), R.id.retailers_image_view, "field 'mRetailersImageView'");
    // The OK view is kept on the unbinder, not on the target, so unbindViews can still reach it to
    // remove the click listener.
    unbinder.okTextView = finder.findRequiredView(
        source, R.id.ok_text_view, "method 'onClick'");
    unbinder.okTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick();
      }
    });

    return unbinder;
  }

  /** Simple unbinder that holds the view references for the view bindings. */
  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.loyaltycards.AddLoyaltyCardHelpDialog> implements Unbinder {
    private T target;

    View okTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.mRetailersImageView = null;

      okTextView.setOnClickListener(null);
    }

    @Override public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference makes the unbinder single-use and stops it from holding the dialog.
      this.target = null;
    }
  }
}
