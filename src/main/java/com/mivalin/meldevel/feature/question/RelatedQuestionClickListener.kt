/*
 * When a related question is selected, this sends a click event and opens that question from the
 * fragment's activity with the QuestionShow referrer.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.AnalyticsDestination

class RelatedQuestionClickListener(val host: QuestionShowListAdapter) : ItemSelectionListener {
    override fun onItemSelected(questionId: Int) {
        host.clickHandler.fragment.apply {
            // The destination set limits this event to Mixpanel.
            tracker.sendEvent(
                "RelatedByTagLatestQuestionClick",
                mapOf(),
                setOf(AnalyticsDestination.MIXPANEL),
            )
            navigator.openQuestion(
                requireActivity(),
                questionId,
                ReferrerType.QuestionShow
            )
        }
    }
}
