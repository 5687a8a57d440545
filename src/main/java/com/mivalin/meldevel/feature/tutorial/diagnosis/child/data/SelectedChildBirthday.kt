package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.time.Date

/**
 * List entry pairing a child with the date chosen as its birthday.
 */
data class SelectedChildBirthday(
    val child: Child,
    val selectedDate: Date
) : ListItem()
