/*
 * Shows the last registration step, where the user completes their name, birthday and a baby
 * birthday, then either registers a new account or updates an existing one. The account and two
 * flags come in as arguments from newInstance and are restored from saved state in onCreate.
 * onCreateView binds the views and fills them from that account. onStart ties the next button's
 * enabled state to form validity and subscribes to its clicks: each click builds an account on an
 * IO thread, sends it to RegisterUsecase when it has no id or to UpdateAccountUsecase otherwise,
 * and routes the result to showHome or showError on the main thread. The host activity must
 * implement FragmentNavigationListener, which serves back navigation and the partial-profile
 * dialog.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.MutableChild;
import com.talridex.huggiesrewards.data.api.model.Operation;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.HuggiesWebViewActivity;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.dialog.JustDismissOnClickListener;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.StartPage;
import com.talridex.huggiesrewards.ui.view.RegisterProfileView;
import com.talridex.huggiesrewards.ui.view.RxRegisterProfileView;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class CompleteProfileFragment extends BaseFragment {
  /**
   * These keys are shared by newInstance, onCreate and onSaveInstanceState, so a recreated
   * fragment reads the same values it was first given.
   */
  private static final String ARG_ACCOUNT = "account";
  private static final String ARG_REGISTER_SOCIALLY = "register_socially";
  private static final String ARG_PARTIAL_PROFILE = "partial_complete_profile";

  @Inject RegisterUsecase registerUsecase;
  @Inject UpdateAccountUsecase updateAccountUsecase;
  @Inject List<HuggiesUrls> huggiesUrlsList;
  @Inject LocaleResolver localeResolver;
  @Inject FragmentManager fragmentManager;

  @BindView(R.id.register_profile) RegisterProfileView profileView;
  @BindView(R.id.register_next) Button nextButton;

  private FragmentNavigationListener fragmentNavigationListener;

  private Account account;
  private boolean registerSocially;
  private boolean isPartialProfile;
  private Locale locale;
  private HuggiesUrls huggiesUrls;
  /**
   * Created empty in onCreate; each successful child build on submit replaces its contents with
   * that one new child.
   */
  List<MutableChild> children;
  /**
   * Public static flag, false until a successful submit sets it just before HomeActivity is
   * started; nothing in this class resets it.
   */
  public static boolean IS_FROM_COMPLETE_PROFILE= false;

  public static CompleteProfileFragment newInstance(Account account) {
    return newInstance(account, /* registerSocially */ false, /* isPartialProfile */ false);
  }

  /**
   * registerSocial is passed through to RegisterUsecase, while isPartialProfile picks the
   * analytics event names, the back behaviour and whether onStart shows the birthday dialog.
   */
  public static CompleteProfileFragment newInstance(Account account, boolean registerSocial, boolean isPartialProfile) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_ACCOUNT, account);
    args.putBoolean(ARG_REGISTER_SOCIALLY, registerSocial);
    args.putBoolean(ARG_PARTIAL_PROFILE, isPartialProfile);
    CompleteProfileFragment fragment = new CompleteProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Shown from onStart, and only for a partial profile.
   */
  private void showiOSUserChildBirthdayDialog(){
     HuggiesDialogFragment alert = new HuggiesDialogFragment.Builder()
            .setMessage(getString(R.string.ios_child_dialog))
            .setPositiveText(getString(R.string.ok))
            .build();
    alert.setListener(new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // Only the positive button calls launchCompleteProfile with the held account; every button
        // press dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
          account.toBuilder()
                  .firstName(profileView.firstName().toString())
                  .lastName(profileView.lastName().toString())
                  .birthday(profileView.birthday())
                  .build();
          fragmentNavigationListener.launchCompleteProfile(account);
        }
        dialog.dismiss();
      }
    });
    alert.show(getFragmentManager(), "success");
  }

  @Override protected void injectDependencies(FragmentActivity activity) {
    RegistrationComponent component = Injector.obtain(activity, RegistrationComponent.class);
    component.inject(this);
  }
  /**
   * The child takes only the baby birthday from the form, plus an empty id and name, the current
   * time and an INSERT operation.
   */
  public MutableChild buildNewChild(){
    return new MutableChild.Builder()
            .birthday(profileView.babyBirthday())
            .id("")
            .name("")
            .lastModified(LocalDateTime.now())
            .operation(Operation.INSERT)
            .build();
  }

  /**
   * Called from onStart, after the button and profile view have been bound.
   */
  protected void subscribeToSubmit() {
    // The click stream is shared and the whole chain is shared again at the end, so the success
    // and error subscribers below see one request per click rather than each triggering their own.
    Observable<Result<Void>> submitResults = RxView.clicks(nextButton)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new Action1<Void>() {
              @Override public void call(Void v) {
                // The button stays disabled while the request runs; showError turns it back on
                // after a failure.
                nextButton.setEnabled(false);
                showProgressSpinner("", 0);
              }
            })
            .observeOn(Schedulers.io())
            .map(new Func1<Void, Account>() {
              @Override public Account call(Void v) {
                // buildNewChild runs before clear, so if it throws, the error is logged and
                // children keeps its previous contents.
                try {
                  MutableChild mutableChild = (buildNewChild());
                  children.clear();
                  children.add(mutableChild);
                } catch (Exception e) {
                  Log.e("@@",e.toString());
                }
                List<Child> children = MutableChild.toImmutableChildren(
                        CompleteProfileFragment.this.children);
                // The account copies the name and birthday from the form and the country from the
                // locale resolver, and sets all three consent flags to true.
                Account account = CompleteProfileFragment.this.account.toBuilder()
                        .firstName(profileView.firstName().toString())
                        .lastName(profileView.lastName().toString())
                        .birthday(profileView.birthday())
                        .children(children)
                        .country(localeResolver.getlocaleCountry())
                        .acceptTerms(true)
                        .acceptRewardsTerms(true)
                        .optIn(true)
                        .build();
                return account;
              }
            })
            .doOnNext(new Action1<Account>() {
              @Override public void call(Account account) {
                logTapDoneEvent();
              }
            })
            .flatMap(new Func1<Account, Observable<Result<Void>>>() {
              @Override public Observable<Result<Void>> call(Account account) {
                // An account without an id has not been created yet, so it is registered; if
                // register throws, control falls through to update.
                if (account.id() == null) {
                  try {
                    return registerUsecase.register(account, registerSocially);
                  } catch (Exception e) {
                    Log.e("@@",e.toString());
                  }
                }
                try {
                  return updateAccountUsecase.update(account);
                } catch (Exception e) {
                  Log.e("@@##",e.getMessage());
                }
                return null;
              }
            })
            .share();

    // The two filters are complements, so each result reaches exactly one of these subscribers.
    submitResults.filter(Results.isSuccessful())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<Result<Void>>bindToLifecycle())
            .subscribe(showHome);

    submitResults.filter(Funcs.not(Results.<Void>isSuccessful()))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<Result<Void>>bindToLifecycle())
            .subscribe(showError);
  }

  /**
   * An IOException is logged as a no-internet event, and any other error as a named error event
   * with the result. For example, a partial profile failing with IOException logs no-internet with
   * part_profile.
   */
  private void logErrorFirebaseEvent(Result result) {
    if(result.error() instanceof IOException) {
      logNoInternetFirebaseEvent(isPartialProfile ? "part_profile" : "register");
      return;
    }
    logErrorFirebaseEvent(isPartialProfile ? "part_profile_error" : "register_error", result);
  }

  /**
   * Runs on the main thread after a successful result. It logs success, sets the two static
   * fields, opens HomeActivity on the redeem page and then finishes this fragment.
   */
  private final Action1 showHome = new Action1() {
    @Override public void call(Object o) {
      hideProgressSpinner();
      logFirebaseEvent(isPartialProfile ? "part_profile_success" : "register_success", null);
      Intent intent = HomeActivity.newIntent(getActivity(),StartPage.REDEEM);
      HomeActivity.redeemFilter="sstakes";
      IS_FROM_COMPLETE_PROFILE=true;
      startActivity(intent);
      finishFragment();
    }
  };

  private final Action1<Account> showRegisterChild = new Action1<Account>() {
    @Override public void call(Account account) {
      fragmentNavigationListener.launchRegisterChild(account, registerSocially, isPartialProfile);
    }
  };

  /**
   * Undoes the submit chain's spinner and disabled button, then shows the error with the
   * account-creation message as its fallback text.
   */
  private final Action1<Result> showError = new Action1<Result>() {
    @Override public void call(Result result) {
      hideProgressSpinner();
      nextButton.setEnabled(true);
      HuggiesExceptionErrorStrategy errorStrategy =
          new HuggiesExceptionErrorStrategy(result.error(),
              getString(R.string.error_register_cannot_create_account));
      showErrorDialog(errorStrategy, new JustDismissOnClickListener());
      logErrorFirebaseEvent(result);
    }
  };

  /**
   * Resolves the URL set once for the current locale; the open methods below read huggiesUrls and
   * need this to have run first.
   */
  @Override public void onActivityCreated(@Nullable Bundle bundle) {
    super.onActivityCreated(bundle);
    locale = localeResolver.resolveLocale();
    huggiesUrls = HuggiesUrls.from(huggiesUrlsList, locale);
  }

  /**
   * The activity is kept as the navigation listener, and an activity that does not implement it is
   * rejected with ClassCastException when the fragment attaches.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if(activity != null && activity instanceof FragmentNavigationListener) {
      fragmentNavigationListener = (FragmentNavigationListener) activity;
    }
    else {
      throw new ClassCastException("FragmentNavigationListener not implemented.");
    }
  }

  /**
   * The press is always consumed: a partial profile stays on this screen, and otherwise the
   * listener returns to the registration start.
   */
  @Override public boolean onBackPressed() {
    if (isPartialProfile) {
      return true;
    }
    fragmentNavigationListener.launchRegisterStart();
    return true;
  }

  /**
   * Each of these click handlers opens one locale-specific page in HuggiesWebViewActivity, using
   * the URLs chosen in onActivityCreated.
   */
  @OnClick(R.id.terms_and_conditions_check1)
  public void openLegalStatement() {
    startActivity(HuggiesWebViewActivity.newIntent(getActivity().getApplicationContext(), huggiesUrls.legalStatementUrl()));
  }

  @OnClick(R.id.terms_and_conditions_check2)
  public void openTermsAndConditions() {
    startActivity(HuggiesWebViewActivity.newIntent(getActivity().getApplicationContext(), huggiesUrls.termsAndConditionsUrl()));
  }

  @OnClick(R.id.privacy_policy)
  public void openPrivacyPolicy() {
    startActivity(HuggiesWebViewActivity.newIntent(getActivity().getApplicationContext(), huggiesUrls.privacyPolicyUrl()));
  }

  @OnClick(R.id.financial_incentives)
  public void openFinancialIncentives() {
    startActivity(HuggiesWebViewActivity.newIntent(getActivity().getApplicationContext(), huggiesUrls.financialIncentivesOffered()));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state wins over the arguments, so a recreated fragment uses the values written by
    // onSaveInstanceState.
    Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
    account = args.getParcelable(ARG_ACCOUNT);
    registerSocially = args.getBoolean(ARG_REGISTER_SOCIALLY);
    isPartialProfile = args.getBoolean(ARG_PARTIAL_PROFILE);
    children = new ArrayList<>();
  }

  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.register_complete_profile_fragment, container, false);
    ButterKnife.bind(this, view);
    // Must follow ButterKnife.bind, which is what assigns profileView.
    profileView.bindTo(account);
    return view;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(ARG_ACCOUNT, account);
    outState.putBoolean(ARG_REGISTER_SOCIALLY, registerSocially);
    outState.putBoolean(ARG_PARTIAL_PROFILE, isPartialProfile);
  }

  @Override public void onStart() {
    super.onStart();
    // The next button is enabled only while the form reports itself valid.
    RxRegisterProfileView.validityChanges(profileView)
        .compose(this.<Boolean>bindToLifecycle())
        .subscribe(RxView.enabled(nextButton));
    nextButton.setText(getResources().getString(R.string.join_now));

    // Subscribed on each onStart, once the views exist.
    subscribeToSubmit();
    hideKeyboard();

    if (isPartialProfile) {
      showiOSUserChildBirthdayDialog();
    }
  }
  private void logTapNextEvent() {
    logFirebaseEvent(isPartialProfile ? "part_profile_me_tap_next" : "register_me_tap_next", null);
  }

  /**
   * Logged once per click, after the account is built and before the request is sent.
   */
  private void logTapDoneEvent() {
    logFirebaseEvent(isPartialProfile ? "part_profile_child_tap_done" : "register_child_tap_done", null);
  }

}
