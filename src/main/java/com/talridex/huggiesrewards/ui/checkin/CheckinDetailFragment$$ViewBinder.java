package com.talridex.huggiesrewards.ui.checkin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class CheckinDetailFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.checkin.CheckinDetailFragment> implements ViewBinder<T> {
  /**
   * Every view here is required. The check-in button is looked up once and serves both the field
   * and the click.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.checkin_detail_name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.checkin_detail_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.checkin_detail_address, "field 'mAddress'");
    target.mAddress = (TextView) finder.castView(view, R.id.checkin_detail_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.checkin_detail_distance, "field 'mDistance'");
    target.mDistance = (TextView) finder.castView(view, R.id.checkin_detail_distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.checkin_detail_points, "field 'mPoints'");
    target.mPoints = (TextView) finder.castView(view, R.id.checkin_detail_points, "field 'mPoints'");
    view = finder.findRequiredView(source, R.id.checkin_detail_status, "field 'mStatus'");
    target.mStatus = (TextView) finder.castView(view, R.id.checkin_detail_status, "field 'mStatus'");
    // The description names both the field and the method, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.checkin_detail_checkin, "field 'mCheckinButton' and method 'onCheckinClick'");
    target.mCheckinButton = (Button) finder.castView(view, R.id.checkin_detail_checkin, "field 'mCheckinButton'");
    // Kept in the unbinder so clearFields can remove the click listener.
    unbinder.checkinDetailCheckinView = view;
    // Butter Knife's debouncing listener drops a second tap arriving before it re-enables, so a
    // double tap calls onCheckinClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCheckinClick();
      }
    });
    // Bound only for its click, so no field is set and only the unbinder keeps the view.
    view = finder.findRequiredView(source, R.id.checkin_detail_directions, "method 'onDirectionsClick'");
    unbinder.checkinDetailDirectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDirectionsClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.checkin.CheckinDetailFragment> implements Unbinder {
    private T target;

    View checkinDetailCheckinView;

    View checkinDetailDirectionsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are removed because the anonymous listeners reference target. Clearing only the
     * fields would leave the views holding the fragment.
     */
    protected void clearFields(T target) {
      target.mName = null;
      target.mAddress = null;
      target.mDistance = null;
      target.mPoints = null;
      target.mStatus = null;
      checkinDetailCheckinView.setOnClickListener(null);
      target.mCheckinButton = null;
      checkinDetailDirectionsView.setOnClickListener(null);
    }
  }
}
