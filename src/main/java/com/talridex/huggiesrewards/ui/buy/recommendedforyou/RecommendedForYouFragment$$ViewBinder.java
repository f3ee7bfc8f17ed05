/*
 * ButterKnife binder that finds the three views RecommendedForYouFragment needs in its inflated
 * layout, casts them and assigns them to the fragment's package-private fields. The returned
 * Unbinder later nulls those same fields. bind() must run before the fragment touches the views,
 * and unbind() may run only once.
 */
package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class RecommendedForYouFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.buy.recommendedforyou.RecommendedForYouFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only after all three fields
    // are assigned. If a required view is missing, findRequiredView throws and the caller never
    // gets it.
    Unbinder innerUnbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recommended_item_image_view, "field 'mRecommendedItemImageView'");
    target.mRecommendedItemImageView = finder.<ImageView>castView(view, R.id.recommended_item_image_view, "field 'mRecommendedItemImageView'");
    view = finder.findRequiredView(source, R.id.recommended_item_name, "field 'mRecommendedItemNameTextView'");
    target.mRecommendedItemNameTextView = finder.<TextView>castView(view, R.id.recommended_item_name, "field 'mRecommendedItemNameTextView'");
    view = finder.findRequiredView(source, R.id.recommended_for_you_item_page, "field 'mRecommendedForYouItemPage'");
    // The page container is used as a plain View, so no cast is needed.
    target.mRecommendedForYouItemPage = view;
    return innerUnbinder;
  }

  /**
   * Protected so that a binder subclass can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.buy.recommendedforyou.RecommendedForYouFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mRecommendedItemImageView = null;
      target.mRecommendedItemNameTextView = null;
      target.mRecommendedForYouItemPage = null;
    }
  }
}
