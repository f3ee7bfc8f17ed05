/*
 * One-time onboarding dialog for the receipt add-section step: it shows the helper layout, and
 * tapping done sets the injected seen-flag preference to true and dismisses. Its dependencies come
 * from the ReceiptScanningComponent obtained for the hosting activity.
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
import com.talridex.huggiesrewards.domain.receipt.SeenReceiptAddSectionOnboarding;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.util.Injector;

import javax.inject.Inject;

public class AddSectionHelperDialog extends BaseDialogFragment {

    @SeenReceiptAddSectionOnboarding
    @Inject Preference<Boolean> seenAddSectionOnboarding;

    @BindView(R.id.done_text_view) TextView mOkTextView;

    @OnClick(R.id.done_text_view)
    void onClick(View view) {
        // Written before dismiss, so the flag is recorded on every tap of done.
        seenAddSectionOnboarding.set(true);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.add_section_helper_layout, container);
        // Must follow inflation so done_text_view exists when the generated binder looks it up and
        // attaches the click handler.
        ButterKnife.bind(this,v);
        return v;
    }

    @Override protected void injectDependencies(FragmentActivity activity) {
        // Requires the hosting activity to yield a ReceiptScanningComponent; the injected
        // preference is null until this runs.
        Injector.obtain(activity, ReceiptScanningComponent.class).inject(this);
    }
}
