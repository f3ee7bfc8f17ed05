package com.talridex.huggiesrewards.ui.loyaltycards;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class FindRetailersActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.loyaltycards.FindRetailersActivity> implements ViewBinder<T> {
  /**
   * This binds the toolbar, the retailer list and the all-retailers click. A missing view or a
   * view of the wrong type throws here.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.find_retailers_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.find_retailers_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.find_retailers_recycler_view, "field 'mRetailerRecyclerView'");
    target.mRetailerRecyclerView = (RecyclerView) finder.castView(view, R.id.find_retailers_recycler_view, "field 'mRetailerRecyclerView'");
    // The all-retailers button has no field. The unbinder keeps its view only to remove the
    // listener.
    view = finder.findRequiredView(source, R.id.find_retailers_all_button, "method 'onAllRetailersClick'");
    unbinder.findRetailersAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAllRetailersClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.loyaltycards.FindRetailersActivity> implements Unbinder {
    private T target;

    View findRetailersAllButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, because a null target means the bindings are already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mToolbar = null;
      target.mRetailerRecyclerView = null;
      findRetailersAllButtonView.setOnClickListener(null);
    }
  }
}
