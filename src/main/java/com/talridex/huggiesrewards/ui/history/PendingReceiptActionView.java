/*
 * An action-bar view that shows a number of pending receipts. Both constructors inflate its layout
 * into the view itself and bind the label, so setPendingReceiptCount can write the count into it.
 */
package com.talridex.huggiesrewards.ui.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;

public class PendingReceiptActionView extends ActionMenuView {

    @BindView(R.id.history_pending_receipt_label) TextView mLabel;

    public PendingReceiptActionView(Context context) {
        super(context);

        init(context, null);
    }

    public PendingReceiptActionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }
    private void init(Context context, AttributeSet attrs) {
        // With this as root, the layout's views are added as children of the ActionMenuView and
        // the root itself is returned, so binding searches this view.
        View contentView = ViewGroup.inflate(context, R.layout.history_pending_receipt_action_view, this);

        ButterKnife.bind(this, contentView);
    }

    public void setPendingReceiptCount(int pendingReceiptCount) {
        // Shows the raw integer, for example 3 as "3", with no cap or hiding at zero.
        mLabel.setText(String.valueOf(pendingReceiptCount));
    }
}
