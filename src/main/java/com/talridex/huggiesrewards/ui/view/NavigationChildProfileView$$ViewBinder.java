/*
 * Binds the three child views of a NavigationChildProfileView by ID and hands back an unbinder
 * that nulls them again. bind looks up each view as required, casts the photo and name views to
 * their field types, and stores the divider as a plain View. createUnbinder supplies the object
 * that bind returns, so a subclass can substitute its own.
 */
package com.talridex.huggiesrewards.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class NavigationChildProfileView$$ViewBinder<T extends NavigationChildProfileView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.child_photo, "field 'childPhoto'");
    target.childPhoto = finder.castView(view, R.id.child_photo, "field 'childPhoto'");
    view = finder.findRequiredView(source, R.id.child_name, "field 'childNameTextView'");
    target.childNameTextView = finder.castView(view, R.id.child_name, "field 'childNameTextView'");
    view = finder.findRequiredView(source, R.id.divider, "field 'dividerView'");
    target.dividerView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NavigationChildProfileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void clearViews(T target) {
      target.childPhoto = null;
      target.childNameTextView = null;
      target.dividerView = null;
    }

    @Override
    public final void unbind() {
      // unbind works once: it drops its target after clearing the views, so a second call reaches
      // this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
