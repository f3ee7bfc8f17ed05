/*
 * Dialog with an OK button and a have-account button. ButterKnife binds both in onCreateView and
 * routes them to onClick. onClick reports which button was tapped to the listener given through
 * setListener and then dismisses the dialog.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.util.Injector;

public class RegisterEmailAddressExistsErrorDialog extends BaseDialogFragment {

  private RegisterEmailExistsDialogListener onClickListener;

  public static final RegisterEmailAddressExistsErrorDialog newInstance() {
    return new RegisterEmailAddressExistsErrorDialog();
  }

  @Override
  protected void injectDependencies(FragmentActivity activity) {
    Injector.obtain(activity, RegistrationComponent.class).inject(this);
  }

  @OnClick({R.id.have_account_button, R.id.ok_button})
  void onClick(View view) {
    // Without a listener, a tap only dismisses the dialog, so setListener must be called before
    // the user can tap.
    if (onClickListener != null) {
      if (view.getId() == R.id.ok_button) {
        onClickListener.onOkClicked();
      } else if (view.getId() == R.id.have_account_button) {
        onClickListener.onExistingEmailClicked();
      }
    }
    // Either button dismisses the dialog, whether or not a listener is set or the view id matched.
    dismiss();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View dialogView =
        inflater.inflate(R.layout.register_existing_email_dialog_layout, container, false);
    ButterKnife.bind(this, dialogView);
    return dialogView;
  }

  public void setListener(RegisterEmailExistsDialogListener listener) {
    onClickListener = listener;
  }
}
