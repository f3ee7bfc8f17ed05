package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.obvefen.api.ObveFen;
import com.obvefen.api.message.notification.service.GCMListenerService;
import com.obvefen.api.message.notification.service.NotificationReceiver;
import com.obvefen.api.message.notification.service.ObveFenFirebaseMessagingService;
import com.obvefen.api.referral.ReferralsManager;
import com.obvefen.api.referral.data.Referral;
import com.talridex.huggiesrewards.ui.HuggiesWebViewActivity;
import com.talridex.huggiesrewards.ui.checkin.CheckinActivity;
import com.talridex.huggiesrewards.ui.history.HistoryActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.InviteFriendsDialog;
import com.talridex.huggiesrewards.ui.home.StartPage;
import com.talridex.huggiesrewards.ui.launch.LaunchActivity;
import com.talridex.huggiesrewards.ui.loyaltycards.LinkedLoyaltyCardsActivity;
import com.talridex.huggiesrewards.ui.receipt.GalleryReceiptsReviewActivity;
import com.talridex.huggiesrewards.ui.receipt.PendingReceiptsActivity;
import com.talridex.huggiesrewards.ui.referral.ReferAFriendActivity;
import com.talridex.huggiesrewards.ui.referral.ReferAFriendInfoActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/** Refer a friend, store check-in, settings, web pages, deep links and push messages. */
@RunWith(RobolectricTestRunner.class)
public class EngageJobsTest {

    private static final String SITE = "https://www.huggies.com/";

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @Before
    public void signIn() {
        // The first start in a run is slow: let the session start before signing in.
        for (int i = 0; i < 500 && ObveFen.getInstance().getUser() == null; i++) {
            StandIn.idle();
        }
        assertFalse(StandIn.signIn("jane.miller@example.com", "Huggies#2024").isError());
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
    }

    // ---- refer a friend

