/*
 * Binds the retailer list screen's recycler view and toolbar fields to views found by id in the
 * given source, and returns an unbinder that later nulls those same two fields. The unbinder holds
 * the target until its single allowed unbind call.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class FullRetailersListActivity$$ViewBinder<T extends FullRetailersListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error reported when the id is missing from the
    // source, so both views are required.
    view = finder.findRequiredView(source, R.id.full_retailer_list_recycler_view, "field 'mRetailerRecyclerView'");
    target.mRetailerRecyclerView = finder.castView(view, R.id.full_retailer_list_recycler_view, "field 'mRetailerRecyclerView'");
    view = finder.findRequiredView(source, R.id.full_retailer_list_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.full_retailer_list_toolbar, "field 'mToolbar'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own InnerUnbinder, for example one that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FullRetailersListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears exactly the two fields that bind assigned.
     */
    protected void clearFields(T target) {
      target.mRetailerRecyclerView = null;
      target.mToolbar = null;
    }

    @Override
    public final void unbind() {
      // Unbind works once only: the first call nulls target below, so any later call throws here
      // instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }
  }
}
