package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import event.AppEvent

/**
 * The boy chip of a child row was picked.
 */
data class SelectedBoyChip(
    val viewState: ChildListItem
) : AppEvent()
