/*
 * Binder for the recently visited row's holder: it finds the custom pager view by id, casts it and
 * stores it on the holder. The unbinder it returns nulls that single field.
 */
package com.talridex.huggiesrewards.ui.buy.recentlyvisited;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public final class RecentlyVisitedItemsDelegate$RecentlyVisitedItemViewHolder$$ViewBinder<T extends com.talridex.huggiesrewards.ui.buy.recentlyvisited.RecentlyVisitedItemsDelegate.RecentlyVisitedItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // This class is final and has no factory method, so the unbinder is built directly and clears
    // its field inline.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, R.id.recently_visited_items_view, "field 'mCustomRecentlyVisitedItemView'");
    target.mCustomRecentlyVisitedItemView = finder.castView(view, R.id.recently_visited_items_view, "field 'mCustomRecentlyVisitedItemView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.buy.recentlyvisited.RecentlyVisitedItemsDelegate.RecentlyVisitedItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first call nulls the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mCustomRecentlyVisitedItemView = null;
      target = null;
    }
  }
}
