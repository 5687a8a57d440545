/*
 * Hands a date picked in a DatePickerDialog to a DateSpinner as a Date.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mivalin.meldevel.util.view.DateSpinner;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DateSpinner spinner;

    public DatePickerListener(DateSpinner dateSpinner) {
        this.spinner = dateSpinner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Starting from epoch 0 means the time of day comes from that instant in the default time
        // zone, not from now; set() replaces only the year, the zero-based month and the day.
        calendar.setTimeInMillis(0L);
        calendar.set(year, month, dayOfMonth);
        this.spinner.setDate(calendar.getTime());
    }
}
