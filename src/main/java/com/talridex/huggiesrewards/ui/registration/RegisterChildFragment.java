/*
 * Fragment that edits one child of an Account and, when Save is tapped, registers the account or
 * updates it. It serves both full registration and partial-profile completion. newInstance puts
 * the account, child position, social flag and partial-profile flag in the arguments, and onCreate
 * reads the two flags before the view is built. onStart binds the save button to an Rx chain. That
 * chain disables the button, builds the updated account off the main thread, calls the register or
 * update use case, and routes the result to showHome or showError. Every analytics event name
 * switches between a register and a part_profile variant on isPartialProfile.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fernandocejas.arrow.checks.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.Operation;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
import com.talridex.huggiesrewards.ui.dialog.JustDismissOnClickListener;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.profile.EditChildFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class RegisterChildFragment extends EditChildFragment {

  /**
   * Intent extra set to true on the HomeActivity intent after a successful save.
   */
  public static final String NEW_REGISTRATION = "new_registration";
  private static final String ARG_REGISTER_SOCIALLY = "register_socially";
  private static final String ARG_PARTIAL_PROFILE = "partial_profile";
  @Inject
  RegisterUsecase registerUsecase;
  @Inject
  UpdateAccountUsecase updateAccountUsecase2;
  @Inject
  LocaleResolver localeResolver;
  @Inject
  List<HuggiesUrls> huggiesUrlses;

  private boolean registerSocially;
  private boolean isPartialProfile;
  private Button termsAndConditionsButton;
  private FragmentNavigationListener fragmentNavigationListener;
  private Child child;
  /**
   * Success path, run on the main thread after a successful result. It logs the success event,
   * opens HomeActivity flagged as a new registration and then finishes this fragment.
   */
  private final Action1 showHome = new Action1() {
    @Override
    public void call(Object ignored) {
      hideProgressSpinner();
      logFirebaseEvent(isPartialProfile ? "part_profile_success" : "register_success", null);
      Intent intent = HomeActivity.newIntent(getActivity());
      intent.putExtra(NEW_REGISTRATION, true);
      startActivity(intent);
      finishFragment();
    }
  };
  /**
   * Failure path. It re-enables the save button that the click handler disabled, so the user can
   * retry, and shows the error with the cannot-create-account string as the fallback message.
   */
  private final Action1<Result> showError = new Action1<Result>() {
    @Override
    public void call(Result result) {
      hideProgressSpinner();
      saveButton.setEnabled(true);
      HuggiesExceptionErrorStrategy errorStrategy =
          new HuggiesExceptionErrorStrategy(result.error(),
              getString(R.string.error_register_cannot_create_account));
      showErrorDialog(errorStrategy,
          new JustDismissOnClickListener());
      logErrorFirebaseEvent(result);
    }
  };

  /**
   * An IOException is logged as a no-internet event under the flow name; any other error is logged
   * under the flow's error event together with the result.
   */
  private void logErrorFirebaseEvent(Result result) {
    if (result.error() instanceof IOException) {
      logNoInternetFirebaseEvent(isPartialProfile ? "part_profile" : "register");
    } else {
      logErrorFirebaseEvent(isPartialProfile ? "part_profile_error" : "register_error", result);
    }
  }

  private void logTapDoneEvent() {
    logFirebaseEvent(isPartialProfile ? "part_profile_child_tap_done" : "register_child_tap_done",
        null);
  }

  private void logViewTermsAndConditionEvent() {
    Bundle bundle = new Bundle();
    bundle.putString("source", isPartialProfile ? "part_profile" : "register");
    logFirebaseEvent("view_terms_conditions", bundle);
  }

  /**
   * Creates a new instance of this fragment
   *
   * @param account An Account instance. If we pass an index beyond the last child, we consider we
   * want to add that new child
   * @param registerSocially Indicates the user wants this account registered socially
   * @param childPosition Position of the child to be edited
   * @param isPartialProfile Indicates user has not gone through entire registration process
   */
  private static RegisterChildFragment newInstance(Account account,
      boolean registerSocially, int childPosition, boolean isPartialProfile) {
    // A position index may equal the size, one past the last element. For an account with 2
    // children, position 2 passes and gives new_child true, while position 3 throws.
    Preconditions.checkPositionIndex(childPosition, account.children().size(),
        "childPosition out of bounds");

    boolean isNewChild = !(childPosition < account.children().size());

    Bundle bundle = new Bundle();
    bundle.putParcelable("account", account);
    bundle.putBoolean(ARG_REGISTER_SOCIALLY, registerSocially);
    bundle.putInt("child_position", childPosition);
    bundle.putBoolean("new_child", isNewChild);
    bundle.putBoolean(ARG_PARTIAL_PROFILE, isPartialProfile);

    RegisterChildFragment fragment = new RegisterChildFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Creates a new instance of this fragment
   *
   * @param account An Account instance.
   * @param registerSocially Indicates the user wants this account registered socially
   */
  public static RegisterChildFragment newInstance(Account account,
      boolean registerSocially, boolean isPartialProfile) {
    // Always targets position 0: an account with no children gets a new first child, and otherwise
    // the first child is edited.
    return newInstance(account, registerSocially, 0, isPartialProfile);
  }

  private void showInBrowser(String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    getContext().startActivity(intent);
  }

  /**
   * Turns each emitted event into an updated Account in two maps. The first builds the child from
   * the form, and the second places it in a copy of the account's child list.
   */
  private Observable.Transformer<Void, Account> toAccount() {
    return new Observable.Transformer<Void, Account>() {
      @Override
      public Observable<Account> call(Observable<Void> observable) {
        return observable.map(new Func1<Void, Child>() {
          @Override
          public Child call(Void aVoid) {
            Child.Builder builder = Child.builder();

            // If is editing, build base from existing child
            if (!newChild) {
              builder = child.toBuilder();
            }

            // Overwrite all updatable values with values from ui
            Child immutableChild = adapter.getItem(0).toImmutableChild();
            // Only name, birthday and gender come from the form. When editing, every other field
            // is kept from child.toBuilder(), and the operation marks the child as inserted or
            // updated.
            return builder.name(immutableChild.name())
                .birthday(immutableChild.birthday())
                .gender(immutableChild.gender())
                .operation(newChild ? Operation.INSERT : Operation.UPDATE)
                .build();
          }
        }).map(new Func1<Child, Account>() {
          @Override
          public Account call(Child child) {
            // The new list is filled from the account's children and changed instead of the
            // original. A new child is appended, and an edited one replaces the entry at
            // childPosition.
            List<Child> childList = new ArrayList<>();
            childList.addAll(account.children());
            if (newChild) {
              childList.add(child);
            } else {
              childList.set(childPosition, child);
            }
            // Saving from this step also sets terms, rewards terms and opt-in to true on the
            // account.
            return account.toBuilder().children(childList).acceptTerms(true).
                acceptRewardsTerms(true).optIn(true).build();
          }
        });
      }
    };
  }

  @Override
  protected void injectDependencies(FragmentActivity activity) {
    Injector.obtain(activity, RegistrationComponent.class).inject(this);
  }

  @Override
  protected void bindSaveClick() {
    Observable<Result<Void>> start = RxView.clicks(saveButton)
        .share()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Action1<Void>() {
          @Override
          public void call(Void aVoid) {
            saveButton.setEnabled(false);
            showProgressSpinner("", 0);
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
            logTapDoneEvent();
          }
        })
        .flatMap(new Func1<Account, Observable<Result<Void>>>() {
          @Override
          public Observable<Result<Void>> call(Account account) {
            // Pending photos are saved before the account call whenever photosChanged is set.
            if (photosChanged) {
              savePendingPhotos();
            }
            // An account without an id has not been created yet, so it is registered, socially if
            // requested. An account with an id is updated instead.
            if (account.id() == null) {
              return registerUsecase.register(account, registerSocially);
            }
            return updateAccountUsecase2.update(account);
          }
        })
        .share();
    // Results are split by success. Each branch returns to the main thread for UI work and is tied
    // to the fragment lifecycle through bindToLifecycle.
    start.filter(Results.isSuccessful())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(showHome);
    start.filter(Funcs.not(Results.<Void>isSuccessful()))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(showError);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The hosting activity must implement FragmentNavigationListener. Otherwise, including when
    // the activity is null, attaching fails with ClassCastException.
    if (activity != null && activity instanceof FragmentNavigationListener) {
      fragmentNavigationListener = (FragmentNavigationListener) activity;
    } else {
      throw new ClassCastException("FragmentNavigationListener not implemented.");
    }
  }

  @Override
  public boolean onBackPressed() {
    // Back is always consumed: the listener is sent to the complete-profile screen with the
    // current account, and true stops default handling.
    fragmentNavigationListener.launchCompleteProfile(account);
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set in onCreate so the layout id is in place before onCreateView runs.
    setLayoutResId(R.layout.register_child_fragment);

    // Arguments are required; a fragment not built through newInstance has none, and getArguments
    // returns null here.
    Bundle args = getArguments();
    registerSocially = args.getBoolean(ARG_REGISTER_SOCIALLY);
    isPartialProfile = args.getBoolean(ARG_PARTIAL_PROFILE);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // The view built by the superclass must contain register_terms_and_conditions as a Button.
    termsAndConditionsButton =
        (Button) view.findViewById(R.id.register_terms_and_conditions);

    termsAndConditionsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        termsAndConditionsClick();
      }
    });

    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The save binding is made on every start, once the view exists.
    bindSaveClick();
    hideKeyboard();
  }

  public void termsAndConditionsClick() {
    logViewTermsAndConditionEvent();
    // The URL set is chosen from the injected list by the resolved locale, and its terms URL is
    // opened through an ACTION_VIEW intent.
    Locale locale = localeResolver.resolveLocale();
    showInBrowser(HuggiesUrls.from(huggiesUrlses, locale).termsAndConditionsUrl());
  }
}
