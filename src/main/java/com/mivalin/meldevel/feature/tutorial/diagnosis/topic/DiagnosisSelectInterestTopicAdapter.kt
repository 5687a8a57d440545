/*
 * Builds the row views for the interest-topic selection list. The raw view-type integer goes
 * through ItemTypeCompanion.fromValue to become one of four section types. Each type gets its own
 * holder: static holders for the title and description, a genre header holder, and topic chip
 * holders. Topic holders receive the constructor callback, so chip clicks reach the owner of this
 * adapter.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.StaticItemViewHolder
import databinding.ListItemDiagnosisSelectInterestTopicDescriptionBinding
import databinding.ListItemDiagnosisSelectInterestTopicTitleBinding
import ui.list.BaseItemAdapter
import ui.list.ItemViewHolder
import ui.list.ItemViewType
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

class DiagnosisSelectInterestTopicAdapter(
    private val onChangedCheckedTopic: (Boolean, TopicItem) -> Unit
) : BaseItemAdapter() {

    // Public for DiagnosisSelectInterestTopicItemDecoration, which reads the items by position.
    public override fun getItem(position: Int): ListItem = super.getItem(position)

    /**
     * Maps the stored integer back to a section type. The decoration uses the same
     * ItemTypeCompanion.fromValue mapping, so both sides agree on which row is which.
     */
    override fun resolveItemType(value: Int): TopicSectionType {
        return ItemTypeCompanion.fromValue(value)
    }

    override fun newViewHolder(
        parent: ViewGroup,
        viewType: ItemViewType
    ): ItemViewHolder {
        // The cast throws if the view type is not a TopicSectionType. The when has no else branch,
        // so a new section type will not compile until it is handled here.
        return when (viewType as TopicSectionType) {
            TopicSectionType.Title -> {
                StaticItemViewHolder(
                    ListItemDiagnosisSelectInterestTopicTitleBinding.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false
                    ).root,
                    2
                )
            }

            TopicSectionType.Description -> {
                StaticItemViewHolder(
                    ListItemDiagnosisSelectInterestTopicDescriptionBinding.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false,
                    ).root,
                    1,
                )
            }

            TopicSectionType.GenreTitle -> {
                GenreTitleViewHolder(parent)
            }

            TopicSectionType.Topic -> {
                // Each topic holder keeps the same callback, which is invoked with the chip's
                // checked state and the bound TopicItem.
                TopicViewHolder(parent, onChangedCheckedTopic)
            }
        }
    }
}
