/*
 * Suspends in the activity's collectWhenStarted, whose block evaluates
 * QuestionDetailCollectorCoroutine(activity).
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.util.extension.androidx.collectWhenStarted

/** 画面表示中に QuestionDetailCollectorCoroutine を実行する */
internal class QuestionDetailStateCollector(
    private val activity: QuestionDetailActivity,
) {
    suspend fun collect(): Unit =
        activity.collectWhenStarted { QuestionDetailCollectorCoroutine(activity) }
}
