package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.TransitionDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.models.Image;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.ReceiptsListener;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.core.receipt.data.requests.ImageValidationRequest;
import com.talridex.huggiesrewards.ui.history.HistoryActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.receipt.GalleryReceiptsReviewActivity;
import com.talridex.huggiesrewards.ui.receipt.PendingReceiptDetailActivity;
import com.talridex.huggiesrewards.ui.receipt.PendingReceiptsActivity;
import com.talridex.huggiesrewards.ui.receipt.ReceiptScanningActivity;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.util.Injector;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Jobs of issue [J2]: earn tab, receipt scanning and gallery upload, pending receipts, history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReceiptJobsTest.PhotoCamera.class)
public class ReceiptJobsTest {

    private static final String EMAIL = "jane.miller@example.com";
    private static final String PASSWORD = "Huggies#2024";

    /** Robolectric's camera, answering a picture with a small JPEG (its own gives no bytes). */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // No camera object is passed. The callback gets the JPEG bytes only.
            jpeg.onPictureTaken(jpegBytes(), null);
        }
    }

    @BeforeClass
    public static void startStandIn() {
        // Started once for the whole class. The history test restarts it around its own data.
        StandIn.start();
    }

    // ---- earn tab

    @Test
    public void earnTabShowsPointsPendingReceiptsAndTheFeedAndRoutesATappedMessage() {
        signIn();
        int pendingOnServer = pendingOnServer();
        // The camera permission must be granted for the deep link to open scanning.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app())).setup().get();
        RecyclerView feed = home.findViewById(R.id.earn_feed_list);
        TextView pending = home.findViewById(R.id.home_status_receipts_pending_textview);
        await(() -> feed.getAdapter().getItemCount() > 0 && pending.getText().length() > 0);
        // The pending count shown must match what the server reports through the same fetch.
        assertEquals(String.valueOf(pendingOnServer), pending.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.home_status_please_sign_in).getVisibility());
        // Lets delayed main-looper work run before the points total is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("3150", text(home, R.id.home_status_points_textview));
        assertEquals("Earn points with every receipt", text(feed.getChildAt(0), R.id.earn_feed_item_header));

        // The first message is a deep link to upload-receipt: with the camera allowed, scanning opens.
        click(feed.getChildAt(0));
        // Each call takes the next started intent in order, so this one is the deep link's and the
        // next is the points tap's.
        assertEquals(ReceiptScanningActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        click(home.findViewById(R.id.home_status_points_container));
        assertEquals(HistoryActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void earnTabSignedOutAsksToSignIn() {
        // No signIn here: the screen is built for a user who is not signed in.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app())).setup().get();
        View pleaseSignIn = home.findViewById(R.id.home_status_please_sign_in);
        assertEquals(View.VISIBLE, pleaseSignIn.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_status_points_container).getVisibility());
        click(pleaseSignIn);
        assertEquals(RegisterActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    // ---- scanning

    @Test
    public void scanningUploadsTheReviewedSectionsAsOnePendingReceipt() {
        signIn();
        int before = pendingOnServer();
        ReceiptScanningActivity scanner = openScanner();
        takePicture(scanner);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.receipt_review_layout).getVisibility());
        click(scanner.findViewById(R.id.receipt_add_section_button));
        takePicture(scanner);
        assertEquals("2 sections", text(scanner, R.id.receipt_section_count));

        click(scanner.findViewById(R.id.receipt_submit_button));
        // This looks in the platform fragment manager, not the support one awaitDialog uses.
        await(() -> scanner.getFragmentManager().findFragmentByTag("dialogReceiptSuccess") != null);
        assertEquals(before + 1, pendingOnServer());
    }

    @Test
    public void backWithAnUnsentSectionAsksAndDiscardsIt() {
        signIn();
        ReceiptScanningActivity scanner = openScanner();
        takePicture(scanner);
        // The section's path is kept before going back so the test can check that its file is
        // deleted.
        File section = new File(component().localReceiptManager().getCurrentReceiptPathList().get(0));
        scanner.onBackPressed();
        DialogFragment dialog = awaitDialog(scanner, "dialogReceiptCancel");
        // The positive button confirms discarding the unsent section.
        click(dialog.getDialog().findViewById(R.id.huggies_dialog_positive));
        assertTrue(scanner.isFinishing());
        assertFalse(section.exists());
        assertTrue(component().localReceiptManager().getCurrentReceiptPathList().isEmpty());
    }

    // ---- gallery

    @Test
    public void galleryPhotosAreUploadedAsOneReceipt() throws IOException {
        signIn();
        int before = pendingOnServer();
        GalleryReceiptsReviewActivity review = openGallery();
        pick(review, photo("front.jpg"), photo("back.jpg"));
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.gallery_receipts_recycler_view)).getAdapter().getItemCount());
        click(review.findViewById(R.id.submit_button));
        await(() -> review.getFragmentManager().findFragmentByTag("dialogReceiptSuccess") != null);
        assertEquals(before + 1, pendingOnServer());
    }

    @Test
    public void aGalleryPhotoOverTenMegabytesIsRefused() throws IOException {
        signIn();
        GalleryReceiptsReviewActivity review = openGallery();
        File big = photo("big.jpg");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // One byte over ten mebibytes: 10 * 1024 * 1024 + 1 = 10,485,761 bytes. The length is
            // set after the JPEG is written, so the file starts as a valid photo but is too large.
            file.setLength(10 * 1024 * 1024 + 1);
        }
        pick(review, big);
        // A refused photo is neither listed nor kept among the current receipt's paths.
        assertEquals(0, ((RecyclerView) review.findViewById(R.id.gallery_receipts_recycler_view)).getAdapter().getItemCount());
        assertTrue(component().localReceiptManager().getCurrentReceiptPathList().isEmpty());
    }

    // ---- pending receipts

    @Test
    public void aReceiptSavedOfflineIsListedRetriedAndShown() {
        signIn();
        saveReceiptOffline();
        saveReceiptOffline();
        int before = pendingOnServer();

        ActivityController<PendingReceiptsActivity> controller = Robolectric.buildActivity(PendingReceiptsActivity.class,
                PendingReceiptsActivity.newIntent(app())).setup();
        PendingReceiptsActivity pending = controller.get();
        RecyclerView list = pending.findViewById(R.id.pending_receipts_recycler_view);
        // The count is awaited because the rows arrive asynchronously. It must reach 3 more than
        // the server's pending receipts after the two offline saves.
        await(() -> list.getAdapter().getItemCount() == 3 + before);
        layout(list);
        assertEquals(pending.getString(R.string.receipt_status_pending), text(list.getChildAt(3), R.id.receipt_status_text_view));

        click(list.getChildAt(1).findViewById(R.id.pending_receipt_image));
        Intent detail = nextStarted(pending);
        assertEquals(PendingReceiptDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The offline receipt was scanned as one section, so its detail shows one image.
        PendingReceiptDetailActivity shown = Robolectric.buildActivity(PendingReceiptDetailActivity.class, detail).setup().get();
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.pending_receipt_review_recycler_view)).getAdapter().getItemCount());

        // Back from the detail: the rows stay as they were.
        controller.pause().stop().restart().start().resume();
        StandIn.idle();
        assertEquals(3 + before, list.getAdapter().getItemCount());

        click(list.getChildAt(1).findViewById(R.id.try_again_text_view));
        // The retried receipt leaves the local list, taking it from two to one.
        await(() -> component().localReceiptManager().getLocalReceiptList().size() == 1);
        // Laid out again because the retry changed the rows.
        layout(list);
        click(list.getChildAt(1).findViewById(R.id.delete_receipt_text_view));
        assertEquals(0, component().localReceiptManager().getLocalReceiptList().size());
        assertEquals(before, list.getAdapter().getItemCount());
        controller.pause().stop();
        // The count is taken after pause and stop. Only the retried receipt reached the server;
        // the deleted one never left the device.
        assertEquals(before + 1, pendingOnServer());

        // The receipt just sent, from the server (newest first): its detail fades in the image the stand-in received.
        PendingReceiptsActivity again = Robolectric.buildActivity(PendingReceiptsActivity.class, PendingReceiptsActivity.newIntent(app())).setup().get();
        RecyclerView rows = again.findViewById(R.id.pending_receipts_recycler_view);
        await(() -> rows.getAdapter().getItemCount() == before + 1);
        layout(rows);
        click(rows.getChildAt(0));
        RecyclerView images = Robolectric.buildActivity(PendingReceiptDetailActivity.class, nextStarted(again)).setup().get()
                .findViewById(R.id.pending_receipt_review_recycler_view);
        layout(images);
        // A TransitionDrawable means the image has loaded and its fade-in has started. Loading is
        // asynchronous, hence the wait.
        await(() -> ((ImageView) images.getChildAt(0).findViewById(R.id.gallery_image_view)).getDrawable() instanceof TransitionDrawable);
    }

    // ---- history

    @Test
    public void historyMergesTransactionsWithTheirReceiptsAndLoadsTheNextPage() throws IOException {
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server-data.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        JsonArray transactions = data.getAsJsonArray("transactions");
        for (int i = 1; i <= 30; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("user_id", "U1");
            // The balance climbs by 10 per entry. For example, i = 1 gives 3160 and i = 30 gives
            // 3450, while points stay at 10 each.
            t.addProperty("balance", 3150 + 10 * i);
            t.addProperty("date", String.format("2025-09-%02dT10:00:00Z", i));
            t.addProperty("description", "Bonus " + i);
            t.addProperty("points", 10);
            t.addProperty("record_id", "X" + i);
            t.addProperty("record_model_id", "X" + i);
            t.addProperty("transaction", "credit");
            t.addProperty("source", "bonus");
            t.addProperty("type", "bonus");
            transactions.add(t);
        }
        File file = File.createTempFile("history", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set before StandIn.start() below. The finally block clears it and starts
        // StandIn again, so later tests run without the extra transactions.
        System.setProperty("stub.data", file.getAbsolutePath());
        try {
            StandIn.start();
            signIn();
            HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, HistoryActivity.newIntent(app())).setup().get();
            RecyclerView list = history.findViewById(R.id.history_recycler_view);
            // The first page holds 25 rows. Scrolling to index 24, the last of them, is what asks
            // for the next page, after which 34 rows are expected.
            await(() -> list.getAdapter().getItemCount() == 25);
            list.scrollToPosition(24);
            layout(list);
            await(() -> list.getAdapter().getItemCount() == 34);

            // The row of receipt IV2 (after the 30 newer ones) opens on the receipt's result.
            list.scrollToPosition(30);
            layout(list);
            click(list.findViewHolderForAdapterPosition(30).itemView);
            // Laid out again after the tap so the expanded detail of row 30 is measured and its
            // visibility can be read.
            layout(list);
            View detail = list.findViewHolderForAdapterPosition(30).itemView.findViewById(R.id.history_list_item_detail);
            assertEquals(View.VISIBLE, detail.getVisibility());
            assertEquals("Refill pack", text(detail, R.id.history_list_item_detail_name));
        } finally {
            System.clearProperty("stub.data");
            StandIn.start();
        }
    }

    @Test
    public void historyOfflineSaysSo() {
        signIn();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Application.CONNECTIVITY_SERVICE);
        // No active network makes the screen see the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, HistoryActivity.newIntent(app())).setup().get();
        assertEquals(history.getString(R.string.error_connection), text(history, R.id.history_empty_text));
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.history_recycler_view)).getAdapter().getItemCount());
    }

    // ---- helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static AppComponent component() {
        return Injector.obtain(app(), AppComponent.class);
    }

    private static void signIn() {
        assertFalse(StandIn.signIn(EMAIL, PASSWORD).isError());
    }

    private static void await(Callable<Boolean> condition) {
        StandIn.await(condition);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A tap; the looper then runs, as ButterKnife's click debounce waits for it. */
    private static void click(View view) {
        // performClick returns true only when a click listener handled the tap, so a missing
        // handler fails here.
        assertTrue(view.performClick());
        StandIn.idle();
    }

    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /**
     * RecyclerView only creates children after measure and layout. The fixed 480 by 4000 size
     * leaves room for the rows the tests reach by child index.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    /** The server's receipts waiting for review, fetched as the program fetches them. */
    private static int pendingOnServer() {
        ReceiptsManager receipts = ReceiptsManager.getInstance();
        // A list lets the listener hand the result out of the anonymous class. Only the first
        // fetched list is counted.
        List<List<Receipt>> fetched = new ArrayList<>();
        ReceiptsListener listener = new ReceiptsListener() {
            @Override public void onReceiptsFetched(List<Receipt> list) {
                fetched.add(list);
            }
            @Override public void onProgress(Receipt receipt) {
            }
            @Override public void onReceiptUploaded(Receipt receipt) {
            }
            @Override public void onFailure(ObveFenError error) {
                // Any fetch failure fails the test rather than leaving the wait to time out.
                throw new AssertionError(error.getMessage());
            }
        };
        component().receiptListenerProxy().addListener(listener);
        receipts.fetchReceipts();
        await(() -> !fetched.isEmpty());
        // Removed so it stops collecting later fetches made by other steps.
        component().receiptListenerProxy().removeListener(listener);
        int pending = 0;
        for (Receipt receipt : fetched.get(0)) {
            pending += receipt.getStatus() == ImageValidation.ReceiptStatus.PENDING ? 1 : 0;
        }
        return pending;
    }

    /** True once the upload of that group has failed for good. */
    private static boolean gaveUp(List<ObveFenError> failures, String groupId) {
        for (ObveFenError error : failures) {
            // The request must be an ImageValidationRequest before its group id can be compared.
            // Other error data is skipped.
            if (error.getSeverity() == ObveFenError.Severity.Hard && error.getData() instanceof ImageValidationRequest
                    && groupId.equals(((ImageValidationRequest) error.getData()).getImageValidation().getGroupID())) {
                return true;
            }
        }
        return false;
    }

    private static ReceiptsListener failureListener(List<ObveFenError> failures) {
        return new ReceiptsListener() {
            @Override public void onReceiptsFetched(List<Receipt> list) {
            }
            @Override public void onProgress(Receipt receipt) {
            }
            @Override public void onReceiptUploaded(Receipt receipt) {
            }
            @Override public void onFailure(ObveFenError error) {
                failures.add(error);
            }
        };
    }

    private static ReceiptScanningActivity openScanner() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ReceiptScanningActivity scanner = Robolectric.buildActivity(ReceiptScanningActivity.class,
                ReceiptScanningActivity.newIntent(app())).setup().get();
        // The device's preview surface becomes available: the camera opens on it.
        TextureView preview = (TextureView) ((ViewGroup) scanner.findViewById(R.id.camera_preview)).getChildAt(0);
        // The listener is called by hand with a 480 by 640 surface, as a real device would call it
        // once the preview is ready.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        return scanner;
    }

    private static void takePicture(ReceiptScanningActivity scanner) {
        click(scanner.findViewById(R.id.button_capture));
        StandIn.idle();
    }

    /**
     * Scans one section with the network down and saves it for later from the retry dialog, once
     * the SDK has given up retrying.
     */
    private static void saveReceiptOffline() {
        ReceiptScanningActivity scanner = openScanner();
        takePicture(scanner);
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Application.CONNECTIVITY_SERVICE);
        // The current network is kept so the finally block can restore it, leaving later steps and
        // tests online.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        List<ObveFenError> failures = new ArrayList<>();
        ReceiptsListener listener = failureListener(failures);
        component().receiptListenerProxy().addListener(listener);
        // The network is dropped after the picture is taken, so only the upload sees the outage.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            click(scanner.findViewById(R.id.receipt_submit_button));
            DialogFragment dialog = awaitDialog(scanner, "dialogReceiptUploadNetworkFailure");
            // The SDK tries once more at its next pass, five minutes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            // The group id is read from the receipt still current in the scanner, before the
            // dialog is dismissed.
            String groupId = component().localReceiptManager().getCurrentReceipt().getLocalGroupId();
            // Only a Hard failure for this receipt's group counts. Earlier failures are the SDK's
            // own retries and must not end the wait.
            await(() -> gaveUp(failures, groupId));
            // The negative button keeps the receipt locally instead of retrying. It is pressed
            // only once the SDK has given up, so no upload is still running.
            click(dialog.getDialog().findViewById(R.id.huggies_dialog_negative));
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(online);
            component().receiptListenerProxy().removeListener(listener);
        }
        assertTrue(scanner.isFinishing());
    }

    private static DialogFragment awaitDialog(AppCompatActivity activity, String tag) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static GalleryReceiptsReviewActivity openGallery() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(GalleryReceiptsReviewActivity.class,
                GalleryReceiptsReviewActivity.newIntent(app())).setup().get();
    }

    /** Answers the picker the screen opened with the given files. */
    private static void pick(GalleryReceiptsReviewActivity review, File... files) {
        Intent picker = nextStarted(review);
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            // Each image takes its index as id. The file's absolute path is what the screen gets
            // back.
            images.add(new Image(i, files[i].getName(), files[i].getAbsolutePath(), true));
        }
        // The result is answered to the very intent the screen started, so its request code
        // matches.
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        StandIn.idle();
    }

    /** A photo file as the gallery holds one. */
    private static File photo(String name) throws IOException {
        File file = new File(app().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpegBytes());
        }
        return file;
    }

    static byte[] jpegBytes() {
        // Any small non-empty image will do. This one is 40 by 60, compressed as JPEG at quality
        // 80.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFEEEEEE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
