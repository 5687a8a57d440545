/*
 * Wraps the repository's addQuestion, reached through the view model, as a suspending callable
 * that matches postQuestion's question post parameter.
 */
package com.mivalin.meldevel.feature.question.add.compose

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.add.QuestionAddViewModel
import com.mivalin.meldevel.infra.network.resource.GetPointResource

/**
 * [postQuestion] の `onPostedQuestion` に参照として渡すための
 * クラス.
 */
internal class QuestionPostReference(
    private val receiver: QuestionAddViewModel,
) {
    suspend operator fun invoke(
        content: String,
        categoryId: Question.Category.Id,
        questionImage: Question.Image?
    ): Pair<Question, GetPointResource> {
        // The raw content string is wrapped in Question.Body here, and the repository's question
        // and point pair is returned unchanged.
        return receiver.questionRepository.addQuestion(
            questionBody = Question.Body(value = content),
            categoryId = categoryId,
            questionImage = questionImage,
        )
    }
}
