package com.talridex.huggiesrewards.ui.earn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.HasSignedInBefore;
import com.talridex.huggiesrewards.deeplink.controller.ObveFenRewardRouter;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.ui.utils.GlideWrapper;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.campaign.CampaignsListener;
import com.obvefen.api.campaign.CampaignsManager;
import com.obvefen.api.campaign.data.FeedMessage;
import com.obvefen.api.campaign.data.Promotion;
import com.obvefen.api.identity.UserManager;
import com.obvefen.api.identity.data.SMPUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Earn tab: the points and pending receipts pill (or a sign-in prompt), and the ObveFen feed of
 * ways to earn. A tapped message is routed by its action type.
 */
public class EarnFragment extends BaseFragment implements CampaignsListener,
        PointsReceiptsStatusView.HomePillClickListener {

    @Inject LocaleResolver localeResolver;
    @Inject CampaignsManager campaignsManager;
    @Inject ObveFen obveFen;
    @Inject Repository<Account> accountRepository;
    @Inject @HasSignedInBefore Preference<Boolean> hasSignedInBefore;

    @BindView(R.id.earn_status_view) PointsReceiptsStatusView mStatusView;
    @BindView(R.id.earn_feed_list) RecyclerView mFeedList;
    @BindView(R.id.earn_feed_empty) TextView mFeedEmptyView;

    /**
     * Created with the fragment, not the view, so the adapter and its messages survive view
     * recreation.
     */
    private final FeedAdapter mFeedAdapter = new FeedAdapter();
    /** The points last counted up, so the animation runs only when the balance changes. */
    private int mShownPoints = -1;

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, HomeActivityComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.earn_fragment, container, false);
        ButterKnife.bind(this, root);
        // The adapter must be attached on every new view, since the old list view is discarded.
        mFeedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFeedList.setAdapter(mFeedAdapter);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set before the fetch starts, so its callbacks have a receiver.
        campaignsManager.setListener(this);
        // Cached messages are shown at once, so the list is not blank while the fetch runs.
        List<FeedMessage> cached = campaignsManager.getFeedMessages();
        if (cached != null) {
            mFeedAdapter.setMessages(cached);
        }
        ObveFenError error = campaignsManager.fetchFeedMessages(localeResolver.resolveLocale());
        // A fetch that cannot start is only logged; the screen keeps whatever it already shows.
        if (error != null) {
            Timber.w("Feed messages not fetched: %s", error.getMessage());
        }
        // Refreshed on every start, so a sign-in done elsewhere shows on return.
        updateStatus();
    }

    /**
     * Shows the signed-in user's points and pending receipts, or the sign-in prompt. The count of
     * pending receipts comes from the home screen.
     */
    public void updateStatus() {
        // Can be called before the view is bound or before injection, and after the view is gone;
        // it does nothing then.
        if (mStatusView == null || accountRepository == null) {
            return;
        }
        // A user counts as signed in only when the account repository holds an account.
        SMPUser user = accountRepository.isSet() ? UserManager.getInstance().getCurrentUser() : null;
        // The count is -1 when the host is not the home screen.
        int pending = getActivity() instanceof HomeActivity
                ? ((HomeActivity) getActivity()).getPendingReceiptsCount() : -1;
        mStatusView.bindTo(this, user != null, user, pending);
        // Since mShownPoints starts at -1, the first non-negative balance is always shown.
        // Example: 120 is shown, a refresh at 120 is skipped, then 150 is shown.
        if (user != null && user.getAvailablePoints() >= 0 && user.getAvailablePoints() != mShownPoints) {
            mShownPoints = user.getAvailablePoints();
            mStatusView.showPoints(mShownPoints);
        }
    }

    @Override
    public void onFeedMessagesFetched(List<FeedMessage> feedMessages) {
        // Results can arrive after the view is gone; they are dropped then.
        if (mFeedList == null) {
            return;
        }
        mFeedAdapter.setMessages(feedMessages);
        // The empty text follows the latest result; an empty list shows it, any message hides it.
        mFeedEmptyView.setVisibility(feedMessages.isEmpty() ? View.VISIBLE : View.GONE);
        // Every delivered message is reported as presented, even rows never scrolled into view.
        for (FeedMessage message : feedMessages) {
            message.notifyPresented();
        }
    }

    @Override
    public void onPromotionsFetched(List<Promotion> promotionsList) {
    }

    @Override
    public void onFailure(ObveFenError error) {
        logErrorFirebaseEvent("earn_feed_error", error);
        // On failure the empty text is shown only when nothing is listed, so cached messages stay
        // visible.
        if (mFeedEmptyView != null && mFeedAdapter.getItemCount() == 0) {
            mFeedEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void onFeedMessageClicked(FeedMessage message) {
        // The tap is reported before routing, whatever the router then does.
        message.notifyTapped();
        Bundle bundle = new Bundle();
        bundle.putString("campaign_id", message.getCampaignID());
        logFirebaseEvent("earn_tap_opportunity", bundle);
        ObveFenRewardRouter.onObveFenRewardClicked(getActivity(), obveFen, message, listener);
    }

    @Override
    public void onPointsClicked() {
        logFirebaseEvent("history_init", null);
    }

    @Override
    public void onPendingReceiptsClicked() {
        logFirebaseEvent("pending_receipts_init", null);
    }

    @Override
    public void onSignInClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "earn");
        // A stored sign-in flag sends the user to sign in; with no flag, to registration.
        if (hasSignedInBefore.isSet()) {
            logFirebaseEvent("login_init", bundle);
            startActivity(SignInActivity.newIntent(getActivity()));
        } else {
            logFirebaseEvent("register_init", bundle);
            startActivity(RegisterActivity.newIntent(getActivity()));
        }
    }

    /**
     * One row per feed message: image, header, sub-header and points.
     */
    private final class FeedAdapter extends RecyclerView.Adapter<FeedViewHolder> {
        private final List<FeedMessage> mMessages = new ArrayList<>();

        /**
         * Copies the messages into the adapter's own list, so later changes to the caller's list
         * do not show until the next call.
         */
        void setMessages(List<FeedMessage> messages) {
            mMessages.clear();
            mMessages.addAll(messages);
            notifyDataSetChanged();
        }

        @Override
        public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.earn_feed_item, parent, false);
            return new FeedViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FeedViewHolder holder, int position) {
            final FeedMessage message = mMessages.get(position);
            holder.header.setText(message.getHeader());
            holder.subHeader.setText(message.getSubHeader());
            int points = message.getPoints();
            // Points of 0 or less hide the label; the text is still set.
            holder.points.setVisibility(points > 0 ? View.VISIBLE : View.GONE);
            // The points value selects the plural form and fills the number. Example: 1 gives the
            // singular form, 5 the plural.
            holder.points.setText(getResources().getQuantityString(R.plurals.points, points, points));
            if (!TextUtils.isEmpty(message.getImageURL())) {
                GlideWrapper.load(holder.itemView.getContext(), message.getImageURL(), holder.image);
            } else {
                // A recycled row would otherwise keep the previous message's image.
                Glide.clear(holder.image);
            }
            // The listener is set on each bind, so a recycled row always opens its current
            // message.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onFeedMessageClicked(message);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }

    static final class FeedViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView header;
        final TextView subHeader;
        final TextView points;

        FeedViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.earn_feed_item_image);
            header = (TextView) itemView.findViewById(R.id.earn_feed_item_header);
            subHeader = (TextView) itemView.findViewById(R.id.earn_feed_item_subheader);
            points = (TextView) itemView.findViewById(R.id.earn_feed_item_points);
        }
    }
}
