/*
 * Backs the question-add web view. It builds the starting URL from the initial concierge id and
 * referrer, and exposes streams for loading, reloading, submitting, closing and posting a
 * question. Sample questions are read once, at construction, from the remote-config key
 * sample_concierge_questions. The entry whose conciergeId matches the initial value feeds
 * questions and questionList, with an empty entry as the fallback. The visibility state drives
 * selectedQuestion, and page state strings from the web view are decoded by parseQuestionAddState.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.mivalin.meldevel.domain.old.valueobject.ConciergeQuestionAddUrl
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.util.extension.NonNullLiveData
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import livedata.SingleLiveEvent
import app.network.resource.SampleConciergeQuestionsListResource
import app.network.resource.SampleConciergeQuestionsResource
import logging.AppLogger

/**
 * Viewモデルです。
 */
class ConciergeQuestionAddViewModel(
    private val json: Json,
    remoteConfig: RemoteConfigRepository,
    private val initialValue: ConciergeQuestionAddWebViewInitialValue,
) : ViewModel() {

    /**
     * Conciergeメッセージバルーンの表示状態。
     */
    val visibility = NonNullLiveData(ConciergeCoachMarkState.HIDDEN)

    /**
     * Conciergeのベースとなる URL。
     */
    val url = MutableLiveData(ConciergeQuestionAddUrl(initialValue.conciergeId, initialValue.referrer))

    /**
     * The posted question's id, set by the form page's navigation callback (CallbackDispatcher kind 11).
     */
    internal val questionAddEvent = SingleLiveEvent<Int>()

    /**
     * 質問を使用する時のイベント。
     */
    val questionAddEvents: LiveData<Int> = questionAddEvent

    private val loadingEvent = SingleLiveEvent<Unit>()

    /**
     * ローディング状態に移行するイベント。
     */
    val loadingEvents: LiveData<Unit> = loadingEvent

    /**
     * Internal, so code elsewhere in the module can fire it while observers see only reloadEvents.
     */
    internal val reloadEvent = SingleLiveEvent<Unit>()

    /**
     * リロード状態に移行するイベント。
     */
    val reloadEvents: LiveData<Unit> = reloadEvent

    /**
     * サンプル質問を表示しているコンシェル。
     */
    private val sampleQuestions: NonNullLiveData<SampleConciergeQuestionsListResource> =
        NonNullLiveData(loadSampleQuestions(remoteConfig))

    /**
     * 選択されたサンプル質問を表示しているコンシェルを表す LiveData。
     */
    private val selectedConcierge: NonNullMediatorLiveData<SampleConciergeQuestionsResource> =
        NonNullMediatorLiveData(findSelectedConcierge(sampleQuestions.value.concierges)).apply {
            // Kotlin runs property initializers in declaration order, so sampleQuestions already
            // holds its value when this runs. Moving this property above it would break
            // construction. The source re-selects the entry if sampleQuestions is set again.
            addSource(sampleQuestions) {
                value = findSelectedConcierge(it.concierges)
            }
        }

    /**
     * サンプル質問の LiveData。
     */
    val questions = selectedConcierge.map { it.questions }

    /**
     * メッセージバルーンが表示されているかどうか。
     */
    val selectedQuestion = NonNullMediatorLiveData(false).apply {
        // Only EXPANDED maps to true (as ConciergeStateUpdater kind 0 maps it), so the initial
        // HIDDEN state starts this at false.
        addSource(visibility) {
            value = it == ConciergeCoachMarkState.EXPANDED
        }
    }

    /**
     * 選択されたサンプル質問の質問内容のリスト。
     */
    val questionList = NonNullMediatorLiveData(listOf<String>()).apply {
        // Null questions become empty strings, so every position in the selected entry keeps one
        // item; for example, ["A", null] becomes ["A", ""].
        addSource(selectedConcierge) { concierge ->
            value = concierge.questions.map { it.orEmpty() }
        }
    }

    /**
     * 質問を送信する時のアクション。
     */
    private val submitEvent = SingleLiveEvent<Unit>()
    val submitEvents: LiveData<Unit> = submitEvent

    val closeEvent = SingleLiveEvent<Unit>()
    val closeEvents: LiveData<Unit> = closeEvent

    /** The page asked to close or go back while the question is being edited: ask before leaving. */
    val showNotSavedDialogEvent = SingleLiveEvent<Unit>()

    /** The page asked to go back while its modal is open: close the modal first. */
    val closeModalEvent = SingleLiveEvent<Unit>()
    /**
     * Starts as an empty string, so errorMessage holds a string before any error is reported.
     */
    internal val errorState = NonNullLiveData("")
    val errorMessage: LiveData<String> = errorState

    /**
     * Decodes a page state JSON string. Malformed or mismatched input is logged and yields null; a
     * JSON null literal also gives null because the target type is nullable.
     */
    internal fun parseQuestionAddState(script: String): ConciergeQuestionAddWebViewViewModel.ConciergeQuestionAddState? =
        try {
            json.decodeFromString<ConciergeQuestionAddWebViewViewModel.ConciergeQuestionAddState?>(script)
        } catch (e: SerializationException) {
            AppLogger.d(e)
            null
        } catch (e: IllegalArgumentException) {
            AppLogger.d(e)
            null
        }

    /**
     * Called only from the sampleQuestions initializer. An undecodable config string yields a
     * default-constructed list resource instead of throwing, so the view model is still built.
     */
    private fun loadSampleQuestions(
        remoteConfig: RemoteConfigRepository,
    ): SampleConciergeQuestionsListResource {
        val jsonStr = remoteConfig.remoteConfig.getString("sample_concierge_questions")
        return try {
            // Uses the repository's Json instance, not the json passed to this view model.
            remoteConfig.json.decodeFromString<SampleConciergeQuestionsListResource>(jsonStr)
        } catch (e: SerializationException) {
            AppLogger.d(e)
            SampleConciergeQuestionsListResource()
        } catch (e: IllegalArgumentException) {
            AppLogger.d(e)
            SampleConciergeQuestionsListResource()
        }
    }

    /**
     * Takes the first entry whose conciergeId equals the initial id; with ids [3, 7] and initial
     * id 7, the second entry is chosen. If nothing matches or the list is empty, it returns EMPTY.
     */
    private fun findSelectedConcierge(
        concierges: List<SampleConciergeQuestionsResource>,
    ): SampleConciergeQuestionsResource =
        concierges.find { initialValue.conciergeId == it.conciergeId }
            ?: SampleConciergeQuestionsResource.EMPTY
}
