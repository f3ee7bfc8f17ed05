/*
 * Binds the redeem screen's views to the fields of a RedeemFragment and wires its two click
 * handlers. bind looks up each required view by id, casts it into the matching target field, and
 * returns an InnerUnbinder that keeps the target and the two clickable views. Calling unbind on
 * that object detaches both click listeners and nulls every bound field. Bind has to run before
 * the fragment touches any of these fields.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

@SuppressWarnings("ALL")
public final class RedeemFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.redeem.RedeemFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the two clickable views can be recorded on it while binding
    // runs.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // The description string names the field and the handler this view serves, and ButterKnife
    // uses it in its lookup error messages.
    view = finder.findRequiredView(source, R.id.redeem_filter_button, "field 'filterButton' and method 'onFilterClick'");
    target.filterButton = finder.castView(view, R.id.redeem_filter_button, "field 'filterButton'");
    // The view is kept on the unbinder so unbind can remove the listener later without going
    // through the target.
    unbinder.filterButtonView = view;
    // A DebouncingOnClickListener ignores a quick second click, so onFilterClick is not fired
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    // Views that have no click handler are cast straight into their fields, and the unbinder keeps
    // no reference to them.
    target.numItemsTextView = finder.castView(finder.findRequiredView(source, R.id.redeem_filter_num_items, "field 'numItemsTextView'"), R.id.redeem_filter_num_items, "field 'numItemsTextView'");
    target.redeemItemsView = finder.castView(finder.findRequiredView(source, R.id.redeem_items, "field 'redeemItemsView'"), R.id.redeem_items, "field 'redeemItemsView'");
    view = finder.findRequiredView(source, R.id.redeem_filter_clear_button, "field 'clearFilterButton' and method 'onClearFilterClicked'");
    target.clearFilterButton = finder.castView(view, R.id.redeem_filter_clear_button, "field 'clearFilterButton'");
    unbinder.clearFilterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearFilterClicked();
      }
    });
    target.emptyHomeTabLayout = finder.castView(finder.findRequiredView(source, R.id.empty_home_tab_layout, "field 'emptyHomeTabLayout'"), R.id.empty_home_tab_layout, "field 'emptyHomeTabLayout'");
    target.emptyScreenImageView = finder.castView(finder.findRequiredView(source, R.id.empty_screen_image_view, "field 'emptyScreenImageView'"), R.id.empty_screen_image_view, "field 'emptyScreenImageView'");
    target.emptyScreenMessageTextView = finder.castView(finder.findRequiredView(source, R.id.empty_screen_message, "field 'emptyScreenMessageTextView'"), R.id.empty_screen_message, "field 'emptyScreenMessageTextView'");
    target.redeemFilterlayout = finder.castView(finder.findRequiredView(source, R.id.redeem_filter_layout, "field 'redeemFilterlayout'"), R.id.redeem_filter_layout, "field 'redeemFilterlayout'");
    target.redeemProgressIndicator = finder.castView(finder.findRequiredView(source, R.id.redeem_progress_indicator, "field 'redeemProgressIndicator'"), R.id.redeem_progress_indicator, "field 'redeemProgressIndicator'");
    return unbinder;
  }

  /**
   * Owns the undo step for one bind call and holds the target until it is released.
   */
  protected static final class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.redeem.RedeemFragment> implements Unbinder {
    private T target;

    View filterButtonView;

    View clearFilterButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners are removed before the fields are nulled so the anonymous listeners no longer
      // hold the target.
      filterButtonView.setOnClickListener(null);
      target.filterButton = null;
      target.numItemsTextView = null;
      target.redeemItemsView = null;
      clearFilterButtonView.setOnClickListener(null);
      target.clearFilterButton = null;
      target.emptyHomeTabLayout = null;
      target.emptyScreenImageView = null;
      target.emptyScreenMessageTextView = null;
      target.redeemFilterlayout = null;
      target.redeemProgressIndicator = null;
      // Dropping the target is what makes any later unbind call fail at the check above.
      target = null;
    }
  }
}
