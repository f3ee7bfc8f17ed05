/*
 * Date picker dialog that speaks in threetenbp LocalDate values. The underlying DatePicker uses
 * zero-based months, so each boundary converts with +1 or -1. The create method applies the
 * datepicker style, attaches a date-changed listener and opens the year list; setLocalDate later
 * moves the picker and reopens that list. On each user change the listener reads the picker's min
 * and max and pulls an out-of-range date back to the nearest bound. A positive-button press
 * delivers the picked date to the OnLocalDateSetListener, since no framework date-set listener is
 * given.
 */
package com.talridex.huggiesrewards.util.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.talridex.huggiesrewards.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.threeten.bp.LocalDate;

public final class LocalDatePickerDialog extends DatePickerDialog {

    private OnLocalDateSetListener listener;

    private LocalDatePickerDialog(Context context, int year, int monthOfYear, int dayOfMonth) {
        // init swaps in onDateChangedListener so every change gets clamped. The field is already
        // set here, because instance initializers run inside the chained constructor right after
        // its super call returns.
        this(context, R.style.datepicker, year, monthOfYear, dayOfMonth);
        getDatePicker().init(year, monthOfYear, dayOfMonth, onDateChangedListener);
        openYearView(getDatePicker());
    }

    private LocalDatePickerDialog(Context context, int themeResId, int year, int monthOfYear, int dayOfMonth) {
        // The framework date-set listener is null; results leave only through onClick and the
        // OnLocalDateSetListener.
        super(context, themeResId, null, year, monthOfYear, dayOfMonth);
    }

    /**
     * Example: with a min of 2020-01-01, picking 2019-12-31 calls setLocalDate(2020-01-01). If
     * that update is reported back through the listener, the date is now in range and nothing
     * further changes.
     */
    private void adjustDateToWithinBounds(LocalDate date, LocalDate minDate, LocalDate maxDate) {
        if (date.isBefore(minDate)) {
            setLocalDate(minDate);
        }
        if (date.isAfter(maxDate)) {
            setLocalDate(maxDate);
        }
    }

    public static LocalDatePickerDialog create(Context context, LocalDate date) {
        // The Calendar takes a zero-based month: LocalDate month 3 (March) becomes 2, the form
        // DatePicker expects, and the three fields are read back in that form.
        Calendar calendar = new GregorianCalendar(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new LocalDatePickerDialog(context, year, month, day);
    }

    /**
     * The picker's min and max are epoch millis; they are read in the default time zone, and +1
     * restores the one-based month.
     */
    private LocalDate createLocalDate(long time) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(time);
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    // Switches the picker to its year list through the hidden delegate, or by tapping the year header
    private void openYearView(DatePicker datePicker) {
        try {
            // mDelegate and setCurrentView are internal names. If either is absent on this
            // platform build, reflection throws and the catch branch runs.
            Field mDelegateField = datePicker.getClass().getDeclaredField("mDelegate");
            mDelegateField.setAccessible(true);
            Object mDelegate = mDelegateField.get(datePicker);

            Method setCurrentViewMethod = mDelegate.getClass()
                    .getDeclaredMethod("setCurrentView", int.class);
            setCurrentViewMethod.setAccessible(true);
            setCurrentViewMethod.invoke(mDelegate, 1);
        } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // The fallback runs only on API 24 and later. It taps the first touchable view if it
            // is a TextView; otherwise the picker stays on its default view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                View yearSelection = getDatePicker().getTouchables().get(0);
                if (yearSelection instanceof TextView) {
                    ((TextView) yearSelection).performClick();
                }
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A positive press is handled wholly here and not passed to super, so it calls the
        // OnLocalDateSetListener instead of the framework callback. If no listener is set, the
        // press delivers nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (listener != null) {
                DatePicker datePicker = getDatePicker();
                // Clearing focus first makes the picker take in any value still being edited
                // before year, month and day are read.
                datePicker.clearFocus();
                // getMonth is zero-based; for example, 11 becomes 12, December.
                LocalDate date = LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                listener.onLocalDateSet(datePicker, date);
            }
        } else {
            // Buttons other than positive keep DatePickerDialog's default handling.
            super.onClick(dialog, which);
        }
    }

    private DatePicker.OnDateChangedListener onDateChangedListener =
            new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    LocalDate date = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
                    LocalDate minDate = createLocalDate(view.getMinDate());
                    LocalDate maxDate = createLocalDate(view.getMaxDate());
                    adjustDateToWithinBounds(date, minDate, maxDate);
                }
            };

    public void setLocalDate(LocalDate date) {
        if (date == null) {
            // A null date falls back to today in the system default time zone.
            date = LocalDate.now();
        }
        Calendar calendar = new GregorianCalendar(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        getDatePicker().updateDate(year, month, day);
        // The year list is reopened after every programmatic update, including the moves made by
        // clamping.
        openYearView(getDatePicker());
    }

    /**
     * Passing null removes the listener, after which positive presses deliver nothing.
     */
    public void setOnLocalDateSetListener(OnLocalDateSetListener listener) {
        this.listener = listener;
    }

    public interface OnLocalDateSetListener {
        void onLocalDateSet(DatePicker datePicker, LocalDate date);
    }
}
