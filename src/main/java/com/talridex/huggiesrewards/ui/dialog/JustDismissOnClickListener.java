package com.talridex.huggiesrewards.ui.dialog;

import android.content.DialogInterface;

/**
 * A very simple implementation of {@link DialogInterface.OnClickListener}
 * that just dismisses the dialog.
 */
public class JustDismissOnClickListener implements DialogInterface.OnClickListener {
    /**
     * Ignores which button was pressed; every button just closes the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
