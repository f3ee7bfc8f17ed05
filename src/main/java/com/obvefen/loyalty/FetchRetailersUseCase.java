package com.obvefen.loyalty;

import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.loyaltycard.LoyaltyCardsListener;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.api.loyaltycard.data.Retailer;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.ReplaySubject;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

/**
 * Reports each retailers list the LoyaltyCardsManager fetches from the call of getRetailers until
 * unsubscribed. The caller starts the fetch.
 */
public class FetchRetailersUseCase {

    private final ObveFen obveFen;
    private final CompositeLoyaltyCardsListener compositeListener;

    public FetchRetailersUseCase(ObveFen obveFen, CompositeLoyaltyCardsListener compositeListener) {
        this.obveFen = obveFen;
        this.compositeListener = compositeListener;
    }

    /**
     * Emits each retailers list until unsubscribed. A failure is logged only, so subscribers that
     * take plain lists never see an error. The stream never completes.
     */
    public Observable<List<Retailer>> getRetailers() {
        // The listener is added now, before the caller starts the fetch, and what it hears is
        // replayed to the caller's subscription, which may run later on another thread.
        final ReplaySubject<List<Retailer>> answers = ReplaySubject.create();
        final Subscription listening = Observable.create(new Observable.OnSubscribe<List<Retailer>>() {
            @Override
            public void call(final Subscriber<? super List<Retailer>> subscriber) {
                final LoyaltyCardsListener listener = new LoyaltyCardsListener() {
                    @Override
                    public void onFailure(ObveFenError error) {
                        // Only the message is logged and nothing is emitted, so a subscriber gets
                        // neither a list nor an error. Any failure the manager reports reaches
                        // this listener, not only a retailers fetch's.
                        Timber.e("Fetching retailers failed: %s", error.getMessage());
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
                    }

                    @Override
                    public void onRetailersFetched(List<Retailer> retailers) {
                        // The composite may still call this listener during a loop that began
                        // before removal, so late calls are dropped.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(retailers);
                        }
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
        // Every list heard since the call is kept without limit and replayed to each new
        // subscriber. Unsubscribing any one subscriber ends the listening for all.
        return answers.doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                listening.unsubscribe();
            }
        });
    }
}
