/*
 * Holds the state of one reward redemption: the chosen offer, which may be swapped for one of its
 * options, and the number of points the user is spending. From that state it derives the quantity
 * to order and builds the order request through RewardsManager. It also composes the localized
 * confirmation, sweepstakes, success and header texts. Call setPointsToRedeem before the prompt,
 * quantity and order methods, since mPointsToRedeem starts at zero. The remaining-points figure
 * comes from HuggiesRedeemHelper.getAvailablePoints.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.reward.data.order.Address;
import com.obvefen.api.reward.data.order.OrderRequest;
import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.model.OfferParcelable;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * This class is a structure use to hold the data which will be use
 * for the Redeem Reward flow.
 */
public class RedeemOffer {

    /**
     * Points the user chose to spend. It stays zero until setPointsToRedeem, and for donation and
     * sweepstakes offers it also drives the quantity.
     */
    private int mPointsToRedeem;
    private LocaleResolver mLocaleResolver;
    /**
     * updateChildOffer can replace this with a child option, so later getters and order requests
     * use the selected option.
     */
    private OfferParcelable mOffer;

    public RedeemOffer(OfferParcelable offer, LocaleResolver localeResolver) {
        mOffer = offer;
        mLocaleResolver = localeResolver;
    }

    private String getLocalisedPointsString(int points) {
        String localisedString;
        localisedString = StringUtils.formattedNumber(points);
        return localisedString;
    }

    /**
     * Only the exact Canadian English and Canadian French locales get the Canadian diaper bank;
     * every other locale gets the US one. The plural form is picked from the raw count, while the
     * number displayed is the formatted string.
     */
    private String getLocalizedDiaperDonationsText(Context context, int numPoints) {
        Locale locale = mLocaleResolver.resolveLocale();
        String diaperBank;
        if (locale.equals(Locale.CANADA) || locale.equals(Locale.CANADA_FRENCH)) {
            diaperBank = context.getString(R.string.diaper_donation_bank_ca);
        } else {
            diaperBank = context.getString(R.string.diaper_donation_bank_us);
        }
        String message = context.getResources().getQuantityString(
            R.plurals.diaper_donation_prompt_message,
            numPoints,
            getLocalisedPointsString(numPoints),
            diaperBank
        );
        return message;
    }

    public String buildConfirmationPromptMessage(Context context) {
        if (context == null) { return ""; }
        String message = "";
        String redeemMessage = "";

        // DONATION has no separate redeem line. PHYSICAL and DIGITAL add the offer name and a
        // points-spent line. Any other type, such as SWEEPSTAKES, leaves both empty, so the result
        // is a space followed by the remaining-points text.
        switch (mOffer.offerType()) {
            case DONATION:
                message = getLocalizedDiaperDonationsText(context, mPointsToRedeem);
                break;
            case PHYSICAL:
            case DIGITAL:
                message = context.getString(R.string.redeem_confirmation_prompt_message1,
                    mOffer.name());
                redeemMessage = context.getResources().getQuantityString(
                    R.plurals.redeem_confirmation_prompt_message2,
                    mPointsToRedeem,
                    getLocalisedPointsString(mPointsToRedeem));
                break;
        }
        // Remaining points are the available balance minus the points being spent, e.g. 5000
        // available and 1500 spent gives 3500.
        int numpoints = HuggiesRedeemHelper.getAvailablePoints() - mPointsToRedeem;
        String remainingMessage = context.getResources().getQuantityString(
            R.plurals.points_remaining_message,
            numpoints,
            getLocalisedPointsString(numpoints));

        // The redeem line is left out when empty, so donations get no double space.
        if (TextUtils.isEmpty(redeemMessage)) { return message + " " + remainingMessage; }
        else { return message + " " + redeemMessage + " "  + remainingMessage; }
    }

    public OrderRequest buildOrderRequest(SkillChallenge challenge) {
        String skillChallengeID = null;
        String email = "";
        String ip = "127.0.0.1";

        // A null challenge leaves the challenge ID null in the request.
        if (challenge != null) {
            skillChallengeID = challenge.getID();
        }

        int quantity = getOfferQuantity();
        // Quantity comes from getOfferQuantity, so it reflects mPointsToRedeem at the moment of
        // the call.
        return RewardsManager.orderRequestBuilder(mOffer.id(), quantity)
            .email(email)
            .ip(ip)
            .challengeID(skillChallengeID)
            .build();
    }

