package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

/**
 * List entry carrying the child item picked with the girl chip.
 */
data class SelectedGirlChip(
    val item: ChildItem
) : ListItem()
