/*
 * Shows a non-cancelable dialog with a title, a message, an optional icon and up to three buttons,
 * all described by a parcelable DialogConfiguration. Builder collects values into a
 * DialogConfiguration.Builder, and build packs the resulting configuration into the fragment's
 * arguments. onCreate reads it back, and onCreateView binds the views and fills them from it.
 * Button presses go through one shared view listener, which turns the pressed button into a
 * Dialog.BUTTON_* constant and forwards it to ListenerWrapper; the wrapper calls whatever listener
 * setListener stored. The configuration is restored with the arguments, but the click listener is
 * held only in memory.
 */
package com.talridex.huggiesrewards.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;

import timber.log.Timber;

/**
 * Provides a DialogFragment with a title, a message, an optional icon and up to three buttons.
 * Create the dialog using the included Builder class.
 */
public class HuggiesDialogFragment extends DialogFragment {
    private static final String TAG = HuggiesDialogFragment.class.getSimpleName();
    private static final String ARG_DIALOG_CONFIGURATION = "dialogConfiguration";

    @BindView(R.id.huggies_dialog_title) TextView mTitle;
    @BindView(R.id.huggies_dialog_message) TextView mMessage;
    @BindView(R.id.huggies_dialog_positive) Button mPositiveButton;
    @BindView(R.id.huggies_dialog_neutral) Button mNeutralButton;
    @BindView(R.id.huggies_dialog_negative) Button mNegativeButton;
    @BindView(R.id.huggies_dialog_icon) ImageView mCheckinIcon;

    /**
     * Read from the arguments in onCreate and null until then, so getDialogId and onCreateView
     * depend on onCreate having run first.
     */
    private DialogConfiguration mDialogConfiguration;
    /**
     * Each fragment instance gets its own wrapper, so a recreated fragment starts with no listener
     * until setListener is called on it again. Clicks in that state are only logged.
     */
    private final ListenerWrapper mListenerWrapper = new ListenerWrapper();

    /**
     * All three buttons share this listener. It maps the clicked view's id to a button constant,
     * for example the neutral button id becomes Dialog.BUTTON_NEUTRAL, and passes the current
     * dialog along so the listener can dismiss it.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.huggies_dialog_positive:
                    mListenerWrapper.onClick(getDialog(), Dialog.BUTTON_POSITIVE);
                    break;
                case R.id.huggies_dialog_neutral:
                    mListenerWrapper.onClick(getDialog(), Dialog.BUTTON_NEUTRAL);
                    break;
                case R.id.huggies_dialog_negative:
                    mListenerWrapper.onClick(getDialog(), Dialog.BUTTON_NEGATIVE);
                    break;
            }
        }
    };

    static String getLogTag() {
        return TAG;
    }

    private static HuggiesDialogFragment newInstance(DialogConfiguration dialogConfiguration) {
        HuggiesDialogFragment fragment = new HuggiesDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DIALOG_CONFIGURATION, dialogConfiguration);
        fragment.setArguments(args);
        // With cancel turned off, back presses and outside touches leave the dialog open, so
        // closing it is left to code such as the button listener.
        fragment.setCancelable(false);
        return fragment;
    }

    /**
     * Both null and empty text hide the button with GONE so it takes no space. Only visible
     * buttons get the shared click listener.
     */
    private void wireUpButton(Button button, String buttonText) {
        if (!TextUtils.isEmpty(buttonText)) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonText);
            button.setOnClickListener(mOnClickListener);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    public int getDialogId() {
        return mDialogConfiguration.getDialogId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mDialogConfiguration = (DialogConfiguration) args.getParcelable(ARG_DIALOG_CONFIGURATION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.huggies_dialog_fragment, container, false);
        ButterKnife.bind(this, view);

        mTitle.setText(mDialogConfiguration.getTitle());
        mMessage.setText(mDialogConfiguration.getMessage());
        // A resource id of 0 is treated as no icon, and the image view is removed from the layout
        // instead of showing an empty image.
        if (mDialogConfiguration.getIconDrawableResourceId() != 0) {
            mCheckinIcon.setImageResource(mDialogConfiguration.getIconDrawableResourceId());
        } else {
            mCheckinIcon.setVisibility(View.GONE);
        }

        this.wireUpButton(mPositiveButton, mDialogConfiguration.getPositiveText());
        this.wireUpButton(mNeutralButton, mDialogConfiguration.getNeutralText());
        this.wireUpButton(mNegativeButton, mDialogConfiguration.getNegativeText());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and sets the dialog window to the full available width, while its
        // height follows the content.
        setStyle(STYLE_NO_TITLE, getTheme());
        getDialog().getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces any listener set earlier. A null argument sends clicks back to the logging-only
     * path.
     */
    public void setListener(DialogInterface.OnClickListener listener) {
        mListenerWrapper.setOnClickListener(listener);
    }

    /**
     * Forwards dialog button clicks to the listener set on the dialog, logging an error
     * when no listener has been set.
     */
    private static class ListenerWrapper implements DialogInterface.OnClickListener {
        private DialogInterface.OnClickListener mOnClickListener;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(dialog, which);
            } else {
                Timber.e(TAG, "Dialog button clicked without a listener");
            }
        }

        public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
            this.mOnClickListener = onClickListener;
        }
    }

    /**
     * Helper class to generate a new {@link HuggiesDialogFragment}
     */
    public static class Builder {

        /**
         * Accumulates every setter's value. build reads its current state, so calling build again
         * yields a separate fragment that includes any later changes.
         */
        private DialogConfiguration.Builder mDialogConfigurationBuilder
                = new DialogConfiguration.Builder();

        public HuggiesDialogFragment build() {
            return HuggiesDialogFragment.newInstance(
                    new DialogConfiguration(mDialogConfigurationBuilder));
        }

        /**
         * Every setter forwards to the configuration builder and returns this so calls can be
         * chained, as in new Builder().setTitle(t).setPositiveText(ok).build(). The id set here is
         * what getDialogId returns on the built fragment.
         */
        public Builder setDialogId(int dialogId) {
            mDialogConfigurationBuilder.setDialogId(dialogId);
            return this;
        }

        /**
         * Passing 0 makes onCreateView hide the icon view.
         */
        public Builder setIconDrawableResourceId(int iconDrawableResourceId) {
            mDialogConfigurationBuilder.setIconDrawableResourceId(iconDrawableResourceId);
            return this;
        }

        /**
         * Sets the message to display in the dialog. This can be null.
         */
        public Builder setMessage(String message) {
            mDialogConfigurationBuilder.setMessage(message);
            return this;
        }

        /**
         * Sets the text of the negative button. A null value will hide the button.
         */
        public Builder setNegativeText(String negativeText) {
            mDialogConfigurationBuilder.setNegativeText(negativeText);
            return this;
        }

        /**
         * Sets the text of the neutral button. A null value will hide the button.
         */
        public Builder setNeutralText(String neutralText) {
            mDialogConfigurationBuilder.setNeutralText(neutralText);
            return this;
        }

        /**
         * Sets the text of the positive button. A null value will hide the button.
         */
        public Builder setPositiveText(String positiveText) {
            mDialogConfigurationBuilder.setPositiveText(positiveText);
            return this;
        }

        /**
         * Sets the title of the dialog.
         */
        public Builder setTitle(String title) {
            mDialogConfigurationBuilder.setTitle(title);
            return this;
        }
    }
}
