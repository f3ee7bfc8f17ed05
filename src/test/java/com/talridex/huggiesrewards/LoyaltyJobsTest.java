package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.obvefen.api.ObveFen;
import com.obvefen.model.RetailerParcelable;
import com.talridex.huggiesrewards.ui.loyaltycards.AddLoyalityCardBarcodeActivity;
import com.talridex.huggiesrewards.ui.loyaltycards.AddLoyaltyCardActivity;
import com.talridex.huggiesrewards.ui.loyaltycards.FullRetailersListActivity;
import com.talridex.huggiesrewards.ui.loyaltycards.LinkedLoyaltyCardsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {

    /** Seed retailer LR1: cards of 12 digits. */
    private static final String FRESH_MARKET_CARD = "123456789012";

    /**
     * Each test signs in afresh and waits for the SDK user to be registered. The loyalty screens
     * therefore open on a registered account.
     */
    @Before
    public void signIn() {
        StandIn.start();
        assertFalse(StandIn.signIn("jane.miller@example.com", "Huggies#2024").isError());
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
    }

    @Test
    public void linkedCardsListsTheCardsLinkedOnTheStandIn() {
        Activity linked = start(LinkedLoyaltyCardsActivity.newIntent(RuntimeEnvironment.getApplication()));
        // Linked cards load asynchronously, so the test waits for the seeded card number to appear
        // before checking the retailer name.
        StandIn.await(() -> find(linked, "CP12345678") != null);
        assertNotNull(find(linked, "Corner Pharmacy"));
    }

    @Test
    public void findShowsTheUnlinkedRetailersAndTheFullListOpensCardEntry() {
        Activity linked = start(LinkedLoyaltyCardsActivity.newIntent(RuntimeEnvironment.getApplication()));
        linked.findViewById(R.id.linked_loyalty_cards_add_button).performClick();
        // The add button starts another screen. awaitStarted returns that screen's intent and
        // start builds it.
        Activity grid = start(awaitStarted(linked));
        StandIn.await(() -> find(grid, "Fresh Market") != null);
        assertNotNull(find(grid, "Value Foods"));
        // Retailers that already have a linked card are left out of the find grid.
        assertNull("a linked retailer is not offered", find(grid, "Corner Pharmacy"));

        // Pending main-looper work is drained first, so the next started intent is the one this
        // click starts.
        StandIn.idle();
        grid.findViewById(R.id.find_retailers_all_button).performClick();
        Activity full = start(awaitStarted(grid));
        assertTrue(full instanceof FullRetailersListActivity);
        RecyclerView list = full.findViewById(R.id.full_retailer_list_recycler_view);
        // The full list holds all three seeded retailers, linked or not. They come in name order,
        // with LR1 at position 1.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Corner Pharmacy", rowText(list, 0));
        assertEquals("Value Foods", rowText(list, 2));
        assertNotNull(full.findViewById(R.id.fastscroll));

        // Tapping a row passes that retailer as the "retailer" extra, carrying its id, card name
        // and image URL.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        RetailerParcelable retailer = shadowOf(full).getNextStartedActivity().getParcelableExtra("retailer");
        assertEquals("LR1", retailer.id());
        assertEquals("Fresh Market Rewards", retailer.cardName());
        assertTrue(retailer.imageURL().endsWith("/fresh-market.png"));
    }

    @Test
    public void typedNumberLinksTheCardWithHelpAtHand() {
        Activity add = start(AddLoyaltyCardActivity.newIntent(RuntimeEnvironment.getApplication(), freshMarket()));
        View link = add.findViewById(R.id.add_loyalty_card_link_button);
        // The link button stays disabled while the number field is empty.
        assertFalse("nothing typed, nothing to link", link.isEnabled());

        add.findViewById(R.id.add_loyalty_card_help).performClick();
        StandIn.idle();
        // This help dialog is looked up in the framework fragment manager, not the support one.
        assertNotNull(add.getFragmentManager().findFragmentByTag("dialogAddCardHelp"));

        ((EditText) add.findViewById(R.id.add_loyalty_card_number)).setText(FRESH_MARKET_CARD);
        link.performClick();
        Intent next = awaitStarted(add);
        assertEquals(LinkedLoyaltyCardsActivity.class.getName(), next.getComponent().getClassName());
        // A successful link finishes the add screen, so Back does not return to it.
        assertTrue(add.isFinishing());

        FragmentActivity linked = start(next);
        StandIn.await(() -> find(linked, FRESH_MARKET_CARD) != null);
        assertNotNull("after a link the app asks once for a rating",
                linked.getSupportFragmentManager().findFragmentByTag("dialogRateApp"));
    }

    @Test
    public void aNumberTheStandInRefusesShowsItsError() {
        FragmentActivity add = start(AddLoyaltyCardActivity.newIntent(RuntimeEnvironment.getApplication(), freshMarket()));
        ((EditText) add.findViewById(R.id.add_loyalty_card_number)).setText("12");
        add.findViewById(R.id.add_loyalty_card_link_button).performClick();
        StandIn.await(() -> add.getSupportFragmentManager().findFragmentByTag("tagErrorDialog") != null);
        assertTrue(dialogText(add, "tagErrorDialog").contains("card_number"));
        // After a refused number no screen is started; the user stays on the form.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void scannedBarcodeIsLinkedOnConfirm() throws Exception {
        FragmentActivity scan = startScanner();
        // The camera is bypassed and the detection is fed straight to the screen's processor.
        detect(scan, FRESH_MARKET_CARD);
        assertEquals(FRESH_MARKET_CARD, ((TextView) scan.findViewById(R.id.txt_barcode)).getText().toString());

        scan.findViewById(R.id.btn_ok).performClick();
        StandIn.await(() -> scan.getSupportFragmentManager().findFragmentByTag(AddLoyalityCardBarcodeActivity.SUCCESS) != null);
        clickPositive(scan, AddLoyalityCardBarcodeActivity.SUCCESS);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(LinkedLoyaltyCardsActivity.class.getName(), next.getComponent().getClassName());
        // One linked card gives an added-count extra of 1.
        assertEquals(1, next.getIntExtra(LinkedLoyaltyCardsActivity.EXTRA_CARD_ADDED_COUNT, 0));
    }

    @Test
    public void anUnrecognisedBarcodeIsReportedAndTroubleScanningLeadsToTyping() throws Exception {
        FragmentActivity scan = startScanner();
        // "4711" fits no seeded card format, so linking ends in the ADD_FAIL dialog with the
        // not-recognised message.
        detect(scan, "4711");
        scan.findViewById(R.id.btn_ok).performClick();
        StandIn.await(() -> scan.getSupportFragmentManager().findFragmentByTag(AddLoyalityCardBarcodeActivity.ADD_FAIL) != null);
        assertEquals(scan.getString(R.string.card_not_recognise_app_message),
                dialogText(scan, AddLoyalityCardBarcodeActivity.ADD_FAIL));

        scan.findViewById(R.id.trouble_scan).performClick();
        // Trouble scanning hands the same retailer to typed entry and finishes the scanner.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(AddLoyaltyCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LR1", ((RetailerParcelable) next.getParcelableExtra("retailer")).id());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void removePopupUnlinksTheCard() {
        FragmentActivity linked = start(LinkedLoyaltyCardsActivity.newIntent(RuntimeEnvironment.getApplication()));
        StandIn.await(() -> find(linked, "CP12345678") != null);
        RecyclerView list = linked.findViewById(R.id.linked_loyalty_cards_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_card_image_view).performClick();
        StandIn.idle();
        // The delete icon opens a popup in its own window, not in the activity's view tree. The
        // newest entry in the window manager's private mViews list is that popup.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView menu = findList(windows.get(windows.size() - 1));
        assertEquals(linked.getString(R.string.menu_delete_card), ((TextView) find(menu, linked.getString(R.string.menu_delete_card))).getText().toString());
        // Position 0 is the delete entry that was checked just above.
        menu.performItemClick(menu.getChildAt(0), 0, menu.getAdapter().getItemId(0));

        clickPositive(linked, "dialogRemoveCard");
        // The test waits both for the card's text to be gone and for one remaining row out of the
        // two linked before.
        StandIn.await(() -> find(linked, "CP12345678") == null && list.getAdapter().getItemCount() == 1);
    }

    // ---- helpers

    private static RetailerParcelable freshMarket() {
        // The id matches seed retailer LR1, so the server checks card numbers against that
        // retailer's 12-digit format.
        return RetailerParcelable.create("LR1", "Fresh Market", null, null, "Fresh Market Rewards", false);
    }

    private static FragmentActivity startScanner() {
        // The camera permission is granted before the scanner starts, so it opens without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLoyalityCardBarcodeActivity.class);
        intent.putExtra("retailer", freshMarket());
        return start(intent);
    }

    /** The barcode detector (a device) reads a barcode and hands it to the screen's processor. */
    @SuppressWarnings("unchecked")
    private static void detect(Activity scan, String value) throws Exception {
        Detector<Barcode> detector = ReflectionHelpers.getField(scan, "barcodeDetector");
        Detector.Processor<Barcode> processor = null;
        for (Field field : Detector.class.getDeclaredFields()) {
            if (field.getType() == Detector.Processor.class) {
                field.setAccessible(true);
                processor = (Detector.Processor<Barcode>) field.get(detector);
            }
        }
        Barcode barcode = new Barcode();
        barcode.displayValue = value;
        // displayValue and rawValue are both set, so the screen sees the same number whichever one
        // it reads.
        barcode.rawValue = value;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, barcode);
        processor.receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
        // The processor posts its UI update, and idling runs it before the caller reads
        // txt_barcode.
        StandIn.idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        // StartProgram.classOf gives the activity class for the intent. setup drives it through
        // create, start and resume.
        return (T) Robolectric.buildActivity(StartProgram.classOf(intent), intent).setup().get();
    }

    private static Intent awaitStarted(Activity activity) {
        Intent next = StartProgram.awaitNextStarted(activity);
        // This fails with a clear message instead of a null pointer later.
        assertNotNull("no screen started", next);
        return next;
    }

    /**
     * The helper waits for the tagged dialog to be added, clicks the app dialog's positive button,
     * then idles so the click's work runs.
     */
    private static void clickPositive(FragmentActivity activity, String tag) {
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(R.id.huggies_dialog_positive).performClick();
        StandIn.idle();
    }

    private static String dialogText(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return ((TextView) dialog.getDialog().findViewById(R.id.huggies_dialog_message)).getText().toString();
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.full_retailer_name)).getText().toString();
    }

    /**
     * The search starts from the decor view, so dialogs shown in separate windows are not
     * searched.
     */
    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly.
     * contentEquals also matches styled text. Returns null when nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first ListView under the view; null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
