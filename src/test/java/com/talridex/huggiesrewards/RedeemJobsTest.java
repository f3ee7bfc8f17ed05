package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvefen.api.identity.UserManager;
import com.talridex.huggiesrewards.ui.history.HistoryActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.StartPage;
import com.talridex.huggiesrewards.ui.launch.LaunchActivity;
import com.talridex.huggiesrewards.ui.redeem.RedeemActivity;
import com.talridex.huggiesrewards.ui.redeem.RedeemFilterControlsActivity;
import com.talridex.huggiesrewards.ui.redeem.RedeemItemAdapter;
import com.talridex.huggiesrewards.ui.redeem.RedeemShippingInfoFragment;
import com.talridex.huggiesrewards.ui.redeem.RedeemVerificationCodeRequestFragment;
import com.talridex.huggiesrewards.ui.redeem.RedeemVerificationCodeSubmissionFragment;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class RedeemJobsTest {

    private static final String JANE = "jane.miller@example.com";
    private static final String CAMILLE = "camille.tremblay@example.com";

    @BeforeClass
    public static void startStandIn() {
        // StandIn is started once for the whole class; restoreStandIn starts it again after every
        // test.
        StandIn.start();
    }

    /** The seed state again for the next job (each places orders, verifies a phone or spends points). */
    @After
    public void restoreStandIn() {
        StandIn.start();
    }

    @Test
    public void redeemTabListsFeaturedFirstAndFiltersSortsAndClears() {
        signIn(JANE, "Huggies#2024");
        HomeActivity home = redeemTab();
        RedeemItemAdapter adapter = adapter(home);
        // The seed offers five rewards, and the featured one is always listed first whatever the
        // sort.
        assertEquals(5, adapter.getItemCount());
        assertTrue(adapter.getItem(0).isFeatured());
        assertEquals("5 rewards", text(home, R.id.redeem_filter_num_items));

        // The sweepstakes and donation categories, with affordable-only and points high to low,
        // leave two rewards: R200 ahead of R300.
        filter(home, R.id.redeem_filter_sweepstakes, R.id.redeem_filter_donate, R.id.redeem_filter_affordable_checkbox,
                R.id.redeem_filter_points_high_to_low_button);
        assertEquals("2 rewards (filtered)", text(home, R.id.redeem_filter_num_items));
        assertEquals("R200", adapter.getItem(0).getID());
        assertEquals("R300", adapter.getItem(1).getID());
        // Clearing brings back all five rewards and hides the clear button again.
        click(home.findViewById(R.id.redeem_filter_clear_button));
        assertEquals("5 rewards", text(home, R.id.redeem_filter_num_items));
        assertEquals(View.GONE, home.findViewById(R.id.redeem_filter_clear_button).getVisibility());

        // This starts from the cleared state, so only these three controls apply.
        filter(home, R.id.redeem_filter_diapers, R.id.redeem_filter_merchandise, R.id.redeem_filter_points_low_to_high_button);
        assertEquals("3 rewards (filtered)", text(home, R.id.redeem_filter_num_items));
        // Low to high puts R310 last. At 10,000 points it is the dearest reward; see
        // notEnoughPointsTurnsRedeemIntoEarnPoints.
        assertEquals("R310", adapter.getItem(2).getID());
    }

    /** Opens the filter screen from the tab, checks the given controls and applies them. */
    private static void filter(HomeActivity home, int... controls) {
        click(home.findViewById(R.id.redeem_filter_button));
        Intent filterIntent = shadowOf(home).getNextStartedActivity();
        RedeemFilterControlsActivity filter = Robolectric.buildActivity(RedeemFilterControlsActivity.class, filterIntent).setup().get();
        // Apply stays disabled until at least one control is checked.
        assertFalse(filter.findViewById(R.id.redeem_filter_apply).isEnabled());
        for (int control : controls) {
            ((CompoundButton) filter.findViewById(control)).setChecked(true);
        }
        click(filter.findViewById(R.id.redeem_filter_apply));
        assertTrue(filter.isFinishing());
        // Robolectric delivers no activity result by itself. Here the filter screen's result is
        // handed back to the tab as the system would.
        shadowOf(home).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Lets the tab refilter and rebind before the counts are read.
        StandIn.idle();
    }

    @Test
    public void signedOutTapOnARewardAsksToRegister() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launch has to finish (rules, session) before the tab can load, even when no one is
        // signed in.
        StandIn.await(launch::isFinishing);
        HomeActivity home = redeemTab();
        tapReward(home, "R200");
        clickDialogButton(home, "rfAuthRequiredDialog", R.id.huggies_dialog_positive);
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void physicalRewardWithSizeSmsCodeAndAddressIsOrdered() {
        signIn(JANE, "Huggies#2024");
        RedeemActivity redeem = openReward(redeemTab(), "R100");
        Spinner sizes = redeem.findViewById(R.id.redeem_reward_size_spinner);
        // R100 comes in two sizes; the first is ordered.
        assertEquals(2, sizes.getAdapter().getCount());
        sizes.setSelection(0);
        click(redeem.findViewById(R.id.redeem_now_button));
        clickDialogButton(redeem, "dialogRedeemConfirmation", R.id.huggies_dialog_positive);
        // The formatted number is typed as is. verifyPhone looks up the SMS by its digits alone.
        verifyPhone(redeem, "(555) 123-4567");

        View shipping = awaitContent(redeem, RedeemShippingInfoFragment.class);
        View next = shipping.findViewById(R.id.redeem_shipping_next_button);
        // The shipping form is prefilled from the profile, but the address is not, so Next starts
        // disabled.
        assertEquals("Jane", ((EditText) shipping.findViewById(R.id.redeem_shipping_first_name)).getText().toString());
        assertFalse(next.isEnabled());
        ((EditText) shipping.findViewById(R.id.redeem_shipping_address1)).setText("12 Main Street");
        ((EditText) shipping.findViewById(R.id.redeem_shipping_city)).setText("New York");
        // Polls, because the button enables only once both typed fields have been taken in.
        StandIn.await(next::isEnabled);
        click(next);

        StandIn.await(() -> redeem.getSupportFragmentManager().findFragmentByTag("dialogRedeemSuccess") != null);
        // 3,150 - 650 means this order costs 2,500 points.
        assertEquals(650, UserManager.getInstance().getCurrentUser().getAvailablePoints());
        // This button finishes the screen with RESULT_OK and asks for the history screen.
        clickDialogButton(redeem, "dialogRedeemSuccess", R.id.redeem_success_view_history_button);
        assertTrue(redeem.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(redeem).getResultCode());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(redeem).getNextStartedActivity()).setup().get();
        // The history rows show up only after the list is laid out, which shows() forces.
        StandIn.await(() -> shows(history.findViewById(R.id.history_recycler_view), "Redeemed Little Movers Size 3"));
    }

    /** Whether the view or one of its children shows a text containing that text (once laid out). */
    private static boolean shows(View view, String text) {
        // A fixed 480 by 4000 layout makes a RecyclerView bind enough rows for their texts to
        // exist. Every view on the way down is laid out the same way.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Depth first; it stops at the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void smsStepChecksThePhoneNumberAndRefusesAWrongCode() {
        signIn(JANE, "Huggies#2024");
        RedeemActivity redeem = openReward(redeemTab(), "R200");
        enterSweepstakes(redeem);
        View request = awaitContent(redeem, RedeemVerificationCodeRequestFragment.class);
        ((EditText) request.findViewById(R.id.redeem_verification_phone_number)).setText("555 12");
        assertFalse(request.findViewById(R.id.redeem_verification_send_me_the_code_button).isEnabled());
        ((EditText) request.findViewById(R.id.redeem_verification_phone_number)).setText("555 123 4567");
        click(request.findViewById(R.id.redeem_verification_send_me_the_code_button));
        View submission = awaitContent(redeem, RedeemVerificationCodeSubmissionFragment.class);
        String code = BackendStub.lastSms("5551234567").replaceAll("\\D", "");
        ((EditText) submission.findViewById(R.id.redeem_verification_code)).setText(code.equals("000000") ? "000001" : "000000");
        click(submission.findViewById(R.id.redeem_verification_submit_button));
        StandIn.await(() -> errorMessage(redeem) != null);
        // The refusal shows up as the error dialog's message.
        assertEquals(redeem.getString(R.string.error_redeem_sms_invalid_code), errorMessage(redeem));
    }

    @Test
    public void sweepstakesRulesThenEntriesFromTheQuantityPicker() {
        signIn(JANE, "Huggies#2024");
        RedeemActivity redeem = openReward(redeemTab(), "R200");
        // A typed leading zero is still decimal.
        SignInJobsTest.type(redeem, R.id.current_quantity, "010");
        // Ten entries at 50 points each are 500, which would not be the case if "010" were read as
        // octal 8.
        assertEquals("500 points", text(redeem, R.id.total_to_redeem_points_text_view));
        SignInJobsTest.type(redeem, R.id.current_quantity, "1");
        // Back to one entry, then two taps on add: 3 entries × 50 = 150.
        click(redeem.findViewById(R.id.add_button));
        click(redeem.findViewById(R.id.add_button));
        assertEquals("150 points", text(redeem, R.id.total_to_redeem_points_text_view));
        enterSweepstakes(redeem);
        verifyPhone(redeem, "555-123-4567");

        StandIn.await(() -> redeem.getSupportFragmentManager().findFragmentByTag("dialogRedeemSuccess") != null);
        // 3,150 - 150 = 3,000.
        assertEquals(3000, UserManager.getInstance().getCurrentUser().getAvailablePoints());
        clickDialogButton(redeem, "dialogRedeemSuccess", R.id.redeem_success_ok_button);
        assertTrue(redeem.isFinishing());
    }

    @Test
    public void canadianSweepstakesAsksTheSkillQuestionAndAWrongAnswerPlacesNoOrder() {
        signIn(CAMILLE, "Couches#2024");
        RedeemActivity redeem = openReward(redeemTab(), "R210");
        enterSweepstakes(redeem);
        // The phone is verified once. The second entry below goes straight to the skill question.
        verifyPhone(redeem, "514 555 0199");
        answerSkillQuestion(redeem, false);
        StandIn.await(() -> errorMessage(redeem) != null);
        // The wrong answer leaves Camille's 820 points untouched.
        assertEquals(820, UserManager.getInstance().getCurrentUser().getAvailablePoints());
        // The error dialog has to be dismissed before the reward can be entered again.
        clickDialogButton(redeem, "tagErrorDialog", R.id.huggies_dialog_positive);

        enterSweepstakes(redeem);
        answerSkillQuestion(redeem, true);
        StandIn.await(() -> redeem.getSupportFragmentManager().findFragmentByTag("dialogRedeemSuccess") != null);
        // 820 - 770 means one entry of this reward costs 50 points.
        assertEquals(770, UserManager.getInstance().getCurrentUser().getAvailablePoints());
    }

    @Test
    public void donationOfPresetAllOrAnotherAmount() {
        signIn(JANE, "Huggies#2024");
        RedeemActivity redeem = openReward(redeemTab(), "R300");
        Spinner amounts = redeem.findViewById(R.id.diaper_donation_spinner);
        View donate = redeem.findViewById(R.id.redeem_now_button);
        // Five amount choices. Index 3 is the whole balance and index 4 is another amount typed by
        // the user.
        assertEquals(5, amounts.getAdapter().getCount());
        amounts.setSelection(1);
        // A spinner reports its selection through a posted message, so the looper has to run
        // before the total changes.
        StandIn.idle();
        assertEquals("240 pts", text(redeem, R.id.total_to_redeem_points_text_view));
        amounts.setSelection(3);
        StandIn.idle();
        // 3,150 is Jane's whole balance.
        assertEquals("3,150 pts", text(redeem, R.id.total_to_redeem_points_text_view));
        amounts.setSelection(4);
        StandIn.idle();
        EditText other = redeem.findViewById(R.id.other_amount_input_text);
        // 5,000 is over the 3,150 balance, so Donate is disabled.
        other.setText("5000");
        StandIn.idle();
        assertFalse(donate.isEnabled());
        other.setText("100");
        StandIn.idle();
        click(donate);
        clickDialogButton(redeem, "dialogRedeemConfirmation", R.id.huggies_dialog_positive);
        verifyPhone(redeem, "5551234567");

        StandIn.await(() -> redeem.getSupportFragmentManager().findFragmentByTag("dialogRedeemSuccess") != null);
        // 3,150 - 100 = 3,050: the typed amount is charged one point for one point.
        assertEquals(3050, UserManager.getInstance().getCurrentUser().getAvailablePoints());
    }

    @Test
    public void notEnoughPointsTurnsRedeemIntoEarnPoints() {
        signIn(JANE, "Huggies#2024");
        RedeemActivity redeem = openReward(redeemTab(), "R310");
        // 10,000 - 3,150 = 6,850 still missing.
        assertEquals("You need 6,850 more points to redeem.", text(redeem, R.id.total_to_redeem_points_text_view));
        assertEquals(redeem.getString(R.string.history_earn_points), text(redeem, R.id.redeem_now_button));
        click(redeem.findViewById(R.id.redeem_now_button));
        Intent earn = shadowOf(redeem).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), earn.getComponent().getClassName());
        // The button opens the home screen and leaves. No confirmation dialog is ever shown.
        assertTrue(redeem.isFinishing());
        assertEquals(null, redeem.getSupportFragmentManager().findFragmentByTag("dialogRedeemConfirmation"));
    }

    /** The program's start (LaunchActivity: rules, session), then the sign-in. */
    private static void signIn(String email, String password) {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Signing in before the launch screen has finished would run ahead of its session setup.
        StandIn.await(launch::isFinishing);
        StandIn.signIn(email, password);
    }

    private static HomeActivity redeemTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newIntent(RuntimeEnvironment.getApplication(), StartPage.REDEEM)).setup().get();
        // The reward list loads asynchronously, and the adapter can still be unset when setup()
        // returns.
        StandIn.await(() -> adapter(home) != null && adapter(home).getItemCount() > 0);
        return home;
    }

    private static RedeemItemAdapter adapter(HomeActivity home) {
        return (RedeemItemAdapter) ((RecyclerView) home.findViewById(R.id.redeem_items)).getAdapter();
    }

    private static void tapReward(HomeActivity home, String id) {
        RecyclerView grid = home.findViewById(R.id.redeem_items);
        int position = 0;
        // The id has to be in the current list.
        while (!adapter(home).getItem(position).getID().equals(id)) {
            position++;
        }
        // findViewHolderForAdapterPosition returns null for a row that has not been bound, hence
        // the scroll and the idle.
        grid.scrollToPosition(position);
        StandIn.idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        StandIn.idle();
    }

    /** Taps the reward with that id in the grid and starts the screen the tap asks for. */
    private static RedeemActivity openReward(HomeActivity home, String id) {
        tapReward(home, id);
        // The tap only asks for RedeemActivity; it is built here from that very intent.
        return Robolectric.buildActivity(RedeemActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void enterSweepstakes(RedeemActivity redeem) {
        click(redeem.findViewById(R.id.redeem_now_button));
        DialogFragment rules = awaitDialog(redeem, "dialogRedeemRules");
        // Continue stays disabled until the rules box is checked.
        assertFalse(rules.getView().findViewById(R.id.redeem_continue_button).isEnabled());
        ((CompoundButton) rules.getView().findViewById(R.id.redeem_sweepstakes_rules_checkbox)).setChecked(true);
        click(rules.getView().findViewById(R.id.redeem_continue_button));
    }

    private static void verifyPhone(RedeemActivity redeem, String phone) {
        View request = awaitContent(redeem, RedeemVerificationCodeRequestFragment.class);
        ((EditText) request.findViewById(R.id.redeem_verification_phone_number)).setText(phone);
        click(request.findViewById(R.id.redeem_verification_send_me_the_code_button));
        View submission = awaitContent(redeem, RedeemVerificationCodeSubmissionFragment.class);
        // StandIn keys each SMS by the digits of the number; the code is the digits of the
        // message.
        String sms = BackendStub.lastSms(phone.replaceAll("\\D", ""));
        ((EditText) submission.findViewById(R.id.redeem_verification_code)).setText(sms.replaceAll("\\D", ""));
        click(submission.findViewById(R.id.redeem_verification_submit_button));
    }

    /** Answers the seed's skill questions (stubs/server-data.json), rightly or not. */
    private static void answerSkillQuestion(RedeemActivity redeem, boolean right) {
        DialogFragment skill = awaitDialog(redeem, "dialogRedeemSkill");
        String question = ((TextView) skill.getView().findViewById(R.id.redeem_skill_challenge_message)).getText().toString();
        // The seed has two skill questions, told apart by how the text starts. "7" answers neither
        // of them.
        String answer = question.startsWith("(12") ? "30" : "32";
        ((EditText) skill.getView().findViewById(R.id.redeem_skill_challenge_question_edittext)).setText(right ? answer : "7");
        click(skill.getView().findViewById(R.id.redeem_skill_challenge_next_button));
    }

    private static View awaitContent(FragmentActivity activity, Class<? extends Fragment> type) {
        // Each redeem step swaps its fragment into redeem_content. Waiting on the type avoids
        // reading the previous step's view.
        StandIn.await(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.redeem_content)));
        return activity.getSupportFragmentManager().findFragmentById(R.id.redeem_content).getView();
    }

    private static DialogFragment awaitDialog(FragmentActivity activity, String tag) {
        // A dialog fragment is findable by tag before its view exists, so both are awaited.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void clickDialogButton(FragmentActivity activity, String tag, int buttonId) {
        click(awaitDialog(activity, tag).getView().findViewById(buttonId));
    }

    private static String errorMessage(FragmentActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("tagErrorDialog");
        // Null until the error dialog is shown with its view.
        return dialog == null || dialog.getView() == null ? null
                : ((TextView) dialog.getView().findViewById(R.id.huggies_dialog_message)).getText().toString();
    }

    /** A user's tap: only on an enabled control. */
    private static void click(View view) {
        // performClick runs the listener even on a disabled view. This assert stands in for the
        // touch a disabled control would refuse.
        assertTrue("enabled", view.isEnabled());
        view.performClick();
        // Lets posted work from the click run before the next check.
        StandIn.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
