/*
 * Submits suicide prevention through the fragment's view model, then calls the fragment's
 * completion handler.
 */
package com.mivalin.meldevel.feature.question

suspend fun QuestionFragment.initialLoadCoroutine() {
    val questionfaq = questionViewModel2()
    questionfaq.submitSuicidePrevention()

    onSuicidePreventionSubmitted()
}
