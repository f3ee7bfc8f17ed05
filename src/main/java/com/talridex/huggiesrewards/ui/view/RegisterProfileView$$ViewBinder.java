/*
 * Binds and unbinds the eight form views of RegisterProfileView for ButterKnife. bind looks up
 * each view by resource id through the Finder, casts it to EditText or TextInputLayout and assigns
 * it to the matching package-private field on the target. It then returns an InnerUnbinder holding
 * that target. Calling unbind nulls the same eight fields and drops the target reference, so a
 * second unbind call throws.
 */
package com.talridex.huggiesrewards.ui.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.talridex.huggiesrewards.R;

public final class RegisterProfileView$$ViewBinder<T extends RegisterProfileView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name is the
    // description used in that failure, so it should stay in step with the field assigned on the
    // next line.
    view = finder.findRequiredView(source, R.id.register_first_name, "field 'firstNameView'");
    target.firstNameView = (EditText) finder.castView(view, R.id.register_first_name, "field 'firstNameView'");
    view = finder.findRequiredView(source, R.id.register_first_name_container, "field 'firstNameViewContainer'");
    target.firstNameViewContainer = (TextInputLayout) finder.castView(view, R.id.register_first_name_container, "field 'firstNameViewContainer'");
    view = finder.findRequiredView(source, R.id.register_last_name, "field 'lastNameView'");
    target.lastNameView = (EditText) finder.castView(view, R.id.register_last_name, "field 'lastNameView'");
    view = finder.findRequiredView(source, R.id.register_last_name_container, "field 'lastNameViewContainer'");
    target.lastNameViewContainer = (TextInputLayout) finder.castView(view, R.id.register_last_name_container, "field 'lastNameViewContainer'");
    view = finder.findRequiredView(source, R.id.register_birthday, "field 'birthdayView'");
    target.birthdayView = (EditText) finder.castView(view, R.id.register_birthday, "field 'birthdayView'");
    view = finder.findRequiredView(source, R.id.register_birthday_container, "field 'registerBirthdayContainer'");
    target.registerBirthdayContainer = (TextInputLayout) finder.castView(view, R.id.register_birthday_container, "field 'registerBirthdayContainer'");
    view = finder.findRequiredView(source, R.id.register_baby_birthday, "field 'babyBirthdayView'");
    target.babyBirthdayView = (EditText) finder.castView(view, R.id.register_baby_birthday, "field 'babyBirthdayView'");
    view = finder.findRequiredView(source, R.id.register_baby_birthday_container, "field 'registerBabyBirthdayContainer'");
    target.registerBabyBirthdayContainer = (TextInputLayout) finder.castView(view, R.id.register_baby_birthday_container, "field 'registerBabyBirthdayContainer'");
    return unbinder;
  }

  /**
   * Holds the bound target until unbind runs; clearing the target is what lets the null check
   * detect a repeated unbind.
   */
  protected static final class InnerUnbinder<T extends RegisterProfileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran once, and repeating it is reported as an error
      // rather than silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.firstNameView = null;
      target.firstNameViewContainer = null;
      target.lastNameView = null;
      target.lastNameViewContainer = null;
      target.birthdayView = null;
      target.registerBirthdayContainer = null;
      target.babyBirthdayView = null;
      target.registerBabyBirthdayContainer = null;
      target = null;
    }
  }
}
