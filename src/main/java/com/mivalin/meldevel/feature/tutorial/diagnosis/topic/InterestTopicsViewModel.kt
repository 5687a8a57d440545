/*
 * Runs the interest-topic step of the onboarding diagnosis. On creation it fetches genre topics,
 * and a chain of mediator LiveData turns that result and the current selection into one view state
 * the screen observes. User actions come in through handleAction, which edits the selection in
 * interestTopicState, saves it through userEditor on Next, or completes the step as skipped. The
 * step's outcome reaches the screen through uiState.resultData, which the SetResult action clears
 * again. As a lifecycle observer it remembers the last event, so the screen is tracked only when
 * it is resumed and topics exist.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.api.Interests
import app.user.api.UserEditApiRequestBody
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.topic.GenreTopics
import com.mivalin.meldevel.domain.model.topic.GenreTopicsList
import com.mivalin.meldevel.domain.model.topic.Topic
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.ErrorResult
import com.mivalin.meldevel.util.Idle
import com.mivalin.meldevel.util.Loading
import com.mivalin.meldevel.util.Result
import com.mivalin.meldevel.util.Success
import com.mivalin.meldevel.util.extension.NonNullLiveData
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.subscribeBy
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem
import app.repository.TopicRepository
import app.model3.OnboardingScreen
import action.InterestTopicsAction
import app.user.UserEditor

/**
 * topicRepository is not kept as a property; only the fetch in init reads it.
 */
