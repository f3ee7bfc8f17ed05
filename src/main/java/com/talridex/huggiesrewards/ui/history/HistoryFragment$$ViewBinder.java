package com.talridex.huggiesrewards.ui.history;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class HistoryFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.history.HistoryFragment> implements ViewBinder<T> {
  /**
   * Every lookup is required. A missing id throws an error naming the field, and a view of another
   * type fails the cast.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.history_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.history_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.history_progress, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, R.id.history_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.history_empty_text, "field 'mEmptyText'");
    target.mEmptyText = (TextView) finder.castView(view, R.id.history_empty_text, "field 'mEmptyText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.history.HistoryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once: target is nulled, so a second call throws. After unbinding the three
     * view fields are null, so later callbacks must not touch them.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mRecyclerView = null;
      target.mProgressBar = null;
      target.mEmptyText = null;
    }
  }
}
