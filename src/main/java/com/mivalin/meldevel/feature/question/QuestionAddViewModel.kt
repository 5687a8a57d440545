package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModel
import app.repository.QuestionRepository
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The additional-content screen's view model: posts a question's additional content and tells the
 * screen's host when it may move on.
 */
class QuestionAddViewModel(
    internal val questionRepository: QuestionRepository,
) : ViewModel() {

    /** The question as it came back after the last successful post; null before one. */
    var postedQuestion: Question? = null
        private set

    // Replays the last ready question to a host that starts collecting after it was handed on.
    private val readyEvents = MutableSharedFlow<Question>(replay = 1)

    /** The posted questions that the host takes its result from before it closes. */
    val readyEvent = readyEvents.asSharedFlow()

    /**
     * Posts [tag] as the additional content of the question. A rejected post (an API error, e.g. the
     * text is not allowed) goes to onCheckedErrorType; a successful one calls onSuccess with null.
     */
    suspend fun checkTextAndOpen(
        questionId: Int,
        tag: String,
        onCheckedErrorType: (Throwable) -> Unit,
        onSuccess: (Throwable?) -> Unit,
    ) {
        runCatching { (questionRepository as QuestionRepositoryImpl).editQuestion(questionId, tag) }
            .onSuccess {
                postedQuestion = it
                onSuccess(null)
            }
            .onFailure(onCheckedErrorType)
    }

    /** Forgets a ready question that no host has taken, before the next one is handed on. */
    fun clear() {
        readyEvents.resetReplayCache()
    }

    /** Hands the question just posted on to the host (readyEvent). */
    fun openQuestionReadyActivity(questionId: Int) {
        postedQuestion?.let { readyEvents.tryEmit(it) }
    }
}
