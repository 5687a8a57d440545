/*
 * Loads the saved question draft from its data store and builds a DraftQuestion through
 * DraftQuestionFactory. The stored category id is resolved to a Question.Category, while content
 * and image fields are copied straight from the stored resource.
 */
package com.mivalin.meldevel.infra.repository

import app.local.resource.DraftQuestionResource
import com.mivalin.meldevel.domain.model.question.DraftQuestion
import com.mivalin.meldevel.domain.model.question.DraftQuestionFactory
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDataStore

class DraftQuestionRepository(
    internal val draftQuestionDataStore: DraftQuestionDataStore,
) {
    suspend fun fetchDraftQuestion(): DraftQuestion {
        // The cast throws if the store yields anything other than a DraftQuestionResource, and
        // nothing here catches it.
        val resource = draftQuestionDataStore.readData() as DraftQuestionResource
        // A null categoryId falls back to Unknown, so a draft is still built.
        val category = resource.categoryId?.let {
            // A non-null id is resolved by QuestionCategoryResolver and used as it returns.
            QuestionCategoryResolver.categoryOf(it)
        } ?: Question.Category.Unknown
        // No defaults are applied to content, imageUrl or imageName here, so whatever the store
        // holds reaches the factory unchanged.
        return DraftQuestionFactory.create(
            category = category,
            content = resource.content,
            imageUrl = resource.imageUrl,
            imageName = resource.imageName,
        )
    }
}