class InterestTopicsViewModel(
    val tracker: AnalyticsTracker,
    private val resources: Resources,
    private val userEditor: UserEditor,
    topicRepository: TopicRepository
) : ViewModel(), LifecycleEventObserver {

    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /**
     * loadingState follows the save request on Next, while resultState follows the genre fetch,
     * which goes from Idle to Loading to Success or ErrorResult.
     */
    private val loadingState = NonNullLiveData<Result>(Idle)
    private val resultState = NonNullLiveData<Result>(Idle)
    /**
     * interestTopicState holds the selection and the step's answer; selectedTopics, isEnabledNext
     * and resultData are all derived from it.
     */
    internal val interestTopicState = NonNullLiveData(Diagnosis.Scene.SelectInterestTopic())
    private val genreTopicsList: NonNullMediatorLiveData<GenreTopicsList> = NonNullMediatorLiveData(
        GenreTopicsList(emptyList())
    ).apply {
        // Only a Success replaces the list, and a null payload becomes an empty list; Loading and
        // ErrorResult leave the previous value, so after a failed fetch the list stays at its
        // initial empty value.
        addSource(resultState) { state ->
            if (state is Success<*>) {
                value = (state.value as GenreTopicsList?) ?: GenreTopicsList(emptyList())
            }
        }
    }
    private val selectedTopics: NonNullMediatorLiveData<Topics> = NonNullMediatorLiveData(Topics(emptyList())).apply {
        addSource(interestTopicState) { state ->
            value = state.selectedInterestTopics
        }
    }
    /**
     * Shows the initializing indicator only while the genre fetch is in flight.
     */
    private val isInitializing: NonNullMediatorLiveData<Boolean> = NonNullMediatorLiveData(false).apply {
        addSource(resultState) { state ->
            value = state == Loading
        }
    }
    /**
     * This is true once the save request starts, because it follows loadingState, not the
     * genre fetch.
     */
    private val isRegister: NonNullMediatorLiveData<Boolean> = NonNullMediatorLiveData(false).apply {
        addSource(loadingState) { state ->
            value = state == Loading
        }
    }
    /**
     * isNext and isSkip compute the same thing: both buttons appear once at least one genre has
     * loaded.
     */
    private val isNext: NonNullMediatorLiveData<Boolean> = NonNullMediatorLiveData(false).apply {
        addSource(genreTopicsList) { state ->
            value = state.value.isNotEmpty()
        }
    }
    private val isSkip: NonNullMediatorLiveData<Boolean> = NonNullMediatorLiveData(false).apply {
        addSource(genreTopicsList) { state ->
            value = state.value.isNotEmpty()
        }
    }
    /**
     * For example, checking one topic turns this true and unchecking it again turns it false.
     */
    private val isEnabledNext: NonNullMediatorLiveData<Boolean> = NonNullMediatorLiveData(false).apply {
        addSource(interestTopicState) { state ->
            value = state.selectedInterestTopics.value.isNotEmpty()
        }
    }
    /**
     * Only the first genre's topics are listed: genres A with 3 topics and B with 2 give 3 items.
     * Each item is built from its topic and the whole current selection. update reads the current
     * value of both sources, so a change to either rebuilds the full list.
     */
    private val topicList: NonNullMediatorLiveData<List<ListItem>> = NonNullMediatorLiveData<List<ListItem>>(emptyList()).apply {
        fun update() {
            val genres = genreTopicsList.value.value
            value =
                if (genres.isNotEmpty()) {
                    genres[0].topics.value.map { topic ->
                        TopicItem(topic, selectedTopics.value)
                    }
                } else {
                    emptyList()
                }
        }

        addSource(genreTopicsList) { update() }
        addSource(selectedTopics) { update() }
    }

    /**
     * The initial state is seeded from the flags' current values. Each source then replaces only
     * its own field through copy on the existing non-null value.
     */
    internal val uiState = NonNullMediatorLiveData(
        DiagnosisSelectInterestTopicViewState(
            resultData = null,
            errorMessage = "",
            isVisibleInitializingIndicator = isInitializing.value,
            isVisibleRegisterSelectedTopicsIndicator = isRegister.value,
            isVisibleNextButton = isNext.value,
            isVisibleSkipButton = isSkip.value,
            isEnabledNextButton = isEnabledNext.value,
            itemList = topicList.value
        )
    ).apply {
        addSource(isInitializing) { isInitializing ->
            value = value.copy(isVisibleInitializingIndicator = isInitializing)
        }
        addSource(isRegister) { isRegister ->
            value = value.copy(isVisibleRegisterSelectedTopicsIndicator = isRegister)
        }
        addSource(isNext) { isNext ->
            value = value.copy(isVisibleNextButton = isNext)
        }
        addSource(isSkip) { isSkip ->
            value = value.copy(isVisibleSkipButton = isSkip)
        }
        addSource(isEnabledNext) { isEnabledNext ->
            value = value.copy(isEnabledNextButton = isEnabledNext)
        }
        addSource(topicList) { topicList ->
            value = value.copy(itemList = topicList)
        }
    }
    /**
     * state is the same object as uiState, exposed publicly.
     */
    val state: NonNullMediatorLiveData<DiagnosisSelectInterestTopicViewState> = uiState
    /**
     * It starts as ON_ANY, so a fetch that finishes before any lifecycle event does not track the
     * screen.
     */
    private var lastLifecycleEvent = Lifecycle.Event.ON_ANY

    init {
        // load Genre Topics
        viewModelScope.launch {
            resultState.value = Loading
            val result: Result = runCatching {
                Success(topicRepository.fetchGenreTopics())
            }.getOrElse { th ->
                ErrorResult(th)
            }
            resultState.value = result
            // The result here is always Success or ErrorResult, so the else branch only makes the
            // when exhaustive.
            val value = when (result) {
                is Success<*> -> result.value as GenreTopicsList
                is ErrorResult -> GenreTopicsList(emptyList())
                else -> return@launch
            }
            // This covers a fetch that finishes after the screen resumed. onStateChanged covers a
            // resume that comes after the fetch. Either order tracks once: if the screen resumes
            // first, onStateChanged sees an empty list and skips, then this line tracks.
            if ((lastLifecycleEvent == Lifecycle.Event.ON_RESUME) && value.value.isNotEmpty()) {
                tracker.trackTutorialScreen(OnboardingScreen.INTERESTING_TOPICS_DIAGNOSIS)
            }
            // An empty list, including the one used after a fetch error, completes the step as
            // Skipped with no selection, so the flow moves on without user input.
            if (value.value.isEmpty()) {
                val q = interestTopicState.value
                interestTopicState.value = q.copy(
                    selectedInterestTopics = Topics(emptyList()),
                    answeredStatus = Diagnosis.Scene.SelectInterestTopic.AnswerState.Skipped,
                    condition = Diagnosis.Condition.Complete
                )
                // Copying the completed scene into resultData is what signals the screen that the
                // step is done.
                uiState.value = uiState.value.copy(resultData = interestTopicState.value)
            }
        }
    }

    /**
     * Handles every user action as a plain state change, except Next, which starts an asynchronous
     * save.
     */
    fun handleAction(action: InterestTopicsAction) {
        when (action) {
            is ChangedCheckedTopic -> {
                var newTopics = selectedTopics.value
                // The item's id value is converted to Int so it can be compared with the topic
                // ids.
                val topicId = Topic.Id(action.item.id.value.toInt())
                val oldTopics = selectedTopics.value
                val genreTopicList: List<GenreTopics> = genreTopicsList.value.value
                val allTopic: List<Topic> = genreTopicList.flatMap { it.topics.value }
                // The topic is looked up across all genres; an id with no matching topic ends the
                // action with no change.
                val topicFirst = allTopic.firstOrNull { it.id.value == topicId.value } ?: return
                // Checking appends the topic only if it is absent, and unchecking removes it by
                // id. Starting from [1, 3], checking 2 gives [1, 3, 2] and then unchecking 3 gives
                // [1, 2]. A repeated check or uncheck leaves the selection as it is.
                if (action.isChecked) {
                    if (topicFirst !in oldTopics.value) {
                        newTopics = Topics((oldTopics.value + topicFirst))
                    }
                } else {
                    if (topicFirst in oldTopics.value) {
                        newTopics = Topics(oldTopics.value.filterNot { it.id == topicFirst.id })
                    }
                }
                val state = interestTopicState.value
                // This single write spreads to selectedTopics, topicList, isEnabledNext and
                // uiState.
                interestTopicState.value = state.copy(selectedInterestTopics = newTopics)
            }
            is ClickedNextButton -> {
                if (loadingState.value == Loading) {
                    // multi tap が発生したときなどはこのブロックに入る
                    return
                }
                val selectedTopics = selectedTopics.value
                // An empty selection is ignored, which matches the disabled Next button.
                if (selectedTopics.value.isEmpty()) {
                    return
                }
                // This is set before the request is built so that the guard above already sees it.
                // It also drives isRegister.
                loadingState.value = Loading
                // Only the ids are sent: topics with ids 4 and 7 become Interests([4, 7]).
                val request = UserEditApiRequestBody(
                    interests = Interests(selectedTopics.value.map { it.id.value })
                )
                // Both outcomes complete the step. Success records the saved selection as
                // Answered, and failure records an empty selection as Skipped, so the flow moves
                // on either way.
                val disposable = userEditor.editUser(request).subscribeBy(
                    onNext = {
                        val q = interestTopicState.value
                        interestTopicState.value = q.copy(
                            selectedInterestTopics = selectedTopics,
                            answeredStatus = Diagnosis.Scene.SelectInterestTopic.AnswerState.Answered,
                            condition = Diagnosis.Condition.Complete
                        )
                        uiState.value = uiState.value.copy(resultData = interestTopicState.value)
                    },
                    onError = {
                        val q = interestTopicState.value
                        interestTopicState.value = q.copy(
                            selectedInterestTopics = Topics(emptyList()),
                            answeredStatus = Diagnosis.Scene.SelectInterestTopic.AnswerState.Skipped,
                            condition = Diagnosis.Condition.Complete
                        )
                        uiState.value = uiState.value.copy(resultData = interestTopicState.value)
                    }
                )
                // keep the subscription until the view model is cleared
                compositeDisposable.add(disposable)
            }
            is ClickedSkipButton -> {
                // The skip click is sent only to the MIXPANEL destination, with no properties.
                tracker.sendEvent(
                    "InterestingTopicsDiagnosisSkipButtonClick",
                    emptyMap(),
                    setOf(AnalyticsDestination.MIXPANEL)
                )
                val q = interestTopicState.value
                // This is the same completion that an empty fetch produces: no selection, Skipped,
                // Complete.
                interestTopicState.value = q.copy(
                    selectedInterestTopics = Topics(emptyList()),
                    answeredStatus = Diagnosis.Scene.SelectInterestTopic.AnswerState.Skipped,
                    condition = Diagnosis.Condition.Complete
                )
                uiState.value = uiState.value.copy(resultData = interestTopicState.value)
            }
            is SetResult -> {
                // SetResult acknowledges the delivered result, so a later observation does not see
                // the completed scene again.
                uiState.value = uiState.value.copy(resultData = null)
            }
            is ShowedErrorMessage -> {
                // Clears the message once the screen reports that it has been shown.
                uiState.value = uiState.value.copy(errorMessage = "")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // release all pending subscriptions
        compositeDisposable.dispose()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every event is recorded before it is handled, so the fetch in init can check whether the
        // screen is currently resumed.
        lastLifecycleEvent = event
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Each resume with topics loaded tracks the screen again, so returning to it
                // counts as another view.
                if (genreTopicsList.value.value.isNotEmpty()) {
                    tracker.trackTutorialScreen(OnboardingScreen.INTERESTING_TOPICS_DIAGNOSIS)
                }
            }
            else -> { }
        }
    }
}
