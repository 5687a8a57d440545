/*
 * One birthday-picker request: the child being edited, the allowed date range, and the date to
 * preselect.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.time.Date

data class SelectChildBirthdayPickerData(
    val child: Child,
    val minDate: Date,
    val maxDate: Date,
    val selectedDate: Date?,
)
