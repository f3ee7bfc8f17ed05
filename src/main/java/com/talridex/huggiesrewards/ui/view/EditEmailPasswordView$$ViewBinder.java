/*
 * Butter Knife binder for EditEmailPasswordView. bind looks up five required child views by
 * resource id, casts each to its field type and stores it in the target's package-visible fields.
 * It returns an unbinder that later nulls those same fields. bind must run before anything reads
 * the fields, and unbind may run only once.
 */
package com.talridex.huggiesrewards.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.talridex.huggiesrewards.R;

public final class EditEmailPasswordView$$ViewBinder<T extends EditEmailPasswordView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target so the same fields can be cleared later.
    InnerUnbinder unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails if the id is not found in source; the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.register_email, "field 'emailView'");
    // castView converts the view to the declared field type and reports a mismatch using the same
    // field description.
    target.emailView = finder.castView(view, R.id.register_email, "field 'emailView'");
    view = finder.findRequiredView(source, R.id.register_password, "field 'passwordView'");
    target.passwordView = finder.castView(view, R.id.register_password, "field 'passwordView'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.emailLayout = finder.castView(view, R.id.email_layout, "field 'emailLayout'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'passwordLayout'");
    target.passwordLayout = finder.castView(view, R.id.password_layout, "field 'passwordLayout'");
    view = finder.findRequiredView(source, R.id.password_info_text, "field 'passwordHelperTextView'");
    target.passwordHelperTextView = finder.castView(view, R.id.password_info_text, "field 'passwordHelperTextView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends EditEmailPasswordView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws, because the target reference is dropped at the end of the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Drops the references to the bound children so the target no longer holds them.
      target.emailView = null;
      target.passwordView = null;
      target.emailLayout = null;
      target.passwordLayout = null;
      target.passwordHelperTextView = null;
      this.target = null;
    }
  }
}
