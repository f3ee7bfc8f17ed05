/*
 * Wires the sweepstakes fragment's fields to views inside an inflated layout, attaches click
 * handlers, and returns an unbinder that undoes all of it. bind looks up each view by resource ID
 * in source through the Finder, casts it to the field's type and assigns it on the target. For the
 * four clickable views it also records the view in the InnerUnbinder, so unbind can later detach
 * their listeners. unbind may run only once per bind, and afterwards every bound field on the
 * target is null.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.utils.QuantityPicker;

public final class SweepstakesFragment$$ViewBinder<T extends SweepstakesFragment>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found; it holds the target so unbind can clear its fields.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView throws, naming the description string, if the ID is absent from source, so
    // a layout missing any of these IDs stops binding at the first one missing.
    view = finder.findRequiredView(source, R.id.redeem_sweepstakes_image, "field 'imageView' and method 'onImageClick'");
    // castView fails if the view found under this ID is not of the field's declared type.
    target.imageView = finder.castView(view, R.id.redeem_sweepstakes_image, "field 'imageView'");
    // The view is kept apart from target.imageView so unbind can still reach it to clear its
    // listener.
    unbinder.imageClickView = view;
    // The anonymous listener captures the final target, so it keeps the fragment reachable until
    // unbind removes it; the debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.redeem_sweepstakes_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.redeem_sweepstakes_name, "field 'nameView'");
    // No cast step is needed here because the field is declared as a plain View.
    target.pointsContainerView = finder.findRequiredView(source, R.id.redeem_sweepstakes_points_container, "field 'pointsContainerView'");
    view = finder.findRequiredView(source, R.id.redeem_sweepstakes_points, "field 'pointsView'");
    target.pointsView = finder.castView(view, R.id.redeem_sweepstakes_points, "field 'pointsView'");
    view = finder.findRequiredView(source, R.id.redeem_sweepstakes_start, "field 'startView'");
    target.startView = finder.castView(view, R.id.redeem_sweepstakes_start, "field 'startView'");
    view = finder.findRequiredView(source, R.id.redeem_sweepstakes_end, "field 'endView'");
    target.endView = finder.castView(view, R.id.redeem_sweepstakes_end, "field 'endView'");
    view = finder.findRequiredView(source, R.id.redeem_sweepstakes_description, "field 'descriptionView'");
    target.descriptionView = finder.castView(view, R.id.redeem_sweepstakes_description, "field 'descriptionView'");
    view = finder.findRequiredView(source, R.id.redeem_sweepstakes_logo, "field 'logoView' and method 'onLogoClick'");
    target.logoView = finder.castView(view, R.id.redeem_sweepstakes_logo, "field 'logoView'");
    unbinder.logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.total_to_redeem_heading_text_view, "field 'totalDonateHeaderTextView'");
    target.totalDonateHeaderTextView = finder.castView(view, R.id.total_to_redeem_heading_text_view, "field 'totalDonateHeaderTextView'");
    view = finder.findRequiredView(source, R.id.total_to_redeem_points_text_view, "field 'totalPointsTextView'");
    target.totalPointsTextView = finder.castView(view, R.id.total_to_redeem_points_text_view, "field 'totalPointsTextView'");
    view = finder.findRequiredView(source, R.id.redeem_now_button, "field 'enterButton' and method 'onEnterClick'");
    target.enterButton = finder.castView(view, R.id.redeem_now_button, "field 'enterButton'");
    // Same pattern as the image and logo: the raw view is remembered so its listener can be
    // removed later.
    unbinder.enterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.redeem_sweepstakes_quantity_picker, "field 'quantityPicker'");
    target.quantityPicker = finder.castView(view, R.id.redeem_sweepstakes_quantity_picker, "field 'quantityPicker'");
    view = finder.findRequiredView(source, R.id.sweep_stakes_rules, "field 'sweepStakeRules' and method 'showSweepStakesRules'");
    target.sweepStakeRules = finder.castView(view, R.id.sweep_stakes_rules, "field 'sweepStakeRules'");
    unbinder.rulesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSweepStakesRules();
      }
    });
    // The caller must keep this object, since it is the only handle that can reverse the bindings.
    return unbinder;
  }

  /**
   * Tracks one bind call; the four View fields mirror the clickable views found there, and target
   * is the fragment whose fields get cleared.
   */
  protected static final class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.redeem.SweepstakesFragment> implements Unbinder {
    private T target;

    View imageClickView;

    View logoClickView;

    View enterClickView;

    View rulesClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbind that already finished, so a second call throws instead of
      // dereferencing click views that might no longer matter.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Detaching each listener drops its captured reference to the fragment, so the fragment can
      // be collected even if the view outlives it.
      imageClickView.setOnClickListener(null);
      target.imageView = null;
      target.nameView = null;
      target.pointsContainerView = null;
      target.pointsView = null;
      target.startView = null;
      target.endView = null;
      target.descriptionView = null;
      logoClickView.setOnClickListener(null);
      target.logoView = null;
      target.totalDonateHeaderTextView = null;
      target.totalPointsTextView = null;
      enterClickView.setOnClickListener(null);
      target.enterButton = null;
      target.quantityPicker = null;
      rulesClickView.setOnClickListener(null);
      target.sweepStakeRules = null;
      // Clearing target last is what makes the guard at the top trip on any repeat call.
      target = null;
    }
  }
}
