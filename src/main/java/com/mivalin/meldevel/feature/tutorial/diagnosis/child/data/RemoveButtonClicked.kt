package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import event.AppEvent

/**
 * The remove button of a child row was tapped.
 */
data class RemoveButtonClicked(
    val viewState: ChildListItem
) : AppEvent()
