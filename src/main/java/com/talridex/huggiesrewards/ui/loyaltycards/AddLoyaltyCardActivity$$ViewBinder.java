package com.talridex.huggiesrewards.ui.loyaltycards;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class AddLoyaltyCardActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.loyaltycards.AddLoyaltyCardActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when a view id is missing from the layout, and castView throws when
   * the view's type does not match the field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.add_loyalty_card_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.add_loyalty_card_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.add_loyalty_card_retailer_image, "field 'mRetailerImage'");
    target.mRetailerImage = (ImageView) finder.castView(view, R.id.add_loyalty_card_retailer_image, "field 'mRetailerImage'");
    view = finder.findRequiredView(source, R.id.add_loyalty_card_retailer_name, "field 'mRetailerName'");
    target.mRetailerName = (TextView) finder.castView(view, R.id.add_loyalty_card_retailer_name, "field 'mRetailerName'");
    view = finder.findRequiredView(source, R.id.add_loyalty_card_number, "field 'mCardNumber'");
    target.mCardNumber = (EditText) finder.castView(view, R.id.add_loyalty_card_number, "field 'mCardNumber'");
    // The link button is both a field and a click target, so the unbinder keeps its view to clear
    // the listener later.
    view = finder.findRequiredView(source, R.id.add_loyalty_card_link_button, "field 'mLinkButton' and method 'onLinkClick'");
    target.mLinkButton = (Button) finder.castView(view, R.id.add_loyalty_card_link_button, "field 'mLinkButton'");
    unbinder.addLoyaltyCardLinkButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // fast double tap calls onLinkClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLinkClick();
      }
    });
    // Scan and help are bound only for clicks. No field holds them, so the unbinder keeps their
    // views.
    view = finder.findRequiredView(source, R.id.add_loyalty_card_scan, "method 'onScanClick'");
    unbinder.addLoyaltyCardScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onScanClick();
      }
    });
    view = finder.findRequiredView(source, R.id.add_loyalty_card_help, "method 'onHelpClick'");
    unbinder.addLoyaltyCardHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.loyaltycards.AddLoyaltyCardActivity> implements Unbinder {
    private T target;

    View addLoyaltyCardLinkButtonView;

    View addLoyaltyCardScanView;

    View addLoyaltyCardHelpView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws; setting target to null is what marks the bindings as cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Fields are nulled and listeners removed so the views no longer call into the activity after
     * unbinding.
     */
    protected void clearFields(T target) {
      target.mToolbar = null;
      target.mRetailerImage = null;
      target.mRetailerName = null;
      target.mCardNumber = null;
      addLoyaltyCardLinkButtonView.setOnClickListener(null);
      target.mLinkButton = null;
      addLoyaltyCardScanView.setOnClickListener(null);
      addLoyaltyCardHelpView.setOnClickListener(null);
    }
  }
}
