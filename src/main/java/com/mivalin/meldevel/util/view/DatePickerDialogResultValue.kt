/*
 * Parcelable result of a date picker dialog: the chosen date plus the Bundle passed in, if any.
 */
package com.mivalin.meldevel.util.view

import android.os.Bundle
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.time.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatePickerDialogResultValue(
    val selectedDate: Date,
    val passData: Bundle?,
) : Parcelable
