package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.helpers.Constants;
import com.darsh.multipleimageselect.models.Image;
import com.kochava.base.Tracker;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.Gender;
import com.talridex.huggiesrewards.data.api.model.StateAgeCondition;
import com.talridex.huggiesrewards.ui.CcpaPreference;
import com.talridex.huggiesrewards.ui.buy.OnlineRetailersActivity;
import com.talridex.huggiesrewards.ui.launch.LaunchActivity;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoAdjustActivity;
import com.talridex.huggiesrewards.ui.profile.DoNotSellData;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoAlbumSelectActivity;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoCameraActivity;
import com.talridex.huggiesrewards.ui.profile.EditChildActivity;
import com.talridex.huggiesrewards.ui.profile.EditEmailUpdateVerification;
import com.talridex.huggiesrewards.ui.profile.EditProfileActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.LocalDate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private AppComponent component;

    @Before
    public void signIn() {
        StandIn.start();
        assertFalse(StandIn.signIn("jane.miller@example.com", "Huggies#2024").isError());
        component = Injector.obtain(RuntimeEnvironment.getApplication(), AppComponent.class);
        // The program's start: LaunchActivity initializes (validation rules, account) and moves on.
        Activity launch = start(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        assertNotNull(StartProgram.awaitNextStarted(launch));
    }

    @Test
    public void editProfileSavesNameZipStateAndBirthdayOnTheStandIn() {
        FragmentActivity edit = editProfile();
        View save = edit.findViewById(R.id.edit_my_profile_save);
        type(edit, R.id.register_first_name, "Janet");
        type(edit, R.id.register_zip_postal, "11201");
        type(edit, R.id.register_birthday, "05/20/1990");
        selectState(edit, "NJ");
        StandIn.await(save::isEnabled);

        type(edit, R.id.register_first_name, "");
        StandIn.await(() -> !save.isEnabled());
        type(edit, R.id.register_first_name, "Janet");
        StandIn.await(save::isEnabled);

        save.performClick();
        StandIn.await(edit::isFinishing);
        Account saved = refreshedAccount();
        assertEquals("Janet", saved.firstName());
        assertEquals("11201", saved.postalCode());
        assertEquals("NJ", saved.stateProvince());
        assertEquals(LocalDate.of(1990, 5, 20), saved.birthday());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        FragmentActivity edit = editProfile();
        type(edit, R.id.register_last_name, "Miller-Smith");
        StandIn.await(() -> edit.findViewById(R.id.edit_my_profile_save).isEnabled());
        edit.onBackPressed();
        clickButton(edit, "unsavedChanges", R.id.huggies_dialog_negative);
        assertTrue(edit.isFinishing());
        assertEquals("Miller", refreshedAccount().lastName());
    }

    @Test
    public void editEmailWithUnsavedChangesOpensTheEditEmailPage() {
        FragmentActivity edit = editProfile();
        type(edit, R.id.register_last_name, "Miller-Smith");
        StandIn.await(() -> edit.findViewById(R.id.edit_my_profile_save).isEnabled());
        edit.findViewById(R.id.edit_my_profile_email_address).performClick();
        clickButton(edit, "unsavedChanges", R.id.huggies_dialog_negative);
        assertTrue(shadowOf(edit).getNextStartedActivity().getStringExtra("extraUrl").endsWith("edit-email-address"));
    }

    @Test
    public void pendingEmailChangeIsResentOrCancelled() {
        requestEmailChange("jane.new@example.com");
        FragmentActivity verify = start(EditEmailUpdateVerification.newIntent(RuntimeEnvironment.getApplication()));
        String message = ((TextView) verify.findViewById(R.id.change_email_request_message)).getText().toString();
        assertTrue(message, message.contains("jane.miller@example.com") && message.contains("jane.new@example.com"));

        String token = component.clientToken().get();
        component.clientToken().set("expired");   // both calls answered 401: not done
        verify.findViewById(R.id.resend_email_verification_email).performClick();
        clickButton(verify, "success", R.id.huggies_dialog_positive);
        StandIn.await(() -> verify.getSupportFragmentManager().findFragmentByTag("add_fail") != null);
        assertEquals("Something went wrong.", dialogText(verify, "add_fail"));
        clickButton(verify, "add_fail", R.id.huggies_dialog_positive);
        verify.findViewById(R.id.cancel_new_email_address_update).performClick();
        clickButton(verify, "success", R.id.huggies_dialog_negative);
        StandIn.await(() -> verify.getSupportFragmentManager().findFragmentByTag("add_fail") != null);
        assertEquals("Something went wrong.", dialogText(verify, "add_fail"));
        clickButton(verify, "add_fail", R.id.huggies_dialog_positive);
        assertFalse(verify.isFinishing());
        component.clientToken().set(token);

        verify.findViewById(R.id.resend_email_verification_email).performClick();
        clickButton(verify, "success", R.id.huggies_dialog_positive);
        StandIn.await(() -> verify.getSupportFragmentManager().findFragmentByTag("add_fail") != null);
        assertEquals(verify.getString(R.string.check_inbox_message), dialogText(verify, "add_fail"));
        clickButton(verify, "add_fail", R.id.huggies_dialog_positive);

        verify.findViewById(R.id.cancel_new_email_address_update).performClick();
        clickButton(verify, "success", R.id.huggies_dialog_negative);
        StandIn.await(() -> verify.getSupportFragmentManager().findFragmentByTag("add_fail") != null);
        assertEquals(verify.getString(R.string.keep_original_id), dialogText(verify, "add_fail"));
        Account account = refreshedAccount();
        assertEquals("false", account.isEmailUpdatePending());
        assertEquals("jane.miller@example.com", account.email());
    }


    @Test
    public void childIsAddedEditedAndRemovedAsOneAccountUpdateEach() {
        Account account = component.accountRepository().get();
        FragmentActivity add = start(EditChildActivity.newIntent(RuntimeEnvironment.getApplication(), account, 1));
        View save = add.findViewById(R.id.edit_child_save);
        View row = expandedRow(add);
        ((EditText) row.findViewById(R.id.child_name)).setText("Noah");
        row.findViewById(R.id.child_radio_boy).performClick();
        StandIn.idle();
        assertFalse("a boy needs his birthday", save.isEnabled());
        pickBirthday(row, LocalDate.now().minusMonths(3));
        StandIn.await(save::isEnabled);
        save.performClick();
        StandIn.await(add::isFinishing);
        account = refreshedAccount();
        assertEquals(2, account.children().size());
        assertEquals(Gender.BOY, childNamed(account, "Noah").gender());

        int miaIndex = account.children().indexOf(childNamed(account, "Mia"));
        FragmentActivity edit = start(EditChildActivity.newIntent(RuntimeEnvironment.getApplication(), account, miaIndex));
        ((EditText) expandedRow(edit).findViewById(R.id.child_name)).setText("Mia Rose");
        StandIn.await(() -> edit.findViewById(R.id.edit_child_save).isEnabled());
        edit.findViewById(R.id.edit_child_save).performClick();
        StandIn.await(edit::isFinishing);
        account = refreshedAccount();
        assertNotNull(childNamed(account, "Mia Rose"));

        int noahIndex = account.children().indexOf(childNamed(account, "Noah"));
        FragmentActivity remove = start(EditChildActivity.newIntent(RuntimeEnvironment.getApplication(), account, noahIndex));
        expandedRow(remove).findViewById(R.id.edit_child_remove_child_profile).performClick();
        clickButton(remove, "removeProfile", R.id.huggies_dialog_positive);
        StandIn.await(() -> remove.findViewById(R.id.edit_child_save).isEnabled());
        remove.findViewById(R.id.edit_child_save).performClick();
        StandIn.await(remove::isFinishing);
        account = refreshedAccount();
        assertEquals(1, account.children().size());
        assertEquals("Mia Rose", account.children().get(0).name());
    }

    @Test
    public void childSaveThatFailsCanBeTriedAgain() {
        Account account = component.accountRepository().get();
        FragmentActivity edit = start(EditChildActivity.newIntent(RuntimeEnvironment.getApplication(), account,
                account.children().indexOf(childNamed(account, "Mia"))));
        View save = edit.findViewById(R.id.edit_child_save);
        ((EditText) expandedRow(edit).findViewById(R.id.child_name)).setText("Mia Rose");
        StandIn.await(save::isEnabled);
        stubs.BackendStub.stop();
        save.performClick();
        clickButton(edit, "tagErrorDialog", R.id.huggies_dialog_positive);
        StandIn.start();
        assertTrue(save.isEnabled());
    }

    @Test
    public void childPhotoFromTheAlbumIsAdjustedKeptAndShown() throws Exception {
        Account account = component.accountRepository().get();
        FragmentActivity edit = start(EditChildActivity.newIntent(RuntimeEnvironment.getApplication(), account, 0));
        edit.findViewById(R.id.child_image).performClick();
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(ChildProfilePhotoAlbumSelectActivity.class.getName(), album.getComponent().getClassName());

        String photo = photoFile("album.jpg");
        Intent picked = new Intent().putParcelableArrayListExtra(Constants.INTENT_EXTRA_IMAGES,
                new ArrayList<>(Collections.singletonList(new Image(1, "album.jpg", photo, true))));
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, picked);
        String kept = adjustAndReturn(edit);

        StandIn.await(() -> edit.findViewById(R.id.edit_child_save).isEnabled());
        edit.findViewById(R.id.edit_child_save).performClick();
        StandIn.await(edit::isFinishing);
        StandIn.idle();
        assertEquals(kept, component.childProfilePhotoManager().getExistingPhotoPath(account.children().get(0), 0));

        FragmentActivity again = start(EditChildActivity.newIntent(RuntimeEnvironment.getApplication(), account, 0));
        assertTrue(((ImageView) again.findViewById(R.id.child_image)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void cameraPhotoIsTakenAndComesBackThroughThePicker() throws Exception {
        FragmentActivity picker = start(ChildProfilePhotoAlbumSelectActivity.newIntent(RuntimeEnvironment.getApplication()));
        shadowOf(picker).clickMenuItem(Menu.FIRST);
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(ChildProfilePhotoCameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Activity shooting = start(camera);
        // The display hands the preview its surface (a device here), then the shutter is pressed.
        TextureView preview = (TextureView) ((ViewGroup) shooting.findViewById(R.id.camera_preview)).getChildAt(0);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        shooting.findViewById(R.id.button_capture).performClick();
        StandIn.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(shooting).getResultCode());
        Intent shot = shadowOf(shooting).getResultIntent();
        String photo = shot.getStringExtra(ChildProfilePhotoCameraActivity.EXTRA_CAMERA_PHOTO_PATH);
        assertTrue(new File(photo).exists());
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, shot);
        assertTrue(picker.isFinishing());
        Intent answer = shadowOf(picker).getResultIntent();
        assertTrue(answer.getBooleanExtra(ChildProfilePhotoAlbumSelectActivity.EXTRA_LAST_ACTION_IS_CAMERA, false));
        ArrayList<Image> images = answer.getParcelableArrayListExtra(Constants.INTENT_EXTRA_IMAGES);
        assertEquals(photo, images.get(0).path);
    }


    @Test
    public void privacySwitchesAreKeptAndGateTheServices() {
        Account account = component.accountRepository().get();
        CcpaPreference ccpa = start(CcpaPreference.newIntent(RuntimeEnvironment.getApplication(), account, 0));
        for (int id : new int[]{R.id.ccpa_firebase_switch, R.id.ccpa_kochava_switch, R.id.ccpa_nmc_switch,
                R.id.ccpa_smartcommerce_switch, R.id.ccpa_social_login_switch}) {
            assertTrue(((Checkable) ccpa.findViewById(id)).isChecked());
            ccpa.findViewById(id).performClick();
        }
        assertFalse(component.ccpaFirebaseSwitch().get());
        assertFalse(component.ccpaKochavaSwitch().get());
        assertFalse(component.ccpaNmcSwitch().get());
        assertFalse(component.ccpaSmartcommSwitch().get());
        assertFalse(component.ccpasocialLoginEnabled().get());

        int kochavaEvents = ReflectionHelpers.getStaticField(Tracker.class, "eventCount");
        List<String> nmc = new ArrayList<>();
        Timber.Tree nmcLog = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                nmc.add(message);
            }
        };
        Timber.plant(nmcLog);
        ccpa.mFirebaseAnalytics = null; // would throw if the event went to Firebase
        ccpa.logFirebaseEvent("privacy_test", null);
        ccpa.updateKochavaEvent("Receipt Upload", "UserId", account.id());
        ccpa.updateNMCEvent("receipt_upload", account.id());
        assertEquals(kochavaEvents, (int) ReflectionHelpers.getStaticField(Tracker.class, "eventCount"));
        Timber.uproot(nmcLog);
        assertFalse(nmc.toString().contains("receipt_upload"));

        Activity signIn = start(SignInActivity.newIntent(RuntimeEnvironment.getApplication()));
        assertFalse(signIn.findViewById(R.id.sign_in_facebook).isEnabled());
        Activity retailers = start(OnlineRetailersActivity.newIntent(RuntimeEnvironment.getApplication(),
                "Snug & Dry", null, new ArrayList<>(), null));
        assertNotNull(LoyaltyJobsTest.find(retailers, retailers.getString(R.string.ccpa_smartcommerce_preference_text)));

        CcpaPreference again = start(CcpaPreference.newIntent(RuntimeEnvironment.getApplication(), account, 0));
        assertFalse(((Checkable) again.findViewById(R.id.ccpa_kochava_switch)).isChecked());
        again.findViewById(R.id.ccpa_kochava_switch).performClick();
        again.updateKochavaEvent("Receipt Upload", "UserId", account.id());
        assertEquals(kochavaEvents + 1, (int) ReflectionHelpers.getStaticField(Tracker.class, "eventCount"));
    }

    @Test
    public void doNotSellDataIsSavedOnTheAccount() {
        FragmentActivity dnsd = start(DoNotSellData.newIntent(RuntimeEnvironment.getApplication(),
                component.accountRepository().get()));
        Checkable choice = dnsd.findViewById(R.id.dnsd_switch);
        assertFalse(choice.isChecked());
        choice.toggle();
        dnsd.findViewById(R.id.dnsd_save).performClick();
        StandIn.await(dnsd::isFinishing);
        assertTrue(refreshedAccount().doNotSellData());
        assertTrue(component.ccpaDNSDSwitch().get());
        assertFalse(component.ccpaSmartcommSwitch().get());
        assertFalse(component.ccpasocialLoginEnabled().get());
    }

    @Test
    public void doNotSellConfirmationUpdatesTheAccountAndCancelUndoesTheSwitch() {
        FragmentActivity edit = editProfile();
        Checkable dnsd = edit.findViewById(R.id.edit_donotselldata);
        dnsd.toggle();
        clickIn(edit, "donotselldata", R.id.dnsd_confirmation_cancel);
        assertFalse(dnsd.isChecked());

        dnsd.toggle();
        clickIn(edit, "donotselldata", R.id.dnsd_confirmation_ok);
        StandIn.await(edit::isFinishing);
        assertTrue(refreshedAccount().doNotSellData());
        assertFalse(component.ccpaFirebaseSwitch().get());
        assertFalse(component.ccpaKochavaSwitch().get());
        assertTrue(component.ccpaDNSDSwitch().get());
    }

    // ---- helpers

    /** The change the web profile page makes: the new address waits for verification. */
    private void requestEmailChange(String email) {
        AtomicReference<Result<Void>> result = new AtomicReference<>();
        component.updateAccountUsecase().update(component.accountRepository().get().toBuilder()
                .email(email).isEmailUpdateVerification(true).build()).subscribe(result::set);
        StandIn.await(() -> result.get() != null);
        assertEquals("true", refreshedAccount().isEmailUpdatePending());
    }

    private Account refreshedAccount() {
        AtomicReference<Object> done = new AtomicReference<>();
        component.refreshAccountUsecase().refresh().subscribe(done::set);
        StandIn.await(() -> done.get() != null);
        return component.accountRepository().get();
    }

    /** Answers the adjust screen the fragment opens with "use photo"; returns the kept file. */
    private static String adjustAndReturn(FragmentActivity edit) {
        StandIn.idle();
        Intent adjust = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity adjusting = start(adjust);
        adjusting.findViewById(R.id.child_photo_adjust_done).performClick();
        Intent result = shadowOf(adjusting).getResultIntent();
        shadowOf(edit).receiveResult(adjust, shadowOf(adjusting).getResultCode(), result);
        StandIn.idle();
        return result.getStringExtra(ChildProfilePhotoAdjustActivity.EXTRA_PHOTO_PATH);
    }

    private static String photoFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** The child row open for editing. */
    private static View expandedRow(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.children_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.child_name_container).getVisibility() == View.VISIBLE) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no open child row");
    }

    private static void pickBirthday(View row, LocalDate date) {
        row.findViewById(R.id.child_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle();
    }

    private static Child childNamed(Account account, String name) {
        for (Child child : account.children()) {
            if (name.equals(child.name())) {
                return child;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        return (T) Robolectric.buildActivity(StartProgram.classOf(intent), intent).setup().get();
    }

    /** Edit profile, once the email-update flag from the stand-in has bound the form again. */
    private FragmentActivity editProfile() {
        FragmentActivity edit = start(EditProfileActivity.newIntent(RuntimeEnvironment.getApplication(),
                component.accountRepository().get()));
        StandIn.await(() -> ((HuggiesApp) RuntimeEnvironment.getApplication()).isEmailUpdateEnabledSiteCore);
        return edit;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        StandIn.idle();
    }

    private static void selectState(Activity activity, String state) {
        Spinner spinner = activity.findViewById(R.id.register_state_province);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (state.equals(((StateAgeCondition) spinner.getItemAtPosition(i)).state())) {
                spinner.setSelection(i);
            }
        }
        StandIn.idle();
    }

    static void clickButton(FragmentActivity activity, String tag, int buttonId) {
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(buttonId).performClick();
        StandIn.idle();
    }

    private static void clickIn(FragmentActivity activity, String tag, int viewId) {
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getView().findViewById(viewId).performClick();
        StandIn.idle();
    }

    static String dialogText(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return ((TextView) dialog.getDialog().findViewById(R.id.huggies_dialog_message)).getText().toString();
    }
}
