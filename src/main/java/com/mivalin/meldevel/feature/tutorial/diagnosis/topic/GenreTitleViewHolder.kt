/*
 * Shows a genre header row by writing the item's genre name into the header text view.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem
import databinding.ListItemDiagnosisSelectInterestTopicGenreTitleBinding
import ui.list.ItemViewHolder

class GenreTitleViewHolder(
    private val binding: ListItemDiagnosisSelectInterestTopicGenreTitleBinding
) : ItemViewHolder(binding.root) {

    /**
     * Inflates the header layout against the parent without attaching it, so the list can add the
     * view itself.
     */
    constructor(parent: ViewGroup) : this(
        ListItemDiagnosisSelectInterestTopicGenreTitleBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false
        )
    )

    /**
     * Only GenreTitleItem is accepted; any other item makes the cast throw. Binding sets nothing
     * except the header text.
     */
    override fun bind(item: ListItem) {
        with(item as GenreTitleItem) {
            binding.headerText.text = this.genreName
        }
    }
}
