/*
 * A text view that acts as a date field. Tapping it opens a DatePickerDialog limited by minDate
 * and maxDate. Setting date pushes the value into a BehaviorSubject, shows it through
 * DateFormats.formatJapanese and notifies onDateChangeListener. Reading date returns the subject's
 * latest value, which is null until a value is set.
 */
package com.mivalin.meldevel.util.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import android.app.DatePickerDialog
import app.datetime.DateFormats
import app.ui.DatePickerListener
import app.ui.DateSetCallback
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date

class DateSpinner(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    var minDate: Calendar? = null
    var maxDate: Calendar? = null
    var onDateChangeListener: DateSetCallback? = null
    var dateSubject = BehaviorSubject.create<Date>()
    /**
     * Captured when the view is constructed, not when the picker opens.
     */
    var defaultDate = Date()
    var date: Date?
        get() = dateSubject.value
        set(value) {
            // Assigning null is ignored: the subject, the text and the listener all keep their
            // previous state.
            value?.let {
                dateSubject.onNext(value)
                setText(DateFormats.formatJapanese(value))
                onDateChangeListener?.onDateChosen(value)
            }
        }

    init {
        setOnClickListener {
            // The picker opens on the current date (or the default one), within the bounds set.
            val calendar = Calendar.getInstance().apply { time = date ?: defaultDate }
            // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
            DatePickerDialog(
                context,
                DatePickerListener(this),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            ).apply {
                minDate?.let { datePicker.minDate = it.timeInMillis }
                maxDate?.let { datePicker.maxDate = it.timeInMillis }
            }.show()
        }
    }
}
