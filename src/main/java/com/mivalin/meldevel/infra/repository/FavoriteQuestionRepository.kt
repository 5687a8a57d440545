package com.mivalin.meldevel.infra.repository

/**
 * Keeps the question favorites api and declares no members of its own.
 */
internal class FavoriteQuestionRepository(
    val api: com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi
) : com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository
