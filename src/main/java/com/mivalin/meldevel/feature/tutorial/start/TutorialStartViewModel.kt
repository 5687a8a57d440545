/*
 * Runs the tutorial start logic: one registration call behind the next button, plus navigation to
 * the terms or login screens. The registration status, error text and navigation event are merged
 * into one TutorialStartState in combinedState, and distinctState passes it on only when it
 * differs from the last one. The click handlers read the registration status to ignore clicks at
 * the wrong time, and some events write combinedState directly instead of going through its
 * sources.
 */
package com.mivalin.meldevel.feature.tutorial.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.event.user.UserRegisteredEvent
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.Loading
import com.mivalin.meldevel.feature.RootScreen
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.feature.login.LoginStartScreen
import com.mivalin.meldevel.feature.terms.TermsScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.DiagnosisScreen
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import livedata.addSourceWith
import logging.AppLogger
import app.result.ApiErrorResult
import app.result.ApiResult
import app.result.NetworkErrorResult
import app.result.SuccessResult
import app.result.ApiUseCase

class TutorialStartViewModel(
    private val registerUserUseCase: ApiUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Registration status: Empty before any attempt, Loading during the call, then ValueHolder
     * with the result.
     */
    private val _uiState: MutableLiveData<BaseEvent> = MutableLiveData(Empty)
    internal val _errorMessage: MutableLiveData<String> = MutableLiveData("")
    /**
     * True unless loading; this becomes the next button's enabled flag, so the button is disabled
     * during registration.
     */
    internal val uiState: LiveData<Boolean> = _uiState.map { it !is Loading }
    internal val navigateEvent = MutableLiveData<NavigateState>()

    val combinedState = MediatorLiveData<TutorialStartState>()

    /**
     * Passes a state on only if it differs (by equals) from the last one, so the fragment does not
     * handle an unchanged state again.
     */
    val distinctState: LiveData<TutorialStartState> = combinedState.distinctUntilChanged()

    init {
        // Reads the current values of all three sources, so the full state is rebuilt whichever
        // one changes; a null uiState counts as a disabled button.
        val createState = {
            TutorialStartState(_errorMessage.value.orEmpty(), uiState.value ?: false, navigateEvent.value)
        }
        combinedState.addSourceWith(navigateEvent) { createState() }
        combinedState.addSourceWith(_errorMessage.distinctUntilChanged()) { createState() }
        combinedState.addSourceWith(uiState.distinctUntilChanged()) { createState() }
    }

    fun onViewEvent(event: TutorialStartViewEvent) {
        val message = "call onViewEvent:$event"
        AppLogger.setTag("TutorialStart")
        AppLogger.debug(message)

        fun sourceNavigatedScreenEvent() {
            // Keeps the error text and button flag and drops only the navigation; if there is no
            // state yet, null is written.
            combinedState.value = combinedState.value?.let {
                TutorialStartState(it.errorMessage, it.nextButton, null)
            }
        }

        fun sourceButtonClickedEvent() {
            // Clicks are ignored while loading or after a success; an empty status or a failed
            // attempt lets the user try again.
            when (val state = _uiState.value) {
                is Loading -> return
                is ValueHolder -> when (state.value) {
                    is SuccessResult -> return
                    is ApiErrorResult, is NetworkErrorResult -> Unit
                }
                is Empty, null -> Unit
            }

            // Set before launching so that a second click during the call hits the Loading case
            // above and is ignored.
            _uiState.value = Loading
            viewModelScope.launch {
                val result = registerUserUseCase.register()
                _uiState.value = ValueHolder(result)
                when (result) {
                    is ApiErrorResult -> _errorMessage.value = result.message
                    is NetworkErrorResult -> _errorMessage.value = result.message
                    is SuccessResult -> {
                        val user = result.value
                        // A user without an id still goes to the diagnosis, but the start screen
                        // then carries no registration result.
                        val registeredEvent = if (!user.hasId()) null else UserRegisteredEvent(user)
                        navigateEvent.value = NavigateState(
                            DiagnosisScreen,
                            TutorialStartScreen(registeredEvent?.let { TutorialStartScreen.Result.UserRegistered(it) })
                        )
                    }
                }
            }
        }

        fun sourceLinkClickedEvent() {
            // Only allowed before any registration attempt; once the status holds a result, even
            // an error, the link is ignored.
            when (_uiState.value) {
                is Loading, is ValueHolder -> return
                is Empty, null -> Unit
            }

            // Writes combinedState directly and keeps the current error text and button flag; if
            // there is no state yet, nothing is navigated.
            combinedState.value = combinedState.value?.let {
                TutorialStartState(
                    it.errorMessage,
                    it.nextButton,
                    NavigateState(TermsScreen, TutorialStartScreen(null))
                )
            }
        }

        fun sourceTransferButtonClickedEvent() {
            // Same rule as the terms link: ignored once registration has started.
            when (_uiState.value) {
                is Loading, is ValueHolder -> return
                is Empty, null -> Unit
            }

            combinedState.value = combinedState.value?.let {
                TutorialStartState(
                    it.errorMessage,
                    it.nextButton,
                    NavigateState(LoginStartScreen(null), TutorialStartScreen(null))
                )
            }
        }

        // ErrorDismissed clears the error text, which reaches the state through the distinct error
        // source.
        when (event) {
            is LinkClicked -> sourceLinkClickedEvent()
            is TransferButtonClicked -> sourceTransferButtonClickedEvent()
            is ButtonClicked -> sourceButtonClickedEvent()
            is NavigatedScreen -> sourceNavigatedScreenEvent()
            is ErrorDismissed -> _errorMessage.value = ""
        }
    }

    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }
}
