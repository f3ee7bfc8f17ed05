/*
 * Shows a redeem confirmation with a title and a message, and reports which of three controls was
 * tapped through a DialogInterface.OnClickListener. For donation offers the word "online" in the
 * message may be coloured; otherwise the message is shown as given. Taps on OK, view history and
 * the message map to BUTTON_POSITIVE, BUTTON_NEUTRAL and BUTTON_NEGATIVE, each passed with the
 * current dialog. With no listener set, taps are ignored.
 */
package com.talridex.huggiesrewards.util.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.obvefen.model.OfferParcelable;

public class RedeemSuccessDialogFragment extends BaseDialogFragment {

  private static final String ARG_TITLE = "argTitle";
  private static final String ARG_MESSAGE = "argMessage";
  private static final String ARG_OFFER_TYPE = "argOfferType";
  public final static String STR_ONLINE = "online";

  @BindView(R.id.redeem_success_header) TextView header;
  @BindView(R.id.redeem_success_message) TextView message;

  private DialogInterface.OnClickListener mListener;

  public static RedeemSuccessDialogFragment newInstance(String title, String messageText,
      OfferParcelable.OfferType offerType) {
    RedeemSuccessDialogFragment fragment = new RedeemSuccessDialogFragment();
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, title);
    args.putString(ARG_MESSAGE, messageText);
    // The offer type is stored as its string form, so it must not be null here.
    args.putString(ARG_OFFER_TYPE, offerType.toString());
    fragment.setArguments(args);

    return fragment;
  }

  public RedeemSuccessDialogFragment() {
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.redeem_success_dialog_fragment, container, false);
    ButterKnife.bind(this, view);

    header.setText(getArguments().getString(ARG_TITLE));

    // Compares case-insensitively against the stored type string; any other type, or a missing
    // one, takes the plain-text branch.
    if(OfferParcelable.OfferType.DONATION.toString().equalsIgnoreCase(getArguments().getString(ARG_OFFER_TYPE))) {
        configureUrlLink(getArguments().getString(ARG_MESSAGE));
      } else {
      message.setText(getArguments().getString(ARG_MESSAGE));
    }

    return view;
  }

  @OnClick(R.id.redeem_success_ok_button)
  public void onOkClick() {
    if (mListener != null) {
      mListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
    }
  }

  @OnClick(R.id.redeem_success_view_history_button)
  public void onViewHistoryClick() {
    if (mListener != null) {
      mListener.onClick(getDialog(), DialogInterface.BUTTON_NEUTRAL);
    }
  }

  @OnClick(R.id.redeem_success_message)
  public void onUrlLinkClick() {
    if (mListener != null) {
      // The message tap is reported as BUTTON_NEGATIVE even when the text has no coloured word.
      mListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
    }
  }

  public void setListener(DialogInterface.OnClickListener listener) {
    mListener = listener;
  }

  private void configureUrlLink(String messageText) {
    // Only the first occurrence is found. An index of 0 or -1 both fall through to plain text, so
    // a message that starts with the word is not coloured.
    int startIndex = messageText.indexOf(STR_ONLINE);

    if (startIndex > 0) {
      SpannableStringBuilder spanTxt = new SpannableStringBuilder();
      spanTxt.append(messageText);
      // The end index adds 6, the length of "online": in "Donate online now" the word starts at 7,
      // so the span covers 7 up to 13.
      spanTxt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lipstick)), startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      message.setText(spanTxt, TextView.BufferType.SPANNABLE);
      message.setClickable(true);
    } else {
      message.setText(messageText);
    }
  }
}
