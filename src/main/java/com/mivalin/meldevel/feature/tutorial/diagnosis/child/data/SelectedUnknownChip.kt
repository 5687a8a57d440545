package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import event.AppEvent

/**
 * The unknown chip of a child row was picked.
 */
data class SelectedUnknownChip(
    val viewState: ChildListItem
) : AppEvent()
