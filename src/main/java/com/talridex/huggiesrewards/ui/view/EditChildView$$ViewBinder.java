/*
 * Looks up the twelve widgets that EditChildView marks for binding in the given source by resource
 * id, casts each to its field's declared type and stores it on the target. It then returns an
 * unbinder that clears those same twelve fields. Binding must run before EditChildView uses any of
 * these fields; the view triggers it from onFinishInflate through ButterKnife.bind.
 */
package com.talridex.huggiesrewards.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.talridex.huggiesrewards.R;

/**
 * The generic bound lets one binder serve EditChildView and its subtypes. It writes the target's
 * fields directly, so those fields must stay at least package-visible.
 */
public final class EditChildView$$ViewBinder<T extends EditChildView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and holds the target reference until unbind is called; it is
    // returned only after every lookup has succeeded.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // source, so binding stops at the first missing widget instead of leaving a null field;
    // castView fails the same way when the found view is not the expected widget type.
    view = finder.findRequiredView(source, R.id.child_image, "field 'childPhoto'");
    target.childPhoto = (ImageView) finder.castView(view, R.id.child_image, "field 'childPhoto'");
    view = finder.findRequiredView(source, R.id.child_name, "field 'nameView'");
    target.nameView = (EditText) finder.castView(view, R.id.child_name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.child_name_container, "field 'nameViewContainer'");
    target.nameViewContainer = (TextInputLayout) finder.castView(view, R.id.child_name_container, "field 'nameViewContainer'");
    view = finder.findRequiredView(source, R.id.child_birthday, "field 'birthdayView'");
    target.birthdayView = (EditText) finder.castView(view, R.id.child_birthday, "field 'birthdayView'");
    view = finder.findRequiredView(source, R.id.child_birthday_container, "field 'childBirthdayContainer'");
    target.childBirthdayContainer = (TextInputLayout) finder.castView(view, R.id.child_birthday_container, "field 'childBirthdayContainer'");
    view = finder.findRequiredView(source, R.id.child_radio_boy, "field 'genderBoyRadio'");
    target.genderBoyRadio = (RadioButton) finder.castView(view, R.id.child_radio_boy, "field 'genderBoyRadio'");
    view = finder.findRequiredView(source, R.id.child_radio_girl, "field 'genderGirlRadio'");
    target.genderGirlRadio = (RadioButton) finder.castView(view, R.id.child_radio_girl, "field 'genderGirlRadio'");
    view = finder.findRequiredView(source, R.id.child_radio_unknown, "field 'genderUnknownRadio'");
    target.genderUnknownRadio = (RadioButton) finder.castView(view, R.id.child_radio_unknown, "field 'genderUnknownRadio'");
    view = finder.findRequiredView(source, R.id.child_gender_radio, "field 'genderRadioView'");
    target.genderRadioView = (RadioGroup) finder.castView(view, R.id.child_gender_radio, "field 'genderRadioView'");
    view = finder.findRequiredView(source, R.id.child_name_collapsed, "field 'childNameCollapsed'");
    target.childNameCollapsed = (TextView) finder.castView(view, R.id.child_name_collapsed, "field 'childNameCollapsed'");
    view = finder.findRequiredView(source, R.id.edit_child_remove_child_profile, "field 'removeChild'");
    target.removeChild = (Button) finder.castView(view, R.id.edit_child_remove_child_profile, "field 'removeChild'");
    view = finder.findRequiredView(source, R.id.child_gender_header, "field 'genderHeader'");
    target.genderHeader = (TextView) finder.castView(view, R.id.child_gender_header, "field 'genderHeader'");
    return unbinder;
  }

  /**
   * Keeps the bound target so unbind knows which instance's fields to clear.
   */
  protected static final class InnerUnbinder<T extends EditChildView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder works exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.childPhoto = null;
      target.nameView = null;
      target.nameViewContainer = null;
      target.birthdayView = null;
      target.childBirthdayContainer = null;
      target.genderBoyRadio = null;
      target.genderGirlRadio = null;
      target.genderUnknownRadio = null;
      target.genderRadioView = null;
      target.childNameCollapsed = null;
      target.removeChild = null;
      target.genderHeader = null;
      // Dropping the reference marks this unbinder as spent and stops it from holding on to the
      // view.
      target = null;
    }
  }
}
