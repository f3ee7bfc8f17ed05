package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.obvefen.api.ObveFen;
import com.obvefen.api.identity.IdentityManager;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.launch.LaunchActivity;
import com.talridex.huggiesrewards.ui.onboarding.OnboardingHMBYActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterEmailAddressExistsErrorDialog;
import com.talridex.huggiesrewards.ui.signin.InvalidSignInErrorDialog;
import com.talridex.huggiesrewards.ui.signin.LockAccountErrorDialog;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.ui.signin.SignOutPromptDialog;
import com.talridex.huggiesrewards.ui.signin.SocialSignInActivity;
import com.talridex.huggiesrewards.util.Injector;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Issue J1: first start, guest, registration, sign-in, social sign-in and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    /** The seed state again for the next job (one locks an account, others register or link). */
    @After
    public void restoreStandIn() {
        StandIn.start();
    }

    @Test
    public void firstStartShowsOnboardingGuestOpensHomeAndNextStartGoesHome() {
        Activity onboarding = follow(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        assertTrue(onboarding instanceof OnboardingHMBYActivity);

        click(onboarding, R.id.onboarding_guest_button);
        assertTrue(onboarding.isFinishing());   // back from Home does not show it again
        Activity home = follow(onboarding);
        assertTrue(home instanceof HomeActivity);
        TabLayout tabs = home.findViewById(R.id.home_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("EARN", tabs.getTabAt(0).getText().toString().toUpperCase());
        assertEquals("BUY", tabs.getTabAt(1).getText().toString().toUpperCase());
        assertEquals("REDEEM", tabs.getTabAt(2).getText().toString().toUpperCase());

        assertTrue(follow(Robolectric.buildActivity(LaunchActivity.class).setup().get()) instanceof HomeActivity);
    }

    @Test
    public void signInWithEmailAndPasswordOpensHomeSignedInWithThePoints() {
        Activity signIn = signInScreen();
        type(signIn, R.id.sign_in_email, "jane.miller@example.com");
        type(signIn, R.id.sign_in_password, "Huggies#2024");
        clickWhenEnabled(signIn, R.id.sign_in_button);

        Activity home = follow(signIn);
        assertTrue(home instanceof HomeActivity);
        assertTrue(component().accountRepository().isSet());
        assertTrue(ObveFen.getInstance().getUser().isRegistered());
        StandIn.await(() -> "3150".equals(text(home, R.id.home_status_points_textview).replaceAll("\\D", "")));
    }

    @Test
    public void wrongPasswordAndLockedAccountShowTheirDialogs() {
        Activity signIn = signInScreen();
        type(signIn, R.id.sign_in_email, "jane.miller@example.com");
        type(signIn, R.id.sign_in_password, "Wrong#2024");
        clickWhenEnabled(signIn, R.id.sign_in_button);
        StandIn.await(() -> dialog(signIn, InvalidSignInErrorDialog.class) != null);
        assertFalse(component().accountRepository().isSet());

        // The stand-in locks an account at its fifth failed sign-in.
        for (int attempt = 2; attempt <= 5; attempt++) {
            dialog(signIn, InvalidSignInErrorDialog.class).getView().findViewById(R.id.invalid_sign_in_ok_button).performClick();
            StandIn.await(() -> dialog(signIn, InvalidSignInErrorDialog.class) == null);
            clickWhenEnabled(signIn, R.id.sign_in_button);
            StandIn.await(() -> dialog(signIn, InvalidSignInErrorDialog.class) != null
                    || dialog(signIn, LockAccountErrorDialog.class) != null);
        }
        assertNotNull(dialog(signIn, LockAccountErrorDialog.class));
    }

    @Test
    public void forgotPasswordOpensTheLocalizedPageInTheBrowser() {
        Activity signIn = signInScreen();
        type(signIn, R.id.sign_in_email, "jane.miller@example.com");
        click(signIn, R.id.sign_in_forgot_password);
        Intent browser = shadowOf(signIn).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().contains("/sitecore/en-us/"));
        assertTrue(browser.getDataString().endsWith("?email=jane.miller@example.com"));
    }

    @Test
    public void nextStartAuthenticatesTheObveFenSessionWithTheAppToken() {
        StandIn.signIn("jane.miller@example.com", "Huggies#2024");
        component().seenOnboarding().set(true);
        IdentityManager.getInstance().logOutUser();
        StandIn.await(() -> !ObveFen.getInstance().getUser().isRegistered());

        assertTrue(follow(Robolectric.buildActivity(LaunchActivity.class).setup().get()) instanceof HomeActivity);
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
        assertEquals(3150, ObveFen.getInstance().getUser().getPointBalance());
    }

    @Test
    public void registerWithEmailAndPasswordOpensHomeSignedInAndTheAccountWithItsChildExists() {
        Activity register = fromOnboarding(R.id.hmby_sorry_register_button);
        type(register, R.id.register_email, "nora.parent@example.com");
        type(register, R.id.register_password, "Diapers#2024");
        clickWhenEnabled(register, R.id.register_next);
        completeProfile(register, "Nora");

        Activity home = follow(register);
        assertTrue(home instanceof HomeActivity);
        assertEquals("Nora", component().accountRepository().get().firstName());
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
        Account nora = StandIn.signIn("nora.parent@example.com", "Diapers#2024").value();
        assertEquals(1, nora.children().size());
        assertFalse(nora.children().get(0).id().isEmpty());   // the id a later removal names
    }

    @Test
    public void registerRefusesAWeakPasswordAndAnEmailAlreadyRegistered() {
        Activity register = fromOnboarding(R.id.hmby_sorry_register_button);
        type(register, R.id.register_email, "jane.miller@example.com");
        type(register, R.id.register_password, "weak");
        String refusal = component().validationMessagesUsecase().getPasswordValidationMessage();
        StandIn.await(() -> refusal.equals(text(register, R.id.password_info_text)));
        assertFalse(register.findViewById(R.id.register_next).isEnabled());

        type(register, R.id.register_password, "Huggies#2024");
        clickWhenEnabled(register, R.id.register_next);
        StandIn.await(() -> dialog(register, RegisterEmailAddressExistsErrorDialog.class) != null);
    }

    @Test
    public void newSocialUserConfirmsTheEmailAndCompletesTheProfile() {
        Activity social = socialSignIn();
        StandIn.await(() -> social.findViewById(R.id.confirm_email_address) != null);
        type(social, R.id.confirm_email_address, "not-an-email");
        assertFalse(social.findViewById(R.id.confirm_email_button).isEnabled());
        type(social, R.id.confirm_email_address, "sam.social@example.com");
        clickWhenEnabled(social, R.id.confirm_email_button);

        Activity register = follow(social);
        assertTrue(register instanceof RegisterActivity);
        completeProfile(register, "Sam");
        assertTrue(follow(register) instanceof HomeActivity);
        assertEquals("sam.social@example.com", component().accountRepository().get().email());
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
    }

    @Test
    public void socialLoginWithTheEmailOfAnAccountLinksItWithThePassword() {
        Activity social = socialSignIn();
        StandIn.await(() -> social.findViewById(R.id.confirm_email_address) != null);
        type(social, R.id.confirm_email_address, "camille.tremblay@example.com");
        clickWhenEnabled(social, R.id.confirm_email_button);
        StandIn.await(() -> social.findViewById(R.id.sign_in_link) != null);
        assertEquals("camille.tremblay@example.com", text(social, R.id.sign_in_email));
        type(social, R.id.sign_in_password, "Couches#2024");
        clickWhenEnabled(social, R.id.sign_in_link);

        assertTrue(follow(social) instanceof HomeActivity);
        assertEquals("Camille", component().accountRepository().get().firstName());
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
        assertEquals(820, ObveFen.getInstance().getUser().getPointBalance());
    }

    @Test
    public void signOutFromTheDrawerLeavesHomeSignedOutWithTheLocalStateCleared() {
        StandIn.signIn("jane.miller@example.com", "Huggies#2024");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_navigationview);

        drawer.getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        StandIn.idle();
        dialog(home, SignOutPromptDialog.class).getView().findViewById(R.id.sign_out_cancel_button).performClick();
        StandIn.idle();
        assertTrue(component().accountRepository().isSet());

        drawer.getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        StandIn.idle();
        dialog(home, SignOutPromptDialog.class).getView().findViewById(R.id.sign_out_confirm_button).performClick();
        StandIn.idle();
        assertFalse(component().accountRepository().isSet());
        assertFalse(component().clientToken().isSet());
        assertTrue(drawer.getMenu().findItem(R.id.nav_sign_in).isVisible());
        StandIn.await(() -> !ObveFen.getInstance().getUser().isRegistered());
    }

    // Helpers

    private static AppComponent component() {
        return Injector.obtain(RuntimeEnvironment.getApplication(), AppComponent.class);
    }

    /** First start, then the given choice on the onboarding screen. */
    private static Activity fromOnboarding(int button) {
        Activity onboarding = follow(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StandIn.awaitSession();
        click(onboarding, button);
        return follow(onboarding);
    }

    private static Activity signInScreen() {
        Activity signIn = fromOnboarding(R.id.hmby_sorry_signin_button);
        assertTrue(signIn instanceof SignInActivity);
        return signIn;
    }

    /** Sign-in screen, then Facebook: the Gigya stand-in's user, unknown to the back end. */
    private static Activity socialSignIn() {
        Activity signIn = signInScreen();
        clickWhenEnabled(signIn, R.id.sign_in_facebook);
        Activity social = follow(signIn);
        assertTrue(social instanceof SocialSignInActivity);
        return social;
    }

    /** Fills CompleteProfileFragment (the parent, a baby's birthday) and taps Next. */
    private static void completeProfile(Activity register, String firstName) {
        StandIn.await(() -> register.findViewById(R.id.register_first_name) != null);
        type(register, R.id.register_first_name, firstName);
        type(register, R.id.register_last_name, "Parent");
        type(register, R.id.register_birthday, "05/20/1990");
        type(register, R.id.register_baby_birthday,
                LocalDate.now().minusMonths(6).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        clickWhenEnabled(register, R.id.register_next);
    }

    /** Starts the activity that the given one started, and waits for it. */
    static Activity follow(Activity from) {
        Intent next = StartProgram.awaitNextStarted(from);
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        return Robolectric.buildActivity(StartProgram.classOf(next), next).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        StandIn.idle();
    }

    static void clickWhenEnabled(Activity activity, int id) {
        View view = activity.findViewById(id);
        StandIn.await(view::isEnabled);
        view.performClick();
        StandIn.idle();
    }

    /** Clicks and lets ButterKnife's click debouncing re-arm on the main looper. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        StandIn.idle();
    }

    /** The shown dialog of that type, or null. */
    static <T extends Fragment> T dialog(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
