/*
 * Represents one selectable topic row: its id, display name and whether it is currently selected.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import com.mivalin.meldevel.domain.model.topic.Topic
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

data class TopicItem(
    val id: TopicSection,
    val topicName: String,
    val isChecked: Boolean,
) : ListItem() {

    /**
     * The row counts as checked when any selected topic has the same id as this topic. With no
     * selected topics, it starts unchecked.
     */
    constructor(
        topic: Topic,
        selectedTopics: Topics
    ) : this(
        TopicSection(topic.id.value.toLong()),
        topic.name.value,
        selectedTopics.value.any { it.id == topic.id },
    )

    override fun getIdentity() = id

    override fun getType() = TopicSectionType.Topic

    /**
     * Items with the same id but a different name or checked flag are not the same item, because
     * all fields are compared.
     */
    override fun isSameItem(other: ListItem): Boolean {
        if (!super.isSameItem(other)) return false
        other as TopicItem
        return this == other
    }
}
