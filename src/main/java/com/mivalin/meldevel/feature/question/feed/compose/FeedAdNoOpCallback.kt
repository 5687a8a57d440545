/*
 * Supplies callbacks of type (Question, RecommendedLogic, Int) -> Unit that ignore their arguments
 * and do nothing, for feed ad slots where no action is wanted.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.question.type.RecommendedLogic

class FeedAdNoOpCallback(@JvmField val kind: Int) : (Question, RecommendedLogic, Int) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") question: Question,
        @Suppress("UNUSED_PARAMETER") recommendedLogic: RecommendedLogic,
        @Suppress("UNUSED_PARAMETER") position: Int,
    ) {
        // no-op
        when (kind) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    /**
     * Shared instances built with kinds 0, 1 and 2; they differ only in kind, since invoke does
     * nothing for any value.
     */
    companion object {
        @JvmField
        val NoOpFirst: (Question, RecommendedLogic, Int) -> Unit = FeedAdNoOpCallback(0)

        @JvmField
        val NoOpSecond: (Question, RecommendedLogic, Int) -> Unit = FeedAdNoOpCallback(1)

        @JvmField
        val NoOpThird: (Question, RecommendedLogic, Int) -> Unit = FeedAdNoOpCallback(2)
    }
}
