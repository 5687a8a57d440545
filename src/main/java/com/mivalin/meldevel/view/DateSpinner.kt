/*
 * Text view used as a date field. Clicks go to a DateSpinnerClickListener, and a chosen date flows
 * through setDate into dateSubject, the displayed text and the change listener. Min and max dates
 * are only stored here and exposed through getters.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.shared.core.util.DateFormatter
import app.shared.core.widget.DateSpinnerClickListener
import java.util.Calendar
import java.util.Date

class DateSpinner(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Holds the current date, and date reads it back from here.
     */
    var dateSubject = c1.e.p0.a<Date>()

    val date: Date?
        get() = dateSubject.b()

    /**
     * Set to the moment the view is created.
     */
    var defaultDate: Date = Date()

    private var onDateChangeListener: OnDateChangeListener? = null

    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null

    interface OnDateChangeListener {
        fun onDateChanged(date: Date)
    }

    init {
        setOnClickListener(DateSpinnerClickListener(this, context))
    }

    /**
     * A null value is ignored, leaving the previous date, text and listener untouched. Otherwise
     * the date is stored first, then formatted into the text, then reported to the listener.
     */
    fun setDate(value: Date?) {
        value?.run {
            dateSubject.onNext(this)
            text = DateFormatter.format(this)
            onDateChangeListener?.onDateChanged(this)
        }
    }

    fun setOnDateChangeListener(onDateChangeListener: OnDateChangeListener?) {
        this.onDateChangeListener = onDateChangeListener
    }

    fun getOnDateChangeListener() = onDateChangeListener

    fun setMinDate(minDate: Calendar?) {
        this.minDate = minDate
    }

    fun setMaxDate(maxDate: Calendar?) {
        this.maxDate = maxDate
    }

    fun getMinDate() = minDate

    fun getMaxDate() = maxDate
}
