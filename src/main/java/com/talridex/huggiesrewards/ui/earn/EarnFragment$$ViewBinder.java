package com.talridex.huggiesrewards.ui.earn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Binds the status pill, the feed list and its empty text.
 */
public class EarnFragment$$ViewBinder<T extends EarnFragment> implements ViewBinder<T> {
  /**
   * A view missing from the layout stops binding with an exception that names the field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.earn_status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.earn_status_view, "field 'mStatusView'");
    view = finder.findRequiredView(source, R.id.earn_feed_list, "field 'mFeedList'");
    target.mFeedList = finder.castView(view, R.id.earn_feed_list, "field 'mFeedList'");
    view = finder.findRequiredView(source, R.id.earn_feed_empty, "field 'mFeedEmptyView'");
    target.mFeedEmptyView = finder.castView(view, R.id.earn_feed_empty, "field 'mFeedEmptyView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EarnFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, so each bind must be matched by exactly one unbind.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Clearing the fields lets the fragment's view callbacks see null and skip their work once the
     * view is gone.
     */
    protected void clearBindings(T target) {
      target.mStatusView = null;
      target.mFeedList = null;
      target.mFeedEmptyView = null;
    }
  }
}
