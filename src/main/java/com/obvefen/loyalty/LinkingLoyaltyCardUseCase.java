package com.obvefen.loyalty;

import com.obvefen.ObveFenException;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.loyaltycard.LoyaltyCardsListener;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.talridex.huggiesrewards.util.Result;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Reports the outcome of each card link started on the LoyaltyCardsManager while subscribed.
 */
public class LinkingLoyaltyCardUseCase {

    private final ObveFen obveFen;
    private final CompositeLoyaltyCardsListener compositeListener;

    public LinkingLoyaltyCardUseCase(ObveFen obveFen, CompositeLoyaltyCardsListener compositeListener) {
        this.obveFen = obveFen;
        this.compositeListener = compositeListener;
    }

    /**
     * A network failure stays an IOException; any other failure becomes an ObveFenException with
     * the SDK's message.
     */
    static Throwable toThrowable(ObveFenError error) {
        // Only the cause is tested. A null cause is not an IOException and falls through to
        // ObveFenException.
        if (error.getException() instanceof IOException) {
            return error.getException();
        }
        // The cause is dropped here; only the SDK's message is kept.
        return new ObveFenException(error.getMessage());
    }

    /**
     * Emits the linked card number, or the failure as an error Result, for every link until
     * unsubscribed. The stream never completes.
     */
    public Observable<Result<String>> onLoyaltyCardLinked() {
        // Unlike the fetch use cases, the listener is added only on subscription, so a link
        // finished before subscribing is not reported. Each subscriber adds its own listener.
        return Observable.create(new Observable.OnSubscribe<Result<String>>() {
            @Override
            public void call(final Subscriber<? super Result<String>> subscriber) {
                final LoyaltyCardsListener listener = new LoyaltyCardsListener() {
                    @Override
                    public void onFailure(ObveFenError error) {
                        // Every failure the manager reports arrives here, including those of
                        // fetches, and is emitted as an error Result just like a link failure.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(Result.<String>error(toThrowable(error)));
                        }
                    }

                    @Override
                    public void onLoyaltyCardLinked(String cardNumber) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(Result.value(cardNumber));
                        }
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
                    }
                };
                compositeListener.addListener(listener);
                // Unsubscribing removes this subscriber's listener from the composite.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        compositeListener.removeListener(listener);
                    }
                }));
            }
        });
    }
}
