package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestion

/**
 * One row of SampleConciergeQuestionAdapter: the empty-list row or one sample question. viewType
 * is the adapter's VIEW_TYPE_NO_DATA (1) / VIEW_TYPE_SAMPLE_QUESTION (2).
 */
sealed class SampleConciergeQuestionItem(val viewType: Int) {
    abstract fun getId(): Long

    object NoData : SampleConciergeQuestionItem(1) {
        override fun getId(): Long = -1L
    }

    data class Question(val questionText: SampleConciergeQuestion) : SampleConciergeQuestionItem(2) {
        override fun getId(): Long = questionText.hashCode().toLong()
    }
}
