package com.talridex.huggiesrewards.ui.redeem;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.error.ObveFenTranslator;
import com.talridex.huggiesrewards.ui.history.HistoryActivity;
import com.talridex.huggiesrewards.util.widget.RedeemSkillChallengeDialogFragment;
import com.talridex.huggiesrewards.util.widget.RedeemSuccessDialogFragment;
import com.talridex.huggiesrewards.util.widget.RedeemSweepstakesRulesPromptDialogFragment;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.identity.UserManager;
import com.obvefen.api.identity.data.SMPUser;
import com.obvefen.api.identity.data.SMSVerification;
import com.obvefen.api.identity.sms.SMSVerificationListener;
import com.obvefen.api.identity.sms.SMSVerificationManager;
import com.obvefen.api.reward.RewardsListener;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.api.reward.data.order.Order;
import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.api.reward.data.skill.SkillQuestion;
import com.obvefen.model.AddressParcelable;
import com.obvefen.model.OfferParcelable;

import java.util.List;

import timber.log.Timber;

/**
 * Runs one redemption for the redeem screen: the confirmation (or, for a sweepstakes, the rules)
 * prompt, the phone check by SMS code when the user is not verified yet, the skill question when
 * the offer asks for one, the shipping address for physical rewards, then the order through the
 * rewards manager and the success dialog.
 */
public class HuggiesRedeemHelper {

    public static final String TAG_REDEEM_FLOW = "tagRedeemFlow";
    private static final String DIALOG_CONFIRMATION = "dialogRedeemConfirmation";
    private static final String DIALOG_RULES = "dialogRedeemRules";
    private static final String DIALOG_SKILL = "dialogRedeemSkill";
    private static final String DIALOG_SUCCESS = "dialogRedeemSuccess";
    /**
     * String.matches needs the whole string to match, so only exactly six digits pass. For example
     * "123456" passes, while "12345" and " 123456" fail.
     */
    private static final String VERIFICATION_CODE_PATTERN = "\\d{6}";

    private final BaseActivity activity;
    private final int containerId;
    private final RedeemOffer redeemOffer;
    private final HuggiesUrls huggiesUrls;
    private final RewardsManager rewardsManager = RewardsManager.getInstance();
    private final SMSVerificationManager smsVerificationManager = SMSVerificationManager.getInstance();

    private Account account;
    private SkillChallenge skillChallenge;
    private AddressParcelable shippingAddress;
    private RedeemSkillChallengeDialogFragment skillDialog;
    /**
     * Starts as TAG_REDEEM_FLOW and each verifyCode call replaces it. An accepted code pops this
     * entry and everything above it.
     */
    private String verificationBackStackName = TAG_REDEEM_FLOW;

    /**
     * Kept as fields because the SDK managers hold their listeners only weakly.
     */
    private final RewardsListener rewardsListener = new RewardsListener() {
        @Override
        public void onOffersFetched(List<Offer> offers) {
        }

        @Override
        public void onOrderPlaced(Order order) {
            activity.hideProgressSpinner();
            logRedeemEvent("success");
            showSuccessDialog();
        }

        @Override
        public void onOrdersFetched(List<Order> orders) {
        }

        @Override
        public void onSkillQuestionFetched(SkillQuestion skillQuestion) {
            activity.hideProgressSpinner();
            // Kept so onSkillQuestionAnswered can dismiss it. The dialog stays open while the
            // answer is being checked.
            skillDialog = RedeemSkillChallengeDialogFragment.newInstance(skillQuestion.getID(), skillQuestion.getQuestion());
            skillDialog.setListener(new RedeemSkillChallengeDialogFragment.DialogTextResponseListener() {
                @Override
                public void onClick(String questionId, String answer) {
                    // Set again because another screen may have replaced the listener while the
                    // dialog was open.
                    listen();
                    activity.showProgressSpinner((String) null);
                    rewardsManager.answerSkillQuestion(redeemOffer.getOffer().id(), questionId, answer);
                }
            });
            skillDialog.show(activity.getSupportFragmentManager(), DIALOG_SKILL);
        }

        @Override
        public void onSkillQuestionAnswered(SkillChallenge challenge) {
            activity.hideProgressSpinner();
            if (skillDialog != null) {
                skillDialog.dismiss();
                skillDialog = null;
            }
            // Stored for the order request. startRedeemFlow clears it, so an old answer never goes
            // with a new redemption.
            skillChallenge = challenge;
            askShippingAddress();
        }

        @Override
        public void onFailure(ObveFenError error) {
            showFailure(error);
        }
    };

