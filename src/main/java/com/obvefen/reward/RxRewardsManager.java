package com.obvefen.reward;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.checks.Preconditions;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.reward.RewardsListener;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.api.reward.data.order.Order;
import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.api.reward.data.skill.SkillQuestion;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Holds static helpers only. The constructor throws, so even a reflective call cannot create an
 * instance.
 */
public final class RxRewardsManager {

    private RxRewardsManager() {
        throw new AssertionError("No instances.");
    }

    /**
     * Nothing is registered until subscription. Each subscription sets its own listener on the
     * manager, which keeps one listener only, and clears it on unsubscribe. The stream never
     * completes.
     */
    public static Observable<RewardsEvent> events(@NonNull final RewardsManager rewardsManager) {
        // Fails at call time, before anything subscribes, when the manager is null.
        Preconditions.checkNotNull(rewardsManager, "rewardsManager == null");
        return Observable.create(new Observable.OnSubscribe<RewardsEvent>() {
            @Override
            public void call(final Subscriber<? super RewardsEvent> subscriber) {
                // Each subscription builds its own listener, bound to that subscriber only.
                final RewardsListener listener = new RewardsListener() {
                    private void emit(RewardsEvent.Kind kind, Object data) {
                        // Callbacks that arrive after unsubscribe are dropped, not delivered to a
                        // finished subscriber.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(RewardsEvent.create(rewardsManager, kind, data));
                        }
                    }

                    @Override
                    public void onOffersFetched(List<Offer> offers) {
                        emit(RewardsEvent.Kind.OFFERS_FETCHED, offers);
                    }

                    @Override
                    public void onOrderPlaced(Order order) {
                        emit(RewardsEvent.Kind.ORDER_PLACED, order);
                    }

                    @Override
                    public void onOrdersFetched(List<Order> orders) {
                        emit(RewardsEvent.Kind.ORDERS_FETCHED, orders);
                    }

                    @Override
                    public void onSkillQuestionFetched(SkillQuestion skillQuestion) {
                        emit(RewardsEvent.Kind.SKILL_QUESTION_FETCHED, skillQuestion);
                    }

                    @Override
                    public void onSkillQuestionAnswered(SkillChallenge challenge) {
                        emit(RewardsEvent.Kind.SKILL_QUESTION_ANSWERED, challenge);
                    }

                    @Override
                    public void onFailure(ObveFenError e) {
                        // A failure comes as an ordinary FAILED event, never onError, so the
                        // stream stays open after it.
                        emit(RewardsEvent.Kind.FAILED, e);
                    }
                };
                // Replaces whatever listener the manager held, including one set by an earlier
                // subscription.
                rewardsManager.setListener(listener);
                // Runs on unsubscribe and hands the manager null. This is the only place this code
                // detaches a listener.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        rewardsManager.setListener(null);
                    }
                }));
            }
        });
    }
}
