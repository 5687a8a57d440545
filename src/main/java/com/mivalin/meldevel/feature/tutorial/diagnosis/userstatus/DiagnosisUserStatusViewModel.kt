/*
 * Drives the tutorial's user-status questions. Answer actions update an in-memory status, and
 * FINISH saves the pregnancy answer to the fetched user and then publishes the answered status.
 * Several LiveData fields each hold one part of the screen, and uiState combines them into one
 * view state when the answers, the saved result or the in-flight flag change. The user is fetched
 * at construction, and FINISH does nothing until that user has arrived. All Rx subscriptions share
 * one CompositeDisposable, which is cleared with the view model.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import app.repository.ResponseFetcher
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import app.result.ApiErrorState
import app.result.NetworkErrorState
import app.result.SuccessState
import app.model3.OnboardingScreen

@HiltViewModel
class DiagnosisUserStatusViewModel @Inject constructor(
    private val updateUserUseCase: UpdateUserUseCase,
    private val tracker: AnalyticsTracker,
    userRepository: ResponseFetcher,
): ViewModel() {
    /**
     * Holds the fetch and update subscriptions; clearing it in onCleared stops callbacks from
     * writing to LiveData after the view model is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays null until fetchUser emits, and fetch errors set the error message; submitting does
     * nothing until then.
     */
    private val userLiveData = MutableLiveData<User?>()

    /**
     * Working copy of the answers. Each selection replaces it, and a successful save marks it
     * answered and complete.
     */
    private val userStatusHolder = NonNullLiveData(Diagnosis.Scene.UserStatus())

    /**
     * Null at first, Empty while an update runs, then a ValueHolder wrapping the last update
     * result, which ends the in-flight state.
     */
    private val viewStateLiveData = MutableLiveData<BaseEvent>()

    /**
     * Set only after a successful save and cleared by CLEAR_RESULT. A non-null value is what makes
     * the fragment call its finish callback.
     */
    private val userStatusLiveData = MutableLiveData<Diagnosis.Scene.UserStatus?>()

    /**
     * Written by fetch and update failures. It is not a source of uiState, so its value is only
     * read when another source changes.
     */
    private val errorMessageLiveData = MutableLiveData<String?>()

    // true while an update request is in progress
    private val distinctViewState = viewStateLiveData.map { it is Empty }.distinctUntilChanged()

    /**
     * update builds the state from the current value of every field, so the three sources only
     * decide when it runs. The mediator observes them only while uiState has an active observer.
     * Example: pregnancy Yes with child Unselected gives isEnabledNextButton false; choosing child
     * No makes it true.
     */
    val uiState: LiveData<DiagnosisUserStatusViewState> = MediatorLiveData<DiagnosisUserStatusViewState>().run {
        val update = {
            val userStatus = userStatusHolder.value
            val pregnancyStatus = userStatus.questions.pregnancyQuestion.status
            val hasChildStatus = userStatus.questions.hasChildQuestion.status
            value = DiagnosisUserStatusViewState(
                resultData = userStatusLiveData.value,
                errorMessage = errorMessageLiveData.value,
                isVisibleProgress = distinctViewState.value == true,
                pregnancyQuestionStatus = pregnancyStatus,
                hasChildQuestionStatus = hasChildStatus,
                isEnabledNextButton = pregnancyStatus != PregnancyStatus.Unselected &&
                    hasChildStatus != HasChildStatus.Unselected,
            )
        }
        addSource(userStatusHolder.distinctUntilChanged()) { update() }
        addSource(userStatusLiveData.distinctUntilChanged()) { update() }
        addSource(distinctViewState.distinctUntilChanged()) { update() }
        // The block returns its last expression, so uiState is this filtered view of the mediator.
        // A state equal to the previous one by data-class equality is not emitted again.
        distinctUntilChanged()
    }

    init {
        // The injected fetcher must be a UserRepositoryImpl, or this cast throws during
        // construction. No scheduler is applied here, so fetchUser must emit on the main thread,
        // where LiveData values may be set.
        val getUserResult = (userRepository as UserRepositoryImpl).fetchUser()
        compositeDisposable.add(
            getUserResult.subscribeBy(
                onNext = {
                    userLiveData.value = it.value
                },
                onError = {
                    errorMessageLiveData.value = it.message
                },
                onComplete = {},
            )
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onAction(action: UserStatusAction) {
        when (action) {
            // Resets the saved result so the fragment's callback does not run again for it.
            UserStatusAction.CLEAR_RESULT -> userStatusLiveData.value = null
            UserStatusAction.SELECTED_PREGNANCY_YES -> {
                // Replacing the holder value reruns update through its source, which refreshes the
                // next button.
                userStatusHolder.value = userStatusHolder.value
                    .withPregnancyStatus(Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Yes)
            }
            UserStatusAction.SELECTED_PREGNANCY_NO -> {
                userStatusHolder.value = userStatusHolder.value
                    .withPregnancyStatus(Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.No)
            }
            UserStatusAction.SELECTED_PREGNANCY_DESIROUS -> {
                userStatusHolder.value = userStatusHolder.value
                    .withPregnancyStatus(Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Desirous)
            }
            UserStatusAction.SELECTED_HAS_CHILD_NO -> {
                userStatusHolder.value = userStatusHolder.value
                    .withHasChildStatus(Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.No)
            }
            UserStatusAction.SELECTED_HAS_CHILD_YES -> {
                userStatusHolder.value = userStatusHolder.value
                    .withHasChildStatus(Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.Yes)
            }
            UserStatusAction.SHOWED_SCREEN -> {
                // Only records the screen view; no state changes.
                tracker.trackTutorialScreen(OnboardingScreen.USER_STATUS_DIAGNOSIS)
            }
            UserStatusAction.FINISH -> {
                // The guards run in this order: already complete, a request in flight (so repeated
                // taps send one update), no fetched user, an invalid user id, and no pregnancy
                // answer.
                if (userStatusHolder.value.isComplete) return
                if (viewStateLiveData.value is Empty) return
                val user = userLiveData.value ?: return
                if (user.id.isInvalid) return
                // Yes maps to Pregnant, No to Unwilling and Desirous to Desirous. Unselected gives
                // null, and the next check ends the action. The child answer is never written to
                // the user.
                val pregnancyStatus = userStatusHolder.value.questions.pregnancyQuestion.let {
                    when (it.status) {
                        Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Yes -> User.Pregnancy.Pregnant
                        Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.No -> User.Pregnancy.Unwilling
                        Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Desirous -> User.Pregnancy.Desirous
                        else -> null
                    }
                }
                if (pregnancyStatus == null) return
                // Set before the request so the progress flag turns on and the Empty guard above
                // blocks another FINISH until a result arrives.
                viewStateLiveData.value = Empty
                // The saved user also gets isContraceptionVisible switched off, along with the new
                // pregnancy value.
                val configuration = user.configuration.copy(isContraceptionVisible = false)
                val newUser = user.copy(
                    pregnancy = pregnancyStatus,
                    configuration = configuration
                )
                // The use case receives both the current and the updated user. As with the fetch,
                // results must arrive on the main thread because they set LiveData values.
                val dispose = updateUserUseCase.execute(user, newUser)
                    .subscribeBy(
                        onNext = {
                            when (it) {
                                is ApiErrorState -> {
                                    // Errors only set the message and leave the holder unchanged,
                                    // so FINISH can be retried once the ValueHolder below ends the
                                    // in-flight state.
                                    errorMessageLiveData.value = it.message
                                }
                                is NetworkErrorState -> {
                                    errorMessageLiveData.value = it.message
                                }
                                is SuccessState -> {
                                    // Two copies mark the answers Answered and the condition
                                    // Complete before analytics are sent from the resulting
                                    // status.
                                    userStatusHolder.value = userStatusHolder.value.copy(
                                        answeredStatus = Diagnosis.Scene.UserStatus.AnswerState.Answered
                                    ).copy(
                                        condition = Diagnosis.Condition.Complete
                                    ).also { status ->
                                        val pregnancy = when (status.questions.pregnancyQuestion.status) {
                                            // Unselected sends no pregnancy event, and Desirous is
                                            // reported as Hope.
                                            PregnancyStatus.Unselected -> null
                                            PregnancyStatus.Yes -> "Yes"
                                            PregnancyStatus.No -> "No"
                                            PregnancyStatus.Desirous -> "Hope"
                                        }
                                        if (pregnancy != null) {
                                            tracker.sendEvent(
                                                "DiagnosisPregnancy",
                                                mapOf("Pregnancy" to pregnancy),
                                                setOf(
                                                    AnalyticsDestination.MIXPANEL,
                                                    AnalyticsDestination.FIREBASE,
                                                    AnalyticsDestination.REPRO,
                                                ),
                                            )
                                        }
                                        // The child answer only goes to analytics; Unselected
                                        // sends nothing.
                                        when (status.questions.hasChildQuestion.status) {
                                            HasChildStatus.Unselected -> {}
                                            HasChildStatus.No -> {
                                                tracker.sendEvent(
                                                    "DiagnosisHasChild",
                                                    mapOf("HasChild" to "No"),
                                                    setOf(
                                                        AnalyticsDestination.MIXPANEL,
                                                        AnalyticsDestination.FIREBASE,
                                                        AnalyticsDestination.REPRO,
                                                    ),
                                                )
                                            }
                                            HasChildStatus.Yes -> {
                                                tracker.sendEvent(
                                                    "DiagnosisHasChild",
                                                    mapOf("HasChild" to "Yes"),
                                                    setOf(
                                                        AnalyticsDestination.MIXPANEL,
                                                        AnalyticsDestination.FIREBASE,
                                                        AnalyticsDestination.REPRO,
                                                    ),
                                                )
                                            }
                                        }
                                    }
                                    // Published after the holder update so the result carries
                                    // Answered and Complete. This non-null value is what reaches
                                    // the fragment's callback.
                                    userStatusLiveData.value = userStatusHolder.value
                                }
                            }
                            viewStateLiveData.value = ValueHolder(it)
                        }
                    )
                // Added to the shared container so onCleared disposes a request that is still in
                // flight.
                dispose.addTo(compositeDisposable)
            }
            // Overwrites the message once the UI has shown it.
            UserStatusAction.SHOWED_ERROR_MESSAGE -> errorMessageLiveData.value = ""
        }
    }
}
