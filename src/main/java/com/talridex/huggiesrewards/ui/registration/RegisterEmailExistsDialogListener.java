/*
 * Receives the dialog's two button presses; RegisterFragment supplies the implementation.
 */
package com.talridex.huggiesrewards.ui.registration;

public interface RegisterEmailExistsDialogListener {
    void onExistingEmailClicked();

    void onOkClicked();
}
