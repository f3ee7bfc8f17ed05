package com.talridex.huggiesrewards.ui.signin;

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

/**
 * Tells the user that the email or password is wrong. OK closes it and leaves the form as it was.
 */
public class InvalidSignInErrorDialog extends BaseDialogFragment {

    public static InvalidSignInErrorDialog newInstance() {
        return new InvalidSignInErrorDialog();
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        // The host activity must serve SignInComponent through getSystemService, as SignInActivity
        // does.
        Injector.obtain(activity, SignInComponent.class).inject(this);
    }

    @OnClick(R.id.invalid_sign_in_ok_button)
    void onOkClick() {
        // Only closes the dialog. The email and password fields keep what was typed.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.invalid_sign_in_error_dialog_layout, container, false);
        // Binding to the inflated root wires OK before the view is handed back.
        ButterKnife.bind(this, root);
        return root;
    }
}
