/*
 * Answers one lookup per caseIndex for QuestionAdditionalContentAddActivity: indices 0 to 3 read
 * launch-intent extras, which fall back to 0 or false when missing; any other index records a page
 * view and returns Unit.
 */
package com.mivalin.meldevel.feature.question

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AdditionalContentExtrasProvider(
    val activity: QuestionAdditionalContentAddActivity,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any = when (caseIndex) {
        0 -> activity.intent.getIntExtra("question_id", 0)

        1 -> activity.intent.getIntExtra("answered_status", 0)

        2 -> activity.intent.getBooleanExtra("is_first", false)

        3 -> activity.intent.getBooleanExtra("is_closed", false)

        else -> {
            activity.tracker.trackPageView("/question/additional_content/add", "")
            Unit
        }
    }
}
