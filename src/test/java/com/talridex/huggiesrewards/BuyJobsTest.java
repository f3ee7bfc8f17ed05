package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.domain.buy.BuyItemType;
import com.talridex.huggiesrewards.domain.buy.ProductLine;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItem;
import com.talridex.huggiesrewards.ui.buy.BuyDetailActivity;
import com.talridex.huggiesrewards.ui.buy.BuyFragment;
import com.talridex.huggiesrewards.ui.buy.BuySmartLabelActivity;
import com.talridex.huggiesrewards.ui.buy.OnlineRetailersActivity;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseAuthDialog;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseUnAuthDialog;
import com.talridex.huggiesrewards.ui.buy.recommendedforyou.BuySpecialKitActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.StartPage;
import com.talridex.huggiesrewards.ui.launch.LaunchActivity;
import com.talridex.huggiesrewards.ui.onboarding.HmbyChildActivity;
import com.talridex.huggiesrewards.ui.onboarding.HmbySorryActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordActivity;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordWebview;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.PostPurchaseReminderUtil;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.widget.LocalDatePickerDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Buy tab, product detail and retailers, post-purchase reminder, free trial kit, update and rating prompts. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {

    private static final String SNUGGLERS = "Huggies Little Snugglers";
    private static final String MOVERS = "Huggies Little Movers";
    private static final String WIPES = "Huggies Natural Care Wipes";
    private static final String COSTCO = "Huggies Snug & Dry (Costco)";
    private static final String KIT_IMAGE = "R.drawable.app_icon";

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    // ---- Buy tab

    @Test
    public void buyTabShowsSectionsRecentlyVisitedAndRecommendationsForTheChildsStage() {
        signInJane();
        graph().getRecentlyVisitedUsecase().updateRecentlyVisitedItem(
                RecentlyVisitedItem.create(line(SNUGGLERS).itemId(), "036000451218", "Size 1", LocalDate.now()));

        List<BuyItemModel> items = buyTab(home(StartPage.BUY).get());

        Context c = app();
        assertEquals(c.getString(R.string.recently_purchased), items.get(0).displayName());
        BuyItemModel recent = items.get(1).buyItemModels().get(0);
        assertEquals(SNUGGLERS, recent.displayName());
        assertEquals("Size 1", recent.defaultSelectedSize());
        assertEquals(c.getString(R.string.recommended_for_you), items.get(2).displayName());
        // Mia (born 06/2025) is a toddler: the toddler diapers not recently visited, the wipe between them.
        assertEquals(List.of(MOVERS, WIPES, COSTCO), names(items.get(3).buyItemModels()));
        assertEquals(c.getString(R.string.all_diapers), items.get(4).displayName());
        assertEquals(List.of(SNUGGLERS, MOVERS, COSTCO), names(items.subList(5, 8)));
        assertEquals(c.getString(R.string.all_wipes), items.get(8).displayName());
        assertEquals(List.of(WIPES), names(items.subList(9, items.size())));
    }

    @Test
    public void recentlyVisitedKeepsTheThreeNewestAndDropsVisitsOlderThanThreeMonths() {
        RecentlyVisitedUseCase visits = graph().getRecentlyVisitedUsecase();
        visits.updateRecentlyVisitedItem(RecentlyVisitedItem.create("a", "1", "S", LocalDate.now().minusMonths(4)));
        visits.updateRecentlyVisitedItem(RecentlyVisitedItem.create("b", "2", "S", LocalDate.now()));
        visits.updateRecentlyVisitedItem(RecentlyVisitedItem.create("c", "3", "S", LocalDate.now()));
        visits.updateRecentlyVisitedItem(RecentlyVisitedItem.create("b", "2", "M", LocalDate.now()));
        assertEquals(List.of("b", "c", "a"), ids(graph().recentlyVisitedItems().get().recentlyVisitedItem()));
        assertEquals(List.of("b", "c"), ids(visits.getRecentlyVisitedItem()));

        visits.updateRecentlyVisitedItem(RecentlyVisitedItem.create("d", "4", "S", LocalDate.now()));
        visits.updateRecentlyVisitedItem(RecentlyVisitedItem.create("e", "5", "S", LocalDate.now()));
        assertEquals(List.of("e", "d", "b"), ids(visits.getRecentlyVisitedItem()));
    }

    @Test
    public void invalidProductLinesAreLeftOutAndNoCatalogShowsTheEmptyScreen() throws Exception {
        standInWith(data -> {
            JsonObject brokenWipes = data.getAsJsonArray("product_lines").get(2).deepCopy().getAsJsonObject();
            brokenWipes.getAsJsonObject("fields").addProperty("ProductName", "Wipes without pictures");
            for (JsonElement pack : brokenWipes.getAsJsonArray("items")) {
                pack.getAsJsonObject().getAsJsonObject("fields").remove("PackageImage");
            }
            JsonObject noDescription = data.getAsJsonArray("product_lines").get(0).deepCopy().getAsJsonObject();
            noDescription.getAsJsonObject("fields").addProperty("ProductName", "Diapers without copy");
            noDescription.getAsJsonObject("fields").addProperty("ProductIntroCopy", "");
            data.getAsJsonArray("product_lines").add(brokenWipes);
            data.getAsJsonArray("product_lines").add(noDescription);
        });
        try {
            List<String> names = new ArrayList<>();
            for (ProductLine line : productLines()) {
                names.add(line.name());
            }
            assertEquals(List.of(SNUGGLERS, MOVERS, WIPES, COSTCO), names);

            standInWith(data -> data.add("product_lines", new JsonArray()));
            HomeActivity home = home(StartPage.BUY).get();
            View empty = home.findViewById(R.id.empty_home_tab_layout);
            StandIn.await(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(app().getString(R.string.sitecore_service_unavailable_error),
                    ((android.widget.TextView) home.findViewById(R.id.empty_screen_message)).getText().toString());
        } finally {
            StandIn.start();
        }
    }

    // ---- Product detail and online retailers

    @Test
    public void chosenSizeLeadsToItsOnlineRetailersAndTheRetailersPage() {
        signInJane();
        BuyDetailActivity detail = detailOf(SNUGGLERS);
        Spinner sizes = detail.findViewById(R.id.diaper_size_spinner);
        assertEquals(3, sizes.getAdapter().getCount());
        detail.findViewById(R.id.buy_smartLabel).performClick();   // the product's smart label page
        BuySmartLabelActivity label = Robolectric.buildActivity(BuySmartLabelActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        StandIn.idle();
        assertTrue(shadowOf((WebView) label.findViewById(R.id.webView)).getLastLoadedUrl().contains("/sitecore/en-us/"));
        sizes.setSelection(1);
        StandIn.idle();
        click(detail.findViewById(R.id.buy_item_next));
        StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent retailersIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(OnlineRetailersActivity.class.getName(), retailersIntent.getComponent().getClassName());

        OnlineRetailersActivity retailers = Robolectric.buildActivity(OnlineRetailersActivity.class, retailersIntent).setup().get();
        StandIn.idle();
        RecyclerView products = retailers.findViewById(R.id.online_retailer_products_recycler_view);
        assertEquals(1, products.getAdapter().getItemCount());   // the in-stock retailer's offer
        assertEquals(View.GONE, products.getChildAt(0).findViewById(R.id.online_product_out_of_stock).getVisibility());
        products.getChildAt(0).performClick();
        clickDialogButton(retailers, "dialog_tag_before_you_go", R.id.huggies_dialog_positive);

        Intent page = shadowOf(retailers).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().contains("retailer=shop-online&upc=036000451218&add=1"));
        assertTrue(graph().postPurchaseReminderStatus().get());
        assertNotNull(alarms().peekNextScheduledAlarm());
        RecentlyVisitedItem visit = graph().getRecentlyVisitedUsecase().getRecentlyVisitedItem().get(0);
        assertEquals("036000451218", visit.ean());
        assertEquals("Size 1", visit.itemSize());

        BuyDetailActivity costco = detailOf(COSTCO);
        assertEquals("AVAILABLE IN SIZE 1-6", ((android.widget.TextView) costco.findViewById(R.id.costco_availability_message)).getText().toString());
        click(costco.findViewById(R.id.buy_item_next));
        clickDialogButton(costco, "dialog_tag_before_you_go", R.id.huggies_dialog_positive);
        assertTrue(shadowOf(costco).getNextStartedActivity().getDataString().endsWith("/sitecore/en-us/learn-more"));
    }

    @Test
    public void aSizeNoRetailerSellsShowsTheNoRetailerError() {
        BuyDetailActivity detail = detailOf(SNUGGLERS);
        ((Spinner) detail.findViewById(R.id.diaper_size_spinner)).setSelection(2);
        StandIn.idle();
        click(detail.findViewById(R.id.buy_item_next));
        StandIn.await(() -> detail.getSupportFragmentManager().findFragmentByTag("ChannelAdvisorDialogTagError") != null);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(graph().postPurchaseReminderStatus().get());
    }

    // ---- Post-purchase reminder

    @Test
    public void reminderNotificationOpensTheAppAndHomeAsksAboutTheOrder() throws Exception {
        signInJane();
        graph().seenOnboarding().set(true);
        PostPurchaseReminderUtil.createReminder(app(), graph().accountRepository().get());
        HomeActivity home = homeFromReminderNotification();

        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("tagPostPurchaseDialog");
        assertTrue(dialog instanceof PostPurchaseAuthDialog);
        assertFalse(graph().postPurchaseReminderStatus().get());
        click(dialog.getView().findViewById(R.id.remind_me_tomorrow_text_view));
        ShadowAlarmManager.ScheduledAlarm tomorrow = alarms().peekNextScheduledAlarm();
        assertTrue(tomorrow.triggerAtTime > System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_DAY);
        assertFalse(graph().postPurchaseReminderStatus().get());
    }

    @Test
    public void signedOutShopperIsOfferedRegistrationAndNoOrderJustCloses() throws Exception {
        graph().seenOnboarding().set(true);
        PostPurchaseReminderUtil.createReminder(app(), null);
        HomeActivity home = homeFromReminderNotification();
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("tagPostPurchaseDialog");
        assertTrue(dialog instanceof PostPurchaseUnAuthDialog);
        click(dialog.getView().findViewById(R.id.register_now_text_view));
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        signInJane();
        HomeActivity again = home(StartPage.BUY).get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("tagPostPurchaseDialog"));
        graph().postPurchaseReminderStatus().set(true);
        ActivityController<HomeActivity> back = home(StartPage.BUY);
        DialogFragment asked = (DialogFragment) back.get().getSupportFragmentManager().findFragmentByTag("tagPostPurchaseDialog");
        click(asked.getView().findViewById(R.id.i_did_not_order_online_text_view));
        StandIn.idle();
        assertNull(alarms().peekNextScheduledAlarm());
        assertNull(back.get().getSupportFragmentManager().findFragmentByTag("tagPostPurchaseDialog"));
    }

    // ---- Free trial kit

    @Test
    public void trialKitForADueDateOrdersOnTheWebThenSetsAPassword() {
        List<BuyItemModel> items = buyTabOnceFlagIsKnown();
        BuyItemModel kit = items.get(1).buyItemModels().get(0);   // first recommendation
        assertEquals(KIT_IMAGE, kit.imageUrl());
        assertFalse(names(items).contains(kit.displayName()));    // not among all diapers

        HmbyChildActivity child = Robolectric.buildActivity(HmbyChildActivity.class, HmbyChildActivity.newIntent(app())).setup().get();
        click(child.findViewById(R.id.hmby_nextbutton));   // no date yet: nothing happens
        assertNull(shadowOf(child).getNextStartedActivity());
        pickDate(child, LocalDate.now().plusMonths(2));
        click(child.findViewById(R.id.hmby_nextbutton));
        Intent kitIntent = shadowOf(child).getNextStartedActivity();
        assertEquals(BuySpecialKitActivity.class.getName(), kitIntent.getComponent().getClassName());
        assertTrue((kitIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        String encrypted = kitIntent.getStringExtra(BuySpecialKitActivity.ENCRYPTED_CHILD_BIRTH);
        assertFalse(encrypted.contains("/"));
        assertTrue(child.isFinishing());

        ActivityController<BuySpecialKitActivity> controller = Robolectric.buildActivity(BuySpecialKitActivity.class, kitIntent).setup();
        StandIn.idle();
        String page = shadowOf((WebView) controller.get().findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.contains("/special-kit/design") && page.contains(encrypted));
        BuySpecialKitActivity order = controller.recreate().get();   // turned while ordering
        WebView web = order.findViewById(R.id.webView);
        String thanks = page.substring(0, page.indexOf("/special-kit/")) + "/special-kit/thank-you?HMBYFTKID=K42";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, thanks.substring(0, thanks.indexOf('?')));
        assertFalse(graph().specialKitShown().get());   // no kit id: nothing to report
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, thanks);
        assertTrue(graph().specialKitShown().get());

        order.onBackPressed();
        Intent password = shadowOf(order).getNextStartedActivity();
        assertEquals(GeneratePasswordActivity.class.getName(), password.getComponent().getClassName());
        GeneratePasswordActivity generate = Robolectric.buildActivity(GeneratePasswordActivity.class, password).setup().get();
        click(generate.findViewById(R.id.generate_password_button));
        Intent webIntent = shadowOf(generate).getNextStartedActivity();
        assertEquals(GeneratePasswordWebview.class.getName(), webIntent.getComponent().getClassName());
        GeneratePasswordWebview setPassword = Robolectric.buildActivity(GeneratePasswordWebview.class, webIntent).setup().get();
        StandIn.idle();
        assertTrue(shadowOf((WebView) setPassword.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/special-kit/forgot-password"));
        click(setPassword.findViewById(R.id.generate_password_done));
        assertEquals(SignInActivity.class.getName(), shadowOf(setPassword).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPastBirthDateIsNotEligibleAndTheFlagOffHidesTheKit() throws Exception {
        HmbyChildActivity child = Robolectric.buildActivity(HmbyChildActivity.class, HmbyChildActivity.newIntent(app())).setup().get();
        pickDate(child, LocalDate.now().minusMonths(2));
        click(child.findViewById(R.id.hmby_nextbutton));
        assertEquals(HmbySorryActivity.class.getName(), shadowOf(child).getNextStartedActivity().getComponent().getClassName());

        standInWith(data -> setting(data, "hmby", "hmbyEnabledFlag", "0"));
        try {
            app().isHMBYEnabled = true;
            ActivityController<HomeActivity> home = home(StartPage.BUY);
            StandIn.await(() -> !app().isHMBYEnabled);
            buyItems(home.get()).clear();
            home.pause().resume();
            StandIn.await(() -> !buyItems(home.get()).isEmpty());
            for (BuyItemModel recommended : buyItems(home.get()).get(1).buyItemModels()) {
                assertNotEquals(KIT_IMAGE, recommended.imageUrl());
            }
        } finally {
            StandIn.start();
        }
    }

    // ---- App update and rating prompts

    @Test
    public void newerStoreVersionOffersAnUpdateThatCanBePutOff() throws Exception {
        standInWith(data -> {
            setting(data, "app-update", "appUpdateAlertType", "1");
            setting(data, "app-update", "appStoreVersion", "1.10.0");
        });
        try {
            HomeActivity home = home(StartPage.EARN).get();
            StandIn.await(() -> home.getSupportFragmentManager().findFragmentByTag("tagAppUpdateDialog") != null);
            DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("tagAppUpdateDialog");
            assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.huggies_dialog_negative).getVisibility());
            click(dialog.getView().findViewById(R.id.huggies_dialog_positive));
            assertEquals("market://details?id=com.talridex.huggiesrewards", shadowOf(home).getNextStartedActivity().getDataString());

            standInWith(data -> {
                setting(data, "app-update", "appUpdateAlertType", "1");
                setting(data, "app-update", "minAppVersion", "2.0");
            });
            HomeActivity old = home(StartPage.EARN).get();
            StandIn.await(() -> old.getSupportFragmentManager().findFragmentByTag("tagAppUpdateDialog") != null);
            DialogFragment required = (DialogFragment) old.getSupportFragmentManager().findFragmentByTag("tagAppUpdateDialog");
            assertEquals(View.GONE, required.getView().findViewById(R.id.huggies_dialog_negative).getVisibility());
        } finally {
            StandIn.start();
        }
    }

    @Test
    public void noUpdateAlertWhenTheStandInSaysNone() {
        HomeActivity home = home(StartPage.EARN).get();
        StandIn.await(() -> ((HuggiesApp) home.getApplication()).isHMBYEnabled);   // the flags have come back
        for (int i = 0; i < 10; i++) {
            StandIn.idle();
        }
        assertNull(home.getSupportFragmentManager().findFragmentByTag("tagAppUpdateDialog"));
    }

    @Test
    public void signedInUserIsAskedToRateOnceAndAgainAfterAnUpdate() {
        assertNull(home(StartPage.EARN).get().getSupportFragmentManager().findFragmentByTag("tagRatingDialog"));
        signInJane();
        HomeActivity home = home(StartPage.EARN).get();
        DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("tagRatingDialog");
        assertTrue(graph().ratingDisplayedTime().isSet());
        click(rate.getView().findViewById(R.id.huggies_dialog_positive));
        assertTrue(graph().isAppRated().get());
        assertEquals("1.6.2", graph().appRatedVersion().get());
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://"));
        assertNull(home(StartPage.EARN).get().getSupportFragmentManager().findFragmentByTag("tagRatingDialog"));

        graph().appRatedVersion().set("1.6.1");
        DialogFragment again = (DialogFragment) home(StartPage.EARN).get().getSupportFragmentManager().findFragmentByTag("tagRatingDialog");
        click(again.getView().findViewById(R.id.huggies_dialog_negative));   // not now: not asked again until the next update
        assertNull(home(StartPage.EARN).get().getSupportFragmentManager().findFragmentByTag("tagRatingDialog"));
        graph().isAppRated().set(false);   // declined: not asked again
        assertNull(home(StartPage.EARN).get().getSupportFragmentManager().findFragmentByTag("tagRatingDialog"));
    }

    // ---- helpers

    private static HuggiesApp app() {
        return (HuggiesApp) RuntimeEnvironment.getApplication();
    }

    private static AppComponent graph() {
        return Injector.obtain(app(), AppComponent.class);
    }

    private static void signInJane() {
        Result<?> result = StandIn.signIn("jane.miller@example.com", "Huggies#2024");
        assertFalse(String.valueOf(result.error()), result.isError());
    }

    private static ActivityController<HomeActivity> home(StartPage page) {
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app(), page)).setup();
    }

    @SuppressWarnings("unchecked")
    private static List<BuyItemModel> buyItems(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BuyFragment) {
                try {
                    Field field = BuyFragment.class.getDeclaredField("mBuyItemModels");
                    field.setAccessible(true);
                    return (List<BuyItemModel>) field.get(fragment);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no buy tab");
    }

    private static List<BuyItemModel> buyTab(HomeActivity home) {
        StandIn.await(() -> !buyItems(home).isEmpty());
        return buyItems(home);
    }

    /** The signed-out buy tab once Home has read the trial-kit flag (the tab reloads on resume). */
    private static List<BuyItemModel> buyTabOnceFlagIsKnown() {
        ActivityController<HomeActivity> home = home(StartPage.BUY);
        StandIn.await(() -> ((HuggiesApp) home.get().getApplication()).isHMBYEnabled);
        buyItems(home.get()).clear();
        home.pause().resume();
        return buyTab(home.get());
    }

    private static BuyDetailActivity detailOf(String name) {
        BuyItemModel model = null;
        for (BuyItemModel item : buyTab(home(StartPage.BUY).get())) {
            if (item.buyItemType() == BuyItemType.DIAPER && name.equals(item.displayName())) {
                model = item;
            }
        }
        return Robolectric.buildActivity(BuyDetailActivity.class, BuyDetailActivity.newIntent(app(), model)).setup().get();
    }

    private static List<ProductLine> productLines() {
        AtomicReference<Result<List<ProductLine>>> lines = new AtomicReference<>();
        graph().getProductsUsecase().getProductLines().subscribe(lines::set);
        StandIn.await(() -> lines.get() != null);
        return lines.get().value();
    }

    private static ProductLine line(String name) {
        for (ProductLine line : productLines()) {
            if (name.equals(line.name())) {
                return line;
            }
        }
        throw new AssertionError(name);
    }

    private static List<String> names(List<BuyItemModel> items) {
        List<String> names = new ArrayList<>();
        for (BuyItemModel item : items) {
            if (item.buyItemType() == BuyItemType.DIAPER || item.buyItemType() == BuyItemType.WIPES) {
                names.add(item.displayName());
            }
        }
        return names;
    }

    private static List<String> ids(List<RecentlyVisitedItem> items) {
        List<String> ids = new ArrayList<>();
        for (RecentlyVisitedItem item : items) {
            ids.add(item.itemId());
        }
        return ids;
    }

    /** A tap: ButterKnife's click binding ignores a second tap until the main looper has run. */
    private static void click(View view) {
        StandIn.idle();
        view.performClick();
        StandIn.idle();
    }

    private static void clickDialogButton(FragmentActivity activity, String tag, int button) {
        StandIn.idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getView().findViewById(button).performClick();
        StandIn.idle();
    }

    private static void pickDate(HmbyChildActivity child, LocalDate date) {
        click(child.findViewById(R.id.hmby_datepicker));
        LocalDatePickerDialog picker = (LocalDatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.getButton(LocalDatePickerDialog.BUTTON_POSITIVE));
        assertFalse(((EditText) child.findViewById(R.id.hmby_datepicker)).getText().toString().isEmpty());
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /** Fires the reminder alarm, then opens the posted notification: the app's start leads to Home. */
    private static HomeActivity homeFromReminderNotification() throws Exception {
        alarms().peekNextScheduledAlarm().operation.send();
        StandIn.idle();
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        ((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).cancel(alarms().peekNextScheduledAlarm().operation);
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, open).setup().get();
        StandIn.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent home = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** Restarts the stand-in with an edited copy of its seed data. */
    private static void standInWith(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        Path file = Files.createTempFile("server-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", file.toString());
        try {
            StandIn.start();
        } finally {
            System.clearProperty("stub.data");
        }
    }

    private static void setting(JsonObject data, String group, String name, String value) {
        for (java.util.Map.Entry<String, JsonElement> field : data.getAsJsonObject("sitecore_settings").getAsJsonObject(group).entrySet()) {
            if (name.equals(field.getValue().getAsJsonObject().get("Name").getAsString())) {
                field.getValue().getAsJsonObject().addProperty("Value", value);
            }
        }
    }
}
