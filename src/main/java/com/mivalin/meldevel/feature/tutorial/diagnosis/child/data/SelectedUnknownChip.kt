package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

/**
 * List entry carrying the child item picked with the unknown chip.
 */
data class SelectedUnknownChip(
    val item: ChildItem
) : ListItem()