    @Test
    public void referAFriendFromTheLinkShowsTheInfoFirstThenSendsTypedAndPickedEmails() {
        Intent info = launch(SITE + "refer");
        assertEquals(ReferAFriendInfoActivity.class.getName(), info.getComponent().getClassName());
        Activity infoScreen = Robolectric.buildActivity(ReferAFriendInfoActivity.class, info).setup().get();
        infoScreen.findViewById(R.id.raf_info_lets_go).performClick();
        Intent next = shadowOf(infoScreen).getNextStartedActivity();
        assertEquals(ReferAFriendActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ReferAFriendInfoActivity.shouldShowInfoActivity(infoScreen));
        assertEquals(ReferAFriendActivity.class.getName(), launch(SITE + "refer").getComponent().getClassName());

        FragmentActivity screen = Robolectric.buildActivity(ReferAFriendActivity.class, next).setup().get();
        addEmail(screen, "not-an-email");
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogTagEmail");
        assertFalse(dialog.getDialog().findViewById(R.id.raf_email_dialog_positive).isEnabled());
        dialog.getDialog().findViewById(R.id.raf_email_dialog_positive).performClick();
        StandIn.idle();
        assertEquals(screen.getString(R.string.raf_email_error),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                        dialog.getDialog().findViewById(R.id.raf_email_dialog_ti_layout)).getError()));
        dialog.dismiss();
        StandIn.idle();

        addEmail(screen, "new.friend@example.org");
        DialogFragment added = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogTagEmail");
        added.getDialog().findViewById(R.id.raf_email_dialog_positive).performClick();
        StandIn.idle();
        RecyclerView list = screen.findViewById(R.id.raf_invite_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());

        // One more, picked from the contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        screen.findViewById(R.id.raf_invite_add_contact).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_URI, "7")));
        StandIn.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(screen.findViewById(R.id.raf_invite_button).isEnabled());

        // Leaving with unsent addresses asks first.
        screen.onBackPressed();
        StandIn.idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialogTagWarning"));
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogTagWarning")).dismiss();

        screen.findViewById(R.id.raf_invite_button).performClick();
        StandIn.idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialogTagSuccess"));
        StandIn.await(() -> {
            ReferralsManager.getInstance().fetchReferrals();
            StandIn.idle();
            int found = 0;
            for (Referral referral : ReferralsManager.getInstance().getReferrals()) {
                found += "new.friend@example.org".equals(referral.getEmail())
                        || Contacts.EMAIL.equals(referral.getEmail()) ? 1 : 0;
            }
            return found == 2;
        });
    }

    /** The device's contacts for the picker: every e-mail row holds one address. */
    public static class Contacts extends ContentProvider {
        static final String EMAIL = "old.friend@example.net";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Email.DATA});
            cursor.addRow(new Object[]{EMAIL});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void addEmail(FragmentActivity screen, String email) {
        screen.findViewById(R.id.raf_invite_add_email).performClick();
        StandIn.idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogTagEmail");
        ((EditText) dialog.getDialog().findViewById(R.id.raf_email_dialog_email)).setText(email);
    }

    @Test
    public void inviteFriendsDialogLeadsToReferAFriend() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        new InviteFriendsDialog(true).show(controller.get().getFragmentManager(), "invite");
        StandIn.idle();
        Activity home = controller.recreate().get();   // turned while the dialog shows
        StandIn.idle();
        InviteFriendsDialog dialog = (InviteFriendsDialog) home.getFragmentManager().findFragmentByTag("invite");
        assertTrue(text(dialog.getView(), R.id.raf_info_body).length() > 0);
        assertTrue(text(dialog.getView(), R.id.raf_info_fine_print).endsWith(
                Html.fromHtml(home.getString(R.string.raf_info_fine_print_t_and_c)).toString()));
        dialog.getDialog().findViewById(R.id.raf_info_lets_go).performClick();
        assertEquals(ReferAFriendActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertFalse(InviteFriendsDialog.shouldShowInfoActivity(home));
    }

    // ---- store check-in

    @Test
    public void checkInAtANearbyStoreGivesItsPoints() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7467);
        here.setLongitude(-73.9951);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);

        Intent intent = launch(SITE + "places");
        ActivityController<CheckinActivity> controller = Robolectric.buildActivity(CheckinActivity.class, intent).setup();
        FragmentActivity screen = controller.get();
        RecyclerView places = screen.findViewById(R.id.checkin_list_recycler_view);
        StandIn.await(() -> places.getAdapter().getItemCount() == 1);
        places.measure(0, 0);
        places.layout(0, 0, 1000, 2000);
        assertEquals("Fresh Market Chelsea", text(places.getChildAt(0), R.id.checkin_place_name));
        places.getChildAt(0).performClick();
        StandIn.idle();
        View detail = screen.getWindow().getDecorView();
        assertEquals("Fresh Market Chelsea", text(detail, R.id.checkin_detail_name));
        assertTrue(text(detail, R.id.checkin_detail_points).contains("25"));
        FragmentActivity left = Robolectric.buildActivity(CheckinActivity.class, launch(SITE + "places?id=P1")).setup().get();
        StandIn.await(() -> left.findViewById(R.id.checkin_detail_checkin) != null);
        int before = ObveFen.getInstance().getUser().getPointBalance();
        screen.findViewById(R.id.checkin_detail_checkin).performClick();
        StandIn.await(() -> screen.findViewById(R.id.checkin_operation_done) != null
                && screen.findViewById(R.id.checkin_operation_done).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.checkin_success_title), text(detail, R.id.checkin_operation_title));
        FragmentActivity turned = controller.recreate().get();   // the outcome stays shown
        assertEquals(View.VISIBLE, turned.findViewById(R.id.checkin_operation_done).getVisibility());
        assertEquals(screen.getString(R.string.checkin_success_title), text(turned.getWindow().getDecorView(), R.id.checkin_operation_title));
        StandIn.await(() -> ObveFen.getInstance().getUser().getPointBalance() == before + 25);
        left.findViewById(R.id.checkin_detail_checkin).performClick();
        left.onBackPressed();   // left before this second check-in fails
        for (int i = 0; i < 50; i++) {
            StandIn.idle();
        }

        // Back at the place, a second check-in waits for the cooldown.
        FragmentActivity again = Robolectric.buildActivity(CheckinActivity.class, launch(SITE + "places?id=P1")).setup().get();
        StandIn.await(() -> again.findViewById(R.id.checkin_detail_checkin) != null);
        assertFalse(again.findViewById(R.id.checkin_detail_checkin).isEnabled());
        assertEquals(again.getString(R.string.checkin_status_blocked), text(again.getWindow().getDecorView(), R.id.checkin_detail_status));
    }

    // ---- settings

    @Test
    public void pushSwitchGoesThroughTheMessagesManagerAndIsKept() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat toggle = screen.findViewById(R.id.notification_switch);
        boolean was = toggle.isChecked();
        assertEquals(was, ObveFen.getInstance().getMessageManager().isPushNotificationEnabled());
        toggle.performClick();
        assertEquals(!was, ObveFen.getInstance().getMessageManager().isPushNotificationEnabled());
        // The next start of the program keeps it.
        nextStarted(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(!was, ((SwitchCompat) reopened.findViewById(R.id.notification_switch)).isChecked());
    }

    // ---- web pages from the drawer

    @Test
    @Config(qualifiers = "fr-rCA")
    public void eachDrawerLinkOpensItsLocalizedPage() {
        Map<Integer, String> pages = new LinkedHashMap<>();
        pages.put(R.id.nav_privacy_policy, "privacy-policy");
        pages.put(R.id.nav_feedback, "customer-support");
        pages.put(R.id.nav_terms_and_conditions, "terms-and-conditions");
        pages.put(R.id.nav_legal, "legal-statement");
        pages.put(R.id.nav_points_for_purchases, "points-matrix");
        pages.put(R.id.nav_financial_incentives, "financial-incentives");
        pages.put(R.id.submit_a_request, "submit-request");
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_navigationview);
        for (Map.Entry<Integer, String> page : pages.entrySet()) {
            drawer.getMenu().performIdentifierAction(page.getKey(), 0);
            Intent web = nextStarted(home);
            assertEquals(HuggiesWebViewActivity.class.getName(), web.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(HuggiesWebViewActivity.class, web).setup().get();
            StandIn.idle();
            WebView webView = shown.findViewById(R.id.webView);
            assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().endsWith("/sitecore/en-us/" + page.getValue()));
        }

        // In French, a Canadian account gets the fr-CA pages (the US account above kept en-US).
        StandIn.signIn("camille.tremblay@example.com", "Couches#2024");
        Activity canadian = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((NavigationView) canadian.findViewById(R.id.nav_navigationview)).getMenu().performIdentifierAction(R.id.nav_legal, 0);
        Activity shown = Robolectric.buildActivity(HuggiesWebViewActivity.class, nextStarted(canadian)).setup().get();
        StandIn.idle();
        assertTrue(shadowOf((WebView) shown.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/sitecore/fr-ca/legal-statement"));
    }

    // ---- deep links

    @Test
    public void eachRouteOpenedAtTheStartReachesItsScreen() {
        Map<String, Class<? extends Activity>> routes = new LinkedHashMap<>();
        routes.put("earn", HomeActivity.class);
        routes.put("redeem", HomeActivity.class);
        routes.put("places", CheckinActivity.class);
        routes.put("history", HistoryActivity.class);
        routes.put("pending-history", PendingReceiptsActivity.class);
        routes.put("upload-receipt", HomeActivity.class);
        routes.put("refer", ReferAFriendInfoActivity.class);
        routes.put("loyalty-cards", LinkedLoyaltyCardsActivity.class);
        routes.put("registration", RegisterActivity.class);
        routes.put("gallery", GalleryReceiptsReviewActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> route : routes.entrySet()) {
            Intent intent = launch(SITE + "app/" + route.getKey().toUpperCase(java.util.Locale.US));
            assertEquals(route.getKey(), route.getValue().getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(route.getValue(), intent).setup().get();
            if (route.getKey().equals("redeem")) {
                assertEquals(StartPage.REDEEM.ordinal(), ((ViewPager) screen.findViewById(R.id.home_view_pager)).getCurrentItem());
            } else if (route.getKey().equals("upload-receipt")) {
                assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            }
        }
        // A link to a page the app has no route for goes to the normal start.
        Activity plain = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(nextStarted(plain).getComponent(), launch(SITE + "about-us").getComponent());
    }

    // ---- push messages

    @Test
    public void aFirebaseMessageIsPostedAndOpeningItStartsTheAppWithTheMessage() throws Exception {
        ObveFen.getInstance().getMessageManager().setUseBundleExtrasEnabled(true, RuntimeEnvironment.getApplication());
        ObveFenFirebaseMessagingService service = Robolectric.setupService(ObveFenFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@gcm.googleapis.com")
                .addData("title", "Points waiting").addData("body", "See your history")
                .addData("action_type", "deep_link").addData("url", SITE + "history").build());
        Notification notification = posted();
        assertEquals("Points waiting", shadowOf(notification).getContentTitle().toString());
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), opened.getComponent().getClassName());

        Activity start = Robolectric.buildActivity(LaunchActivity.class, opened).setup().get();
        assertEquals(HistoryActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void aGcmMessageIsPostedAndTheReceiverOpensItsLink() throws Exception {
        ObveFen.getInstance().getMessageManager().setUseBundleExtrasEnabled(false, RuntimeEnvironment.getApplication());
        deliverGcm(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender")
                .putExtra("title", "Visit a store").putExtra("url", SITE + "places"));
        Notification notification = posted();
        assertEquals("Visit a store", shadowOf(notification).getContentTitle().toString());
        assertEquals(NotificationReceiver.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        notification.contentIntent.send();
        StandIn.idle();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(SITE + "places"), view.getData());
        // The link opens the app's start, which routes it.
        assertEquals(LaunchActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);

        // An empty GCM message posts nothing; a tap without a message opens nothing.
        notificationManager().cancelAll();
        deliverGcm(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender"));
        assertEquals(0, shadowOf(notificationManager()).size());
        new NotificationReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- helpers

    /** Push delivery: the GCM client starts the listener service with the message in the extras. */
    private static void deliverGcm(Intent intent) {
        Robolectric.buildService(GCMListenerService.class, intent).create().startCommand(0, 1);
    }

    /** Opens the link at the program's start and returns the screen it starts. */
    private static Intent launch(String link) {
        Activity start = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return nextStarted(start);
    }

    private static Intent nextStarted(Activity activity) {
        Intent next = StartProgram.awaitNextStarted(activity);
        assertNotNull("no screen started", next);
        return next;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification posted() {
        Notification notification = shadowOf(notificationManager()).getNotification(ObveFenFirebaseMessagingService.NOTIFICATION_ID);
        assertNotNull("no notification", notification);
        return notification;
    }
}
