/*
 * Shows a camera-access notice as a dialog sized to 90% of the screen width and 80% of its height.
 * The retailer comes from the "retailer" entry of the fragment arguments, read in onCreateView.
 * The OK button passes that retailer on to AddLoyalityCardBarcodeActivity and then dismisses the
 * dialog. onStart resizes the dialog window on every start.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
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
import com.obvefen.model.RetailerParcelable;

public class BarcodeCameraAccessOverlay extends DialogFragment {

    private RetailerParcelable mRetailerParcelable;
    private int mWidth;
    private int mHeight;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.loyalty_camera_access_overlay, container, false);
        Button ok = v.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler reads mRetailerParcelable when tapped, so it sees the value
                // assigned after the listener is registered.
                Intent loyalityCardBarcodeScreen = new Intent(getActivity(), AddLoyalityCardBarcodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("retailer", mRetailerParcelable);
                loyalityCardBarcodeScreen.putExtras(bundle);
                startActivity(loyalityCardBarcodeScreen);
                dismiss();
            }
        });
        Bundle args = getArguments();
        // A missing arguments bundle throws here. A bundle without "retailer" leaves the field
        // null, and the barcode screen then receives a null extra.
        mRetailerParcelable = args.getParcelable("retailer");
        return v;
    }

    /**
     * Fills both mWidth and mHeight from the display metrics; setCustomDialogSize depends on both.
     */
    private void getWidth() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
    }

    private void setCustomDialogSize() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        getWidth();
        // For example, a 1080 x 1920 screen gives a 972 x 1536 dialog; the int casts drop any
        // fraction.
        params.width = (int) (mWidth * 0.9);
        params.height = (int) (mHeight * 0.8);
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), so the dialog's window is read and resized on each start.
        setCustomDialogSize();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
