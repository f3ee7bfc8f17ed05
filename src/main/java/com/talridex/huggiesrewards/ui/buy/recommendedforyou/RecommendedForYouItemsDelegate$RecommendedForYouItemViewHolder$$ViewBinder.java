/*
 * ButterKnife binder for the delegate's view holder. It looks up the one custom carousel view,
 * casts it and stores it in the holder, and the returned Unbinder nulls that field once.
 */
package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public final class RecommendedForYouItemsDelegate$RecommendedForYouItemViewHolder$$ViewBinder<T extends RecommendedForYouItemsDelegate.RecommendedForYouItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is returned only after the lookup and cast succeed. A missing view throws
    // before this point.
    Unbinder innerUnbinder = new InnerUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, R.id.recommended_for_you_items_view, "field 'mCustomRecommendedForYouItemView'");
    target.mCustomRecommendedForYouItemView = finder.<CustomRecommendedForYouItemView>castView(view, R.id.recommended_for_you_items_view, "field 'mCustomRecommendedForYouItemView'");
    return innerUnbinder;
  }

  protected static final class InnerUnbinder<T extends RecommendedForYouItemsDelegate.RecommendedForYouItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind() on an already cleared holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mCustomRecommendedForYouItemView = null;
      this.target = null;
    }
  }
}
