/*
 * Shows a two-button dialog after a receipt is submitted and passes the user's choice to an
 * UploadAnotherReceipt callback. onCreateView inflates the layout and binds it, which attaches the
 * click handling. onClick then dismisses the dialog and calls done or uploadAnother, depending on
 * which view was tapped.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;

public class ReceiptSubmissionSuccessDialog extends DialogFragment {

    @BindView(R.id.done_text_view)
    TextView mOkTextView;

    private UploadAnotherReceipt mUploadAnotherReceipt;

    public ReceiptSubmissionSuccessDialog() {
    }

    /**
     * Sets the callback that both buttons call into; without it, they call the host activity.
     */
    public ReceiptSubmissionSuccessDialog(UploadAnotherReceipt uploadAnotherReceipt) {
        mUploadAnotherReceipt = uploadAnotherReceipt;
    }

    @OnClick({R.id.done_text_view, R.id.upload_another_text_view})
    public void onClick(View view) {
        // Recreated through the empty constructor, the callback is the host activity.
        if (mUploadAnotherReceipt == null) {
            // The cast throws ClassCastException if the host activity does not implement
            // UploadAnotherReceipt.
            mUploadAnotherReceipt = (UploadAnotherReceipt) getActivity();
        }
        if (view.getId() == R.id.done_text_view) {
            // dismiss runs before the callback, so a callback that opens another screen does so
            // while this dialog is already closing.
            dismiss();
            mUploadAnotherReceipt.done();
        } else if (view.getId() == R.id.upload_another_text_view) {
            dismiss();
            mUploadAnotherReceipt.uploadAnother();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.receipt_submission_success_dialog, container);
        ButterKnife.bind(this, root);
        return root;
    }

    public interface UploadAnotherReceipt {
        void uploadAnother();
        void done();
    }
}