    private final SMSVerificationListener smsVerificationListener = new SMSVerificationListener() {
        @Override
        public void onFailure(ObveFenError error) {
            showFailure(error);
        }

        @Override
        public void onSMSVerificationMessageSent(SMSVerification verification) {
            activity.hideProgressSpinner();
            // Added with no name, so it sits above the TAG_REDEEM_FLOW entry and the inclusive pop
            // removes it too.
            showFragment(RedeemVerificationCodeSubmissionFragment.newInstance(redeemOffer.getOffer()), null);
        }

        @Override
        public void onSMSVerificationFetched(SMSVerification verification) {
            activity.hideProgressSpinner();
            // A verification that is still valid skips the SMS screens entirely.
            if (verification != null && verification.isValid()) {
                askSkillQuestion();
            } else {
                showCodeRequestPrompt();
            }
        }

        @Override
        public void onSMSVerificationCodeChecked(SMSVerification verification) {
            activity.hideProgressSpinner();
            if (verification != null && verification.isValid()) {
                activity.logFirebaseEvent("verify_success", null);
                // Inclusive pop closes the number and code screens before the next step replaces
                // the container.
                activity.getSupportFragmentManager()
                        .popBackStack(verificationBackStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                askSkillQuestion();
            } else {
                // The code screen stays open so the user can enter the code again.
                activity.showErrorDialog(activity.getString(R.string.error_redeem_sms_invalid_code), false, null);
            }
        }
    };

    public HuggiesRedeemHelper(BaseActivity activity, int containerId, OfferParcelable offer,
                               LocaleResolver localeResolver, List<HuggiesUrls> huggiesUrlsList) {
        this.activity = activity;
        this.containerId = containerId;
        this.redeemOffer = new RedeemOffer(offer, localeResolver);
        this.huggiesUrls = HuggiesUrls.from(huggiesUrlsList, localeResolver.resolveLocale());
    }

    /**
     * The managers keep one listener each, which other screens replace, so it is set again before
     * each request.
     */
    private void listen() {
        rewardsManager.setListener(rewardsListener);
        smsVerificationManager.setListener(smsVerificationListener);
    }

    /**
     * The signed-in user's points balance, or 0 before the SDK knows the user.
     */
    public static int getAvailablePoints() {
        SMPUser user = UserManager.getInstance().getCurrentUser();
        return user != null ? user.getAvailablePoints() : 0;
    }

    public static boolean isValidFormatVerificationCode(String code) {
        // A null code gives false instead of throwing.
        return code != null && code.matches(VERIFICATION_CODE_PATTERN);
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * First step of a redemption. The child index picks a size option of a physical offer; -1
     * keeps the offer itself.
     */
    public void startRedeemFlow(int points, int quantity, int childOfferIdx) {
        redeemOffer.setPointsToRedeem(points);
        redeemOffer.updateChildOffer(childOfferIdx);
        // Cleared so an answer from an earlier redemption on this screen is never sent with this
        // order.
        skillChallenge = null;

        Bundle params = new Bundle();
        params.putString("quantity", Integer.toString(quantity));
        logRedeemEvent("tap_redeem", params);

        // The rules prompt does not use the listener below. Acceptance comes back through
        // sweepstakesRulesRead.
        if (redeemOffer.getOffer().offerType() == OfferParcelable.OfferType.SWEEPSTAKES) {
            RedeemSweepstakesRulesPromptDialogFragment
                    .newInstance(redeemOffer.getOffer().name(), redeemOffer.buildSweepstakesPromptMessage(activity), redeemOffer.getOffer())
                    .show(activity.getSupportFragmentManager(), DIALOG_RULES);
        } else {
            HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                    .setTitle(activity.getString(R.string.redeem_confirmation_title))
                    .setMessage(redeemOffer.buildConfirmationPromptMessage(activity))
                    .setPositiveText(activity.getString(R.string.redeem_confirm))
                    .setNegativeText(activity.getString(R.string.cancel))
                    .build();
            dialog.setListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Every button closes the prompt. Only the positive one moves the flow on;
                    // cancel leaves the screen as it was.
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        logRedeemEvent("tap_confirm");
                        checkPhoneVerification();
                    }
                }
            });
            dialog.show(activity.getSupportFragmentManager(), DIALOG_CONFIRMATION);
        }
    }

    /**
     * Called by the rules prompt once the rules are accepted.
     */
    public void sweepstakesRulesRead() {
        checkPhoneVerification();
    }

    public void showSweepstakesRulesDescriptionDialog() {
        showFragment(RedeemSweepstakesRulesDescriptionFragment.newInstance(redeemOffer.getOffer()), null);
    }

    /**
     * Shows the phone number step. It opens the TAG_REDEEM_FLOW back stack entry that a verified
     * code pops again.
     */
    public void showCodeRequestPrompt() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Removes any earlier verification entry first, so repeated calls never stack copies. The
        // pop and the new transaction are queued and run in this order.
        fragmentManager.popBackStack(TAG_REDEEM_FLOW, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showFragment(RedeemVerificationCodeRequestFragment.newInstance(redeemOffer.getOffer()), TAG_REDEEM_FLOW);
    }

    public void requestSmsCode(String phoneNumber) {
        listen();
        activity.showProgressSpinner((String) null);
        // An error returned here is reported at once, and showFailure also hides the spinner shown
        // above.
        ObveFenError error = smsVerificationManager.sendSMSVerificationMessage(phoneNumber);
        if (error != null) {
            showFailure(error);
        }
    }

    /**
     * Checks the code; once it is accepted the verification screens, back to the entry named by
     * tag, are closed and the redemption goes on.
     */
    public void verifyCode(String code, String tag) {
        listen();
        activity.showProgressSpinner((String) null);
        // Recorded before the check so the success callback pops up to this entry.
        verificationBackStackName = tag;
        ObveFenError error = smsVerificationManager.checkSMSVerificationCode(code);
        if (error != null) {
            showFailure(error);
        }
    }

    public void setShippingAddress(AddressParcelable address) {
        // The address stays set for the rest of this screen's life, so a later shipping form
        // starts from it instead of the account.
        shippingAddress = address;
        placeOrder();
    }

    private void checkPhoneVerification() {
        listen();
        activity.showProgressSpinner((String) null);
        ObveFenError error = smsVerificationManager.fetchSMSVerification();
        if (error != null) {
            showFailure(error);
        }
    }

    private void askSkillQuestion() {
        // Offers that do not ask for a skill question go straight to the address step.
        if (redeemOffer.getOffer().requireSkillChallenge()) {
            listen();
            activity.showProgressSpinner((String) null);
            rewardsManager.fetchSkillQuestion();
        } else {
            askShippingAddress();
        }
    }

    private void askShippingAddress() {
        if (redeemOffer.getOffer().offerType() == OfferParcelable.OfferType.PHYSICAL) {
            AddressParcelable address = shippingAddress;
            if (address == null) {
                // The account arrives asynchronously and may still be null, which gives an empty
                // form. Otherwise the form is prefilled with country, name, postal code and state,
                // and the other fields are left empty.
                address = account == null ? AddressParcelable.create(null, null, null, null, null, null, null, null, null)
                        : AddressParcelable.create(null, null, null, account.country().name(), account.firstName(),
                        account.lastName(), null, account.postalCode(), account.stateProvince());
            }
            showFragment(RedeemShippingInfoFragment.newInstance(address, redeemTypeName()), null);
        } else {
            placeOrder();
        }
    }

    private void placeOrder() {
        listen();
        activity.showProgressSpinner((String) null);
        // Without an address the order is built without one. Only the shipping form sets it.
        ObveFenError error = rewardsManager.placeOrder(shippingAddress == null
                ? redeemOffer.buildOrderRequest(skillChallenge)
                : redeemOffer.buildOrderRequest(skillChallenge, AddressParcelable.to(shippingAddress)));
        if (error != null) {
            showFailure(error);
        }
    }

    /**
     * OK closes the screen, view history opens the history, and the donation message's link opens
     * the donation page.
     */
    private void showSuccessDialog() {
        final RedeemSuccessDialogFragment dialog = RedeemSuccessDialogFragment.newInstance(
                redeemOffer.getSuccessfulHeader(activity), redeemOffer.getSuccessMessage(activity),
                redeemOffer.getOffer().offerType());
        // Not cancelable, so the user must pick a button. OK and history both finish the activity.
        dialog.setCancelable(false);
        dialog.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The negative button is a tap on the message. It keeps the dialog open and never
                // finishes the screen.
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    // Every message is tappable; only the donation message links to the page.
                    if (redeemOffer.getOffer().offerType() == OfferParcelable.OfferType.DONATION) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(huggiesUrls.donationUrl())));
                    }
                    return;
                }
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    activity.startActivity(HistoryActivity.newIntent(activity));
                }
                // Both OK and history end with RESULT_OK. History is started first, so it opens in
                // place of this screen.
                activity.setResult(BaseActivity.RESULT_OK);
                activity.finish();
            }
        });
        dialog.show(activity.getSupportFragmentManager(), DIALOG_SUCCESS);
    }

    private void showFailure(ObveFenError error) {
        activity.hideProgressSpinner();
        Timber.w("redeem failed: %s", error.getMessage());
        // Network errors get the connection message and their own event, and are never translated.
        if (error.getType() == ObveFenError.Type.NetworkError) {
            activity.logNoInternetFirebaseEvent(redeemTypeName());
            activity.showErrorDialog(activity.getString(R.string.error_connection), false, null);
            return;
        }
        activity.logErrorFirebaseEvent(redeemTypeName() + "_error", error);
        String message = ObveFenTranslator.translate(activity, error.getMessage());
        // The general message is shown when the translator has no text for this error.
        activity.showErrorDialog(message != null ? message : activity.getString(R.string.error_general_unknown), false, null);
    }

    private void showFragment(Fragment fragment, String backStackName) {
        // Each step replaces the container and goes on the back stack, so back returns to the
        // previous step. Unnamed entries leave only by back or by popping a named entry below
        // them.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(backStackName)
                .commit();
    }

    private String redeemTypeName() {
        // The offer type's string in lower case. It is used in event names and passed to the
        // shipping form.
        return redeemOffer.getOffer().offerType().toString().toLowerCase();
    }

    private void logRedeemEvent(String action) {
        logRedeemEvent(action, null);
    }

    private void logRedeemEvent(String action, Bundle params) {
        // For action "tap_confirm" this gives "redeem_<type>_tap_confirm". %1s is only a minimum
        // width of one, so nothing is padded.
        activity.logFirebaseEvent(String.format("%1s_%2s", "redeem_" + redeemTypeName(), action), params);
    }
}
