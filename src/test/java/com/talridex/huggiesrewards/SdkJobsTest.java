package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.Instrumentation;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.campaign.CampaignsListener;
import com.obvefen.api.campaign.CampaignsManager;
import com.obvefen.api.campaign.data.FeedMessage;
import com.obvefen.api.campaign.data.Promotion;
import com.obvefen.api.content.ContentsListener;
import com.obvefen.api.content.ContentsManager;
import com.obvefen.api.content.data.Content;
import com.obvefen.api.events.EventsListener;
import com.obvefen.api.events.EventsManager;
import com.obvefen.api.events.data.EventPostedResponse;
import com.obvefen.api.events.data.ProgressFetchedResponse;
import com.obvefen.api.events.data.builders.activity.ActivityEventBuilder;
import com.obvefen.api.events.data.builders.activity.ActivityItemBuilder;
import com.obvefen.api.events.data.builders.purchase.PurchaseEventBuilder;
import com.obvefen.api.events.data.builders.purchase.PurchaseEventItemBuilder;
import com.obvefen.api.geofence.GeofenceListener;
import com.obvefen.api.geofence.data.TriggeredEvent;
import com.obvefen.api.geofence.service.GeofenceIntentService;
import com.obvefen.api.identity.AccessTokenCallback;
import com.obvefen.api.identity.IdentityListener;
import com.obvefen.api.identity.IdentityManager;
import com.obvefen.api.identity.IdentityManager.AuthState;
import com.obvefen.api.identity.IdentityManager.IdentityAuthenticateStage;
import com.obvefen.api.identity.UserManager;
import com.obvefen.api.identity.data.SMPUserCreate;
import com.obvefen.api.identity.data.SMPUserUpdate;
import com.obvefen.api.identity.data.SMSVerification;
import com.obvefen.api.identity.sms.SMSVerificationListener;
import com.obvefen.api.identity.sms.SMSVerificationManager;
import com.obvefen.api.identity.tag.UserTagsListener;
import com.obvefen.api.identity.tag.UserTagsManager;
import com.obvefen.api.inbox.InboxListener;
import com.obvefen.api.inbox.InboxManager;
import com.obvefen.api.inbox.data.InboxMessage;
import com.obvefen.api.inbox.data.NewInboxMessage;
import com.obvefen.api.offers.OffersListener;
import com.obvefen.api.offers.OffersManager;
import com.obvefen.api.offers.data.results.claim.UserOfferClaimedResponse;
import com.obvefen.api.offers.data.results.purchase.OfferPurchasedResponse;
import com.obvefen.api.offers.data.results.store.StoreOffersFetchedResponse;
import com.obvefen.api.offers.data.results.user.UserOfferItem;
import com.obvefen.api.offers.data.results.user.UserOffersFetchedResponse;
import com.obvefen.api.transaction.TransactionsListener;
import com.obvefen.api.transaction.TransactionsManager;
import com.obvefen.api.transaction.data.Transaction;
import com.obvefen.core.ObveFenConfig;
import com.obvefen.core.Session;
import com.obvefen.core.geofence.GeofenceManager;
import com.obvefen.core.identity.util.OauthWrapper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.Geofence;
import com.velreza.sdk.VelrezaReporter;
import com.velreza.sdk.configuration.DataComponent;
import com.velreza.sdk.data.DeviceInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.BackendStub;

