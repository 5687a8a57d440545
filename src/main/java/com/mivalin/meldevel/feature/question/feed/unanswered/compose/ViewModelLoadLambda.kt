/*
 * Private suspend extension that loads the unanswered feed by calling the view model's refresh.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered.compose

import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredQuestionsViewModel

private suspend fun UnansweredQuestionsViewModel.onLoad() {
    refresh()
}
