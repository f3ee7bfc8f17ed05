package com.talridex.huggiesrewards.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Binds the drawer, toolbar, tabs, pager and navigation view; the scan button opens receipt scanning.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required. A missing id throws an error naming the field. The cast takes its
   * type from the target field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.home_drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.home_drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.home_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.home_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.home_tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.home_tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.home_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.home_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.home_navigation_view, "field 'mNavigationView'");
    target.mNavigationView = finder.castView(view, R.id.home_navigation_view, "field 'mNavigationView'");
    // Only the unbinder keeps the scan button, so unbinding can still remove its click listener.
    view = finder.findRequiredView(source, R.id.home_scan_receipt_fab, "method 'onScanReceiptClick'");
    unbinder.homeScanReceiptFabView = view;
    // Butter Knife's debouncing drops clicks that follow too quickly, so a double tap starts
    // scanning once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanReceiptClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeActivity> implements Unbinder {
    private T target;

    View homeScanReceiptFabView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once: target is nulled, so a second call throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.mDrawerLayout = null;
      target.mToolbar = null;
      target.mTabLayout = null;
      target.mViewPager = null;
      target.mNavigationView = null;
      // Removing the listener drops the button's reference to the activity.
      homeScanReceiptFabView.setOnClickListener(null);
    }
  }
}
