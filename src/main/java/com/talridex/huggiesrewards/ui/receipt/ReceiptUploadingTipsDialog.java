/*
 * Shows receipt upload tips and, when its done button is tapped, records that both the regular and
 * the gift receipt upload onboarding have been seen, then closes. injectDependencies fills the two
 * preference fields from the ReceiptScanningComponent obtained for the host activity. onCreateView
 * binds the layout so that the done click reaches onClick.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.receipt.SeenGiftReceiptUploadOnboarding;
import com.talridex.huggiesrewards.domain.receipt.SeenReceiptUploadOnboarding;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.util.Injector;

import javax.inject.Inject;

public class ReceiptUploadingTipsDialog extends BaseDialogFragment {

    @SeenReceiptUploadOnboarding
    @Inject
    Preference<Boolean> seenUploadOnboarding;

    @SeenGiftReceiptUploadOnboarding
    @Inject
    Preference<Boolean> seenGiftUploadingOnboarding;

    @BindView(R.id.done_text_view)
    TextView mOkTextView;

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        // onClick uses both preferences, so a click must not arrive before this injection has
        // filled them.
        Injector.obtain(activity, ReceiptScanningComponent.class).inject(this);
    }

    @OnClick(R.id.done_text_view)
    void onClick() {
        // Both flags are set on every done click, so seeing these tips once marks the regular and
        // the gift onboarding as seen alike.
        seenUploadOnboarding.set(true);
        seenGiftUploadingOnboarding.set(true);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.receipt_uploading_tips_dialog, container);
        ButterKnife.bind(this, root);
        return root;
    }
}
