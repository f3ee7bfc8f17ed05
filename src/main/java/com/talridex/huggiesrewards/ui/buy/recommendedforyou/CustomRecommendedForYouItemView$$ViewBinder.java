package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class CustomRecommendedForYouItemView$$ViewBinder<T extends com.talridex.huggiesrewards.ui.buy.recommendedforyou.CustomRecommendedForYouItemView> implements ViewBinder<T> {
  /**
   * Both views are required. A missing id fails the bind, and the message names the field it was
   * meant for.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups, so bind can return it once both views are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recommended_for_you_items_view_pager, "field 'mViewPager'");
    // castView converts the found view to the field's type. A view of another class fails here,
    // and the message names the field.
    target.mViewPager = finder.castView(view, R.id.recommended_for_you_items_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pagination_indicator_layout, "field 'mPaginationIndicatorLayout'");
    // Same for the indicator, which has to be a LinearLayout.
    target.mPaginationIndicatorLayout = finder.castView(view, R.id.pagination_indicator_layout, "field 'mPaginationIndicatorLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.buy.recommendedforyou.CustomRecommendedForYouItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls both fields so the view no longer holds its children after unbinding.
     */
    protected void clearFields(T target) {
      target.mViewPager = null;
      target.mPaginationIndicatorLayout = null;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the target marks this unbinder as used and stops it holding the view.
      target = null;
    }
  }
}
