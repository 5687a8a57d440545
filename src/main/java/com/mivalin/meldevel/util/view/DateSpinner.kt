package com.mivalin.meldevel.util.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.ui.a_2
import app.datetime.DateFormats
import app.ui.DateSetCallback
import io.reactivex.subjects.b_2
import java.util.Calendar
import java.util.Date

class DateSpinner(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    var minDate: Calendar? = null
    var maxDate: Calendar? = null
    var onDateChangeListener: DateSetCallback? = null
    var dateSubject = b_2<Date>()
    var defaultDate = Date()
    /**
     * Reads the latest value pushed into dateSubject.
     */
    var date: Date?
        get() = dateSubject.c()
        set(value) {
            // Null is ignored, so the current date can't be cleared.
            value?.let {
                // Subject, label and listener are updated in this order for each new date.
                dateSubject.onNext(value)
                setText(DateFormats.formatDate(value))
                onDateChangeListener?.onDateChosen(value)
            }
        }

    init {
        setOnClickListener(a_2(16, this, context))
    }
}
