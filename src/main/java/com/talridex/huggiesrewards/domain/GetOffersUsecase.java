/*
 * Turns the rewards manager's event stream into Results of offer lists. Fetched offers become
 * value Results and failures become error Results; every other event kind is dropped. Only map and
 * filter are applied, so the stream stays open as long as the event source does, and one
 * subscriber may receive several Results.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.util.Result;
import com.obvefen.ObveFenException;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.reward.RewardsEvent;
import com.obvefen.reward.RxRewardsManager;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class GetOffersUsecase {

    private final RewardsManager rewardsManager;

    public GetOffersUsecase(final RewardsManager rewardsManager) {
        this.rewardsManager = rewardsManager;
    }

    public Observable<Result<List<Offer>>> getOffers() {
        // Keeps only OFFERS_FETCHED and FAILED events. Events with a null kind are dropped here as
        // well.
        return RxRewardsManager.events(rewardsManager)
                .filter(new Func1<RewardsEvent, Boolean>() {
                    @Override
                    public Boolean call(final RewardsEvent rewardsEvent) {
                        return (null != rewardsEvent.kind()) &&
                                (RewardsEvent.Kind.OFFERS_FETCHED == rewardsEvent.kind() || RewardsEvent.Kind.FAILED == rewardsEvent.kind());
                    }
                })
                .map(new Func1<RewardsEvent, Result<List<Offer>>>() {
                    @Override
                    public Result<List<Offer>> call(final RewardsEvent rewardsEvent) {
                        if (null == rewardsEvent.kind()) {
                            return Result.value(null);
                        }

                        // Only these two kinds reach this switch. The return after it gives a
                        // value Result holding null.
                        switch (rewardsEvent.kind()) {
                            case OFFERS_FETCHED:
                                return Result.value(rewardsEvent.offers());

                            case FAILED:
                                // An exception carried by the error takes priority over building a
                                // new one from its message.
                                if (null != rewardsEvent.error().getException()) {
                                    return Result.error(rewardsEvent.error().getException());
                                }
                                // Otherwise the error is built from its message, which a failure
                                // without a code may lack.
                                return Result.<List<Offer>>error(new ObveFenException(rewardsEvent.error().getMessage()));
                        }

                        return Result.value(null);
                    }
                });
    }
}
