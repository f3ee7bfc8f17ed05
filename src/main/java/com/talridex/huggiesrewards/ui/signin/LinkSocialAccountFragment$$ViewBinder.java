/*
 * Binds the four views of the link-account screen into the fragment's fields and returns an
 * unbinder that nulls them again. bind looks up each view by id with findRequiredView, casts it to
 * the field's type and assigns it. The unbinder holds the same target and may be used once: a
 * second unbind finds target cleared and throws IllegalStateException.
 */
package com.talridex.huggiesrewards.ui.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Bind view to Java code
 */
public final class LinkSocialAccountFragment$$ViewBinder<T extends LinkSocialAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LinkSocialAccountFragment$$ViewBinder.InnerUnbinder unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView throws when the id is absent from the inflated layout; the string only
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.sign_in_email, "field 'emailView'");
    target.emailView = finder.castView(view, R.id.sign_in_email, "field 'emailView'");
    view = finder.findRequiredView(source, R.id.sign_in_password, "field 'passwordView'");
    target.passwordView = finder.castView(view, R.id.sign_in_password, "field 'passwordView'");
    view = finder.findRequiredView(source, R.id.sign_in_link, "field 'linkButton'");
    target.linkButton = finder.castView(view, R.id.sign_in_link, "field 'linkButton'");
    view = finder.findRequiredView(source, R.id.sign_in_forgot_password, "field 'forgotPassword'");
    target.forgotPassword = finder.castView(view, R.id.sign_in_forgot_password, "field 'forgotPassword'");
    // The unbinder is created before any lookup but returned only after all four fields are set,
    // so a missing view aborts bind with no unbinder handed out.
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends LinkSocialAccountFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.emailView = null;
      target.passwordView = null;
      target.linkButton = null;
      target.forgotPassword = null;
      // Clearing target marks the unbinder as spent, which the null check at the top of unbind
      // relies on.
      target = null;
    }
  }
}
