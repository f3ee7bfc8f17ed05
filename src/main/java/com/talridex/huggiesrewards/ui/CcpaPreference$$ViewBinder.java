package com.talridex.huggiesrewards.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Binds the toolbar and the five preference switches.
 */
public class CcpaPreference$$ViewBinder<T extends CcpaPreference> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first. If a required view is missing, findRequiredView throws and
    // the fields after it stay unset.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is found, then cast to the field's type; a view of another type fails in castView.
    view = finder.findRequiredView(source, R.id.ccpa_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.ccpa_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.ccpa_social_login_switch, "field 'mSocialLoginSwitch'");
    target.mSocialLoginSwitch = finder.castView(view, R.id.ccpa_social_login_switch, "field 'mSocialLoginSwitch'");
    view = finder.findRequiredView(source, R.id.ccpa_firebase_switch, "field 'mFirebaseSwitch'");
    target.mFirebaseSwitch = finder.castView(view, R.id.ccpa_firebase_switch, "field 'mFirebaseSwitch'");
    view = finder.findRequiredView(source, R.id.ccpa_nmc_switch, "field 'mNmcSwitch'");
    target.mNmcSwitch = finder.castView(view, R.id.ccpa_nmc_switch, "field 'mNmcSwitch'");
    view = finder.findRequiredView(source, R.id.ccpa_kochava_switch, "field 'mKochavaSwitch'");
    target.mKochavaSwitch = finder.castView(view, R.id.ccpa_kochava_switch, "field 'mKochavaSwitch'");
    view = finder.findRequiredView(source, R.id.ccpa_smartcommerce_switch, "field 'mSmartcommerceSwitch'");
    target.mSmartcommerceSwitch = finder.castView(view, R.id.ccpa_smartcommerce_switch, "field 'mSmartcommerceSwitch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CcpaPreference> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws. Dropping the target afterwards means the unbinder no longer keeps
      // the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Must list every field bound above, or that field keeps its view after unbind.
     */
    protected void clearBindings(T target) {
      target.mToolbar = null;
      target.mSocialLoginSwitch = null;
      target.mFirebaseSwitch = null;
      target.mNmcSwitch = null;
      target.mKochavaSwitch = null;
      target.mSmartcommerceSwitch = null;
    }
  }
}
