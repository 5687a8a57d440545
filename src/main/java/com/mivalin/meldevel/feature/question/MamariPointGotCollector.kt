package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ui.applySnackbarStyle

class MamariPointGotCollector(private val fragment: QuestionFragment) : FlowCollector<MamariPointGotEvent?> {

    override suspend fun emit(value: MamariPointGotEvent?) {
        // Subclasses not listed here, and null, produce no message.
        val message = when (value) {
            is MamariPointGotEvent.QuestionAnswer -> fragment.getString(
                    R.string.mamari_point_notify_get_points_message_question_answer,
                    value.point.amount
            )
            is MamariPointGotEvent.RegionQuestionAnswer -> fragment.getString(
                    R.string.mamari_point_notify_get_points_message_region_question_answer,
                    value.point.amount
            )
            is MamariPointGotEvent.SecondOrSubsequentQuestion -> fragment.getString(
                    R.string.mamari_point_notify_get_points_message_post_question,
                    value.point.amount
            )
            is MamariPointGotEvent.ReplyAnswer -> fragment.getString(
                    R.string.mamari_point_notify_get_points_message_question_answer_reply,
                    value.point.amount
            )
            else -> null
        }
        message?.let {
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(fragment.binding.root, it, 0).apply {
                applySnackbarStyle()
            }.show()
        }
        // The event is reset after every emission, so an equal event later on is still emitted
        // rather than conflated with this one. The null emission that follows shows nothing.
        fragment.questionViewModel().mamariPointGotEvent.update { null }
    }
}
