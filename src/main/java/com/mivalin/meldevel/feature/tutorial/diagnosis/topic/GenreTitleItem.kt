/*
 * Represents the genre header row in the topic list, carrying only a section id and the genre's
 * display name.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import com.mivalin.meldevel.domain.model.topic.GenreTopics
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

data class GenreTitleItem(
    val id: GenreTitleSection,
    val genreName: String,
) : ListItem() {

    /**
     * Builds the id from the position as -(id + 1): 0 gives -1 and 1 gives -2. Every id of 0 or
     * more maps to a distinct negative value.
     */
    constructor(id: Int, genreTopics: GenreTopics) : this(
        GenreTitleSection((-(id + 1)).toLong()),
        genreTopics.genre.name.value,
    )

    override fun getIdentity() = id

    override fun getType() = TopicSectionType.GenreTitle

    /**
     * After the base check passes, all fields are compared. The cast throws if other is not a
     * GenreTitleItem.
     */
    override fun isSameItem(other: ListItem): Boolean {
        if (!super.isSameItem(other)) return false
        other as GenreTitleItem
        return this == other
    }
}
