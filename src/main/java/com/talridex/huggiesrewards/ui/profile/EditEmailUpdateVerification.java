/*
 * Shows a screen telling the user that an email change is pending, and lets them resend the
 * verification email or cancel the change. initComponent builds a component and injects the use
 * case and the account repository, which onCreate then needs to format the message from the
 * current and new addresses. A tap on resend or cancel opens a confirming dialog. Confirming shows
 * a spinner and starts a shared request: successful results are mapped from status codes to a
 * result dialog, while failed results only hide the spinner and write a log line. The close button
 * simply finishes the activity.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.HuggiesApp;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

public class EditEmailUpdateVerification extends BaseActivity {

  /**
   * Built in initComponent from the application's AppComponent and an ActivityModule for this
   * activity; it stays in this field after injecting.
   */
  private EditChildComponent editChildComponent;

  @Inject
  UpdateAccountUsecase updateAccountUsecase;
  /**
   * Read twice in onCreate, so it must be injected before then; it supplies both the current email
   * and the pending new address.
   */
  @Inject
  Repository<Account> accountRepository;
  @BindView(R.id.resend_email_verification_email)
  protected TextView emailResendVerificationtext;
  @BindView(R.id.cancel_new_email_address_update)
  protected TextView emailUpdateCanceltext;
  @BindView(R.id.change_email_request_message)
  TextView message;
  @BindView(R.id.verify_email_close)
  ImageButton close;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_emailupdate_verification);
    ButterKnife.bind(this);
    // Fills the string resource's placeholders with the current email, the requested new email and
    // a fixed contact number, in that order.
    String messagetext = String.format(getBaseContext().getResources()
        .getString(R.string.change_email_request_message), accountRepository.get().email(), accountRepository.get().newEmailAddress(),"+1-555-555-0100");
    message.setText(messagetext);
    // Close ends the screen without any request, leaving a pending change as it is.
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        finish();
      }
    });
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, EditEmailUpdateVerification.class);
  }

  @OnClick(R.id.resend_email_verification_email)
  public void onClickResend() {
    showResendDialogue();

  }

  @OnClick(R.id.cancel_new_email_address_update)
  public void onClickCancel() {
    showCancelDialogue();

  }
  @Override
  protected void initComponent() {
    super.initComponent();
    AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
    // The component is wired from the AppComponent held by the application plus an ActivityModule
    // for this activity; inject then fills updateAccountUsecase and accountRepository.
    editChildComponent = DaggerEditChildComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build();
    editChildComponent.inject(this);

  }

  @Override
  protected void onStart() {
    super.onStart();

  }

  private void cancelEmailUpdateObservable(){
    // Sets a static flag on EditProfileFragment before the request is made, so the flag stays set
    // whatever the outcome.
    EditProfileFragment.hasUserAction = true;
    // share lets the success and failure subscriptions below both run off one cancel request,
    // rather than each subscribing to the use case separately.
    Observable<Result<Integer>> resendEmailVerify = updateAccountUsecase.cancelEmailUpdate()
        .share();
    // Successful results carry a status code. bindToLifecycle ties the subscription to the
    // activity lifecycle, and observeOn moves the dialog work to the main thread.
    resendEmailVerify.filter(Results.isSuccessful())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(new Action1<Result<Integer>>() {
          @Override
          public void call(Result<Integer> result) {
            hideProgressSpinner();
            String message = "";
            String title = "";

            // Unboxed once for the dialog listener, which needs an effectively final int; a null
            // value would throw here.
            int statusCode = result.value();

            // Status code mapping: 1 shows the keep-original message with no title; 505 says the
            // email is already verified; 503 or 504 asks the user to try again; 201 logs out and
            // finishes; any other code gets a generic try-again message.
            if (result.value().equals(1)) {
              message =
                  EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.keep_original_id);
            } else if (result.value().equals(505) ) {
              title = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.email_already_verified);
              message = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.email_already_verified_message);
            } else if (result.value().equals(503) || result.value().equals(504)) {
              title = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.please_try_again);
              message = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.cancel_error_503);
            } else if (result.value().equals(201)) {
              // After logging out and finishing, execution still continues to the dialog code
              // below, with an empty title and message.
              logoutUser();
              finish();

            } else {
              title = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.please_try_again);
              message = "Something went wrong.";
            }
            HuggiesDialogFragment deleteFail = new HuggiesDialogFragment.Builder().setTitle(title)
                .setMessage(message)
                .setPositiveText(getString(R.string.ok_button_text))
                .build();
            // On OK the dialog closes, and the screen finishes only for codes 1 and 505. For
            // example, 503 just dismisses and leaves the user here to retry, and an unmapped code
            // such as 400 also just dismisses.
            deleteFail.setListener(new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                  dialog.dismiss();
                  if(statusCode==1 ){
                    finish();
                  }else if( statusCode != 503 && statusCode != 504){
                    if(statusCode == 505) {
                      finish();

                    }
                  }
                }
              }
            });
            deleteFail.show(getSupportFragmentManager(), "add_fail");
          }
        });
    // Failures produce no dialog: the spinner is hidden and a log line is written, so the user
    // sees the screen unchanged.
    resendEmailVerify.filter(Funcs.not(Results.isSuccessful()))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(new Action1<Result<Integer>>() {
          @Override
          public void call(Result<Integer> result) {
            hideProgressSpinner();
            Timber.e("@@", "Generic error occured");

          }
        });
  }
  private void resendEmailobservable(){
        HuggiesApp mApp = (HuggiesApp) this.getApplication();
    // The app's isEmailUpdateEnabledSiteCore value is passed to the use case in string form, made
    // by concatenating it with a literal.
    Observable<Result<Integer>> resendEmailVerify =  updateAccountUsecase.resendEmailVerify(mApp.isEmailUpdateEnabledSiteCore + "").share();
    resendEmailVerify.filter(Results.isSuccessful())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(new Action1<Result<Integer>>() {
          @Override
          public void call(Result<Integer> result) {
            hideProgressSpinner();
            String message = "";
            String title = "";
            int statusCode = result.value();

            // The resend mapping differs from the cancel one. 1 says to check the inbox, with no
            // title, and 505 says the email is already verified. 503 uses the resend error text.
            // 504 is handled on its own, with the check-inbox string as title and the cancel 503
            // text as message. 201 logs out and finishes, and any other code gets the generic
            // text.
            if (result.value().equals(1)) {
              message =
                  EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.check_inbox_message);
            } else if (result.value().equals(505) ) {
              title = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.email_already_verified);
              message = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.email_already_verified_message);
            } else if (result.value().equals(503)) {
              title = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.please_try_again);
              message = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.resend_error_503);
            } else if (result.value().equals(504)) {
              title = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.check_inbox_message);
              message = EditEmailUpdateVerification.this.getBaseContext().getResources().getString(R.string.cancel_error_503);
            } else if (result.value().equals(201)) {
              logoutUser();
              finish();
            } else {
              title = EditEmailUpdateVerification.this.getBaseContext().getResources()
                  .getString(R.string.please_try_again);
              message = "Something went wrong.";
            }
            HuggiesDialogFragment deleteFail = new HuggiesDialogFragment.Builder().setTitle(title)
                .setMessage(message)
                .setPositiveText(getString(R.string.ok_button_text))
                .build();
            // Same closing rule as for cancel: only codes 1 and 505 finish the screen when OK is
            // pressed.
            deleteFail.setListener(new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                  dialog.dismiss();
                  if(statusCode==1 ){
                    finish();
                  } else if( statusCode != 503 && statusCode != 504){
                    if(statusCode == 505) {
                      finish();

                    }
                  }
                }
              }
            });
            deleteFail.show(getSupportFragmentManager(), "add_fail");
          }
        });
    // Failures are only logged, here at debug level rather than the error level used in the cancel
    // flow.
    resendEmailVerify.filter(Funcs.not(Results.isSuccessful()))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(new Action1<Result<Integer>>() {
          @Override
          public void call(Result<Integer> result) {
            hideProgressSpinner();
            Timber.d("@@", "Generic error occured");

          }
        });

  }
  /**
   * The resend request only starts after the user confirms with OK. The spinner shown here is
   * hidden by whichever subscriber in resendEmailobservable receives the result.
   */
  private void showResendDialogue() {
    final HuggiesDialogFragment resendDialogue =
        new HuggiesDialogFragment.Builder().setMessage(getBaseContext().getResources()
            .getString(R.string.resend_email_verification_email_small))
            .setPositiveText(getString(R.string.ok_button_text))
            .build();
    resendDialogue.setListener(new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {

          resendDialogue.dismiss();
          showProgressSpinner("");
          resendEmailobservable();
        }
      }
    });
    resendDialogue.show(getSupportFragmentManager(), "success");
  }

  /**
   * The positive button is labelled back and only dismisses. The negative one, labelled update, is
   * the one that starts the cancel request.
   */
  private void showCancelDialogue() {

    final HuggiesDialogFragment cancelDialogue =
        new HuggiesDialogFragment.Builder().setMessage(getBaseContext().getResources()
            .getString(R.string.cancel_new_email_address_update_small))
            .setPositiveText(getBaseContext().getResources().getString(R.string.back))
            .setNegativeText(getBaseContext().getResources().getString(R.string.update))
            .build();
    cancelDialogue.setListener(new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {

          cancelDialogue.dismiss();
          showProgressSpinner("");
          cancelEmailUpdateObservable();
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
          cancelDialogue.dismiss();

        }
      }
    });
    cancelDialogue.show(getSupportFragmentManager(), "success");
  }

}
