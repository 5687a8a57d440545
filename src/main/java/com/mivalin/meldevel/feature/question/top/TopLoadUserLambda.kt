/*
 * Triggers refreshDorraTia on the fragment's view model and does nothing else.
 */
package com.mivalin.meldevel.feature.question.top

internal suspend fun topLoadUserLambda(fragment: QuestionTopFragment) {
    fragment.viewModel.refreshDorraTia()
}
