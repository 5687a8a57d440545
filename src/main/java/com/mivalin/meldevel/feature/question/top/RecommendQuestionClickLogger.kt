/*
 * Logs a click in the recommended question feed as a RecommendQuestionClick event to two analytics
 * destinations. Its Function3 shape takes the question, the recommendation logic and the position,
 * just like MixQuestionClickLogger.
 */
package com.mivalin.meldevel.feature.question.top

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.util.AnalyticsDestination
import question.type.SakuraRecommendedLogic as RecommendLogic

internal class RecommendQuestionClickLogger(
    private val fragment: QuestionTopFragment
) : Function3<Question, RecommendLogic, Int, Unit> {

    override fun invoke(
        question: Question,
        logic: RecommendLogic,
        index: Int
    ) {
        // Besides the ids and index that TopMixQuestionClick also carries, this event adds a fixed
        // page parameter of /recommend_feed.
        fragment.tracker.sendEvent(
            name = "RecommendQuestionClick",
            params = mapOf<String, Any>(
                "page" to "/recommend_feed",
                "QuestionId" to question.id.value,
                "Index" to index,
                "Logic" to logic.value
            ),
            destinations = setOf<AnalyticsDestination>(
                AnalyticsDestination.MIXPANEL,
                AnalyticsDestination.FIREBASE
            )
        )
    }

}
