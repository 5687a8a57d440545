package app.repository

import com.mivalin.meldevel.domain.model.topic.GenreTopicsList

/** Interest topics the user can pick. */
interface TopicRepository {
    suspend fun fetchGenreTopics(): GenreTopicsList
}
