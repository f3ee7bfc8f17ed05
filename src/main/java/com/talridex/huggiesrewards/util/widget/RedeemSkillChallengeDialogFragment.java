/*
 * Displays a full-window prompt with a message and a text field, and passes the typed answer to a
 * listener when the next button is tapped. newInstance stores a question id and the message.
 * onCreateView binds the views, shows the message, and enables the button only while the field
 * holds text. The listener is supplied from outside through setListener; when none is set, taps do
 * nothing.
 */
package com.talridex.huggiesrewards.util.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;

public class RedeemSkillChallengeDialogFragment extends DialogFragment {

  public interface DialogTextResponseListener {

    /**
     * Receives the question id and then the typed answer, in that order, from onNextClick.
     */
    void onClick(String text, String customData);
  }

  private static final String ARG_QUESTION_ID = "argQuestionId";
  private static final String ARG_MESSAGE = "argMessage";

  private DialogTextResponseListener mListener;

  @BindView(R.id.redeem_skill_challenge_question_edittext) EditText editText;
  @BindView(R.id.redeem_skill_challenge_message) TextView message;
  @BindView(R.id.redeem_skill_challenge_next_button) Button nextButton;

  public static RedeemSkillChallengeDialogFragment newInstance(String questionId, String messageText) {
    RedeemSkillChallengeDialogFragment fragment = new RedeemSkillChallengeDialogFragment();
    Bundle args = new Bundle();
    args.putString(ARG_QUESTION_ID, questionId);
    args.putString(ARG_MESSAGE, messageText);
    fragment.setArguments(args);

    return fragment;
  }

  public RedeemSkillChallengeDialogFragment() {
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.redeem_skill_challenge_dialog_fragment, container, false);
    ButterKnife.bind(this, view);

    setStyle(DialogFragment.STYLE_NO_TITLE,getTheme());

    // Uses getDialog() directly, so the fragment must be shown as a dialog rather than embedded,
    // or this call fails.
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);

    message.setText(getArguments().getString(ARG_MESSAGE));
    editText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Re-evaluated on every edit: the button is enabled only while the field holds one or more
        // characters.
        nextButton.setEnabled(charSequence != null && charSequence.length() > 0);
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });

    return view;
  }

  @OnClick(R.id.redeem_skill_challenge_next_button)
  public void onNextClick() {
    if (mListener != null) {
      // The first argument is the stored question id and the second is the field's current text.
      mListener.onClick(getArguments().getString(ARG_QUESTION_ID), editText.getText().toString());
    }
  }

  public void setListener(DialogTextResponseListener listener) {
    mListener = listener;
  }
}
