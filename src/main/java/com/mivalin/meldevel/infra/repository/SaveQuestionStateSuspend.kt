package com.mivalin.meldevel.infra.repository

import app.resource.UserActionResource
import com.mivalin.meldevel.domain.model.question.Question

/**
 * Records that the question was looked at (isLooked) or not: its id joins or leaves lookedQuestionIds
 * of the user-action store, once.
 */
suspend fun UserRepositoryImpl.saveQuestionState(id: Question.Id, isLooked: Boolean) {
    replaceFileDataStore.updateDataSafely { currentData ->
        val resource = currentData as UserActionResource
        val others = resource.lookedQuestionIds - id.value.toString()
        resource.copy(lookedQuestionIds = if (isLooked) others + id.value.toString() else others)
    }
}
