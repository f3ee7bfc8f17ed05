/*
 * Binds HmbyChildActivity's three views from a view source and wires two of them to debounced
 * click handlers. bind looks each view up by id, casts it into the activity's field and keeps the
 * clickable views in the returned unbinder, so their listeners can later be detached. unbind may
 * run only once.
 */
package com.talridex.huggiesrewards.ui.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class HmbyChildActivity$$ViewBinder<T extends HmbyChildActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted description
    // names the field and handler in that failure.
    view = finder.findRequiredView(source, R.id.back_button, "field 'backbutton'");
    target.backbutton = finder.castView(view, R.id.back_button, "field 'backbutton'");
    view = finder.findRequiredView(source, R.id.hmby_datepicker, "field 'birthdayView' and method 'onDatePickerClick'");
    target.birthdayView = finder.castView(view, R.id.hmby_datepicker, "field 'birthdayView'");
    // The unbinder keeps the raw view separately from the activity field, so clearBindings can
    // detach its listener regardless of that field.
    unbinder.datePickerView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap runs
    // onDatePickerClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDatePickerClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hmby_nextbutton, "field 'getKit' and method 'onNextClick'");
    target.getKit = finder.castView(view, R.id.hmby_nextbutton, "field 'getKit'");
    unbinder.nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HmbyChildActivity> implements Unbinder {
    private T target;

    View datePickerView;

    View nextButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: after the first unbind it is null, so a second call
      // throws instead of clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.backbutton = null;
      datePickerView.setOnClickListener(null);
      target.birthdayView = null;
      nextButtonView.setOnClickListener(null);
      target.getKit = null;
    }
  }
}