    /**
     * Works like the one-argument overload, but also attaches the shipping address and logs the
     * challenge ID.
     */
    public OrderRequest buildOrderRequest(SkillChallenge challenge, Address address) {

        String skillChallengeID = null;
        String email = "";
        String ip = "127.0.0.1";

        if (challenge != null) {
            skillChallengeID = challenge.getID();
            Timber.d("[buildOrderRequest] skill challenge id = " + skillChallengeID);
        }

        int quantity = getOfferQuantity();
        return RewardsManager.orderRequestBuilder(mOffer.id(), quantity)
            .email(email)
            .ip(ip)
            .challengeID(skillChallengeID)
            .address(address)
            .build();
    }

    public String buildSweepstakesPromptMessage(Context context) {
        if (context == null) { return ""; }

        String message = "";
        String textMessage1 = "";
        String textMessage2 = "";
        String textMessage3 = "";

        // The entry count equals the quantity and also picks the plural form, e.g. 600 points at
        // 200 per entry gives 3 entries.
        int numEntries = getOfferQuantity();
        textMessage1 = context.getResources().getQuantityString(
            R.plurals.redeem_sweepstakes_rules_prompt_message1,
            numEntries,
            numEntries);
        textMessage2 = " " + mOffer.name() + ".";
        textMessage2 += " " + context.getResources().getQuantityString(
            R.plurals.redeem_confirmation_prompt_message2,
            mPointsToRedeem,
            getLocalisedPointsString(mPointsToRedeem));

        int numpoints = HuggiesRedeemHelper.getAvailablePoints() - mPointsToRedeem;
        textMessage3 = " " + context.getResources().getQuantityString(
            R.plurals.points_remaining_message,
            numpoints,
            getLocalisedPointsString(numpoints));

        message = textMessage1 + textMessage2 + textMessage3;

        return message;
    }

    public OfferParcelable getOffer() {
        return mOffer;
    }

    public int getOfferQuantity() {
        int quantity = 1;

        // For donation and sweepstakes, quantity is the integer quotient of points spent by the
        // offer's unit points, e.g. 450 / 200 = 2, and the remainder is dropped. A zero or
        // negative unit price keeps the default of 1. Physical, digital and any other type order
        // exactly one.
        switch (mOffer.offerType()) {
            case DONATION:
            case SWEEPSTAKES:
                int points= mOffer.points();
                if (points > 0) {
                    quantity = mPointsToRedeem / points;
                }
                break;
            case PHYSICAL:
            case DIGITAL:
                quantity = 1;
                break;
        }

        return quantity;
    }

    public int getPointsToRedeem() {
        return mPointsToRedeem;
    }

    public String getSuccessMessage(Context context) {
        if (context == null) { return ""; }

        String message = "";
        int stringId = 0;

        // stringId stays 0 for a type not listed here, and the positive check below then yields an
        // empty string.
        switch (mOffer.offerType()) {
            case DONATION:
                stringId = R.string.redeem_success_donation_message;
                break;
            case PHYSICAL:
                stringId = R.string.redeem_success_physical_message;
                break;
            case DIGITAL:
                stringId = R.string.redeem_success_digital_message;
                break;
            case SWEEPSTAKES:
                stringId = R.string.redeem_success_sweepstakes_message;
                break;
        }
        if (stringId > 0) { message = context.getString(stringId); }
        return message;
    }

    public String getSuccessfulHeader(Context context) {
        if (context == null) { return ""; }

        int headerId = -1;
        String header = "";

        switch (mOffer.offerType()) {
            case DONATION:
                headerId = R.string.redeem_thank_you;
                break;
            case PHYSICAL:
            case DIGITAL:
                headerId = R.string.redeem_congratulations;
                break;
            case SWEEPSTAKES:
                headerId = R.string.redeem_entry_accepted;
                break;
        }

        if (headerId > 0) { header = context.getString(headerId); }

        return header;
    }

    public void setPointsToRedeem(int pointsToRedeem) {
        this.mPointsToRedeem = pointsToRedeem;
    }

    /**
     * A negative index, null options or an index past the end leaves the current offer unchanged.
     * Otherwise the selected option becomes the offer, so a second call indexes into that option's
     * own options.
     */
    public void updateChildOffer(int offerIdx) {
        List<OfferParcelable> options;
        if (offerIdx >= 0) {
            options = mOffer.options();
            if ((options != null) && (offerIdx < options.size())) {
                mOffer = options.get(offerIdx);
                Timber.d("[updateChildOffer] child offer = " + mOffer.name());
            }
        }
    }
}
