/*
 * Binder for a recently visited item page: it finds the image, name text, size text and clickable
 * page views by id and stores them on the fragment. The unbinder it returns nulls all four fields.
 */
package com.talridex.huggiesrewards.ui.buy.recentlyvisited;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class RecentlyVisitedItemFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.buy.recentlyvisited.RecentlyVisitedItemFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups and keeps the target so that unbind clears exactly
    // these fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recently_visited_item_image_view, "field 'mRecentlyVisitedImageView'");
    target.mRecentlyVisitedImageView = finder.castView(view, R.id.recently_visited_item_image_view, "field 'mRecentlyVisitedImageView'");
    view = finder.findRequiredView(source, R.id.recently_visited_item_name_text_view, "field 'mRecentlyVisitedItemName'");
    target.mRecentlyVisitedItemName = finder.castView(view, R.id.recently_visited_item_name_text_view, "field 'mRecentlyVisitedItemName'");
    view = finder.findRequiredView(source, R.id.recently_visited_item_size_text_view, "field 'mRecentlyVisitedItemSize'");
    target.mRecentlyVisitedItemSize = finder.castView(view, R.id.recently_visited_item_size_text_view, "field 'mRecentlyVisitedItemSize'");
    view = finder.findRequiredView(source, R.id.recently_visited_item_page, "field 'mRecentlyVisitedItemPage'");
    // No cast is needed here because the field is declared as a plain View.
    target.mRecentlyVisitedItemPage = view;
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.buy.recentlyvisited.RecentlyVisitedItemFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.mRecentlyVisitedImageView = null;
      target.mRecentlyVisitedItemName = null;
      target.mRecentlyVisitedItemSize = null;
      target.mRecentlyVisitedItemPage = null;
    }

    @Override
    public final void unbind() {
      // Nulling the target makes this one-shot, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
