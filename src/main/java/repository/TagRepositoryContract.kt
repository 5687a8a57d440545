package repository

import com.mivalin.meldevel.domain.model.question.Question

/** Searching tags by name. */
interface TagRepositoryContract {
    suspend fun searchTags(query: String): Question.Tags
}
