/*
 * Serves the rewards tracker through two independent calls. getRewardTrackerValues fetches tracker
 * texts and limits from Sitecore once. It emits either the twelve parsed values or an error
 * converted by HttpResultToThrowable. getRewardsTrackerGifURL maps the current user's available
 * points onto a stage value from pointStages and builds a Sitecore media URL for the matching GIF.
 * Whether pending points are above zero picks the GIF variant.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.data.api.Sitecore;
import com.talridex.huggiesrewards.data.api.SitecoreService;
import com.talridex.huggiesrewards.data.api.model.RewardsTrackerValues;
import com.talridex.huggiesrewards.data.api.model.SiteCoreEmailResponse;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.obvefen.api.identity.UserManager;

import java.util.Arrays;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

/**
 * Loads the rewards tracker texts from Sitecore and builds the tracker GIF URL for the current
 * ObveFen user's available points.
 */
public final class RedeemUseCase {

    private final SitecoreService sitecoreService;
    private final HttpResultToThrowable httpResultToThrowable;
    /**
     * Prefix for every GIF URL; the media path is appended directly, with no separator added.
     */
    private final String mSitecoreBaseUrl;

    /**
     * Stage values searched in order by getRewardsTrackerGifURL. The 26 values appear twice, and
     * the entry after the first 90000 is 0, which the Math.max in that method depends on.
     */
    Integer[] pointStages = {
            0, 50, 625, 1250, 1875, 2500, 2875, 3250, 3625, 4000,
            4125, 4250, 4375, 4500, 5875, 7250, 8625, 10000, 12750, 15500,
            18250, 21000, 38250, 55500, 72750, 90000, 0, 50, 625, 1250,
            1875, 2500, 2875, 3250, 3625, 4000, 4125, 4250, 4375, 4500,
            5875, 7250, 8625, 10000, 12750, 15500, 18250, 21000, 38250, 55500,
            72750, 90000};

    /**
     * Stages where a value just below is moved up to the following entry of pointStages instead of
     * to the break point itself.
     */
    List<Integer> breakPoints = Arrays.asList(0, 50, 2500, 4000,
            4500, 10000, 21000, 90000);


    public RedeemUseCase(SitecoreService sitecoreService,
                         HttpResultToThrowable httpResultToThrowable, @Sitecore String sitecoreBaseUrl) {
        this.sitecoreService = sitecoreService;
        this.httpResultToThrowable = httpResultToThrowable;
        mSitecoreBaseUrl = sitecoreBaseUrl;
    }

    /**
     * Example: pending points 5 and stage 625 give the base followed by the path ending in
     * rewards_tracker_625_with_pending_points.gif. Zero or negative pending points select the
     * without_pending_points file.
     */
    private String frameRewardsTrackerURL(int pendingPoints, int rewardStageURL) {

        String Url = "";
        if (pendingPoints > 0) {
            Url = mSitecoreBaseUrl + "~/media/images/vendor/product/static/rewards/rewards_tracker_" + rewardStageURL + "_with_pending_points.gif";

        } else {
            Url = mSitecoreBaseUrl + "~/media/images/vendor/product/static/rewards/rewards_tracker_" + rewardStageURL + "_without_pending_points.gif";

        }
        return Url;

    }

    private RewardsTrackerValues parseRewardTrackerValues(Result<SiteCoreEmailResponse> result) {

        // Every field is read from the first emailField entry. A null body or an empty emailField
        // list throws, and inside the map in getRewardTrackerValues that reaches subscribers as
        // onError rather than as an error Result. The "" + prefix turns a null value into the text
        // "null".
        String rewardTrackerDesc = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().rewardTrackerDescription().value();
        String rewardsTrackerTitle = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().rewardTrackerTitle().value();
        String sweepStakesText = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().sweepStakesText().value();
        String giftCardText = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().giftCardText().value();
        String HuggiesProductsText = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().huggiesProductsText().value();
        String MerchandiseText = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().merchandiseText().value();
        String SweepStakesMaxPoint = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().sweepStakesMaxPoint().value();
        String GiftCardMaxPoint = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().giftCardMaxPoint().value();
        String HuggiesProductsMaxPoint = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().huggiesProductsMaxPoint().value();
        String MerchandiseMaxPoint = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().merchandiseMaxPoint().value();
        String RewardsStages = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().RewardsStages().value();
        String RewardsBreakPoints = "" + result.response().body().emailresult().
                emailField().get(0).emailVerifyValue().rewardsBreakPoints().value();

        // The stages and break points are passed to the builder as raw text and are not parsed
        // here.
        RewardsTrackerValues rewardsTrackerValues = RewardsTrackerValues.Builder()
                .rewardsTrackerDesc(rewardTrackerDesc)
                .rewardsTrackerTitle(rewardsTrackerTitle)
                .sweepStakesText(sweepStakesText)
                .giftCardText(giftCardText)
                .huggiesProductText(HuggiesProductsText)
                .MerchandiseText(MerchandiseText)
                .sweepStakesMaxPoint(SweepStakesMaxPoint)
                .giftCardMaxPoint(GiftCardMaxPoint)
                .huggiesProductMaxPoint(HuggiesProductsMaxPoint)
                .MerchandiseMaxPoint(MerchandiseMaxPoint)
                .rewardsStages(RewardsStages)
                .rewardsBreakPoints(RewardsBreakPoints)
                .build();


        return rewardsTrackerValues;
    }

