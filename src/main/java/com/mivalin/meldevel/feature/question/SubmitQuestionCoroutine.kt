package com.mivalin.meldevel.feature.question

class SubmitQuestionCoroutine(private val activity: QuestionAddActivity) {

    suspend operator fun invoke() {
        // Failures from postQuestion, including cancellation, are passed on to the caller.
        runCatching {
            activity.viewModel.postQuestion()
        }.getOrThrow()
    }
}
