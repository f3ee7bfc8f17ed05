/*
 * Lets the user build a list of email addresses and send them referral invitations. Addresses come
 * from a text-entry dialog or from a contact picked in the system contacts app, which needs
 * READ_CONTACTS on Android M and later. Both paths go through prependEmail into a
 * ReferralRecyclerAdapter, whose data observer keeps the label and invite button in step with the
 * list size. Sending turns each address into a Referral, hands one request to the ObveFen
 * referrals manager and shows a success dialog that closes the fragment. referralsListener,
 * registered on each resume, only logs analytics or shows an error dialog. Views must be bound in
 * onCreateView before any click or observer callback uses them.
 */
package com.talridex.huggiesrewards.ui.referral;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.error.DefaultObveFenErrorStrategy;
import com.talridex.huggiesrewards.ui.error.ErrorStrategy;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.referral.ReferralsListener;
import com.obvefen.api.referral.data.Referral;
import com.obvefen.api.referral.data.ReferralError;
import com.obvefen.api.referral.data.ReferralRequest;
import com.obvefen.core.referral.data.CoreReferral;
import com.obvefen.core.referral.data.CoreReferralRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReferAFriendFragment extends BaseFragment
{
    private static final String TAG = ReferAFriendFragment.class.getSimpleName();

    /**
     * Fragment-manager tags for the three dialogs this screen shows.
     */
    private static final String DIALOG_TAG_EMAIL           = "dialogTagEmail";
    private static final String DIALOG_TAG_WARNING         = "dialogTagWarning";
    private static final String DIALOG_TAG_SUCCESS         = "dialogTagSuccess";

    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult recognise their own
     * results.
     */
    private static final int REQUEST_CODE_EMAIL = 511;
    private static final int READ_CONTACTS_PERMISSION = 100;

    public static ReferAFriendFragment newInstance()
    {
        return new ReferAFriendFragment();
    }

    /**
     * Filled by injectDependencies; obveFen supplies the referrals manager used to send
     * invitations and to register the result listener.
     */
    @Inject
    ObveFen obveFen;

    @Inject
    Repository<Account> accountRepository;

    @Override
    protected void injectDependencies(FragmentActivity activity)
    {
        Injector.obtain(activity, ReferAFriendComponent.class).inject(this);
    }

    @BindView(R.id.raf_invite_send_invitation_label)
    View mSendInvitationLabel;

    @BindView(R.id.raf_invite_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.raf_invite_button)
    View mInviteButton;

    @BindView(R.id.refer_friend_container)
    View mReferFriendContainer;

    private ReferralRecyclerAdapter mReferralRecyclerAdapter;

    /**
     * Watches the adapter so that every insertion, removal, move or change re-evaluates whether
     * any recipients remain. Moves and removals are also logged as a deleted email.
     */
    private RecyclerView.AdapterDataObserver mReferralDataObserver = new RecyclerView.AdapterDataObserver()
    {
        private void updateVisibility()
        {
            // With one or more entries the label is shown and the invite button is enabled. With
            // zero entries the label becomes INVISIBLE, keeping its layout space, and the button
            // is disabled.
            boolean recipientsExist = mReferralRecyclerAdapter.getItemCount() > 0;

            mSendInvitationLabel.setVisibility(recipientsExist ? View.VISIBLE : View.INVISIBLE);
            mInviteButton.setEnabled(recipientsExist);
        }

        @Override
        public void onChanged()
        {
            super.onChanged();

            updateVisibility();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount)
        {
            super.onItemRangeChanged(positionStart, itemCount);

            updateVisibility();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload)
        {
            super.onItemRangeChanged(positionStart, itemCount, payload);

            updateVisibility();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount)
        {
            super.onItemRangeInserted(positionStart, itemCount);

            updateVisibility();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount)
        {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);

            logFirebaseEvent("refer_delete_email", null);
            
            updateVisibility();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount)
        {
            super.onItemRangeRemoved(positionStart, itemCount);

            logFirebaseEvent("refer_delete_email", null);

            updateVisibility();
        }
    };

    /**
     * On Android M and later the contacts picker opens only if READ_CONTACTS is already granted.
     * Otherwise a permission request is made, and onRequestPermissionsResult opens the picker if
     * it is granted. Earlier versions skip the runtime check and open the picker directly.
     */
    @OnClick(R.id.raf_invite_add_contact)
    public void addContactClicked()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        READ_CONTACTS_PERMISSION);
            }
            else
            {
                openContactsApp();
            }
        }
        else
        {
            openContactsApp();
        }

        // The tap is logged whether the picker opened or a permission request was made.
        logFirebaseEvent("refer_tap_add_contacts", null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == READ_CONTACTS_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContactsApp();
            } else {
                // When the system reports that no rationale should be shown, a snackbar with the
                // contacts-permission text is shown in mReferFriendContainer. Otherwise a denial
                // does nothing further.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS))
                {
                    ((BaseActivity) getActivity()).showEnablePermissionSnackbar(mReferFriendContainer, R.string.read_contacts_permission_snackbar_text, null);
                }
            }
        }
    }

    private void openContactsApp()
    {
        // Picks from email-address data rows, so the returned URI points at one email row whose
        // DATA column holds the address read in onActivityResult.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
        startActivityForResult(pickIntent, REQUEST_CODE_EMAIL);
    }

    /**
     * Kept so that mEmailDialogListener can be attached; the dialog reports each entered address
     * through that listener.
     */
    private ReferAFriendEmailDialogFragment mEmailDialog;

    private final ReferAFriendEmailDialogFragment.EmailDialogListener mEmailDialogListener = new ReferAFriendEmailDialogFragment.EmailDialogListener()
    {
        @Override
        public void onEmailAdd(String email)
        {
            prependEmail(email);

            Toast.makeText(getContext(), getString(R.string.raf_email_added_toast), Toast.LENGTH_SHORT).show();
        }
    };

    @OnClick(R.id.raf_invite_add_email)
    public void addEmailClicked()
    {
        mEmailDialog = ReferAFriendEmailDialogFragment.newInstance();
        mEmailDialog.setListener(mEmailDialogListener);
        mEmailDialog.show(getFragmentManager(), DIALOG_TAG_EMAIL);

        logFirebaseEvent("refer_tap_add_email", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers return early, so only a confirmed pick reaches the cursor query.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == REQUEST_CODE_EMAIL)
        {
            logFirebaseEvent("refer_contacts_tap_done", null);

            final Uri contactUri = data.getData();
            Cursor cursor = getContext().getContentResolver().query(contactUri, null, null, null, null);
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    int email = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                    // getColumnIndex returns -1 when the row lacks the column, so a missing
                    // address adds nothing. An empty cursor also adds nothing, and the cursor is
                    // closed in both cases.
                    if (email >= 0)
                    {
                        String addedEmail = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));

                        prependEmail(addedEmail);
                    }
                }

                cursor.close();
            }
        }
    }

    /**
     * Both the email dialog and the contacts picker feed addresses through here. The address goes
     * to the adapter's appendEmail, then the list scrolls to position 0.
     */
    private void prependEmail(String email)
    {
        mReferralRecyclerAdapter.appendEmail(email);
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the info item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        
        inflater.inflate(R.menu.refer_a_friend_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The info item opens ReferAFriendInfoActivity with false as its flag and consumes the
        // event. Any other item falls back to the superclass.
        if (item.getItemId() == R.id.raf_menu_info)
        {
            startActivity(ReferAFriendInfoActivity.newIntent(getContext(), false));
            
            logFirebaseEvent("refer_tap_about", null);
            
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.refer_a_friend_fragment, container, false);

        // Binding must come before the adapter setup below, which uses mRecyclerView and
        // mSendInvitationLabel.
        ButterKnife.bind(this, view);

        mReferralRecyclerAdapter = new ReferralRecyclerAdapter();

        // The observer is registered while the list is empty, so every later change updates the
        // label and button. The label is hidden here because no callback fires for the initial
        // empty list.
        mReferralRecyclerAdapter.registerAdapterDataObserver(mReferralDataObserver);
        mRecyclerView.setAdapter(mReferralRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSendInvitationLabel.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The adapter is null if onCreateView never ran, so the guard skips unregistering in that
        // case.
        if (mReferralRecyclerAdapter != null)
        {
            mReferralRecyclerAdapter.unregisterAdapterDataObserver(mReferralDataObserver);
        }
    }

	/**
	 * Receives the results of sendReferrals once onResume has attached it to the referrals
	 * manager.
	 */
	ReferralsListener referralsListener = new ReferralsListener() 
    {
		@Override
		public void onReferralsFetched(List<Referral> referrals) 
		{
			/* no-op */
		}
		
		@Override
		public void onReferralsSent(List<Referral> referrals, List<ReferralError> referralErrors, ObveFenError error) 
		{
            // Any successfully sent referral logs one success event. A non-empty error list logs
            // one error event carrying the overall error, so a partial success logs both.
            if (referrals != null && !referrals.isEmpty())
            {
                logFirebaseEvent("refer_success", null);
            }

            if (referralErrors != null && !referralErrors.isEmpty())
            {
                logErrorFirebaseEvent("refer_error", error);
            }

        }
		
		@Override
		public void onFailure(ObveFenError error) 
		{
			// Irrecoverable errors get a dialog with a handler chosen for that strategy.
			// Recoverable ones are only logged: network errors under the no-internet event, and
			// everything else as refer_error.
			ErrorStrategy strategy = new DefaultObveFenErrorStrategy(error);

			if (strategy.isIrrecoverableError())
			{
				showErrorDialog(strategy, getAppropriateDialogHandler(strategy));
			}
            else
            {
                if (error.getType() == ObveFenError.Type.NetworkError)
                {
                    logNoInternetFirebaseEvent("refer");
                }
                else
                {
                    logErrorFirebaseEvent("refer_error", error);
                }
            }
		}
	};

	@OnClick(R.id.raf_invite_button)
	public void sendInvitationsClicked()
	{
		// Each address in the adapter becomes one Referral. For example, three listed addresses
		// produce a request of three referrals and a referral_count of "3" in the analytics
		// bundle.
		List<String> emailsAll = mReferralRecyclerAdapter.getEmailList();
		List<Referral> referrals = new ArrayList<Referral>(emailsAll.size());

		for (String email : emailsAll)
		{
			Referral referral = new CoreReferral.Builder()
					.email(email)
					.build();
			referrals.add(referral);
		}

		ReferralRequest referralRequest = new CoreReferralRequest.Builder()
				.referrals(referrals)
				.build();

        Bundle bundle = new Bundle();
        bundle.putString("referral_count", Integer.toString(referrals.size()));
        logFirebaseEvent("refer_tap_send", bundle);

		// The success dialog follows this call unconditionally; the outcome is handled only by
		// referralsListener.
		obveFen.getReferralsManager().sendReferrals(referralRequest);

		showSuccessDialog();
	}

	/**
	 * True only when the view has been created and at least one address is listed, so leaving an
	 * empty screen needs no warning.
	 */
	public boolean shouldShowExitWarning()
    {
        return mReferralRecyclerAdapter != null && mReferralRecyclerAdapter.getItemCount() > 0;
    }
	
	public void showExitWarning()
    {
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.raf_exit_warning_dialog_title))
                .setMessage(getString(R.string.raf_exit_warning_dialog_message))
                .setNegativeText(getString(R.string.raf_exit_warning_do_not_send))
                .setPositiveText(getString(R.string.raf_exit_warning_send)).build();

        // Positive sends the current list, which then leads to the success dialog. Negative closes
        // through finishFragment without sending. Any other button does nothing.
        dialog.setListener(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (which == DialogInterface.BUTTON_POSITIVE)
                {
                    logFirebaseEvent("refer_tap_send", null);

                    sendInvitationsClicked();
                }
                else if (which == DialogInterface.BUTTON_NEGATIVE)
                {
                    logFirebaseEvent("refer_tap_dont_send", null);

                    finishFragment();
                }
            }
        });

        dialog.show(getFragmentManager(), DIALOG_TAG_WARNING);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Re-registered on each resume so that the results of a send are delivered to this
        // fragment's listener.
        obveFen.getReferralsManager().setListener(referralsListener);
    }

    private void showSuccessDialog()
    {
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.raf_success_dialog_title))
                .setMessage(getString(R.string.raf_success_dialog_message))
                .setIconDrawableResourceId(R.drawable.ic_redeemed)
                .setPositiveText(getString(R.string.ok)).build();
        // Tapping OK dismisses the dialog and ends the fragment, so an acknowledged send leaves
        // this screen.
        dialog.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logFirebaseEvent("refer_thank_you_tap_ok", null);

                dialog.dismiss();
                finishFragment();
            }
        });
        dialog.show(getFragmentManager(), DIALOG_TAG_SUCCESS);
    }
}
