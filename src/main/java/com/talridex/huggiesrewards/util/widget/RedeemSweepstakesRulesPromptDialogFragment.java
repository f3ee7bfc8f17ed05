/*
 * Asks the user to accept sweepstakes rules before a redemption continues, working with a host
 * activity that implements RedeemCallbacks and with its HuggiesRedeemHelper. onAttach takes the
 * helper from the activity. onCreateView sets the activity title and the message, and builds a
 * checkbox caption whose rules text opens the rules description. Ticking the checkbox enables
 * continue, which logs an event, dismisses the dialog and tells the helper the rules were read.
 * Cancel only dismisses.
 */
package com.talridex.huggiesrewards.util.widget;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.ui.redeem.HuggiesRedeemHelper;
import com.talridex.huggiesrewards.ui.redeem.RedeemActivityComponent;
import com.talridex.huggiesrewards.ui.redeem.RedeemCallbacks;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Truss;
import com.obvefen.model.OfferParcelable;

public class RedeemSweepstakesRulesPromptDialogFragment extends BaseDialogFragment {

  private static final String ARG_TITLE = "argTitle";
  private static final String ARG_MESSAGE = "argMessage";
  private static final String ARG_OFFER = "argOffer";

  private HuggiesRedeemHelper mRedeemHelper;
  private RedeemCallbacks mRedeemCallbacks;

  @BindView(R.id.redeem_sweepstakes_rules_prompt_message) TextView message;
  @BindView(R.id.redeem_sweepstakes_rules_checkbox) CheckBox checkBox;
  @BindView(R.id.redeem_sweepstakes_rules_checkbox_message) TextView checkBoxTextView;
  @BindView(R.id.redeem_continue_button) Button continueButton;

  public static RedeemSweepstakesRulesPromptDialogFragment newInstance(String title, String messageText,
      OfferParcelable offer) {
    RedeemSweepstakesRulesPromptDialogFragment fragment = new RedeemSweepstakesRulesPromptDialogFragment();
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, title);
    args.putString(ARG_MESSAGE, messageText);
    args.putParcelable(ARG_OFFER, offer);
    fragment.setArguments(args);

    return fragment;
  }

  public RedeemSweepstakesRulesPromptDialogFragment() {
  }

  /**
   * Obtains the RedeemActivityComponent from the activity through Injector and injects this
   * fragment.
   */
  @Override protected void injectDependencies(FragmentActivity activity) {
    Injector.obtain(activity, RedeemActivityComponent.class).inject(this);
  }

  /**
   * The host activity must implement RedeemCallbacks; otherwise the cast fails and is rethrown
   * with a message naming the activity.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    try {
      mRedeemCallbacks = (RedeemCallbacks) activity;
      // The helper comes from the activity, so it is available from attach onward; both the
      // continue button and the rules link use it.
      mRedeemHelper = mRedeemCallbacks.getRedeemHelper();
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement RedeemCallbacks");
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.redeem_sweepstakes_rules_prompt_dialog, container, false);
    ButterKnife.bind(this, view);

    //Set the title and message fields

    getActivity().setTitle(getArguments().getString(ARG_TITLE));
    message.setText(getArguments().getString(ARG_MESSAGE));

    formatCheckBoxMessage();
    // From the first change onward, continue is enabled exactly while the box is ticked.
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        continueButton.setEnabled(isChecked);
      }
    });

    return view;
  }

  @OnClick(R.id.redeem_continue_button)
  public void onContinueClick() {
    // The widths in "%1s_%2s" are minimums and both words are longer, so the event name is simply
    // redeem_sweeps_tap_submit.
    logFirebaseEvent(String.format("%1s_%2s", "redeem_sweeps", "tap_submit"), null);
    dismiss();
    mRedeemHelper.sweepstakesRulesRead();
  }

  @OnClick(R.id.redeem_cancel_button)
  public void onCancelClick() {
    dismiss();
  }

  private void formatCheckBoxMessage() {
    // Builds the caption as the prompt text, a space, and then the rules title, upper-cased with
    // the configuration's locale. Both spans are pushed before that title and popped after it, so
    // only the title is tappable and coloured.
    Truss checkBoxPrompt = new Truss()
        .append(getString(R.string.redeem_sweepstakes_checkbox_prompt))
        .append(" ")
        .pushSpan(new ClickableSpan() {
          // Also leaves the text without the default link underline; the colour comes from the
          // span pushed next.
          @Override
          public void updateDrawState(TextPaint ds) {
            // override updateDrawState so it does not set blue color for link.
          }

          @Override
          public void onClick(View widget) {
            // Logs redeem_sweeps_tap_rules, opens the rules description through the helper, then
            // closes this prompt.
            logFirebaseEvent(String.format("%1s_%2s", "redeem_sweeps", "tap_rules"), null);
            mRedeemHelper.showSweepstakesRulesDescriptionDialog();
            dismiss();
          }
        })
        .pushSpan(new ForegroundColorSpan(getResources().getColor(R.color.lipstick)))
        .append(getString(R.string.redeem_sweepstakes_rules_and_regulations)
            .toUpperCase(getResources().getConfiguration().locale))
        .popSpan()
        .popSpan();

    // LinkMovementMethod lets a ClickableSpan inside a TextView receive taps; without it the rules
    // text would not respond.
    checkBoxTextView.setMovementMethod(LinkMovementMethod.getInstance());
    checkBoxTextView.setText(checkBoxPrompt.build());
  }
}
