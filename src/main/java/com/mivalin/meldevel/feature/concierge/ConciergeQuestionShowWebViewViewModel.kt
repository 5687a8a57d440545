package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.model3.ConciergeQuestionShowUrl
import com.mivalin.meldevel.infra.repository.ConciergeRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullLiveData
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import kotlinx.serialization.json.Json
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class ConciergeQuestionShowWebViewViewModel(
    val json: Json,
    val tracker: AnalyticsTracker,
    val conciergeRepository: ConciergeRepository,
    val initialValue: ConciergeQuestionShowWebViewInitialValue
) : ViewModel() {

    /**
     * Stays -1 until assigned, and is sent as-is with the answer-add tracking event.
     */
    var currentIndex = -1

    /**
     * Starts idle; submitAnswer moves it through sending to succeeded or failed.
     */
    val showState = NonNullLiveData<ConciergeBase>(ConciergeAnswerIdle)

    val answerText = NonNullLiveData("")

    val answer = answerText

    /**
     * Text the screen puts into the answer field: the field is emptied when a sent answer clears
     * answerText (typed text comes the other way, from the field).
     */
    val answerTextSource = SingleLiveEvent<String>().apply {
        // Only a text that goes empty: the field's own echo of "" (setText fires afterTextChanged) would come round again.
        var last = ""
        addSource(answerText) { if (it.isEmpty() && last.isNotEmpty()) value = it; last = it }
    }

    /** The answer field's hint. */
    val answerInputLiveData = MutableLiveData<String>()

    /** A suggested answer text put into the field. */
    val suggestions = MutableLiveData<String>()

    /** The answer form's label: shown as the field's hint; null hides the form. */
    val answerLabel = MutableLiveData<String?>()

    /**
     * Seeded from the current text, which starts empty, so submission starts disabled and follows
     * every text change.
     */
    val canSubmit = NonNullMediatorLiveData(answer.value.isNotEmpty()).apply {
        addSource(answer) { value = it.isNotEmpty() }
    }

    /**
     * Emits only when the flag flips, not on every keystroke.
     */
    val canSubmitDistinct = canSubmit.distinctUntilChanged()

    val submitEnabled = canSubmit.distinctUntilChanged()

    val navigateBackEvent = SingleLiveEvent<Unit>()

    val navigateBack = navigateBackEvent

    /** true after an answer was sent, false when sending failed (the screen shows a toast). */
    val toastEvent = SingleLiveEvent<Boolean>().apply {
        addSource(showState) {
            if (it is ConciergeQuestionSucceeded) value = true
            if (it is ConciergeFailedState) value = false
        }
    }

    val showToast = toastEvent

    val answerSubmitEvent = SingleLiveEvent<Any>()

    val answerSubmitted = answerSubmitEvent.map { (it as ConciergeQuestionShowUrl).url }

    init {
        // The page the screen opens with: the question (and the answer it was opened for). The fragment loads
        // each URL this emits; nothing else gives it a first page.
        answerSubmitEvent.value = ConciergeQuestionShowUrl(initialValue.questionId, initialValue.answerId)
    }

    val showAnswerInputEvent = SingleLiveEvent<Boolean>()

    val showAnswerInput = showAnswerInputEvent

    val mutableAnswerInputVisible = MutableLiveData<Boolean>()

    val answerInputVisible = mutableAnswerInputVisible

    /** The posted answer's id once an answer is sent (the page is told: concierge_answer_posted). */
    val answerInputVisibleEvent = SingleLiveEvent<Int>().apply {
        addSource(showState) { if (it is ConciergeQuestionSucceeded) value = it.result.conciergeAnswer.id }
    }

    val mutableWebViewState = MutableLiveData<Any>()

    val webViewState = mutableWebViewState

    /**
     * Derived from showState, so it updates on every state change.
     */
    val isLoading = showState.map { it is ConciergeLandingEvent }

    /**
     * Both events are fed from showState; each forwards only its own outcome.
     */
    val succeededEvent = SingleLiveEvent<Any>().apply {
        addSource(showState) { if (it is ConciergeQuestionSucceeded) value = it }
    }

    val failedEvent = SingleLiveEvent<Any>().apply {
        addSource(showState) { if (it is ConciergeFailedState) value = it }
    }

    /** Sends the typed answer (send button). */
    fun updatedUserAnswer() {
        viewModelScope.launch { submitAnswer(answer.value) }
    }
}
