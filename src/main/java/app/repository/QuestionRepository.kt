package app.repository

import api.question.QuestionSearchApiResponse
import app.model3.SortOrder2
import com.mivalin.meldevel.domain.model.promotion.SuicidePreventionPromotion
import com.mivalin.meldevel.domain.model.question.Question

/** Questions of the question API: one question, its related ones, the feeds, search and closing. */
interface QuestionRepository {
    suspend fun getQuestion(questionId: Int): Question

    suspend fun getRelatedQuestions(questionId: Int, count: Int): List<Question>

    suspend fun closeQuestion(questionId: Int)

    suspend fun search(query: String, order: SortOrder2): QuestionSearchApiResponse

    suspend fun getAnswerRequestFeed(limit: Int): List<Question>

    suspend fun getUnansweredFeed(limit: Int, shuffle: Boolean): List<Question>

    suspend fun getChildcareStageFeed(perPage: Int): List<Question>

    suspend fun getCategoryFeed(category: Question.Category, perPage: Int): List<Question>

    suspend fun getSuicidePreventionPromotion(question: Question): SuicidePreventionPromotion

    suspend fun recordPromotionClosed(promotion: SuicidePreventionPromotion)
}
