/*
 * Binds the three views used by the navigation drawer: it finds each one by resource id, casts it
 * into the target's field, and returns an unbinder that later clears those same fields.
 */
package com.talridex.huggiesrewards.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.navigation.NavigationView;
import com.talridex.huggiesrewards.R;

public class HuggiesNavigationView$$ViewBinder<T extends HuggiesNavigationView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the source. A layout without any one of
    // these views therefore fails at bind time, not when the field is first used.
    view = finder.findRequiredView(source, R.id.nav_navigationview, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_navigationview, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.nav_version_textview, "field 'versionTextView'");
    target.versionTextView = finder.castView(view, R.id.nav_version_textview, "field 'versionTextView'");
    view = finder.findRequiredView(source, R.id.nav_br_logo, "field 'navBRLogo'");
    target.navBRLogo = finder.castView(view, R.id.nav_br_logo, "field 'navBRLogo'");
    return unbinder;
  }

  /**
   * This method is protected so that a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HuggiesNavigationView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.navigationView = null;
      target.versionTextView = null;
      target.navBRLogo = null;
    }
  }
}
