/*
 * Binds the views of a RewardFragment layout to the fragment's fields and wires three click
 * handlers, then returns an unbinder that reverses the work. bind looks up each required view by
 * id in source through the Finder, casts it to the field's type and stores it on the target. For
 * the image, the logo and the redeem button, it also records the view in the unbinder and attaches
 * a debouncing listener that forwards to the fragment's handler method. The returned unbinder may
 * be called once: it removes those listeners, nulls every bound field and then forgets the target.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public final class RewardFragment$$ViewBinder<T extends RewardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and the handler method in that error.
    view = finder.findRequiredView(source, R.id.redeem_reward_image, "field 'imageView' and method 'onImageClick'");
    target.imageView = finder.castView(view, R.id.redeem_reward_image, "field 'imageView'");
    // The view is kept here rather than read back from target.imageView, because unbind nulls that
    // field and still needs the view to detach the listener.
    unbinder.imageClickView = view;
    // The debouncing listener drops taps that arrive while a previous tap is still being handled,
    // so onImageClick is not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.redeem_reward_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.redeem_reward_name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.redeem_reward_points, "field 'pointsView'");
    target.pointsView = finder.castView(view, R.id.redeem_reward_points, "field 'pointsView'");
    view = finder.findRequiredView(source, R.id.redeem_reward_description, "field 'descriptionView'");
    target.descriptionView = finder.castView(view, R.id.redeem_reward_description, "field 'descriptionView'");
    view = finder.findRequiredView(source, R.id.redeem_reward_logo, "field 'logoView' and method 'onLogoClick'");
    target.logoView = finder.castView(view, R.id.redeem_reward_logo, "field 'logoView'");
    unbinder.logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.redeem_now_button, "field 'redeemButton' and method 'onRedeemClick'");
    target.redeemButton = finder.castView(view, R.id.redeem_now_button, "field 'redeemButton'");
    unbinder.redeemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRedeemClick();
      }
    });
    // The container is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.redeem_reward_size_spinner_container, "field 'sizeSpinnerContainer'");
    target.sizeSpinnerContainer = view;
    view = finder.findRequiredView(source, R.id.redeem_reward_size_spinner, "field 'sizeSpinner'");
    target.sizeSpinner = finder.castView(view, R.id.redeem_reward_size_spinner, "field 'sizeSpinner'");
    view = finder.findRequiredView(source, R.id.redeem_reward_physical_description, "field 'physicalDescription'");
    target.physicalDescription = finder.castView(view, R.id.redeem_reward_physical_description, "field 'physicalDescription'");
    view = finder.findRequiredView(source, R.id.total_to_redeem_heading_text_view, "field 'totalDonateHeaderTextView'");
    target.totalDonateHeaderTextView = finder.castView(view, R.id.total_to_redeem_heading_text_view, "field 'totalDonateHeaderTextView'");
    view = finder.findRequiredView(source, R.id.total_to_redeem_points_text_view, "field 'totalDonatePointTextView'");
    target.totalDonatePointTextView = finder.castView(view, R.id.total_to_redeem_points_text_view, "field 'totalDonatePointTextView'");
    // The returned unbinder is the only handle for undoing these bindings and listeners.
    return unbinder;
  }

  /**
   * Holds the target until unbind and the three views that received click listeners.
   */
  protected static final class InnerUnbinder<T extends RewardFragment> implements Unbinder {
    private T target;

    View imageClickView;

    View logoClickView;

    View redeemClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first unbind, so a second call throws instead of
      // touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners are removed before the fields are cleared, so a late click cannot reach a
      // fragment whose views are gone.
      imageClickView.setOnClickListener(null);
      target.imageView = null;
      target.nameView = null;
      target.pointsView = null;
      target.descriptionView = null;
      logoClickView.setOnClickListener(null);
      target.logoView = null;
      redeemClickView.setOnClickListener(null);
      target.redeemButton = null;
      target.sizeSpinnerContainer = null;
      target.sizeSpinner = null;
      target.physicalDescription = null;
      target.totalDonateHeaderTextView = null;
      target.totalDonatePointTextView = null;

      // Marks the bindings as cleared for the check above.
      target = null;
    }
  }
}
