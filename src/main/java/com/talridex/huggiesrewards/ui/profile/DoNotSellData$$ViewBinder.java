package com.talridex.huggiesrewards.ui.profile;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class DoNotSellData$$ViewBinder<T extends com.talridex.huggiesrewards.ui.profile.DoNotSellData> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dnsd_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.dnsd_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.dnsd_switch, "field 'mSwitch'");
    target.mSwitch = (SwitchCompat) finder.castView(view, R.id.dnsd_switch, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.dnsd_save, "method 'onSaveClick'");
    unbinder.dnsdSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.profile.DoNotSellData> implements Unbinder {
    private T target;

    View dnsdSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mToolbar = null;
      target.mSwitch = null;
      dnsdSaveView.setOnClickListener(null);
    }
  }
}
