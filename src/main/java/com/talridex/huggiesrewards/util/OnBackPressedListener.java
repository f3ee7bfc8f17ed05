package com.talridex.huggiesrewards.util;

/**
 * Implemented by fragments that want the first say on a back press. The host activity offers it
 * to them before closing itself.
 */
public interface OnBackPressedListener {
    /** @return true when the back press was handled and the host must do nothing more. */
    boolean onBackPressed();
}
