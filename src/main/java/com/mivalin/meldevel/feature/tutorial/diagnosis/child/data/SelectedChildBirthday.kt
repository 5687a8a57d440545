package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import event.AppEvent
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.time.Date

/**
 * A date was picked as a child's birthday.
 */
data class SelectedChildBirthday(
    val child: Child,
    val selectedDate: Date
) : AppEvent()
