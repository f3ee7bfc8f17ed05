/*
 * Shows the redeem overlay layout as a dialog sized to 90% of the screen width and 80% of its
 * height, which its got-it button closes. The size is applied in onStart, when the dialog and its
 * window exist. It reads the default display metrics into mWidth and mHeight and then rewrites the
 * window's layout parameters.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.R;

public class RedeemOverlay extends DialogFragment {
    private int mWidth;
    private int mHeight;

    /**
     * Reads the full display size in pixels through the activity's window manager, so it needs an
     * attached activity; its only caller is setCustomDialogSize from onStart.
     */
    private void getWidth(){
        Activity activity = getActivity();
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
    }

    private void setCustomDialogSize() {
        WindowManager.LayoutParams params =  getDialog().getWindow().getAttributes();
        getWidth();
        // The cast truncates, e.g. a 1080 by 1920 screen gives a 972 by 1536 dialog.
        params.width = (int) (mWidth * 0.9);
        params.height = (int) (mHeight * 0.8);
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // inflate
        View view = inflater.inflate(R.layout.redeem_overlay, container, false);
        Button btnGotIt = (Button) view.findViewById(R.id.btn_gotit);

        btnGotIt.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                RedeemOverlay.this.dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        setCustomDialogSize();
    }
}
