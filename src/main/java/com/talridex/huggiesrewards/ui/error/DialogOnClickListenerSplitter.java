/*
 * Lets one dialog button drive two independent handlers without either knowing about the other.
 */
package com.talridex.huggiesrewards.ui.error;

import android.content.DialogInterface;

/**
 * Forwards each click to two {@link DialogInterface.OnClickListener}s.
 */
public class DialogOnClickListenerSplitter implements DialogInterface.OnClickListener {

    private final DialogInterface.OnClickListener mListenerA;
    private final DialogInterface.OnClickListener mListenerB;

    public DialogOnClickListenerSplitter(DialogInterface.OnClickListener listenerA, DialogInterface.OnClickListener listenerB) {
        mListenerA = listenerA;
        mListenerB = listenerB;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A runs before B with the same dialog and which. Both listeners must be non-null, and if
        // A throws, B is not called.
        mListenerA.onClick(dialog, which);
        mListenerB.onClick(dialog, which);
    }
}
