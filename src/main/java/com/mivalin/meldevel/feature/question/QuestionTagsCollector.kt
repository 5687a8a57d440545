package com.mivalin.meldevel.feature.question

import app.util.AppHelpers
import com.mivalin.meldevel.domain.model.question.Question
import kotlinx.coroutines.flow.FlowCollector

class QuestionTagsCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * A non-Question value throws ClassCastException. The getQuestion() instance itself, checked
     * by identity, emits null.
     */
    override suspend fun emit(value: Any?) {
        (value as Question)
            .takeUnless { it === AppHelpers.getQuestion() }
            ?.let { question ->
                upstream.emit(question.tags to (question.isSystemUser() to question.answeredStatus.get().value))
            }
            ?: kotlin.run {
                upstream.emit(null)
            }
    }

}