    public Observable<com.talridex.huggiesrewards.util.Result<RewardsTrackerValues>> getRewardTrackerValues() {


        // Published so that the success and error branches share one request instead of each
        // subscribing to the service call.
        final ConnectableObservable<Result<SiteCoreEmailResponse>> sitecoreResult =
                sitecoreService.getTrackerValues().publish();

        final Observable<com.talridex.huggiesrewards.util.Result<RewardsTrackerValues>> getResult =
                sitecoreResult
                        .filter(HttpResults.isSuccessful())
                        .map(new Func1<Result<SiteCoreEmailResponse>, RewardsTrackerValues>() {
                            @Override
                            public RewardsTrackerValues call(Result<SiteCoreEmailResponse> sitecore) {
                                return parseRewardTrackerValues(sitecore);
                            }

                        })
                        .map(Results.toValueResult());


        // Non-successful results become an error Result through httpResultToThrowable, so
        // subscribers receive an error value instead of nothing.
        final Observable<com.talridex.huggiesrewards.util.Result<RewardsTrackerValues>> errorResult =
                sitecoreResult
                        .filter(Funcs.not(HttpResults.isSuccessful()))
                        .map(httpResultToThrowable)
                        .map(Results.toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<com.talridex.huggiesrewards.util.Result<RewardsTrackerValues>> replayed = Observable.merge(getResult, errorResult).replay().autoConnect(0);
        // Starts the request. It comes after replayed is already attached to both branches, so the
        // single response is not missed.
        sitecoreResult.connect();
        return replayed;
    }

    /**
     * Returns null when the user has more than 90000 available points. pendingPoints only picks
     * the GIF variant and plays no part in choosing the stage.
     */
    public String getRewardsTrackerGifURL(int pendingPoints) {
        String RewardTrackerURL = null;
        Integer rewardStageURL = null;
        // Points are read from the ObveFen UserManager's current user at call time, not taken from
        // an argument.
        int value = UserManager.getInstance().getCurrentUser().getAvailablePoints();

// Pick a GIF stage only when the points do not exceed the highest stage of 90000
        if (value <= 90000) {
            //loop through all available stages of points
            for (int i = 0; i < pointStages.length; i++) {
                //if the point is same as available point, get the same availablepoints for URL creation
                if (value == pointStages[i]) {
                    // Example: exactly 2500 points selects stage 2500.
                    rewardStageURL = pointStages[i];
                    break;
                } else if (value < pointStages[i]) {
                    //if the point is below this stage, use this stage, or the following higher one when this stage is a break point
                    if (breakPoints.contains(pointStages[i])) {
                        // Example: 30 points is below 50, a break point, so the next entry, 625,
                        // is used. 80000 points is below 90000, also a break point, whose next
                        // entry is 0, so Math.max keeps 90000.
                        rewardStageURL = Math.max(pointStages[i + 1], pointStages[i]);
                        break;
                    } else {
                        // Example: 100 points is below 625, which is not a break point, so 625 is
                        // used.
                        rewardStageURL = pointStages[i];
                        break;
                    }

                }

            }
            // Within 0 to 90000 the loop always sets rewardStageURL, because the table reaches
            // 90000 at index 25. A negative value stops at 0, a break point, and gives 50.
            RewardTrackerURL = frameRewardsTrackerURL(pendingPoints, rewardStageURL);

        }
        return RewardTrackerURL;
    }


}
