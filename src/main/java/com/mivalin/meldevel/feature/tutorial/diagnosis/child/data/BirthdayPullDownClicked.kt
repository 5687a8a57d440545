package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import event.AppEvent

/**
 * The birthday field of a child row was tapped, asking for the date picker.
 */
data class BirthdayPullDownClicked(
    val viewState: ChildListItem
) : AppEvent()
