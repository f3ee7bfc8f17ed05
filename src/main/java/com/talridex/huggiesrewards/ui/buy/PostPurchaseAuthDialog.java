/*
 * Dialog shown after a purchase to a signed-in user. It offers uploading a receipt screenshot,
 * saying no online order was made, or being reminded the next day. Dependencies come from the host
 * activity's HomeActivityComponent. The views are bound by the generated ViewBinder in
 * onCreateView. Every tap logs an analytics event, runs its action and then dismisses the dialog.
 * The remind option also schedules a reminder through PostPurchaseReminderUtil, writes the
 * reminder-status preference and tells the host activity through RemindMeTomorrowListner.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.ui.BaseDialogFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.ui.receipt.GalleryReceiptsReviewActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.PostPurchaseReminderUtil;
import com.talridex.huggiesrewards.util.Repository;

import javax.inject.Inject;

public class PostPurchaseAuthDialog extends BaseDialogFragment {
    /**
     * Set in onAttach only when the host activity implements RemindMeTomorrowListner; otherwise it
     * stays null.
     */
    private RemindMeTomorrowListner mRemindMeTomorrowListner;

    @Inject
    Repository<Account> accountRepository;

    @Inject
    @PostPurchaseReminderStatus
    Preference<Boolean> postPurchaseReminderStatus;

    public static PostPurchaseAuthDialog newInstance() {
        return new PostPurchaseAuthDialog();
    }

    @Override
    protected void injectDependencies(FragmentActivity baseActivity) {
        // Injection needs the activity to provide a HomeActivityComponent through Injector.obtain;
        // the fields above are empty until this runs.
        Injector.obtain(baseActivity, HomeActivityComponent.class).inject(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (activity instanceof RemindMeTomorrowListner) {
            mRemindMeTomorrowListner = (RemindMeTomorrowListner) activity;
        }
    }

    /**
     * The three ids are the same ones the generated ViewBinder attaches listeners to; each branch
     * falls through to a shared dismiss().
     */
    @OnClick({R.id.upload_a_screenshot_text_view, R.id.i_did_not_order_online_text_view, R.id.remind_me_tomorrow_text_view})
    void onClick(View view) {
        if (view.getId() == R.id.upload_a_screenshot_text_view) {
            // The event is logged before the receipt review screen is started, with source
            // "buy_receipt_reminder".
            logUploadScreenShotEvent();
            startActivity(GalleryReceiptsReviewActivity.newIntent(getActivity()));
        } else if (view.getId() == R.id.i_did_not_order_online_text_view) {
            // This choice only logs an event with no parameters; the dialog is then dismissed with
            // no other action.
            logFirebaseEvent("buy_reminder_tap_no_purchase", null);
        } else if (view.getId() == R.id.remind_me_tomorrow_text_view) {
            logRemindMeTomorrowEvent();
            // The application context is passed rather than the activity, together with the
            // current account taken from the repository.
            PostPurchaseReminderUtil.createReminder(getActivity().getApplicationContext(), accountRepository.get());
            // Order matters: the reminder is created first, then false is stored in the status
            // preference, and only then is the host told the option was chosen.
            postPurchaseReminderStatus.set(false);
            mRemindMeTomorrowListner.onRemindMeTomorrowClicked();
        }
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View decor = inflater.inflate(R.layout.post_purchase_auth_dialog_layout, container, false);
        // Binding must follow the inflate, because the ViewBinder looks up the tap targets inside
        // decor.
        ButterKnife.bind(this, decor);
        return decor;
    }

    private void logUploadScreenShotEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "buy_receipt_reminder");
        logFirebaseEvent("receipt_init", bundle);
    }

    private void logRemindMeTomorrowEvent() {
        Bundle bundle = new Bundle();
        // notification_scheduled is always true here, because this event is only logged on the
        // remind path, just before createReminder runs.
        bundle.putBoolean("notification_scheduled", true);
        logFirebaseEvent("buy_reminder_tap_reminder", bundle);
    }

    public interface RemindMeTomorrowListner {
        void onRemindMeTomorrowClicked();
    }
}
