package com.talridex.huggiesrewards.ui.checkin;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class CheckinOperationFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.checkin.CheckinOperationFragment> implements ViewBinder<T> {
  /**
   * A view missing from the layout, or of the wrong type, stops binding here with an exception
   * that names the field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.checkin_operation_progress, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, R.id.checkin_operation_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.checkin_operation_title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.checkin_operation_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.checkin_operation_message, "field 'mMessage'");
    target.mMessage = (TextView) finder.castView(view, R.id.checkin_operation_message, "field 'mMessage'");
    // The done button is both stored in the field and wired to onDoneClick.
    view = finder.findRequiredView(source, R.id.checkin_operation_done, "field 'mDoneButton' and method 'onDoneClick'");
    target.mDoneButton = (Button) finder.castView(view, R.id.checkin_operation_done, "field 'mDoneButton'");
    // Kept in the unbinder so the click listener can be detached after the fragment's field is
    // cleared.
    unbinder.checkinOperationDoneView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onDoneClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.checkin.CheckinOperationFragment> implements Unbinder {
    private T target;

    View checkinOperationDoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, so each bind must be matched by exactly one unbind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mProgressBar = null;
      target.mTitle = null;
      target.mMessage = null;
      // Detaching the listener drops its reference to the fragment from a view that may outlive
      // it.
      checkinOperationDoneView.setOnClickListener(null);
      target.mDoneButton = null;
    }
  }
}
