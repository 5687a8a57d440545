/*
 * Parcelable arguments for a date picker dialog: the result key, the allowed date bounds, an
 * optional preselected date and an optional Bundle carried through.
 */
package com.mivalin.meldevel.util.view

import android.os.Bundle
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.time.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatePickerDialogInitialValue(
    val requestKey: String,
    val minDate: Date,
    val maxDate: Date,
    val initiallySelectedDate: Date?,
    val passData: Bundle?,
) : Parcelable
