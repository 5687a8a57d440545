package com.mivalin.meldevel.infra.repository

/** The question favorites, as the view models inject them; the paging source reads the api. */
interface FavoriteQuestionRepository {
    val api: com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi
}

/**
 * Keeps the question favorites api and declares no members of its own.
 */
internal class FavoriteQuestionRepositoryImpl(
    override val api: com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi
) : com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository
