/*
 * Builds a coroutine block that emits the text as a String into the view model's eventFlow.
 */
package com.mivalin.meldevel.feature.question

import kotlinx.coroutines.CoroutineScope

internal fun QuestionAddActivity.questionTextEmitter(text: CharSequence): suspend CoroutineScope.() -> Unit = {
    viewModel.eventFlow.emit(
        text.toString()
    )
}
