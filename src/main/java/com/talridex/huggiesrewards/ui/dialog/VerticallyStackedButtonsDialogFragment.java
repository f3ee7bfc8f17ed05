/*
 * Shows a dialog with a title, a message and two stacked buttons, using texts passed to
 * newInstance. The four strings travel in the arguments bundle, onCreate copies them into fields,
 * and onCreateView binds the views and sets the texts. A press on either button goes to the
 * listener from setListener, if one is set, and then always dismisses the dialog.
 */
package com.talridex.huggiesrewards.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;

public class VerticallyStackedButtonsDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";
    private static final String ARG_POSITIVE_BUTTON = "arg_positive_button";
    private static final String ARG_NEGATIVE_BUTTON = "arg_negative_button";

    @BindView(R.id.dialog_title_text_view) TextView titleTextView;
    @BindView(R.id.dialog_message_text_view) TextView messageTextView;
    @BindView(R.id.positive_button) TextView positiveButton;
    @BindView(R.id.negative_button) TextView negativeButton;

    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;

    private View.OnClickListener onClickListener;

    /**
     * Creating the fragment any other way leaves getArguments null, and onCreate would then fail
     * when it reads from it.
     */
    public static final VerticallyStackedButtonsDialogFragment newInstance(String title, String message,
                                                                           String positiveButtonText, String negativeButtonText) {
        VerticallyStackedButtonsDialogFragment fragment = new VerticallyStackedButtonsDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_POSITIVE_BUTTON, positiveButtonText);
        bundle.putString(ARG_NEGATIVE_BUTTON, negativeButtonText);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both buttons share this handler, so the listener tells them apart by the view it receives,
     * for example by comparing its id with R.id.positive_button. Dismissal follows the listener
     * call whether or not a listener was set.
     */
    @OnClick({R.id.positive_button, R.id.negative_button})
    void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString(ARG_TITLE);
        message = getArguments().getString(ARG_MESSAGE);
        positiveButtonText = getArguments().getString(ARG_POSITIVE_BUTTON);
        negativeButtonText = getArguments().getString(ARG_NEGATIVE_BUTTON);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.vertically_stacked_buttons_dialog_layout, container, false);
        ButterKnife.bind(this, v);

        titleTextView.setText(title);
        messageTextView.setText(message);
        positiveButton.setText(positiveButtonText);
        negativeButton.setText(negativeButtonText);

        return v;
    }

    /**
     * The listener is held only in a field, not in the arguments, so a fragment the system
     * recreates has no listener and its buttons only dismiss it.
     */
    public void setListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
