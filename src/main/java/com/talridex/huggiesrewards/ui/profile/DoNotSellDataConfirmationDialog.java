package com.talridex.huggiesrewards.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.util.Injector;

import java.util.List;

import javax.inject.Inject;

/**
 * Explains what "do not sell my data" does, with a link to the privacy policy. The target
 * fragment hears RESULT_OK for confirm and RESULT_CANCELED for cancel, under its request code.
 */
public class DoNotSellDataConfirmationDialog extends BaseDialogFragment {

    @Inject List<HuggiesUrls> huggiesUrlses;
    @Inject LocaleResolver localeResolver;

    @BindView(R.id.dnsd_confirmation_message)
    TextView mMessage;

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, EditProfileComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself.
        View view = inflater.inflate(R.layout.dnsd_confirmation_dialog, container, false);
        ButterKnife.bind(this, view);
        // Back press and outside touch do nothing, so the two buttons are the only way out.
        setCancelable(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The link follows the locale that localeResolver picks from the injected URL list.
        String privacyPolicyUrl = HuggiesUrls.from(huggiesUrlses, localeResolver.resolveLocale()).privacyPolicyUrl();
        SpannableStringBuilder message = new SpannableStringBuilder(getString(R.string.dnsd_confirmation_message));
        message.append(" ");
        // For a message "Text", the text is "Text " after the space, so linkStart is 5. The link
        // then covers only the policy label, not the space.
        int linkStart = message.length();
        message.append(getString(R.string.dnsd_confirmation_privacy_policy));
        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the label does not join
        // the link.
        message.setSpan(new URLSpan(privacyPolicyUrl), linkStart, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mMessage.setText(message);
        // Without LinkMovementMethod the URLSpan is drawn, but tapping it does nothing.
        mMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.dnsd_confirmation_ok)
    void onConfirmClick() {
        logFirebaseEvent("profile_dnsd_tap_confirm", null);
        sendResult(Activity.RESULT_OK);
    }

    @OnClick(R.id.dnsd_confirmation_cancel)
    void onCancelClick() {
        sendResult(Activity.RESULT_CANCELED);
    }

    /**
     * Dismisses first, then reports. With no target fragment the result is dropped. No data intent
     * is sent, only the request code and resultCode.
     */
    private void sendResult(int resultCode) {
        dismiss();
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), resultCode, null);
        }
    }
}
