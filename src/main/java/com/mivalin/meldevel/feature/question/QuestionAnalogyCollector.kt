/*
 * Handles each edit of the question text. It stores the text and refreshes whether submitting is
 * allowed. It may then ask the analogy API to guess a category and apply it, with a busy flag
 * raised around the request.
 */
package com.mivalin.meldevel.feature.question

import sybelia.SybeLiaApiRequestBody
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.model3.AnswerPostMethod

class QuestionAnalogyCollector(
    private val viewModel: QuestionViewModel3,
    private val scope: CoroutineScope
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        viewModel.extraState.value = text
        viewModel.refreshCanSubmit()

        // Guess the category only while it was not picked by hand and the text is long enough
        val method = viewModel.pendingCategoryInfo
        // Example: a 14-character text returns here. A 15-character text goes on only when no
        // method is set yet or the method is ANALOGY.
        if (method != AnswerPostMethod.ANALOGY && method != null || text.length < 15) {
            return
        }
        // The caller collects with collectLatest, so newer text cancels this call during the wait
        // and only the last pause in typing reaches the API.
        delay(500)
        (viewModel.pregnantFlagProvider.value as MutableLiveData<Boolean?>).value = true
        // Errors from the request or the category lookup are swallowed, so the flag is still
        // cleared below. An id missing from the loaded categories changes nothing.
        runCatching {
            val body = SybeLiaApiRequestBody(text)
            val response = viewModel.sybeLiaRepository.sybeLiaApi.analogy(body)
            val category = viewModel.categoryModel.loadCategories().firstOrNull { it.id == response.categoryId }
            category?.let { viewModel.setCategory(it, AnswerPostMethod.ANALOGY) }
        }
        (viewModel.pregnantFlagProvider.value as MutableLiveData<Boolean?>).value = false
    }
}
