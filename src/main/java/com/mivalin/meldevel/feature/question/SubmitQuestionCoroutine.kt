package com.mivalin.meldevel.feature.question

class SubmitQuestionCoroutine(private val activity: QuestionAddActivity) {

    suspend operator fun invoke() {
        // Failures from postQuestion are caught and dropped, so the caller never sees them.
        runCatching {
            activity.viewModel.postQuestion()
        }
    }
}
