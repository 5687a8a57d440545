package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question
import kotlinx.coroutines.flow.FlowCollector

class QuestionTagsCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * A non-Question value throws ClassCastException. The placeholder question (Question.lazyDefault) itself, checked
     * by identity, emits null.
     */
    override suspend fun emit(value: Any?) {
        (value as Question)
            .takeUnless { it === Question.lazyDefault.value }
            ?.let { question ->
                upstream.emit(question.tags to (question.isSystemUser() to question.answeredStatus.answeredCount.value))
            }
            ?: kotlin.run {
                upstream.emit(null)
            }
    }

}
