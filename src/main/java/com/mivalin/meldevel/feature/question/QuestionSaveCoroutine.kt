/*
 * Binds a question to a view model; save suspends on the fetch and returns its result untyped.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question

/**
 * viewModel.fetchSuicidePrevention(question) を呼び出すコルーチン
 */
internal class QuestionSaveCoroutine(
    private val viewModel: QuestionViewModel2,
    private val question: Question,
) {
    suspend fun save(): Any = viewModel.fetchSuicidePrevention(question)
}
