/*
 * Renders the add-child button row; binding sets its click listener to call the onClick supplied
 * by the adapter.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import ui.list.ItemViewHolder
import databinding.ListItemDiagnosisChildDataAddChildButtonBinding

internal class AddChildViewHolder(
    private val binding: ListItemDiagnosisChildDataAddChildButtonBinding,
    internal val onClick: () -> Unit,
) : ItemViewHolder(binding.root) {
    override fun bind(item: ListItem) {
        // The item must be an AddChildListItem, otherwise this cast throws ClassCastException.
        val addChildListItem = item as AddChildListItem
        binding.button.setOnClickListener {
            onClick()
        }
    }

    companion object {
        const val viewTypeId = 0
    }
}
