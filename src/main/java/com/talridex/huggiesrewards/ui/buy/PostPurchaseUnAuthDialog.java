/*
 * Post-purchase dialog for signed-out users. It either opens registration or is declined, logs an
 * analytics event for either choice and dismisses itself.
 */
package com.talridex.huggiesrewards.ui.buy;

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
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.util.Injector;

public class PostPurchaseUnAuthDialog extends BaseDialogFragment {
    @Override
    protected void injectDependencies(FragmentActivity baseActivity) {
        // Uses the host activity's HomeActivityComponent, just as the signed-in dialog does.
        Injector.obtain(baseActivity, HomeActivityComponent.class).inject(this);
    }

    /**
     * These ids must match the ones the generated ViewBinder looks up.
     */
    @OnClick({R.id.register_now_text_view, R.id.no_thanks_text_view})
    void onClick(View view) {
        if (view.getId() == R.id.register_now_text_view) {
            logFirebaseEvent("buy_reminder_tap_register", null);
            // Registration opens before the dialog is dismissed, with the hosting activity as its
            // context.
            startActivity(RegisterActivity.newIntent(getActivity()));
        } else if(view.getId() == R.id.no_thanks_text_view) {
            logFirebaseEvent("buy_reminder_tap_no_thanks", null);
        }
        // Both choices, and any other id, end in dismiss.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View decor = inflater.inflate(R.layout.post_purchase_unauth_dialog_layout, container, false);
        // Binding runs on the freshly inflated view, so both tap targets exist when the ViewBinder
        // looks them up.
        ButterKnife.bind(this, decor);
        return decor;
    }
}
