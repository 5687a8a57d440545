/*
 * Fetches the top daily question from the API and maps its raw fields (question id, subject, image
 * URL and answered count) into the app's DailyQuestion model.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.dailyquestion.DailyQuestionApi
import app.content.QuestionBody
import app.content.DailyQuestion
import app.content.Image

class DailyQuestionRepository(
    private val dailyQuestionApi: DailyQuestionApi,
) {

    suspend fun fetchTopQuestion(): DailyQuestion {
        val response = dailyQuestionApi.top()
        // If the response carries no question, the shared DailyQuestion.defaultValue is returned
        // instead of null.
        val question = response.dailyQuestion ?: return DailyQuestion.defaultValue.value

        return DailyQuestion(
            id = DailyQuestion.Id(question.questionId),
            body = QuestionBody(question.subject),
            image = Image(question.imageUrl),
            answeredCount = DailyQuestion.AnsweredCount(question.answeredCount),
        )
    }
}
