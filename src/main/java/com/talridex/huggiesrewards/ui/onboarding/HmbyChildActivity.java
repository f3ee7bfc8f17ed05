/*
 * Screen where the user picks a child's birth or due date and then moves on to a kit purchase or a
 * sorry screen, depending on that date. Tapping the date field builds a fresh picker limited to
 * one year back and thirteen months ahead, then shows it. A chosen date is written into the field
 * as MM/dd/yyyy, and the screen records whether it is today or later. The next button is enabled
 * once the field's text lacks "Baby's", and it acts on that recorded result.
 */
package com.talridex.huggiesrewards.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.buy.recommendedforyou.BuySpecialKitActivity;
import com.talridex.huggiesrewards.util.CryptoHelper;
import com.talridex.huggiesrewards.util.widget.LocalDatePickerDialog;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class HmbyChildActivity extends BaseActivity {

  @BindView(R.id.back_button)
  ImageView backbutton;

    @BindView(R.id.hmby_datepicker)
    EditText birthdayView;

  @BindView(R.id.hmby_nextbutton)
  Button getKit;
  private LocalDatePickerDialog birthdayPickerDialog;
  /**
   * The field text, and therefore the encrypted extra, follows this pattern: month 3 and day 7
   * become 03/07 followed by the four-digit year.
   */
  private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy");

  /**
   * Only the date listener sets this, so text that reaches the field without going through the
   * picker leaves it false.
   */
  Boolean birthdayValid=false;

  public static Intent newIntent(Context context) {
    return new Intent(context, HmbyChildActivity.class);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_child_birth);
    ButterKnife.bind(this);
    // The button stays disabled until the text watcher below sees text without "Baby's"; nothing
    // in this class disables it again.
    getKit.setEnabled(false);

      backbutton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              onBackPressed();

          }
      });

      birthdayView.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

              // This runs on every change, and any text lacking that word enables the button,
              // including an empty field.
              if(!(birthdayView.getText().toString().contains("Baby's"))) {

                  getKit.setEnabled(true);
              }
          }

          @Override
          public void afterTextChanged(Editable s) {

          }
      });
  }

  private void populate() {
    // Each click builds a new dialog in setBirthdayPickerDialogMinMax, so this is the only
    // listener attached to it.
    birthdayPickerDialog.show();
    birthdayPickerDialog.setOnLocalDateSetListener(
        new LocalDatePickerDialog.OnLocalDateSetListener() {
          @Override
          public void onLocalDateSet(DatePicker view, LocalDate localDate) {
                birthdayView.clearFocus();
            String date = FORMATTER.format(localDate);
              birthdayView.setText(date);
              birthdayValid = validate(localDate);
          }
        });
  }

  private void setBirthdayPickerDialogMinMax() {
    birthdayPickerDialog = LocalDatePickerDialog.create(this, LocalDate.now());
    birthdayPickerDialog.setLocalDate(LocalDate.now());
    DatePicker datePicker = birthdayPickerDialog.getDatePicker();
    // The picker takes milliseconds, so the code multiplies the epoch day by 86,400,000; epoch day
    // 10 becomes 864,000,000, which is midnight UTC of that day.
    datePicker.setMinDate(LocalDate.now().minusYears(1).toEpochDay() * TimeUnit.DAYS.toMillis(1));
    datePicker.setMaxDate(LocalDate.now().plusMonths(13).toEpochDay() * TimeUnit.DAYS.toMillis(1));
  }

  @OnClick(R.id.hmby_datepicker)
  void onDatePickerClick() {
    setBirthdayPickerDialogMinMax();

    populate();
  }


  @OnClick(R.id.hmby_nextbutton)
    void onNextClick() {

        // With an empty field the click does nothing and the activity stays open.
        if (!(birthdayView.getText().toString().isEmpty())) {


            if (birthdayValid) {

                Intent intent = new Intent(this,BuySpecialKitActivity.class);
                // CLEAR_TASK together with NEW_TASK drops the current task's activities, so
                // pressing back on the kit screen cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The MM/dd/yyyy text, not the LocalDate itself, is encrypted with
                // CryptoHelper.encryptAES and sent as the extra.
                intent.putExtra(BuySpecialKitActivity.ENCRYPTED_CHILD_BIRTH,
                        CryptoHelper.encryptAES(birthdayView.getText().toString()));
                startActivity(intent);
                logFirebaseEvent("hmby_baby_duedate_correct", null);
            } else {
                if (birthdayValid) {
                    return;
                }
                startActivity(new Intent(this, HmbySorryActivity.class));
            }

            // Both branches reach this line, so the screen closes whichever route was taken.
            finish();
        }
    }


    /**
     * Returns true for today or any later date. A date one day before today gives false, which
     * sends the user to HmbySorryActivity.
     */
    public Boolean validate(LocalDate dob) {
        LocalDate currentdate = LocalDate.now();
        return !dob.isBefore(currentdate);
    }

}
