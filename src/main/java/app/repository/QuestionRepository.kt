package app.repository

import api.question.QuestionSearchApiResponse
import app.model3.QuestionSortOrder
import com.mivalin.meldevel.domain.model.promotion.SuicidePreventionPromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.Flow

/** Questions of the question API: one question, its related ones, the feeds, search and closing. */
interface QuestionRepository {
    suspend fun getQuestion(questionId: Int): Question

    suspend fun getRelatedQuestions(questionId: Int, count: Int): List<Question>

    suspend fun closeQuestion(questionId: Int)

    suspend fun search(query: String, order: QuestionSortOrder): QuestionSearchApiResponse

    suspend fun getAnswerRequestFeed(limit: Int): List<Question>

    suspend fun getUnansweredFeed(limit: Int, shuffle: Boolean): List<Question>

    suspend fun getChildcareStageFeed(perPage: Int): List<Question>

    suspend fun getCategoryFeed(category: Question.Category, perPage: Int): List<Question>

    /** The pickup feed: the childcare stage it was picked for and its questions. */
    suspend fun getPickupFeed(): Pair<ChildcareStage, List<VeltaZoItem>>

    /** The pickup feed for the user's first child, refreshed on each change of the stored user. */
    val dataFlow: Flow<Pair<ChildcareStage, List<VeltaZoItem>>>

    suspend fun getSuicidePreventionPromotion(question: Question): SuicidePreventionPromotion

    suspend fun recordPromotionClosed(promotion: SuicidePreventionPromotion)

    /** The newest [count] questions that the user answered. */
    suspend fun getAnswerers(userId: User.Id, count: Int): List<Question>
}
