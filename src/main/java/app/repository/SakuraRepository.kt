package app.repository

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import feed.FeedItem

/** Question feeds picked for the user by the recommendation service. */
interface SakuraRepository {
    /** The recommended questions; for a user whose free period is over, ads ([FeedItem]s) stand between them. */
    suspend fun getRecommendedQuestions(questionIds: List<Question.Id>): List<FeedItem>

    suspend fun getUnansweredQuestions(limit: Int?): List<VeltaZoItem>
}
