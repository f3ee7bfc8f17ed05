package com.talridex.huggiesrewards.ui.signin;

import android.app.Activity;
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
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.util.Injector;

/**
 * Asks before signing out from the drawer. Yes tells the host, which signs out; either choice
 * closes the dialog.
 */
public class SignOutPromptDialog extends BaseDialogFragment {
    private SignOutListener mSignOutListener;

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, HomeActivityComponent.class).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement SignOutListener leaves the listener null. Confirm then
        // only closes the dialog.
        if (activity instanceof SignOutListener) {
            mSignOutListener = (SignOutListener) activity;
        }
    }

    @OnClick({R.id.sign_out_confirm_button, R.id.sign_out_cancel_button})
    void onClick(View view) {
        // The cancel button, and confirm with no listener, fall through to dismiss.
        if (view.getId() == R.id.sign_out_confirm_button && mSignOutListener != null) {
            mSignOutListener.onSignOutConfirmed();
        }
        // Runs for both buttons, after the host has been told.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sign_out_prompt_dialog_layout, container, false);
        // Binding must follow inflation, since the binder looks the buttons up in root to attach
        // the click listeners.
        ButterKnife.bind(this, root);
        return root;
    }

    public interface SignOutListener {
        void onSignOutConfirmed();
    }
}
