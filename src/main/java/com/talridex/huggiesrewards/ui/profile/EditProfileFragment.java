/*
 * Lets the user edit their account details and a do-not-sell-data switch, then saves them through
 * the update use case. The account arrives as a fragment argument and is shown in the profile
 * view. An account rebuilt from the current inputs is compared with it to detect unsaved changes.
 * That comparison enables the save button and decides whether leaving for a web page or going back
 * first asks to save. onStart resolves locale-specific URLs, refreshes the account and wires the
 * Rx streams. After a successful save, the stored privacy flags are rewritten from the switch.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.view.RxView;
import com.talridex.huggiesrewards.HuggiesApp;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.CcpaDNSDSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaFirebaseSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaKochavaSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaNmcSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartComTextValue;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartcommSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSocialLogin;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RefreshAccountUsecase;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.HuggiesWebViewActivity;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.ui.view.EditProfileView;
import com.talridex.huggiesrewards.ui.view.RxEditProfileView;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public final class EditProfileFragment extends BaseFragment {
    public static boolean hasUserAction=false;
  /**
   * Bundle key written by newInstance and read back in onCreate.
   */
  private static final String ARG_ACCOUNT = "account";
  @Inject UpdateAccountUsecase updateAccountUsecase;
  @Inject Repository<Account> accountRepository;
  @Inject LocaleResolver localeResolver;
  @Inject
  List<HuggiesUrls> huggiesUrlsList;
  @Inject FragmentManager fragmentManager;
  @Inject
  RefreshAccountUsecase refreshAccountUsecase;

  @Inject
  GetProductsUsecase getProductsUsecase;

  /**
   * Assigned by the generated binder in onCreateView and cleared again when it unbinds.
   */
  @BindView(R.id.edit_my_profile_profile) EditProfileView profileView;
  @BindView(R.id.edit_my_profile_save) Button saveButton;
  @BindView(R.id.edit_my_profile_edit_password) Button editPasswordButton;
  @BindView(R.id.edit_my_profile_manage_preferences) Button managePreferencesButton;
  @BindView(R.id.edit_my_profile_email_address) Button editEmailAddress;
  @BindView(R.id.edit_donotselldata) Switch donotselldata;
  @BindView(R.id.popup_info_dnsd) ImageView info;
  @BindView(R.id.privacy_policy) Button privacypolicy;
  @BindView(R.id.incentives_offered) Button incentivesoffered;


  private static final String DIALOG_TAG_UNSAVED_CHANGES_PROFILE = "unsavedChanges";
  /**
   * Baseline for the unsaved-change comparison. It starts as the argument and is replaced by the
   * repository's account once the email flag arrives in onStart.
   */
  private Account account;
  /**
   * Set in onStart from the resolved locale. The link actions and handleNextAction depend on
   * onStart having run first.
   */
  private HuggiesUrls huggiesUrls;
  /**
   * Set by showUnsavedChangesDialog and read by handleNextAction, so the destination survives the
   * dialog round trip.
   */
  private NextAction nextAction;
  private HuggiesApp mApp;

  /**
   * These stored flags are written only by changeCCPAPrivacyPreferenceSwitchStates, after a
   * successful save.
   */
  @CcpaSocialLogin
  @Inject
  Preference<Boolean> socialLoginPreference;

  @CcpaFirebaseSwitch
  @Inject
  Preference<Boolean> firebaseSwitchPreference;

  @CcpaNmcSwitch
  @Inject
  Preference<Boolean> nmcSwitchPreference;

  @CcpaKochavaSwitch
  @Inject
  Preference<Boolean> kochavaSwitchPreference;

  @CcpaSmartcommSwitch
  @Inject
  Preference<Boolean> smartcommSwitchPreference;

  @CcpaSmartComTextValue
  @Inject
  Preference<Integer> smartComTextValuePreference;

  @CcpaDNSDSwitch
  @Inject
  Preference<Boolean> dnsdSwitchPreference;

  /**
   * A valid form with edits asks whether to save first. An invalid or unchanged form opens the
   * page at once, so edits on an invalid form are left behind.
   */
  private final Action1<Void> editPassword = new Action1<Void>() {
    @Override public void call(Void ignore) {
      logFirebaseEvent("profile_me_tap_edit_password", null);

      if (profileView.valid() && unsavedChanges()) {
        showUnsavedChangesDialog(NextAction.EditPassword);
      } else {
        final String url = huggiesUrls.accountProfileUrl();
        getActivity().startActivity(HuggiesWebViewActivity.newIntent(getActivity(), url));
      }
    }
  };

  /**
   * Same gate as the other links, but no analytics event is logged for this one.
   */
  private final Action1<Void> editEmailAddressAction = new Action1<Void>() {
    @Override
    public void call(Void ignore) {
      if (profileView.valid() && unsavedChanges()) {
        showUnsavedChangesDialog(NextAction.EditEmail);
      } else {
        final String url = huggiesUrls.editEmailAddressUrl();
        getActivity().startActivity(HuggiesWebViewActivity.newIntent(getActivity(), url));

      }
    }
  };

  private final Action1<Void> managePreferences = new Action1<Void>() {
    @Override public void call(Void ignore) {
      logFirebaseEvent("profile_me_tap_manage_prefs", null);

      if (profileView.valid() && unsavedChanges()) {
        showUnsavedChangesDialog(NextAction.ManagePreferences);
      } else {
        final String url = huggiesUrls.managePreferencesUrl();
        getActivity().startActivity(HuggiesWebViewActivity.newIntent(getActivity(), url));
      }
    }
  };

  private final Action1<Void> privacypol = new Action1<Void>() {
    @Override public void call(Void ignore) {
      if (profileView.valid() && unsavedChanges()) {
        showUnsavedChangesDialog(NextAction.Privacypolicy);
      } else {
        final String url = huggiesUrls.privacyPolicyUrl();
        getActivity().startActivity(HuggiesWebViewActivity.newIntent(getActivity(), url));
      }
    }
  };

  private final Action1<Void> incentivesoff = new Action1<Void>() {
    @Override public void call(Void ignore) {
      if (profileView.valid() && unsavedChanges()) {
        showUnsavedChangesDialog(NextAction.Financialincentives);
      } else {
        final String url = huggiesUrls.financialIncentivesOffered();
        getActivity().startActivity(HuggiesWebViewActivity.newIntent(getActivity(), url));
      }
    }
  };

  /**
   * Shared by both save paths: the save button and saving from the unsaved-changes dialog.
   */
  private final Action1<Result<Void>> successAction = new Action1<Result<Void>>() {
    @Override public void call(Result<Void> ignore) {
      logFirebaseEvent("profile_me_success", null);

      Toast.makeText(getActivity(), R.string.edit_profile_saved, Toast.LENGTH_SHORT).show();
    }
  };
  private DialogInterface.OnClickListener mUnsavedChangesDialogListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
          dialogInterface.dismiss();
          // -1 is DialogInterface.BUTTON_POSITIVE, the Save button. Any other button continues to
          // the remembered destination without saving.
          if(i==-1) {
              logFirebaseEvent("profile_me_tap_save", null);
              saveProfile();
          }
          else {
              logFirebaseEvent("profile_me_tap_no_save", null);
              handleNextAction();
          }
      }
  };

  /**
   * Used after a save started from the dialog. It persists the privacy flags and then carries on
   * to the destination chosen before the dialog.
   */
  private final Action1 nextActionAction = new Action1() {
    @Override public void call(Object ignore) {
      changeCCPAPrivacyPreferenceSwitchStates();
      handleNextAction();
    }
  };

  /**
   * Used after a save from the save button. The spinner is hidden and the flags stored before the
   * fragment closes.
   */
  private final Action1 finish = new Action1() {
    @Override public void call(Object ignore) {
      hideProgressSpinner();

      changeCCPAPrivacyPreferenceSwitchStates();

      finishFragment();
    }
  };

  private final Action1<Result> showError = new Action1<Result>() {
    @Override public void call(Result result) {
      logErrorFirebaseEvent(result);

      // The string resource is passed alongside the error as the message for this screen.
      HuggiesExceptionErrorStrategy errorStrategy = new HuggiesExceptionErrorStrategy(
              result.error(), getString(R.string.error_register_updating_profile));
      showErrorDialog(errorStrategy, getAppropriateDialogHandler(errorStrategy));
    }
  };

  /**
   * Starts from the baseline and overwrites only the editable fields. Any other account fields
   * keep their baseline values, so equals in unsavedChanges reflects only these inputs. For
   * example, changing just the first name makes the rebuilt account unequal to the baseline.
   */
  private Account buildAccount() {
    return this.account.toBuilder()
        .email(profileView.email().toString())
        .firstName(profileView.firstName().toString())
        .lastName(profileView.lastName().toString())
        .postalCode(profileView.postalCode().toString())
        .stateProvince(profileView.state().toString())
        .country(profileView.country())
        .birthday(profileView.birthday())
        .doNotSellData(donotselldata.isChecked())
        .build();
  }

  /**
   * Stores the CCPA privacy preferences from the state of the do-not-sell switch.
   */
  private void changeCCPAPrivacyPreferenceSwitchStates() {

    // The consent preferences are the inverse of the do-not-sell switch.
    firebaseSwitchPreference.set(!donotselldata.isChecked());
    // The same inverse rule applies to each consent flag: a checked switch stores false in all
    // four.
    nmcSwitchPreference.set(!donotselldata.isChecked());
    kochavaSwitchPreference.set(!donotselldata.isChecked());
    smartcommSwitchPreference.set(!donotselldata.isChecked());
    // Unlike the four consent flags, this integer follows the switch directly: checked stores 1,
    // unchecked stores 0.
    smartComTextValuePreference.set(donotselldata.isChecked() ? 1 : 0);

    dnsdSwitchPreference.set(donotselldata.isChecked());

  }

  /**
   * Maps the remembered action to a page and opens it. Otherwise it closes the fragment.
   */
  private void handleNextAction() {
    hideProgressSpinner();

    String url;
    if (nextAction == NextAction.EditPassword) {
      url = huggiesUrls.accountProfileUrl();
    } else if (nextAction == NextAction.EditEmail) {
      url = huggiesUrls.editEmailAddressUrl();
    } else if (nextAction == NextAction.ManagePreferences) {
      url = huggiesUrls.managePreferencesUrl();
    } else if (nextAction == NextAction.Privacypolicy) {
      url = huggiesUrls.privacyPolicyUrl();
    } else if (nextAction == NextAction.Financialincentives) {
      url = huggiesUrls.financialIncentivesOffered();
    } else {
      finishFragment();
      return;
    }

    getActivity().startActivity(HuggiesWebViewActivity.newIntent(getActivity(), url));
  }

  private void logErrorFirebaseEvent(Result result) {
    // An IOException is logged as lost connectivity rather than as a general error.
    if (result.error() instanceof IOException) {
      logNoInternetFirebaseEvent("profile_me");
    } else {
      logErrorFirebaseEvent("profile_me_error", result);
    }
  }

  /**
   * Passing the account through arguments lets it be restored when the fragment is recreated,
   * since onCreate reads it from there.
   */
  public static EditProfileFragment newInstance(Account account) {
    final Bundle args = new Bundle();
    args.putParcelable(ARG_ACCOUNT, account);
    final EditProfileFragment fragment = new EditProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void saveProfile() {
    showProgressSpinner(R.string.edit_my_profile_progress);

    Account acc = buildAccount();
    // Adds the app-wide email verification flag, which buildAccount does not set.
    acc=acc.toBuilder().isEmailUpdateVerification(mApp.isEmailUpdateEnabledSiteCore).build();

    // share makes the success and failure subscribers below reuse one update call instead of each
    // starting its own.
    Observable<Result<Void>> resultObservable = updateAccountUsecase.update(acc).share();

    resultObservable
        .filter(Results.<Void>isSuccessful())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<Result<Void>>bindToLifecycle())
        .doOnNext(successAction)
        .subscribe(nextActionAction);

    resultObservable
        .filter(Funcs.not(Results.<Void>isSuccessful()))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<Result<Void>>bindToLifecycle())
        .subscribe(showError);
  }

  private void showInBrowser(String url) {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    getContext().startActivity(browserIntent);
  }

  private void showUnsavedChangesDialog(NextAction nextActionToPerform) {
    // Must be set before the dialog shows, because the listener acts on it after either button.
    this.nextAction = nextActionToPerform;
    final String SUBJECT_TITLE = getString(R.string.edit_my_profile_subject);
    final HuggiesDialogFragment dialogFragment = new HuggiesDialogFragment.Builder()
              .setTitle(getString(R.string.edit_profile_unsaved_changes_title))
              .setMessage(getString(R.string.edit_profile_unsaved_changes_message, SUBJECT_TITLE))
              .setPositiveText(getString(R.string.save))
              .setNegativeText(getString(R.string.dont_save))
              .build();

      dialogFragment.setListener(mUnsavedChangesDialogListener);
      dialogFragment.show(getFragmentManager(), DIALOG_TAG_UNSAVED_CHANGES_PROFILE);

  }

  /**
   * Reads the current inputs every time, so it can be called from listeners without any cached
   * state.
   */
  private boolean unsavedChanges() {
    Account newAccount = buildAccount();

    return !account.equals(newAccount);
  }

  @Override
  protected void injectDependencies(FragmentActivity activity) {
    Injector.obtain(activity, EditProfileComponent.class).inject(this);
  }

  @Override
  public void onActivityResult( int requestCode, int resultCode, Intent data){
    // 1 matches the request code given to setTargetFragment in click, so only the do-not-sell
    // dialog's result is handled.
    if(requestCode==1){
      // -1 is Activity.RESULT_OK. The save is triggered through the button so it goes through the
      // same stream, throttling included.
      if(resultCode==-1){
        Toast.makeText(getActivity().getApplicationContext(), "OK", Toast.LENGTH_SHORT);
        saveButton.performClick();
      }
      else if(resultCode==0){
        Toast.makeText(getActivity().getApplicationContext(), "CANCEL", Toast.LENGTH_SHORT);
        // Unchecking fires the switch listener with false. That recomputes whether save is enabled
        // but does not reopen the dialog.
        donotselldata.setChecked(false);
      }
    }
  }

  @OnClick(R.id.popup_info_dnsd)
  void click(){
    DoNotSellDataConfirmationDialog doNotSellDataConfirmationDialog= new DoNotSellDataConfirmationDialog();
    // The target fragment and request code route the dialog's answer back to onActivityResult.
    doNotSellDataConfirmationDialog.setTargetFragment(this,1);
    doNotSellDataConfirmationDialog.show(getActivity().getSupportFragmentManager(),  "donotselldata");

  }

  @Override
  public boolean onBackPressed() {
    // Returning true consumes the back press while the dialog is up. Either choice then ends in
    // handleNextAction's finish branch.
    if (profileView.valid() && unsavedChanges()) {
      showUnsavedChangesDialog(NextAction.BackButtonPressed);
      return true;
    } else {
      return super.onBackPressed();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Requires creation through newInstance, since that is what supplies these arguments.
    account = getArguments().getParcelable(ARG_ACCOUNT);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.edit_my_profile_fragment, container, false);
    ButterKnife.bind(this, view);
    // The view is filled from the argument account here. onStart may fill it again from the
    // repository.
    profileView.bindTo(account, getActivity());
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override public void onStart() {
    super.onStart();

    final Locale locale = localeResolver.resolveLocale();
    // URLs depend on the current locale, so they are resolved again on each start.
    huggiesUrls = HuggiesUrls.from(huggiesUrlsList, locale);
    mApp = (HuggiesApp) getActivity().getApplicationContext();

      DoNotSellDataConfirmationDialog doNotSellDataConfirmationDialog = new DoNotSellDataConfirmationDialog();
      doNotSellDataConfirmationDialog.setTargetFragment(this, 1);

    // On the first start the listener is attached after this, so setting the initial state does
    // not open the confirmation dialog.
    boolean dsd = account.doNotSellData();
    donotselldata.setChecked(dsd);
    donotselldata.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking the switch asks for confirmation. Turning it off takes effect without a
        // dialog.
        if(isChecked){
         click();
        }
        // The switch is part of buildAccount, so toggling it alone can make the form count as
        // changed.
        boolean isvalid = profileView.valid() && unsavedChanges();
        saveButton.setEnabled(isvalid);
      }
    });

    // Subscribed without handlers, so the refresh result is ignored here.
    refreshAccountUsecase.refresh().compose(this.<Result<Void>>bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( );

    // Email verification feature
    getProductsUsecase.getEmailVerifyFlag()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<Result<String>>bindToLifecycle())
            .subscribe(new Action1<Result<String>>() {
              @Override
              public void call(Result<String> result) {
                HuggiesApp application = (HuggiesApp)getActivity().getApplication();
                // Only the exact string "1" turns the email update feature on. Any other value
                // turns it off.
                if(result.value().equals("1")){
                  application.isEmailUpdateEnabledSiteCore=true;
                }
                else{
                  application.isEmailUpdateEnabledSiteCore=false;

                }
                // From here on, unsaved changes are measured against the repository's account
                // instead of the argument.
                account = accountRepository.get();
                Timber.d("@@","account.isEmailUpdatePending()"+account.isEmailUpdatePending());
                // When the pending flag is null, the view is not rebound and the email button
                // keeps its current visibility.
                if(account.isEmailUpdatePending()!=null){

                  // The email button is hidden while an update is pending or the feature is off.
                  // For example, a pending value of "false" with the feature on shows it.
                  if(account.isEmailUpdatePending().equals("true")||  !mApp.isEmailUpdateEnabledSiteCore){
                    profileView.bindTo(account, getActivity());
                    editEmailAddress.setVisibility(View.GONE);
                  }
                  else {
                    profileView.bindTo(account, getActivity());
                    editEmailAddress.setVisibility(View.VISIBLE);
                  }
                }

              }
            });

    // Save is enabled only when the form is valid and differs from the baseline. A valid but
    // untouched form keeps it disabled.
    RxEditProfileView.validityChanges(profileView)
        .map(new Func1<Boolean, Boolean>() {
          @Override public Boolean call(Boolean valid) {
            return valid && unsavedChanges();
          }
        })

        .compose(this.<Boolean>bindToLifecycle())
        .subscribe(RxView.enabled(saveButton));

    // throttleFirst drops taps within 500 ms of the last accepted one. For example, taps at 0, 300
    // and 700 ms let through those at 0 and 700.
    final Observable<Result<Void>> resultObservable = RxView.clicks(saveButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        .map(new Func1<Void, Account>() {
          @Override public Account call(Void ignore) {
            return buildAccount().toBuilder().isEmailUpdateVerification(mApp.isEmailUpdateEnabledSiteCore).doNotSellData(donotselldata.isChecked()).build();
          }
        })
        .flatMap(new Func1<Account, Observable<Result<Void>>>() {
          @Override public Observable<Result<Void>> call(Account account) {
            // Shown for each update. The success path hides it in finish.
            showProgressSpinner(R.string.edit_my_profile_progress);
            return updateAccountUsecase.update(account);
          }
        })
        .doOnNext(new Action1<Result<Void>>() {
          @Override
          public void call(Result<Void> result) {
            logFirebaseEvent("profile_me_tap_save", null);
          }
        })
        .share();

    resultObservable
        .filter(Results.<Void>isSuccessful())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<Result<Void>>bindToLifecycle())
        .doOnNext(successAction)
        .subscribe(finish);

    resultObservable
        .filter(Funcs.not(Results.<Void>isSuccessful()))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<Result<Void>>bindToLifecycle())
        .subscribe(showError);

    // These link subscriptions run each action on every tap, with no throttling.
    RxView.clicks(editPasswordButton).subscribe(editPassword);
    RxView.clicks(managePreferencesButton).subscribe(managePreferences);
    RxView.clicks(editEmailAddress).subscribe(editEmailAddressAction);
    RxView.clicks(privacypolicy).subscribe(privacypol);
    RxView.clicks(incentivesoffered).subscribe(incentivesoff);

    hideKeyboard();
  }

  /**
   * BackButtonPressed has no page of its own, so handleNextAction treats it as a request to close
   * the screen.
   */
  private enum NextAction {
    EditPassword, ManagePreferences, BackButtonPressed, Privacypolicy, Financialincentives, EditEmail
  }
}
