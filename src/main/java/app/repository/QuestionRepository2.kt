package app.repository

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem

/** Question feeds picked for the user by the recommendation service. */
interface QuestionRepository2 {
    suspend fun getRecommendedQuestions(questionIds: List<Question.Id>): List<VeltaZoItem>

    suspend fun getUnansweredQuestions(limit: Int?): List<VeltaZoItem>
}
