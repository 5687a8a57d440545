package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

/**
 * List entry carrying the child item picked with the boy chip.
 */
data class SelectedBoyChip(
    val item: ChildItem
) : ListItem()