/**
 * The SDK calls no screen makes (events, content, inbox, offers, identity, campaigns,
 * transactions, geofences) and the Velreza reporter, called as the app calls the SDK: the
 * Application's start runs silentStart, then the manager is asked, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.common", shadows = SdkJobsTest.ShadowGoogleApiAvailability.class)
public class SdkJobsTest {

    /**
     * One listener per test instance; it is set on each manager a test uses.
     */
    private final Got got = new Got();

    @BeforeClass
    public static void startStandIn() {
        // Started once. Nothing restores the seed between these tests, unlike RedeemJobsTest.
        StandIn.start();
    }

    private static void signIn(String email, String password) {
        assertFalse(StandIn.signIn(email, password).isError());
        // The sign-in returns before the SDK's user is marked registered.
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
    }

    private static int points() {
        return ObveFen.getInstance().getUser().getPointBalance();
    }

    @Test
    public void customPurchaseAndActivityEventsArePostedAndProgressIsFetched() {
        signIn("jane.miller@example.com", "Huggies#2024");
        EventsManager events = EventsManager.getInstance();
        events.setListener(got);
        int before = points();

        // A null return means the request went out, and the result comes to the listener. Bad
        // input gets an error back at once instead.
        assertNull(events.postEvent(new EventsManager.SimpleEventBuilder("app_opened").addAttribute("screen", "home")));
        // Plain and purchase events pay nothing here.
        assertEquals(before, got.<EventPostedResponse>take("posted").getAvailablePoints());
        assertNull(events.postEvent(new PurchaseEventBuilder().store("Fresh Market").currency("USD").subtotalAmount(24.99)
                .addItemBuilder(new PurchaseEventItemBuilder().amount(24.99).description("Little Movers"))));
        assertEquals(before, got.<EventPostedResponse>take("posted").getAvailablePoints());

        // Three receipt uploads complete the "Three receipts" promotion, which pays 300 points.
        assertNull(events.postEvent(new ActivityEventBuilder("receipt_uploaded")
                .addItemBuilders(new ActivityItemBuilder(), new ActivityItemBuilder(), new ActivityItemBuilder())));
        EventPostedResponse posted = got.take("posted");
        // 300 points and one notification for the completed promotion.
        assertEquals(before + 300, posted.getAvailablePoints());
        assertEquals(1, posted.getNotifications().size());
        // The SDK's cached user balance catches up after the callback.
        StandIn.await(() -> points() == before + 300);

        assertNull(events.fetchBehaviorProgress());
        ProgressFetchedResponse progress = got.take("progress");
        assertEquals(before + 300, progress.getAvailablePoints());
        assertTrue(progress.getBehaviors().toString(), progress.getBehaviors().containsKey("receipt_uploaded"));

        // An event for a campaign the platform doesn't know comes back as a failure.
        events.postEvent(new ActivityEventBuilder("receipt_uploaded").campaignID("C404").addItemBuilder(new ActivityItemBuilder()));
        // Failures from the platform come through onFailure, not through the return value.
        assertEquals("not_found", got.<ObveFenError>take("failure").getCode());
    }

    @Test
    public void contentIsFetchedByPlacementByIdAndByExternalId() {
        ContentsManager contents = ContentsManager.getInstance();
        contents.setListener(got);

        assertNull(contents.fetchContents("home", -1, -1));
        List<Content> home = got.take("contents");
        // The placement asked for is passed back with the list.
        assertEquals("home", got.take("placement"));
        assertEquals(2, home.size());
        // The manager keeps the last list it fetched.
        assertEquals(home, contents.getContents());

        contents.fetchSingleContent("CT1");
        Content newborn = got.take("content");
        assertEquals("Newborn tips", newborn.getName());
        assertEquals(Content.ContentState.LIVE, newborn.getState());
        contents.fetchSingleContentWithExternalID("tips-sleep");
        assertEquals("CT2", got.<Content>take("content").getID());

        // A null id is refused at once; no callback follows it.
        assertNotNull(contents.fetchSingleContent(null));
        contents.fetchSingleContentWithExternalID("no-such-content");
        assertEquals("not_found", got.<ObveFenError>take("failure").getCode());
    }

    @Test
    public void inboxMessagesAreCreatedListedAndMarkedRead() {
        signIn("jane.miller@example.com", "Huggies#2024");
        InboxManager inbox = InboxManager.getInstance();
        inbox.setListener(got);

        assertNull(inbox.createInboxMessage(new NewInboxMessage("Your receipt", "We are checking it.")));
        InboxMessage created = got.take("created");
        assertEquals("Your receipt", created.getSubject());

        assertNull(inbox.fetchInboxMessages());
        List<InboxMessage> listed = got.take("messages");
        assertEquals(2, listed.size());
        assertEquals(2, inbox.getInboxMessages().size());

        assertNull(inbox.updateInboxMessageState("M1", InboxMessage.STATE_TYPES.READ));
        // Waits for the update before the cached states are read. Only M1 changes.
        got.take("states");
        for (InboxMessage message : inbox.getInboxMessages()) {
            assertEquals(message.getID().equals("M1") ? InboxMessage.STATE_TYPES.READ : InboxMessage.STATE_TYPES.NEW, message.getState());
        }

        // A null message is refused at once. An empty one goes out and fails on the platform side.
        assertNotNull(inbox.createInboxMessage(null));
        inbox.createInboxMessage(new NewInboxMessage(""));
        assertEquals("invalid_message", got.<ObveFenError>take("failure").getCode());
    }

    @Test
    public void offersAreListedBoughtAndClaimed() {
        signIn("jane.miller@example.com", "Huggies#2024");
        OffersManager offers = OffersManager.getInstance();
        offers.setListener(got);
        int before = points();

        offers.fetchStoreOffers();
        StoreOffersFetchedResponse store = got.take("store");
        assertEquals(2, store.getOffers().size());
        assertEquals("SO1", store.getOffers().get(0).getOfferID());

        offers.purchaseOffer("SO1", 1);
        OfferPurchasedResponse purchase = got.take("purchased");
        // SO1 costs 500 points.
        assertEquals(before - 500, purchase.getPointsRemaining());

        offers.fetchUserOffers();
        UserOffersFetchedResponse mine = got.take("userOffers");
        assertEquals(before - 500, mine.getAvailablePoints());
        String bought = null;
        for (UserOfferItem item : mine.getUserOffers()) {
            // The last offer with SO1's id wins. bought stays null if there is none.
            bought = "SO1".equals(item.getOfferID()) ? item.getUserOfferID() : bought;
        }

        offers.claimUserOffer(bought);
        UserOfferClaimedResponse claimed = got.take("claimed");
        // Claiming hands out a code for the offer.
        assertNotNull(claimed.getClaimedOffer().getCode());

        offers.purchaseOffer("SO404", 1);
        assertEquals("offer_not_found", got.<ObveFenError>take("failure").getCode());
    }

    @Test
    public void anAccountIsCreatedLoggedInAndLoggedOut() {
        IdentityManager identity = IdentityManager.getInstance();
        identity.setListener(got);
        // Identity calls need the SDK's user, which exists even before a sign-in.
        StandIn.await(() -> ObveFen.getInstance().getUser() != null);

        // A malformed email is refused at once, with the error returned.
        assertEquals("validation_bad_email",
                identity.createUser(new SMPUserCreate.Builder("not-an-email", "Newborn#2025").build()).getCode());
        assertNull(identity.createUser(new SMPUserCreate.Builder("nora.hale@example.com", "Newborn#2025")
                .firstName("Nora").lastName("Hale").build()));
        // Each stage has its own key, so these takes wait for every stage but not for their order.
        got.take("progress:" + IdentityAuthenticateStage.Created);
        got.take("progress:" + IdentityAuthenticateStage.SessionLoggedIn);
        got.take("auth:" + AuthState.Authenticated);
        assertTrue(ObveFen.getInstance().getUser().isRegistered());

        assertNull(identity.logOutUser());
        got.take("auth:" + AuthState.LoggedOut);
        assertFalse(ObveFen.getInstance().getUser().isRegistered());
    }

    @Test
    public void passwordAndTokenLoginsGiveAccessTokensAndAnAuthorizationCode() {
        IdentityManager identity = IdentityManager.getInstance();
        identity.setListener(got);
        StandIn.await(() -> ObveFen.getInstance().getUser() != null);

        identity.authenticateUser("jane.miller@example.com", "Wrong#2024");
        // A wrong password fails through the listener and leaves the user unregistered.
        assertEquals("invalid_grant", got.<ObveFenError>take("failure").getMessage());
        assertFalse(ObveFen.getInstance().getUser().isRegistered());

        identity.authenticateUser("jane.miller@example.com", "Huggies#2024");
        got.take("auth:" + AuthState.Authenticated);
        // The current user is swapped after the auth callback, so this waits for Jane's email.
        StandIn.await(() -> UserManager.getInstance().getCurrentUser() != null
                && "jane.miller@example.com".equals(UserManager.getInstance().getCurrentUser().getEmail()));

        String first = accessToken(identity);
        // Forcing a refresh has to give a new token. The next request then reuses that one.
        OauthWrapper.instance().setNeedsTokenRefresh(true);
        String refreshed = accessToken(identity);
        assertNotEquals(first, refreshed);
        assertEquals(refreshed, accessToken(identity));

        // Another application of the platform (its client id set in the config) asks for a code.
        assertNotNull(identity.requestAuthCode("partner-app"));
        // Without an "oauthClientID." entry for the application, requestAuthCode returns an error
        // at once.
        ObveFenConfig.getInstance().getAppProperties().setProperty("oauthClientID.partner-app", "huggies-us-android");
        assertNull(identity.requestAuthCode("partner-app"));
        assertTrue(got.<String>take("code").length() > 0);

        // A token login switches to Camille; 820 is her seed balance.
        assertNull(identity.authenticateWithToken("OFcamilletremb02", "obvefen_oauth"));
        got.take("auth:" + AuthState.Authenticated);
        StandIn.await(() -> points() == 820);
        // An empty token is refused at once.
        assertNotNull(identity.authenticateWithToken("", "obvefen_oauth"));
    }

    private String accessToken(IdentityManager identity) {
        // Stores the token, or the error if there is none. An error then fails the cast in take.
        identity.getAccessTokenWithCallback(new AccessTokenCallback() {
            @Override
            public void onResult(String token, ObveFenError error) {
                got.put("token", token != null ? token : error);
            }
        });
        return got.take("token");
    }

    @Test
    public void theUserIsUpdatedAndFetchedAndTagged() {
        signIn("jane.miller@example.com", "Huggies#2024");
        UserManager users = UserManager.getInstance();

        assertNull(users.updateUser(new SMPUserUpdate.Builder().city("Brooklyn").zipCode("11201").build()));
        // The update succeeds before the cached user shows it, hence the waits.
        StandIn.await(() -> "Brooklyn".equals(users.getCurrentUser().getCity()));
        assertNull(users.fetchUser());
        StandIn.await(() -> "11201".equals(users.getCurrentUser().getZipCode()));
        // A null update is refused at once.
        assertNotNull(users.updateUser(null));

        UserTagsManager tags = UserTagsManager.getInstance();
        tags.setListener(got);
        // updateUserTags returns true when the request went out and false for an empty list.
        assertTrue(tags.updateUserTags(Collections.singletonList("new_parent"), 3600));
        assertTrue(got.<Map>take("tagsUpdated").containsKey("new_parent"));
        tags.fetchUserTags();
        assertTrue(got.<Map>take("tags").containsKey("new_parent"));
        assertFalse(tags.updateUserTags(new ArrayList<String>()));
    }

    @Test
    public void aPhoneNumberIsVerifiedBySmsAndThenBuysAnOfferThatAsksForIt() {
        signIn("jane.miller@example.com", "Huggies#2024");
        SMSVerificationManager sms = SMSVerificationManager.getInstance();
        sms.setListener(got);
        OffersManager.getInstance().setListener(got);
        OffersManager.getInstance().purchaseOffer("SO2", 1);
        // SO2 needs a verified phone number, so the first purchase fails.
        assertEquals("verification_required", got.<ObveFenError>take("failure").getCode());

        // Too short: refused at once, with no SMS sent.
        assertEquals("phone_number_invalid", sms.sendSMSVerificationMessage("12").getCode());

        sms.sendSMSVerificationMessage("(212) 555-0147");
        assertEquals(SMSVerification.SMSVerificationStatus.PENDING, got.<SMSVerification>take("smsSent").getStatus());
        String code = BackendStub.lastSms("2125550147").replaceAll("\\D", "");

        // A code that surely differs from the one sent.
        sms.checkSMSVerificationCode("000000".equals(code) ? "111111" : "000000");
        assertEquals("Invalid Verification Code", got.<ObveFenError>take("failure").getMessage());
        sms.checkSMSVerificationCode(code);
        assertTrue(got.<SMSVerification>take("smsChecked").isValid());
        sms.fetchSMSVerification();
        assertTrue(got.<SMSVerification>take("smsFetched").isValid());

        // The same purchase succeeds once the number is verified.
        OffersManager.getInstance().purchaseOffer("SO2", 1);
        assertTrue(got.<OfferPurchasedResponse>take("purchased").isSuccessful());
    }

    @Test
    public void campaignsAndPromotionsAreFetchedAndAFeedMessagesActionRuns() {
        CampaignsManager campaigns = ObveFen.getInstance().getCampaignsManager();
        campaigns.setListener(got);
        // The campaign calls need the SDK's user, which appears after start-up.
        StandIn.await(() -> ObveFen.getInstance().getUser() != null);

        assertNull(campaigns.fetchPromotions());
        List<Promotion> promotions = got.take("promotions");
        assertEquals("C9", promotions.get(0).getCampaignID());

        assertNull(campaigns.fetchFeedMessages());
        List<FeedMessage> feed = got.take("feed");
        assertEquals(3, feed.size());
        FeedMessage fullScreen = null;
        for (FeedMessage message : campaigns.getFeedMessages()) {
            // Keeps the last full-screen message. The seed feed has at least one.
            fullScreen = message.getActionType() == FeedMessage.MessageActionType.FULL_SCREEN ? message : fullScreen;
        }
        // The action opens a web page with ACTION_VIEW, started from the SDK's own context.
        assertNull(campaigns.executeMessageAction(fullScreen.getMessageID()));
        Intent opened = nextStartedBySdk();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().endsWith("/sitecore/en-us/points-matrix"));

        // An unknown message id is not an error, but nothing is started.
        assertNull(campaigns.executeMessageAction("no-such-message"));
        assertNull(nextStartedBySdk());
    }

    /**
     * The SDK keeps the first application context it was given, as on a device; Robolectric makes
     * a new Application per test, so the SDK starts activities on that first one's main thread.
     */
    private static Intent nextStartedBySdk() {
        // ContextImpl keeps its ActivityThread in the private field mMainThread. Its
        // Instrumentation's shadow records the activities that context starts.
        Context base = ((ContextWrapper) Session.getSession().getApplicationContext()).getBaseContext();
        Instrumentation instrumentation = ((ActivityThread) ReflectionHelpers.getField(base, "mMainThread")).getInstrumentation();
        // Returns null when that context started nothing, and takes the intent off the queue
        // otherwise.
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(instrumentation), "getNextStartedActivity");
    }

    @Test
    public void transactionsArePagedWithTheCursor() {
        signIn("jane.miller@example.com", "Huggies#2024");
        TransactionsManager transactions = TransactionsManager.getInstance();
        transactions.setListener(got);

        // Page size 2. The cursor "2" points past the first two records.
        assertNull(transactions.fetchTransactions(null, null, 2, null));
        assertEquals(2, got.<List<Transaction>>take("transactions").size());
        assertEquals(true, got.take("morePages"));
        assertEquals("2", transactions.getCursor());

        int pages = 1;
        boolean more = true;
        // Stops when the platform reports no more pages. At least one more page is expected.
        while (more) {
            assertNull(transactions.fetchMoreTransactions());
            got.take("transactions");
            more = got.take("morePages");
            pages++;
        }
        // The cursor is cleared after the last page.
        assertNull(transactions.getCursor());
        HashSet<String> ids = new HashSet<>();
        for (Transaction transaction : transactions.getTransactions()) {
            ids.add(transaction.getRecordID());
        }
        // The pages are merged without any record appearing twice.
        assertEquals(transactions.getTransactions().size(), ids.size());
        assertTrue(pages >= 2);
    }

    /** Google Play services as a device that has them: the geofence feature asks for them. */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        /**
         * Without this, the geofence service would report that Play services is missing.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** What the device's geofencing service hands the SDK's service when the user crosses a fence. */
    private static Intent crossed(String geofenceId, Location where) {
        // The fence is a 150 m circle around the point, entered and never expiring.
        Geofence fence = new Geofence.Builder().setRequestId(geofenceId).setCircularRegion(where.getLatitude(), where.getLongitude(), 150)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(Geofence.NEVER_EXPIRE).build();
        // Play services passes geofences as marshalled Parcels in a list of byte arrays.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        // These are the extras GeofencingEvent.fromIntent reads: transition, geofence list and
        // triggering location.
        return new Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", where);
    }

    @Test
    public void geofencesNearTheUserAreMonitoredAndACrossingPostsItsEvent() {
        signIn("jane.miller@example.com", "Huggies#2024");
        GeofenceManager geofences = GeofenceManager.getInstance(RuntimeEnvironment.getApplication());
        geofences.setGeofenceListener(got);
        EventsManager.getInstance().setListener(got);
        // Starting reports back through onGeofenceServiceStarted.
        geofences.startGeofenceService(got);
        got.take("geofenceStarted");

        // The device's location provider reports the user near Fresh Market Chelsea.
        Location chelsea = location(40.7470, -73.9952);
        // A location update fills the list of nearby fences to monitor, and GF1 comes first.
        geofences.onLocationChanged(chelsea);
        List<com.obvefen.api.geofence.data.GeofenceEvent> near = got.take("geofences");
        assertEquals("GF1", near.get(0).getID());
        assertEquals("store_visit", near.get(0).getEventType());

        // A crossing of a fence the SDK doesn't monitor is ignored; the known one posts its event.
        ServiceController<GeofenceIntentService> service = Robolectric.buildService(GeofenceIntentService.class).create();
        // Distinct start ids, as the system would give two deliveries.
        service.withIntent(crossed("GF9", chelsea)).startCommand(0, 1);
        service.withIntent(crossed("GF1", chelsea)).startCommand(0, 2);
        TriggeredEvent triggered = got.take("triggered:GF1");
        assertEquals(com.obvefen.api.geofence.data.GeofenceEvent.TriggerType.ENTER, triggered.getTriggerType());
        assertNotNull(got.<EventPostedResponse>take("posted"));
        // Checked after GF1's result, so GF9 has already been processed and dropped.
        assertFalse(got.has("triggered:GF9"));

        geofences.stopGeofenceService();
        got.take("geofenceStopped");
        // Stopping drops the monitored fences.
        assertTrue(geofences.getGeofenceEventsList().isEmpty());
        assertFalse(geofences.isStarted());
    }

    @Test
    public void velrezaReportsWhatChangedWithPiiHashed() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        // The package info's metadata is mutable in Robolectric, so the key can be removed and put
        // back.
        android.os.Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
        String key = meta.getString("com.velreza.android.API_KEY");
        int before = BackendStub.velrezaReports().size();

        // Without the API key in the manifest nothing is sent.
        meta.remove("com.velreza.android.API_KEY");
        VelrezaReporter.report(app, Collections.singletonMap("tier", "gold"));
        // The key goes back so the reports below are sent.
        meta.putString("com.velreza.android.API_KEY", key);

        DeviceInfo account = new DeviceInfo().put(DataComponent.account, "email", "jane.miller@example.com");
        VelrezaReporter.report(app, Collections.singletonMap("tier", "gold"), account);
        // Only one report arrived, so the keyless call sent nothing.
        StandIn.await(() -> BackendStub.velrezaReports().size() == before + 1);
        String first = BackendStub.velrezaReports().get(before);
        assertTrue(first, first.contains("\"tier\":\"gold\""));
        assertFalse(first.contains("jane.miller@example.com"));
        // Account data is sent only as the lowercase hex SHA-256 of the value.
        assertTrue(first.contains(sha256("jane.miller@example.com")));

        // The same data again is not sent; changed app data is.
        VelrezaReporter.report(app, Collections.singletonMap("tier", "gold"), account);
        VelrezaReporter.report(app, Collections.singletonMap("tier", "platinum"), account);
        // Two new reports in all means the repeated data was dropped.
        StandIn.await(() -> BackendStub.velrezaReports().size() == before + 2);
        assertTrue(BackendStub.velrezaReports().get(before + 1).contains("\"tier\":\"platinum\""));
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // UTF-8 bytes, two lowercase hex digits per byte, the form the report is expected to
        // carry.
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Keeps what the managers report, by callback; they hold their listeners weakly. */
    static final class Got implements EventsListener, ContentsListener, InboxListener, OffersListener, IdentityListener,
            UserTagsListener, SMSVerificationListener, CampaignsListener, TransactionsListener, GeofenceListener {
        /**
         * ConcurrentHashMap refuses null values. NONE marks a callback that delivered null, such
         * as a stage with no error.
         */
        private static final Object NONE = new Object();
        private final Map<String, Object> values = new ConcurrentHashMap<>();

        void put(String name, Object value) {
            values.put(name, value != null ? value : NONE);
        }

        boolean has(String name) {
            return values.containsKey(name);
        }

        /** Waits for the callback's value and takes it away. */
        @SuppressWarnings("unchecked")
        <T> T take(String name) {
            // Waits on StandIn; removing the value lets a later call await the same key afresh.
            StandIn.await(() -> values.containsKey(name));
            Object value = values.remove(name);
            return value == NONE ? null : (T) value;
        }

        @Override public void onFailure(ObveFenError error) { put("failure", error); }
        @Override public void onEventPosted(EventPostedResponse response) { put("posted", response); }
        @Override public void onProgressFetched(ProgressFetchedResponse response) { put("progress", response); }
        @Override public void onContentsFetched(List<Content> contents, String placement) { put("contents", contents); put("placement", placement); }
        @Override public void onSingleContentFetched(Content content) { put("content", content); }
        @Override public void onInboxMessageCreated(InboxMessage message) { put("created", message); }
        @Override public void onInboxMessagesFetched(List<InboxMessage> messages) { put("messages", messages); }
        @Override public void onInboxMessagesStateUpdated(List<InboxMessage> messages) { put("states", messages); }
        @Override public void onOfferPurchased(OfferPurchasedResponse purchase) { put("purchased", purchase); }
        @Override public void onStoreOffersFetched(StoreOffersFetchedResponse store) { put("store", store); }
        @Override public void onUserOfferClaimed(UserOfferClaimedResponse claimed) { put("claimed", claimed); }
        @Override public void onUserOffersFetched(UserOffersFetchedResponse offers) { put("userOffers", offers); }
        /**
         * One key per stage. The value is the stage's error, and usually NONE.
         */
        @Override public void onUserProgress(IdentityAuthenticateStage stage, ObveFenError error) { put("progress:" + stage, error); }
        @Override public void onAuthStateUpdated(AuthState state) { put("auth:" + state, state); }
        @Override public void onAuthCodeRequested(String code) { put("code", code); }
        @Override public void onAuthCodeFailure(ObveFenError error) { put("codeFailure", error); }
        @Override public void onUserTagsFetched(Map tags) { put("tags", tags); }
        @Override public void onUserTagsUpdated(Map tags) { put("tagsUpdated", tags); }
        @Override public void onSMSVerificationMessageSent(SMSVerification verification) { put("smsSent", verification); }
        @Override public void onSMSVerificationFetched(SMSVerification verification) { put("smsFetched", verification); }
        @Override public void onSMSVerificationCodeChecked(SMSVerification verification) { put("smsChecked", verification); }
        @Override public void onFeedMessagesFetched(List<FeedMessage> messages) { put("feed", messages); }
        @Override public void onPromotionsFetched(List<Promotion> promotions) { put("promotions", promotions); }
        @Override public void onGeofenceServiceStarted() { put("geofenceStarted", true); }
        @Override public void onGeofenceServiceStopped() { put("geofenceStopped", true); }
        @Override public void onGeofenceEventsUpdated(List<com.obvefen.api.geofence.data.GeofenceEvent> events) { put("geofences", events); }
        /**
         * Keyed by fence id, so a crossing of GF9 could be told apart from GF1's.
         */
        @Override public void onGeofenceEventTriggered(TriggeredEvent event) { put("triggered:" + event.getEvent().getID(), event); }
        @Override public void onError(ObveFenError error) { put("geofenceError", error); }
        /**
         * The two values have their own keys and are taken one after the other.
         */
        @Override public void onTransactionsFetched(List<Transaction> transactions, boolean morePages) {
            put("transactions", transactions);
            put("morePages", morePages);
        }
    }
}
