/*
 * Shows a topic as a chip and reports clicks on it. Binding copies the item's name and checked
 * flag onto the chip. It then sets a click listener that passes the chip's checked state and the
 * bound item to the callback from the adapter.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem
import databinding.ListItemDiagnosisSelectInterestTopicTopicBinding
import ui.list.ItemViewHolder

data class TopicViewHolder(
    private val binding: ListItemDiagnosisSelectInterestTopicTopicBinding,
    private val onChangedCheckedTopic: (Boolean, TopicItem) -> Unit
) : ItemViewHolder(binding.root) {

    constructor(parent: ViewGroup, onChangedCheckedTopic: (Boolean, TopicItem) -> Unit) : this(
        ListItemDiagnosisSelectInterestTopicTopicBinding.inflate(
            /* inflater = */
            LayoutInflater.from(parent.context),
            /* parent = */
            parent,
            /* attachToParent = */
            false
        ),
        onChangedCheckedTopic
    )

    override fun bind(item: ListItem) {
        with(item as TopicItem) {
            binding.chip.run {
                // Text and checked state are only assigned when they differ from what the chip
                // already shows. Rebinding an unchanged item therefore leaves the chip alone.
                if (this.text != topicName) {
                    this.text = topicName
                }
                if (this.isChecked != item.isChecked) {
                    this.isChecked = item.isChecked
                }
                // Each bind replaces the previous listener, so a recycled holder reports only its
                // latest item. The Boolean passed is the chip's isChecked as read when the
                // listener runs.
                setOnClickListener {
                    this@TopicViewHolder.onChangedCheckedTopic.invoke(this.isChecked, item)
                }
            }
        }
    }

    /**
     * Prints the binding and callback.
     */
    override fun toString(): String =
        "ViewHolder(binding=$binding, onChangedCheckedTopic=$onChangedCheckedTopic)"
}
