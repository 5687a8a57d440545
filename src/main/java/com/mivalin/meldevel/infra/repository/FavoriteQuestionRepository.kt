package com.mivalin.meldevel.infra.repository

/** The question favorites, as the view models inject them. */
interface FavoriteQuestionRepository

/**
 * Keeps the question favorites api and declares no members of its own.
 */
internal class FavoriteQuestionRepositoryImpl(
    val api: com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionApi
) : com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository
