package com.obvefen.loyalty;

import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.loyaltycard.LoyaltyCardsListener;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.talridex.huggiesrewards.util.Result;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.ReplaySubject;
import rx.subscriptions.Subscriptions;

/**
 * Reports each list of linked loyalty cards the LoyaltyCardsManager fetches from the call of
 * getLoyaltyCards until unsubscribed. The caller starts the fetch.
 */
public class FetchLoyaltyCardsUseCase {

    private final ObveFen obveFen;
    private final CompositeLoyaltyCardsListener compositeListener;

    public FetchLoyaltyCardsUseCase(ObveFen obveFen, CompositeLoyaltyCardsListener compositeListener) {
        this.obveFen = obveFen;
        this.compositeListener = compositeListener;
    }

    /**
     * Emits each cards list, or a failure as an error Result (IOException or ObveFenException),
     * until unsubscribed. The stream never completes.
     */
    public Observable<Result<List<LoyaltyCard>>> getLoyaltyCards() {
        // The listener is added now, before the caller starts the fetch, and what it hears is
        // replayed to the caller's subscription, which may run later on another thread.
        final ReplaySubject<Result<List<LoyaltyCard>>> answers = ReplaySubject.create();
        // subscribe(answers) below runs this OnSubscribe at once, on this thread. listening is the
        // handle that later takes the listener out.
        final Subscription listening = Observable.create(new Observable.OnSubscribe<Result<List<LoyaltyCard>>>() {
            @Override
            public void call(final Subscriber<? super Result<List<LoyaltyCard>>> subscriber) {
                final LoyaltyCardsListener listener = new LoyaltyCardsListener() {
                    @Override
                    public void onFailure(ObveFenError error) {
                        // The composite may still call this listener during a loop that began
                        // before removal, so late calls are dropped here.
                        if (!subscriber.isUnsubscribed()) {
                            // Failures go out as Result values, not onError, so the stream
                            // outlives a failure and later lists still arrive. Any failure the
                            // manager reports lands here, not only a fetch's.
                            subscriber.onNext(Result.<List<LoyaltyCard>>error(LinkingLoyaltyCardUseCase.toThrowable(error)));
                        }
                    }

                    @Override
                    public void onLoyaltyCardLinked(String cardNumber) {
                    }

                    @Override
                    public void onLoyaltyCardTransactionsFetched(List<LoyaltyCardTransaction> transactions) {
                    }

                    @Override
                    public void onLoyaltyCardUnlinked() {
                    }

                    @Override
                    public void onLoyaltyCardsFetched(List<LoyaltyCard> cards) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(Result.value(cards));
                        }
                    }

                    @Override
                    public void onRetailersFetched(List<Retailer> retailers) {
                    }
                };
                compositeListener.addListener(listener);
                // Ties removal to this subscriber, so unsubscribing listening takes the listener
                // out of the composite.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        compositeListener.removeListener(listener);
                    }
                }));
            }
        }).subscribe(answers);
        // ReplaySubject.create() is unbounded: every list heard since the call is kept and
        // replayed to each new subscriber. Unsubscribing any one subscriber stops the listening
        // for all.
        return answers.doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                listening.unsubscribe();
            }
        });
    }
}
