/*
 * Loads suggested topics grouped by genre from the topic API and builds domain lists from them.
 * Genres and topics that cannot be built are dropped along the way.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.topic.GenreTopics
import com.mivalin.meldevel.domain.model.topic.GenreTopicsList
import com.mivalin.meldevel.domain.model.topic.Topic
import com.mivalin.meldevel.domain.model.topic.TopicGenre
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.infra.network.api.topic.TopicApi
import javax.inject.Inject
import app.repository.TopicRepository
import ixderex.Content as GenreTopicResource

internal class GenreTopicRepository @Inject constructor(
    private val api: TopicApi,
) : TopicRepository {

    override suspend fun fetchGenreTopics(): GenreTopicsList {
        // Genres that convert to GenreTopics.EMPTY are removed, and the rest keep the API's order.
        val topics = api.suggest().contents
            .map { resource ->
                convertToGenreTopics(resource).takeIf { genreTopics -> genreTopics != GenreTopics.EMPTY }
            }
            .mapNotNull { it }
        // An empty outcome, including an empty API response, returns the shared EMPTY instance
        // instead of wrapping an empty list.
        if (topics.isEmpty()) return GenreTopicsList.EMPTY

        return GenreTopicsList(topics)
    }

    private fun convertToGenreTopics(resource: GenreTopicResource): GenreTopics {
        val genre = TopicGenre(name = TopicGenre.Name(resource.genre.name))
        // A genre equal to TopicGenre.EMPTY is dropped together with all of its topics.
        return if (genre == TopicGenre.EMPTY) {
            GenreTopics.EMPTY
        } else {
            val topicList = resource.topics.map { topic ->
                val id = Topic.Id(topic.id)
                val name = topic.name?.let { T ->
                    Topic.Name(T)
                }
                // A topic with a null name becomes Topic.EMPTY and is then removed by the filter.
                name?.let { Topic(id, it) } ?: Topic.EMPTY
            }.filter { it != Topic.EMPTY }
            // If no named topics remain, the genre keeps Topics.SUGGESTED instead of an empty
            // list, so the genre itself survives.
            val topics = if (topicList.isEmpty()) Topics.SUGGESTED else Topics(topicList)
            GenreTopics(genre, topics)
        }
    }
}
