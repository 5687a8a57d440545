package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import com.mivalin.meldevel.domain.model.topic.Topic
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

data class TopicItem(
    override val id: TopicSection,
    val topicName: String,
    val isChecked: Boolean,
) : ListItem() {

    constructor(
        topic: Topic,
        selectedTopics: Topics
    ) : this(
        TopicSection(topic.id.value),
        topic.name.value,
        selectedTopics.topics.any { it.id == topic.id },
    )

    override val viewType = TopicSectionType.Topic

    /**
     * Requires every field to match, so a change in name or checked state makes this a different
     * item.
     */
    override fun isSameItem(other: ListItem): Boolean {
        if (!super.isSameItem(other)) return false
        other as TopicItem
        return this == other
    }
}
