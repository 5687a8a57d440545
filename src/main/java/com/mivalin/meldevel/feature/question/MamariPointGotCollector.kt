/*
 * Turns a point-earned event from a flow into a snackbar on the question fragment's root view,
 * then clears the view model's pending point event. Each of four event subtypes picks its own
 * string resource, formatted with the point amount.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.compat.SharedHelpers

class MamariPointGotCollector(private val fragment: QuestionFragment) : FlowCollector<MamariPointGotEvent?> {

    override suspend fun emit(value: MamariPointGotEvent?) {
        // Any other value, null included, maps to no message.
        val message = when (value) {
            is MamariPointGotEvent.QuestionAnswer -> fragment.getString(
                    R.string.mamari_point_notify_get_points_message_question_answer,
                    value.mamariPoint.value
            )
            is MamariPointGotEvent.RegionQuestionAnswer -> fragment.getString(
                    R.string.mamari_point_notify_get_points_message_region_question_answer,
                    value.mamariPoint.value
            )
            is MamariPointGotEvent.SecondOrSubsequentQuestion -> fragment.getString(
                    R.string.mamari_point_notify_get_points_message_post_question,
                    value.mamariPoint.value
            )
            is MamariPointGotEvent.ReplyAnswer -> fragment.getString(
                    R.string.mamari_point_notify_get_points_message_question_answer_reply,
                    value.mamariPoint.value
            )
            else -> null
        }
        // Only a matched subtype gets a snackbar, styled through the shared helper before it is
        // shown.
        message?.let {
            Snackbar.make(fragment.binding.root, it, 0).apply {
                SharedHelpers.applySnackbarStyle(this)
            }.show()
        }
        // This runs even when nothing was shown, so an unmatched event is also reset to null once
        // it has been collected.
        fragment.questionViewModel.pointEventState.update { null }
    }
}
