package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.question.DraftQuestion
import com.mivalin.meldevel.domain.model.question.DraftQuestionFactory
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.infra.local.datastore.ReceivedPushDataStore

class DraftQuestionRepository(
    private val draftQuestionDataStore: ReceivedPushDataStore,
) {
    suspend fun fetchDraftQuestion(): DraftQuestion {
        val resource = draftQuestionDataStore.readDraftQuestion()
        // A null categoryId falls back to Unknown.DEFAULT, so a draft is still built.
        val category = resource.categoryId?.let {
            QuestionCategoryResolver.categoryOf(it)
        } ?: Question.Category.Unknown.DEFAULT
        return DraftQuestionFactory.create(
            category = category,
            text = resource.content,
            imageUrl = resource.imageUrl,
            imageName = resource.imageName,
        )
    }
}
