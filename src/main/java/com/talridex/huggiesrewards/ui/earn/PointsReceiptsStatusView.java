/*
 * Shows a signed-in user's available points and pending receipt count as two tappable pills split
 * by a divider, or a sign-in prompt when signed out. Views are bound once inflation finishes.
 * bindTo then sets visibility and text and stores the click listener. Each click notifies that
 * listener, and the points and receipts clicks then start the history or pending-receipts screen.
 * The handlers use the stored listener, so bindTo must run before any tap. showPoints separately
 * animates the points text counting up from zero.
 */
package com.talridex.huggiesrewards.ui.earn;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.history.HistoryActivity;
import com.talridex.huggiesrewards.ui.receipt.PendingReceiptsActivity;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.obvefen.api.identity.data.SMPUser;

public class PointsReceiptsStatusView extends LinearLayout {
    @BindView(R.id.home_status_points_container) View pointsButton;
    @BindView(R.id.home_status_points_textview) TextView pointsTextView;
    @BindView(R.id.home_status_receipts_pending_container) View pendingReceiptsButton;
    @BindView(R.id.home_status_receipts_pending_textview) TextView pendingReceiptsTextView;
    @BindView(R.id.home_status_separator) View homeStatusSeparator;
    @BindView(R.id.home_status_please_sign_in) TextView pleaseSignIn;

    private HomePillClickListener mHomePillClickListener;
    private boolean isCountDownStarted;

    public PointsReceiptsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts the points text from 0 to finalPoints over four seconds, writing each animated
     * integer with toString, without the StringUtils formatting that bindTo applies.
     */
    private void startCountAnimation(int finalPoints) {
        ValueAnimator animator = ValueAnimator.ofInt(0, finalPoints);
        animator.setDuration(4000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pointsTextView.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
    }

    /**
     * When isSignedIn is true, user must be non-null because its points are read.
     */
    public void bindTo(HomePillClickListener homePillClickListener, boolean isSignedIn, SMPUser user, int pendingReceiptsNum) {
        mHomePillClickListener = homePillClickListener;

        if (isSignedIn) {
            // A negative count hides its pill. For example, points -1 with 3 pending receipts
            // shows only the receipts pill, and the separator hides because it needs both counts
            // non-negative.
            int points = user.getAvailablePoints();
            pointsButton.setVisibility(points < 0 ? GONE : VISIBLE);
            pendingReceiptsButton.setVisibility(pendingReceiptsNum < 0 ? GONE : VISIBLE);
            homeStatusSeparator.setVisibility(points < 0 || pendingReceiptsNum < 0 ? GONE : VISIBLE);
            pointsTextView.setText(StringUtils.formattedNumber(points));
            pendingReceiptsTextView.setText(Integer.toString(pendingReceiptsNum));
            pleaseSignIn.setVisibility(GONE);

        } else {
            // Signed out: both pills and the separator hide, the prompt shows, and both texts are
            // cleared of any earlier counts.
            pointsButton.setVisibility(GONE);
            pendingReceiptsButton.setVisibility(GONE);
            homeStatusSeparator.setVisibility(GONE);
            pleaseSignIn.setVisibility(VISIBLE);
            pointsTextView.setText("");
            pendingReceiptsTextView.setText("");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children are inflated, lets the @BindView ids resolve; the
        // constructor runs before any children exist.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.home_status_points_container)
    public void onPointsClick() {
        // Notifies the listener first, then starts HistoryActivity from the view's context.
        mHomePillClickListener.onPointsClicked();
        Intent intent = HistoryActivity.newIntent(getContext());
        getContext().startActivity(intent);
    }

    @OnClick(R.id.home_status_receipts_pending_container)
    public void onReceiptsClick() {
        mHomePillClickListener.onPendingReceiptsClicked();
        getContext().startActivity(PendingReceiptsActivity.newIntent(getContext()));
    }

    @OnClick(R.id.home_status_please_sign_in)
    public void onSignInClick() {
        mHomePillClickListener.onSignInClicked();
    }

    public void showPoints(int points) {
        startCountAnimation(points);
    }

    public interface HomePillClickListener {
        void onPointsClicked();
        void onPendingReceiptsClicked();
        void onSignInClicked();
    }
}
