/*
 * Logs a click on a question in the top screen's mixed list as a TopMixQuestionClick event. Its
 * Function3 shape takes the question, the recommendation logic that surfaced it and its position.
 */
package com.mivalin.meldevel.feature.question.top

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.util.AnalyticsDestination
import question.type.SakuraRecommendedLogic as RecommendLogic

internal class MixQuestionClickLogger(
    private val fragment: QuestionTopFragment
) : Function3<Question, RecommendLogic, Int, Unit> {

    override fun invoke(
        question: Question,
        logic: RecommendLogic,
        index: Int
    ) {
        // Index is passed through unchanged, so whether it counts from zero depends on the caller.
        fragment.tracker.sendEvent(
            name = "TopMixQuestionClick",
            params = mapOf<String, Any>(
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
