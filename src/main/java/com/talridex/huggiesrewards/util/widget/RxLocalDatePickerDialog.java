package com.talridex.huggiesrewards.util.widget;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.functions.Action1;

/**
 * RxJava bindings for {@link LocalDatePickerDialog}, in the style of RxBinding.
 */
public final class RxLocalDatePickerDialog {

  /** Emits each date the user confirms. Only one subscriber at a time is heard. */
  @CheckResult @NonNull
  public static Observable<LocalDate> localDateChanges(@NonNull LocalDatePickerDialog dialog) {
    return Observable.create(new LocalDatePickerDialogLocalDateSetOnSubscribe(dialog));
  }

  /** Emits null each time the dialog is cancelled. */
  @CheckResult @NonNull
  public static Observable<Void> cancels(@NonNull LocalDatePickerDialog dialog) {
    return Observable.create(new LocalDatePickerDialogCancelOnSubscribe(dialog));
  }

  /** Shows the dialog on every item. */
  @CheckResult @NonNull
  public static Action1<Object> showing(@NonNull final LocalDatePickerDialog dialog) {
    return new Action1<Object>() {
      @Override public void call(Object ignored) {
        dialog.show();
      }
    };
  }

  /** Shows the dialog on every item, opened at the given date. */
  @CheckResult @NonNull
  public static Action1<Object> showing(@NonNull final LocalDatePickerDialog dialog,
      final LocalDate date) {
    return new Action1<Object>() {
      @Override public void call(Object ignored) {
        dialog.setLocalDate(date);
        dialog.show();
      }
    };
  }

  /** Sets the dialog's date to each item; null means today. */
  @CheckResult @NonNull
  public static Action1<LocalDate> setting(@NonNull final LocalDatePickerDialog dialog) {
    return new Action1<LocalDate>() {
      @Override public void call(LocalDate date) {
        dialog.setLocalDate(date);
      }
    };
  }

  private RxLocalDatePickerDialog() {
    throw new AssertionError("No instances.");
  }
}
