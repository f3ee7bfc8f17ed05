/*
 * Copies each view from the fragment's inflated layout into the matching DonationFragment field,
 * checking that every id exists and has the expected type, and routes the donate button's clicks
 * to onDonateClick. bind must run after the layout is inflated and before any of these fields is
 * read. The InnerUnbinder it returns later nulls every field and detaches the click listener, so
 * the fragment stops holding the views once its view is gone.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.talridex.huggiesrewards.R;

public final class DonationFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.redeem.DonationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so it can record the button view while binding goes on.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is absent from
    // source, and castView fails the same way if the view is not an ImageView, so a layout that
    // lacks or changes any of these ids breaks at bind time rather than later.
    target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_image, "field 'imageView'"), R.id.redeem_donation_image, "field 'imageView'");
    target.nameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_name, "field 'nameView'"), R.id.redeem_donation_name, "field 'nameView'");
    target.diaperDonationSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.diaper_donation_spinner, "field 'diaperDonationSpinner'"), R.id.diaper_donation_spinner, "field 'diaperDonationSpinner'");
    target.otherAmountInputText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.other_amount_input_text, "field 'otherAmountInputText'"), R.id.other_amount_input_text, "field 'otherAmountInputText'");
    target.otherAmountInputTextLayout = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.other_amount_input_text_layout, "field 'otherAmountInputTextLayout'"), R.id.other_amount_input_text_layout, "field 'otherAmountInputTextLayout'");
    target.totalDonateHeaderTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_to_redeem_heading_text_view, "field 'totalDonateHeaderTextView'"), R.id.total_to_redeem_heading_text_view, "field 'totalDonateHeaderTextView'");
    target.totalDonatePointTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_to_redeem_points_text_view, "field 'totalDonatePointTextView'"), R.id.total_to_redeem_points_text_view, "field 'totalDonatePointTextView'");
    target.points1textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_points_1, "field 'points1textView'"), R.id.redeem_donation_points_1, "field 'points1textView'");
    target.shortDesc1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_short_description_1, "field 'shortDesc1'"), R.id.redeem_donation_short_description_1, "field 'shortDesc1'");
    target.points2textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_points_2, "field 'points2textView'"), R.id.redeem_donation_points_2, "field 'points2textView'");
    target.points3textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_points_3, "field 'points3textView'"), R.id.redeem_donation_points_3, "field 'points3textView'");
    target.shortDesc2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_short_description_2, "field 'shortDesc2'"), R.id.redeem_donation_short_description_2, "field 'shortDesc2'");
    target.shortDesc3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_short_description_3, "field 'shortDesc3'"), R.id.redeem_donation_short_description_3, "field 'shortDesc3'");
    target.descriptionView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_description, "field 'descriptionView'"), R.id.redeem_donation_description, "field 'descriptionView'");
    // The button view is looked up once and reused for the field, the unbinder's reference and the
    // listener; its description names both the field and the click method because both depend on
    // this id.
    view = (View) finder.findRequiredView(source, R.id.redeem_now_button, "field 'donateButton' and method 'onDonateClick'");
    target.donateButton = (Button) finder.castView(view, R.id.redeem_now_button, "field 'donateButton'");
    unbinder.donateButtonView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onDonateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonateClick();
      }
    });
    target.mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.diaper_donation_scroll_view, "field 'mScrollView'"), R.id.diaper_donation_scroll_view, "field 'mScrollView'");
    target.inlineInstruction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.redeem_donation_inline_instruction, "field 'inlineInstruction'"), R.id.redeem_donation_inline_instruction, "field 'inlineInstruction'");
    // The caller must keep this unbinder and call unbind once to release the bindings.
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.redeem.DonationFragment> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private T target;

    /**
     * Kept apart from target.donateButton so unbind can still reach the view to remove its
     * listener.
     */
    View donateButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of working on a fragment whose fields are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.imageView = null;
      target.nameView = null;
      target.diaperDonationSpinner = null;
      target.otherAmountInputText = null;
      target.otherAmountInputTextLayout = null;
      target.totalDonateHeaderTextView = null;
      target.totalDonatePointTextView = null;
      target.points1textView = null;
      target.shortDesc1 = null;
      target.points2textView = null;
      target.points3textView = null;
      target.shortDesc2 = null;
      target.shortDesc3 = null;
      target.descriptionView = null;

      // The anonymous listener holds the fragment, so clearing it stops the button from keeping
      // the fragment reachable.
      donateButtonView.setOnClickListener(null);
      target.donateButton = null;
      target.mScrollView = null;
      target.inlineInstruction = null;
      this.target = null;
    }
  }
}
