/*
 * Binds the filter fragment's view fields to views found by id in the inflated layout, and routes
 * clicks on the apply button to onApplyClick. For each field, bind looks up the required view,
 * casts it to the field's declared type and assigns it. It keeps the apply view in the unbinder so
 * that its listener can be removed later. The InnerUnbinder it returns holds the target until
 * unbind, which nulls every bound field and detaches the click listener; calling unbind a second
 * time throws.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class RedeemFilterControlsFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.redeem.RedeemFilterControlsFragment> implements ViewBinder<T> {
  /**
   * Creates the unbinder that holds the bound target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source view. The quoted description
    // names the field in the error message for that failure or for a failed cast.
    view = finder.findRequiredView(source, R.id.redeem_filter_sweepstakes, "field 'filterSweepstakesButton'");
    target.filterSweepstakesButton = finder.castView(view, R.id.redeem_filter_sweepstakes, "field 'filterSweepstakesButton'");
    view = finder.findRequiredView(source, R.id.redeem_filter_diapers, "field 'filterDiapersButton'");
    target.filterDiapersButton = finder.castView(view, R.id.redeem_filter_diapers, "field 'filterDiapersButton'");
    view = finder.findRequiredView(source, R.id.redeem_filter_donate, "field 'filterDonateButton'");
    target.filterDonateButton = finder.castView(view, R.id.redeem_filter_donate, "field 'filterDonateButton'");
    view = finder.findRequiredView(source, R.id.redeem_filter_merchandise, "field 'filterMerchButton'");
    target.filterMerchButton = finder.castView(view, R.id.redeem_filter_merchandise, "field 'filterMerchButton'");
    view = finder.findRequiredView(source, R.id.redeem_filter_affordable_checkbox, "field 'affordableCheckBox'");
    target.affordableCheckBox = finder.castView(view, R.id.redeem_filter_affordable_checkbox, "field 'affordableCheckBox'");
    view = finder.findRequiredView(source, R.id.redeem_filter_sort_radiogroup, "field 'sortOptionsRadioGroup'");
    target.sortOptionsRadioGroup = finder.castView(view, R.id.redeem_filter_sort_radiogroup, "field 'sortOptionsRadioGroup'");
    view = finder.findRequiredView(source, R.id.redeem_filter_recommended_button, "field 'recommendedRadioButton'");
    target.recommendedRadioButton = finder.castView(view, R.id.redeem_filter_recommended_button, "field 'recommendedRadioButton'");
    view = finder.findRequiredView(source, R.id.redeem_filter_points_high_to_low_button, "field 'highToLowRadioButton'");
    target.highToLowRadioButton = finder.castView(view, R.id.redeem_filter_points_high_to_low_button, "field 'highToLowRadioButton'");
    view = finder.findRequiredView(source, R.id.redeem_filter_points_low_to_high_button, "field 'lowToHighRadioButton'");
    target.lowToHighRadioButton = finder.castView(view, R.id.redeem_filter_points_low_to_high_button, "field 'lowToHighRadioButton'");
    // The description names both the field and the click method because this one view serves as
    // both.
    view = finder.findRequiredView(source, R.id.redeem_filter_apply, "field 'applyButton' and method 'onApplyClick'");
    target.applyButton = finder.castView(view, R.id.redeem_filter_apply, "field 'applyButton'");
    // The view is kept so that clearBindings can remove the listener even after the target's
    // applyButton field has been nulled.
    unbinder.clickedView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of clicks reaches
    // onApplyClick once. The anonymous listener captures target, which is why clearBindings must
    // detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClick();
      }
    });
    return unbinder;
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.redeem.RedeemFilterControlsFragment> implements Unbinder {
    /**
     * unbind sets this to null, and that null is what marks the bindings as already released.
     */
    private T target;

    /**
     * This holds the apply view carrying the click listener. bind sets it and clearBindings reads
     * it, so clearBindings depends on bind having run first.
     */
    View clickedView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the bound views of the target and removes the click listener from the apply button.
     *
     * @param target the fragment whose bindings are cleared
     */
    protected void clearBindings(T target) {
      target.filterSweepstakesButton = null;
      target.filterDiapersButton = null;
      target.filterDonateButton = null;
      target.filterMerchButton = null;
      target.affordableCheckBox = null;
      target.sortOptionsRadioGroup = null;
      target.recommendedRadioButton = null;
      target.highToLowRadioButton = null;
      target.lowToHighRadioButton = null;
      // The listener is removed through the saved view so that the captured target is no longer
      // reachable from the button once it is unbound.
      clickedView.setOnClickListener(null);
      target.applyButton = null;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
  }
}
