/*
 * Shows a non-cancelable spinner dialog with an optional message. newInstance stores the message
 * in the arguments, and onCreateView binds the views and applies the message through setMessage.
 * onStart and onStop start and stop the two animated layers of the progress image, so they run
 * only while the dialog is started.
 */
package com.talridex.huggiesrewards.ui.dialog;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;

/**
 * A dialog fragment that shows a progress spin wheel with a message.
 */
public class ProgressDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    @BindView(R.id.progress_animation) ImageView mProgressAnimation;
    @BindView(R.id.progress_message) TextView mProgressMessage;

    public static ProgressDialogFragment newInstance(String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.progress_dialog_fragment, container, false);
        ButterKnife.bind(this, v);
        setMessage(this.getArguments().getString(ARG_MESSAGE));

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cancel is turned off on the dialog itself each time it starts, so back presses and
        // outside touches don't close it.
        getDialog().setCancelable(false);

        // The image's drawable must be a LayerDrawable whose first two layers are Animatable;
        // otherwise these casts throw.
        LayerDrawable layerDrawable = (LayerDrawable) mProgressAnimation.getDrawable();
        Animatable wigglyBubbles = (Animatable) layerDrawable.getDrawable(0);
        wigglyBubbles.start();
        Animatable circleSpin = (Animatable) layerDrawable.getDrawable(1);
        circleSpin.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the same two layers that onStart started, in the same order.
        LayerDrawable layerDrawable = (LayerDrawable) mProgressAnimation.getDrawable();
        Animatable wigglyBubbles = (Animatable) layerDrawable.getDrawable(0);
        wigglyBubbles.stop();
        Animatable circleSpin = (Animatable) layerDrawable.getDrawable(1);
        circleSpin.stop();
    }

    /**
     * Null or empty text hides the message view. If the views are not bound yet, the dialog title
     * is cleared instead. On API 22 and lower, both of these paths also request a window without a
     * title bar.
     */
    public void setMessage(String message) {
        if (mProgressMessage != null) {
            if (!TextUtils.isEmpty(message)) {
                mProgressMessage.setVisibility(View.VISIBLE);
                mProgressMessage.setText(message);
            } else {
                mProgressMessage.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT <= 22) {
                    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                }
            }
        } else {
            getDialog().setTitle("");
            if (Build.VERSION.SDK_INT <= 22) {
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
    }
}
