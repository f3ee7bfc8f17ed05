/*
 * Lets the user edit, add and remove the child profiles on an account and pick a photo for each
 * one, then sends the changed children back in an account update. onCreate reads the account and
 * the target position from the arguments built by newInstance and fills a ChildProfileAdapter. The
 * adapter's callbacks drive row expansion, removal confirmation, photo picking and the save button
 * state. Photo picking chains the album, camera and adjust activities through onActivityResult,
 * keyed on the request codes and on childPositionToAddPhoto. Saving, from either the save button
 * or the unsaved-changes dialog, stores pending photos through photoManager, builds an account
 * holding only inserted, updated and deleted children, calls updateAccountUsecase, and then either
 * closes the fragment or shows an error dialog.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.darsh.multipleimageselect.models.Image;
import com.fernandocejas.arrow.checks.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.MutableChild;
import com.talridex.huggiesrewards.data.api.model.Operation;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.dialog.JustDismissOnClickListener;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class EditChildFragment extends BaseFragment {

    private static final String DIALOG_TAG_UNSAVED_CHANGES_PROFILE = "unsavedChanges";
    private static final String DIALOG_TAG_REMOVE_PROFILE = "removeProfile";
    /**
     * Request codes for the three activities in the photo flow; onActivityResult routes on them.
     */
    private static final int REQUEST_CODE_SELECT_ALBUM = 300;
    private static final int REQUEST_CODE_ADJUST_PHOTO = 301;
    private static final int REQUEST_TAKE_PHOTO = 601;


    @BindView(R.id.edit_child_save)
    protected Button saveButton;
    @BindView(R.id.edit_child_add_another_child)
    Button addAnotherChildButton;
    @BindView(R.id.children_recycler_view)
    RecyclerView childrenRecyclerView;
    @Inject
    UpdateAccountUsecase updateAccountUsecase;
    @Inject
    ChildProfilePhotoManager photoManager;
    @Inject
    FragmentManager fragmentManager;

    protected Account account;
    /**
     * Index of the child to open expanded, in the account's own order; it equals the child count
     * when a new child is being added.
     */
    protected int childPosition;
    protected ChildProfileAdapter adapter;
    protected boolean newChild;

    /**
     * Set in onCreate and read in onCreateView, so it must hold a layout before the view is
     * inflated.
     */
    private int layoutResId;
    /**
     * Remembers which action opened the unsaved-changes dialog.
     */
    private NextAction nextAction;
    /**
     * True once the album screen reports that the photo came from the camera; it decides whether
     * cancelling the adjust screen reopens the camera or the album.
     */
    private boolean lastActionIsCamera = false;
    /**
     * Handler on the thread that creates the fragment, used to defer activity launches and storage
     * updates until the current callback has returned.
     */
    private Handler handler = new Handler();
    /**
     * -1 means no removal is pending; set when the remove dialog opens and read when the user
     * confirms.
     */
    private int childPositionToRemove = -1;
    /**
     * Adapter position whose photo is being chosen; while it is -1 the album result does not lead
     * on to the adjust screen.
     */
    private int childPositionToAddPhoto = -1;
    /**
     * Latest flag from the adapter saying that field edits on a child are worth saving; both
     * updateSaveButton and hasUnsavedChanges read it.
     */
    private boolean saveEnabledForChildEditsOnly = false;
    /**
     * Set when a new photo path is put on a child, and cleared once savePendingPhotos has handed
     * the photos to photoManager.
     */
    protected boolean photosChanged = false;
    /**
     * Removed children that already had an id, marked DELETE, so updatedChildren can send them
     * with the next update.
     */
    private List<MutableChild> removedChildren = new ArrayList<MutableChild>();


    /**
     * The dialog is dismissed first; only the positive button removes a child, and only when a
     * position was recorded.
     */
    private DialogInterface.OnClickListener mRemoveProfileDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                logFirebaseEvent("profile_child_tap_remove_confirm", null);
                if (childPositionToRemove > -1) {
                    removeChild(childPositionToRemove);
                }
            }
        }
    };

    private ChildProfileAdapter.OnChildEventListener onChildEventListener = new ChildProfileAdapter.OnChildEventListener() {
        @Override
        public void onChildClicked(MutableChild child, int position) {
            adapter.expandChildView(position);
        }

        @Override
        public void onChildPhotoClicked(MutableChild child, int position) {
            childPositionToAddPhoto = position;
            launchPhotoAlbumSelectActivity();
        }

        @Override
        public void onRemoveChildClicked(MutableChild child, int position) {
            showRemoveChildConfirmDialog(child, position);
        }

        // otherChangesMade is ignored; only saveProfileEnabled is kept before the button state is
        // recomputed.
        @Override
        public void onSaveProfileEnabled(boolean saveProfileEnabled, boolean otherChangesMade) {
            saveEnabledForChildEditsOnly = saveProfileEnabled;
            updateSaveButton();
        }
    };

    /**
     * The negative button and any other dismissal leave without saving. The positive button saves,
     * and saveChildProfile closes the fragment only after a successful update, or at once when
     * nothing needs sending.
     */
    private DialogInterface.OnClickListener mUnsavedChangesDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    logFirebaseEvent(newChild ? "profile_add_child_tap_no_save" : "profile_child_tap_no_save", null);
                    handleNextAction();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    saveChildProfile();
                    break;
                default:
                    handleNextAction();
                    break;
            }
        }
    };

    /**
     * Success subscriber of saveChildProfile; it closes the fragment on the main thread.
     */
    private final Action1 nextActionAction = new Action1() {
        @Override
        public void call(Object o) {
            handleNextAction();
        }
    };

    /**
     * Success subscriber of bindSaveClick; it hides the spinner and closes the fragment.
     */
    private final Action1 finish = new Action1() {
        @Override
        public void call(Object o) {
            hideProgressSpinner();
            finishFragment();
        }
    };

    /**
     * Picks the generic message by add versus edit and logs the failure. It recomputes the save
     * button, which bindSaveClick disabled on tap, so the user can retry, then shows the dialog
     * with a click handler chosen for this error.
     */
    private final Action1<Result> showError = new Action1<Result>() {
        @Override
        public void call(Result result) {
            String genericError = getString(newChild ? R.string.error_edit_child_profile_cannot_add :
                    R.string.error_edit_child_profile_cannot_edit);
            logErrorFirebaseEvent(result);
            HuggiesExceptionErrorStrategy errorStrategy = new HuggiesExceptionErrorStrategy(result.error(), genericError);
            updateSaveButton();
            showErrorDialog(errorStrategy, getAppropriateDialogHandler(errorStrategy));
        }
    };

    /**
     * Shows a general unknown-error message with a dialog button that only dismisses.
     */
    private final Action1<Result> showRemoveError = new Action1<Result>() {
        @Override
        public void call(Result result) {
            HuggiesExceptionErrorStrategy errorStrategy = new HuggiesExceptionErrorStrategy(result.error(),
                    getString(R.string.error_general_unknown));
            showErrorDialog(errorStrategy, new JustDismissOnClickListener());
        }
    };

    /**
     * Both outcomes of the unsaved-changes dialog end here: the spinner is hidden and the fragment
     * is closed.
     */
    private void handleNextAction() {
        hideProgressSpinner();
        finishFragment();
    }

    private void initChildProfileAdapter() {
        adapter = new ChildProfileAdapter(getContext(), onChildEventListener);
        List<Child> children = account.children();
        // The list is reversed because onCreateView uses a reverse layout, which draws item 0 at
        // the bottom; together the children appear top to bottom in account order.
        Collections.reverse(children);
        // Maps the account index onto the reversed list. With 3 children and childPosition 0 this
        // gives 3 - 0 - 1 = 2, where the first child lands after reversal; for a new child,
        // childPosition 3 gives -1.
        int expandedViewChildPosition = children.size() - childPosition - 1;
        adapter.call(MutableChild.mutableChildrenListOf(children), expandedViewChildPosition);
        // A new child gets a blank INSERT row added to the adapter.
        if (newChild) {
            adapter.insertNewChild(buildNewChild());
        }
    }

    /**
     * Reports a change when the counts differ; otherwise it compares each pair at the same index
     * with MutableChild.equals and stops at the first mismatch. For example, 2 account children
     * against 3 adapter rows returns true without comparing any pair.
     */
    private boolean isListContentChanged() {
        boolean listContentChanged = account.children().size() != adapter.getChildren().size();
        if (!listContentChanged) {
            List<MutableChild> mutableChildren = MutableChild.mutableChildrenListOf(account.children());
            for (int i = 0; i < mutableChildren.size(); i++) {
                if (!mutableChildren.get(i).equals(adapter.getChildren().get(i))) {
                    listContentChanged = true;
                    break;
                }
            }
        }
        return listContentChanged;
    }

    /**
     * Resets lastActionIsCamera, so a cancelled adjust screen returns to the album unless the
     * album's result sets the flag again.
     */
    private void launchPhotoAlbumSelectActivity() {
        lastActionIsCamera = false;
        startActivityForResult(ChildProfilePhotoAlbumSelectActivity.newIntent(getContext()),
                REQUEST_CODE_SELECT_ALBUM);
    }

    /**
     * Network failures (IOException) are logged as a no-internet event under the profile_add_child
     * or profile_child prefix; any other error is logged as profile_add_child_error or
     * profile_child_error, together with the result.
     */
    private void logErrorFirebaseEvent(Result result) {
        if (result.error() instanceof IOException) {
            String eventPrefix = newChild ? "profile_add_child" : "profile_child";
            logNoInternetFirebaseEvent(eventPrefix);
        } else {
            String eventSuffix = "_error";
            String eventName = newChild ? "profile_add_child" + eventSuffix : "profile_child" + eventSuffix;
            logErrorFirebaseEvent(eventName, result);
        }
    }

    /**
     * checkPositionIndex accepts 0 through size inclusive, and size means "add a child". With 2
     * children, position 2 sets new_child, while position 3 fails the check.
     */
    public static EditChildFragment newInstance(final Account account, int childPosition) {
        Preconditions.checkPositionIndex(childPosition, account.children().size(), "childPosition out of bounds");
        boolean newChild = childPosition >= account.children().size();
        Bundle args = new Bundle();
        args.putParcelable("account", account);
        args.putInt("child_position", childPosition);
        args.putBoolean("new_child", newChild);
        EditChildFragment fragment = new EditChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the row out of the adapter. Only a child with a non-empty id is marked DELETE and
     * queued for the next update; a row without an id is simply dropped.
     */
    private void removeChild(int position) {
        MutableChild removedChild = adapter.removeChild(position);
        if (removedChild != null && !TextUtils.isEmpty(removedChild.getId())) {
            removedChild.setOperation(Operation.DELETE);
            removedChildren.add(removedChild);
            updateSaveButton();
        }
    }

    /**
     * Save path used by the unsaved-changes dialog. It builds the account and hands over photos
     * before deciding; if only photos changed, no update is sent and the fragment closes at once.
     */
    private void saveChildProfile() {
        logFirebaseEvent(newChild ? "profile_add_child_tap_save" : "profile_child_tap_save", null);
        showProgressSpinner(getString(R.string.edit_child_progress), 0);
        Account updatedAccount = buildUpdatedAccount();
        if (photosChanged) {
            savePendingPhotos();
        }
        if (hasUnsavedChanges()) {
            // share() lets the two filtered subscriptions below use one update request instead of
            // each starting its own.
            Observable<Result<Void>> result = updateAccountUsecase.update(updatedAccount).share();
            result.filter(Results.isSuccessful())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnNext(new Action1<Result<Void>>() {
                        @Override
                        public void call(Result<Void> ignored) {
                            logFirebaseEvent(newChild ? "profile_add_child_success" : "profile_child_success", null);
                            Toast.makeText(getActivity(), R.string.edit_profile_saved, Toast.LENGTH_SHORT).show();
                        }
                    })
                    .subscribe(nextActionAction);
            // The failure branch runs showError, which logs the error, re-enables the button when
            // valid and shows the dialog.
            result.filter(Funcs.not(Results.isSuccessful())).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(showError);
        } else {
            handleNextAction();
        }
    }

    /**
     * Does nothing for an empty path or a missing row. Otherwise it sets the path, redraws that
     * row and flags the photo change so the save button can enable.
     */
    private void setChildProfilePhoto(int position, String cameraPhotoPath) {
        MutableChild child = adapter.getItem(position);
        if (child != null && !TextUtils.isEmpty(cameraPhotoPath)) {
            child.setImagePath(cameraPhotoPath);
            adapter.notifyItemChanged(position);
            photosChanged = true;
            updateSaveButton();
        }
    }


    /**
     * Records the position that the confirm listener will remove.
     */
    private void showRemoveChildConfirmDialog(MutableChild child, int position) {
        logFirebaseEvent("profile_child_tap_remove", null);
        childPositionToRemove = position;
        showRemoveProfileDialog();
    }

    private void showRemoveProfileDialog() {
        String title = getString(R.string.remove_profile_title);
        String message = getString(R.string.remove_profile_message);
        String positive = getString(R.string.remove);
        String negative = getString(R.string.keep);
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positive)
                .setNegativeText(negative)
                .build();
        dialog.setListener(mRemoveProfileDialogListener);
        dialog.show(getFragmentManager(), DIALOG_TAG_REMOVE_PROFILE);
    }

    /**
     * Stores the action that triggered the dialog before the dialog is shown.
     */
    private void showUnsavedChangesDialog(NextAction nextAction) {
        this.nextAction = nextAction;
        String title = getString(R.string.edit_profile_unsaved_changes_title);
        String profileSubject = getString(R.string.edit_child_profile_subject);
        String message = getString(R.string.edit_profile_unsaved_changes_message, profileSubject);
        String positive = getString(R.string.save);
        String negative = getString(R.string.dont_save);

        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positive)
                .setNegativeText(negative)
                .build();
        dialog.setListener(mUnsavedChangesDialogListener);
        dialog.show(getFragmentManager(), DIALOG_TAG_UNSAVED_CHANGES_PROFILE);
    }

    /**
     * Looks up a stored photo for each child by the child and its index. If any is found, the list
     * is redrawn and photoManager's storage is updated for the current count; that update is
     * posted to run after this call returns.
     */
    private void updateChildProfilePhotos(final List<MutableChild> children) {
        boolean pathsStored = false;
        for (int i = 0; i < children.size(); i++) {
            MutableChild child = children.get(i);
            String existingPhotoPath = photoManager.getExistingPhotoPath(child, i);
            if (!TextUtils.isEmpty(existingPhotoPath)) {
                child.setImagePath(existingPhotoPath);
                pathsStored = true;
            }
        }
        if (pathsStored) {
            adapter.notifyDataSetChanged();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    photoManager.updateStorage(children.size());
                }
            });
        }
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, EditChildComponent.class).inject(this);
    }

    /**
     * Blank name, current time and the INSERT operation, so updatedChildren includes the new row.
     */
    public MutableChild buildNewChild() {
        return new MutableChild.Builder()
                .name("")
                .lastModified(LocalDateTime.now())
                .operation(Operation.INSERT)
                .build();
    }

    /**
     * Every account built here also sets both terms acceptances and opt-in to true.
     */
    protected Account buildUpdatedAccount() {
        List<Child> children = updatedChildren(adapter.getChildren());
        return account.toBuilder()
                .children(children)
                .acceptTerms(true)
                .acceptRewardsTerms(true)
                .optIn(true)
                .build();
    }

    /**
     * Enabled only when adapter validation passes and at least one reason exists: a photo change,
     * child edits or a list change. For example, valid edits with no photo or list change still
     * enable it; a photo change on an invalid child leaves it disabled.
     */
    protected void updateSaveButton() {
        boolean listContentChanged = isListContentChanged();
        // The second value of validateChanges is taken as the validity flag.
        boolean changesValid = adapter.validateChanges().second;
        boolean enabled = changesValid && (photosChanged || saveEnabledForChildEditsOnly || listContentChanged);
        Timber.d("Save Button %s: reasons: %s %s %s %s", (enabled ? "Enabled" : "Disabled"),
                listContentChanged ? "listContentChanged," : "",
                changesValid ? "changesValid," : "",
                photosChanged ? "saveEnabledForPhotoImageChanges," : "",
                saveEnabledForChildEditsOnly ? "saveEnabledForChildEditsOnly" : "");
        saveButton.setEnabled(enabled);
    }

    /**
     * photosChanged is not counted, because photos go to photoManager rather than into the account
     * update.
     */
    protected boolean hasUnsavedChanges() {
        boolean listContentChanged = isListContentChanged();
        boolean hasUnsavedChanges = (saveEnabledForChildEditsOnly || listContentChanged);
        return hasUnsavedChanges;
    }

    /**
     * Passes each row's image path, with its index, to photoManager. It then clears photosChanged
     * and updates storage for the current row count.
     */
    protected void savePendingPhotos() {
        if (photosChanged) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                MutableChild child = adapter.getItem(i);
                String cameraPhotoPath = child.getImagePath();
                if (child != null && !TextUtils.isEmpty(cameraPhotoPath)) {
                    photoManager.addPhoto(child, i, cameraPhotoPath);
                }
            }
            photosChanged = false;
            photoManager.updateStorage(adapter.getItemCount());
        }
    }

    /**
     * Keeps only rows marked INSERT or UPDATE, so untouched children are left out, then appends
     * the queued deletions. For example, one edited row, one untouched row and one removed child
     * give two entries.
     */
    public List<Child> updatedChildren(final List<MutableChild> children) {
        List<MutableChild> filteredChildren = new ArrayList<MutableChild>();
        for (MutableChild child : children) {
            if (child.getOperation() == Operation.INSERT || child.getOperation() == Operation.UPDATE) {
                filteredChildren.add(child);
            }
        }
        filteredChildren.addAll(removedChildren);
        List<Child> result = MutableChild.toImmutableChildren(filteredChildren);
        Timber.d("updatedChildren: %s", result);
        return result;
    }

    /**
     * Wires the save button into one shared stream. On each tap it disables the button, builds the
     * account and saves photos on the io scheduler, then sends the update or an empty result. The
     * success and failure branches then finish the fragment or show an error on the main thread.
     */
    protected void bindSaveClick() {
        Observable<Result<Void>> result = RxView.clicks(saveButton).share()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Disabling first stops repeated taps from starting a second update;
                        // showError enables the button again if the update fails.
                        saveButton.setEnabled(false);
                        if (hasUnsavedChanges()) {
                            // The spinner appears only when an account update will actually be
                            // sent.
                            showProgressSpinner(getString(R.string.edit_child_progress), 0);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<Void, Account>() {
                    @Override
                    public Account call(Void aVoid) {
                        return buildUpdatedAccount();
                    }
                })
                .doOnNext(new Action1<Account>() {
                    @Override
                    public void call(Account account) {
                        logFirebaseEvent(newChild ? "profile_add_child_tap_save" : "profile_child_tap_save", null);
                    }
                })
                .flatMap(new Func1<Account, Observable<Result<Void>>>() {
                    @Override
                    public Observable<Result<Void>> call(Account updatedAccount) {
                        if (photosChanged) {
                            savePendingPhotos();
                        }
                        if (hasUnsavedChanges()) {
                            return updateAccountUsecase.update(updatedAccount);
                        } else {
                            // With no account changes, a single empty Result is emitted instead of
                            // calling the usecase.
                            return Observable.just(Result.<Void>empty());
                        }
                    }
                }).share();
        result.filter(Results.isSuccessful())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnNext(new Action1<Result<Void>>() {
                    @Override
                    public void call(Result<Void> ignored) {
                        logFirebaseEvent(newChild ? "profile_add_child_success" : "profile_child_success", null);
                        Toast.makeText(getActivity(), R.string.edit_profile_saved, Toast.LENGTH_SHORT).show();
                    }
                })
                .subscribe(finish);
        result.filter(Funcs.not(Results.isSuccessful())).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(showError);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies only once injection has supplied photoManager; the adapter has already been
        // filled in onCreate.
        if (photoManager != null) {
            // apply photos already stored for the children
            updateChildProfilePhotos(adapter.getChildren());
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album screen returns a list of images; only the first one goes on to the adjust
        // screen.
        if (requestCode == REQUEST_CODE_SELECT_ALBUM) {
            if (resultCode != Activity.RESULT_OK) return;

            final ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            if (data.hasExtra("extraLastActionIsCamera")) {
                this.lastActionIsCamera = true;
            }
            if (images != null && images.size() > 0 && childPositionToAddPhoto >= 0) {
                // launch photo adjust activity
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        startActivityForResult(ChildProfilePhotoAdjustActivity.newIntent(
                                EditChildFragment.this.getContext(), images.get(0).path),
                                REQUEST_CODE_ADJUST_PHOTO);
                    }
                });
            }
        } else if (requestCode == REQUEST_CODE_ADJUST_PHOTO) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String cameraPhotoPath = data.getStringExtra("extraPhotoPath");
                setChildProfilePhoto(childPositionToAddPhoto, cameraPhotoPath);
            } else {
                if (lastActionIsCamera) {
                    startActivityForResult(
                            ChildProfilePhotoCameraActivity.newIntent(getActivity()),
                            REQUEST_TAKE_PHOTO);
                } else {
                    launchPhotoAlbumSelectActivity();
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // The camera result goes on to the adjust screen, whose result then sets the photo on
            // childPositionToAddPhoto.
            if (resultCode != Activity.RESULT_OK || data == null) return;
            final String cameraPhotoPath = data.getStringExtra("extraCameraPhotoPath");
            if (TextUtils.isEmpty(cameraPhotoPath)) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startActivityForResult(
                            ChildProfilePhotoAdjustActivity.newIntent(
                                    EditChildFragment.this.getContext(),
                                    cameraPhotoPath),
                            REQUEST_CODE_ADJUST_PHOTO);
                }
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        // An enabled save button signals pending valid changes, so Back is consumed and the user
        // is asked whether to save.
        if (saveButton.isEnabled()) {
            showUnsavedChangesDialog(NextAction.BackButtonPressed);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the arguments from newInstance and builds the adapter before the view exists, so
        // onCreateView and onActivityCreated can use it.
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.edit_child_profile_fragment);
        Bundle args = getArguments();
        account = args.getParcelable("account");
        childPosition = args.getInt("child_position");
        newChild = args.getBoolean("new_child");
        initChildProfileAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(layoutResId, container, false);
        ButterKnife.bind(this, contentView);
        // The third argument turns on reverse layout, which pairs with the list reversal in
        // initChildProfileAdapter.
        childrenRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, true));
        childrenRecyclerView.setHasFixedSize(true);
        childrenRecyclerView.setAdapter(adapter);
        // The button starts disabled until a change is reported.
        saveButton.setEnabled(false);
        return contentView;
    }

    @Override
    public void onStart() {
        // Subscribes to the add-child and save buttons each time the fragment starts, then hides
        // the keyboard.
        super.onStart();
        RxView.clicks(addAnotherChildButton)
                .map(new Func1<Void, MutableChild>() {
                    @Override
                    public MutableChild call(Void aVoid) {
                        return buildNewChild();
                    }
                })
                .subscribe(new Action1<MutableChild>() {
                    @Override
                    public void call(MutableChild newChild) {
                        // insert new child view
                        adapter.insertNewChild(newChild);
                        // A blank row counts as a list change, so the button is recomputed right
                        // after the insert.
                        updateSaveButton();
                    }
                });
        bindSaveClick();
        hideKeyboard();
    }

    /**
     * Action that opened the unsaved-changes dialog; this class sets only BackButtonPressed.
     */
    private enum NextAction {
        AddAnotherChild,
        BackButtonPressed
    }

    /**
     * onCreate calls this; the value is read when onCreateView inflates the layout.
     */
    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

}
