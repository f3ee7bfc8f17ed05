/*
 * Shows a platform date picker seeded from a LocalDate and returns the chosen date to a target
 * fragment. newInstance stores the year, the one-based month and the day as arguments.
 * onCreateDialog rebuilds the date from them, falls back to today if they form no valid date, and
 * gives the picker a zero-based month. onDateSet sends the picked date back as Intent extras
 * through the target's onActivityResult. The static getters can read either Bundle, because
 * arguments and extras use the same keys.
 */
package com.talridex.huggiesrewards.util.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;

import timber.log.Timber;

public final class LocalDatePickerFragment extends DialogFragment
    implements DatePickerDialog.OnDateSetListener {

  private static final String EXTRA_YEAR = "year";
  private static final String EXTRA_MONTH = "month";
  private static final String EXTRA_DAY = "day";

  private static final String ARG_YEAR = "year";
  private static final String ARG_MONTH = "month";
  private static final String ARG_DAY = "day";

  /**
   * Reads arguments or result extras alike, because both use the key "day"; a missing key yields
   * 0.
   */
  public static int getDayFrom(Bundle bundle) {
    return bundle.getInt(ARG_DAY);
  }

  public static int getMonthFrom(Bundle bundle) {
    return bundle.getInt(ARG_MONTH);
  }

  public static int getYearFrom(Bundle bundle) {
    return bundle.getInt(ARG_YEAR);
  }

  public static LocalDatePickerFragment newInstance(LocalDate localDate) {
    Bundle args = new Bundle();
    args.putInt(ARG_YEAR, localDate.getYear());
    args.putInt(ARG_MONTH, localDate.getMonthValue());
    args.putInt(ARG_DAY, localDate.getDayOfMonth());
    LocalDatePickerFragment fragment = new LocalDatePickerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Today is kept when the stored fields form no valid date: for example, day 31 of month 2
    // makes LocalDate.of throw DateTimeException.
    LocalDate localDate = LocalDate.now();
    try {
      Bundle arguments = getArguments();
      localDate =
          LocalDate.of(arguments.getInt(ARG_YEAR), arguments.getInt(ARG_MONTH), arguments.getInt(ARG_DAY));
    } catch (DateTimeException e) {
      Timber.d("error", e.getMessage());
    }

    // The calendar's month is zero-based, so month value 3 becomes 2, which is the form
    // DatePickerDialog expects.
    Calendar calendar =
        new GregorianCalendar(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    return new DatePickerDialog(getActivity(), this, year, month, day);
  }

  @Override public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // The picker reports March as 2, so one is added back before building the LocalDate.
    LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
    Intent intent = new Intent().putExtra(EXTRA_YEAR, date.getYear())
        .putExtra(EXTRA_MONTH, date.getMonthValue())
        .putExtra(EXTRA_DAY, date.getDayOfMonth());

    // A target fragment must be set before the dialog is shown; the request code given with it is
    // echoed back here.
    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
  }
}
