/*
 * Runs QuestionViewModel3's first-question-guide check, so it has to be called from a coroutine.
 */
package com.mivalin.meldevel.feature.question

suspend fun InitCoroutine(viewModel: QuestionViewModel3) {
    viewModel.checkFirstQuestionGuide()
}
