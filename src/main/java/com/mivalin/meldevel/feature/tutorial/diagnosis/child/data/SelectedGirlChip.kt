package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import event.AppEvent

/**
 * The girl chip of a child row was picked.
 */
data class SelectedGirlChip(
    val viewState: ChildListItem
) : AppEvent()
