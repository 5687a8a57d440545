/*
 * Drives the screen that verifies a login token sent by email. On construction it starts
 * verification with the email and token from the saved-state arguments and stores the result in
 * stateLiveData. A set of MediatorLiveData maps that state to the indicator, texts and error
 * visibility, and one more mediator merges them with the pending navigation into a single view
 * state, exposed as a StateFlow. A submit event then picks the destination screen from the stored
 * result and, on success, updates service availability. An exit event clears the navigation again.
 */
package com.mivalin.meldevel.feature.login.email.verify

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.Loading
import com.mivalin.meldevel.feature.RootScreen
import com.mivalin.meldevel.feature.ServiceAvailabilityController
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import event.FragmentEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livedata.addSourceWith
import app.repository.ErrorResult
import app.repository.ResponseFetcher
import app.repository.GoogleSignInResult as UserResult
import app.repository.UserSuccessResult

/**
 * Requires the injected ResponseFetcher to be a UserRepositoryImpl, since both the verification
 * call and the current-user check cast it to that type.
 */
@HiltViewModel
class LoginEmailVerifyViewModel @Inject constructor(
    private val serviceAvailabilityState: ServiceAvailabilityController,
    private val resources: Resources,
    savedStateHandle: SavedStateHandle,
    private val userRepository: ResponseFetcher,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Resolved from the saved state on first use; the description text and the verification call
     * both read its email, and the call also reads its token.
     */
    private val args by lazy { LoginEmailVerifyDestination.argsFrom(savedStateHandle) }

    /**
     * Holds the verification state: it starts as Loading, so init always starts the call, and
     * later holds the ErrorResult or UserSuccessResult in a ValueHolder.
     */
    private val stateLiveData = MutableLiveData<BaseEvent>(Loading)

    private val visibleIndicatorLiveData: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // True only while the state is Loading, so the indicator hides once any result is
            // stored.
            addSourceWith(stateLiveData) {
                it is Loading
            }
        }

    /**
     * The mapping ignores the state, so the title is the same string in every state.
     */
    private val titleTextLiveData: MediatorLiveData<String> =
        MediatorLiveData<String>().apply {
            addSourceWith(stateLiveData) {
                resources.getString(R.string.login_email_verify_main_title)
            }
        }

    private val descriptionTextLiveData: MediatorLiveData<String> =
        MediatorLiveData<String>().apply {
            addSourceWith(stateLiveData) {
                // Inserts the email argument into the description string resource.
                resources.getString(R.string.login_email_verify_description, args.email)
            }
        }

    private val errorAnnotationLiveData: MediatorLiveData<String> =
        MediatorLiveData<String>().apply {
            // Gives the ErrorResult message, or an empty string for Loading, Empty, a success, or
            // an error without a message.
            addSourceWith(stateLiveData) { state ->
                ((state as? ValueHolder)?.value as? ErrorResult)?.message.orEmpty()
            }
        }

    private val visibleErrorAnnotationLiveData: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Uses the same test as the message above, so the annotation shows exactly when an
            // error result is stored, even if its message is empty.
            addSourceWith(stateLiveData) {
                it is ValueHolder && it.value is ErrorResult
            }
        }

    private val nextButtonLiveData: MediatorLiveData<String> =
        MediatorLiveData<String>().apply {
            addSourceWith(stateLiveData) {
                resources.getString(R.string.login_email_verify_next_button)
            }
        }

    private val visibleNextButtonLiveData: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSourceWith(stateLiveData) {
                // The next button is visible in every state, including Loading; handleSubmitEvent
                // ignores a tap made before a result arrives.
                true
            }
        }

    /**
     * Pending navigation: a submit sets it and the exit event clears it; null means the view
     * should not navigate.
     */
    private val navigateLiveData = MutableLiveData<NavigateState?>()

    /**
     * Starts as an all-empty, hidden state until the merged mediator first emits; collection is
     * shared and stops as soon as the last collector leaves.
     */
    val viewState: StateFlow<LoginEmailVerifyTokenViewState>

    init {
        // Merges the eight sources. Whichever one changes, the whole state is rebuilt from all
        // current values, and values not yet set are read as false or empty. While Loading, for
        // example, the indicator and next button are visible and the error is hidden with empty
        // text.
        val mediatorLiveData = MediatorLiveData<LoginEmailVerifyTokenViewState>()
        // Rebuilds the whole view state from the latest value of every source
        val buildViewState = {
            LoginEmailVerifyTokenViewState(
                isVisibleIndicator = visibleIndicatorLiveData.value ?: false,
                titleText = titleTextLiveData.value.orEmpty(),
                descriptionText = descriptionTextLiveData.value.orEmpty(),
                errorAnnotationText = errorAnnotationLiveData.value.orEmpty(),
                isVisibleErrorAnnotation = visibleErrorAnnotationLiveData.value ?: false,
                nextButtonText = nextButtonLiveData.value.orEmpty(),
                isVisibleNextButton = visibleNextButtonLiveData.value ?: false,
                navigateState = navigateLiveData.value,
            )
        }
        mediatorLiveData.addSourceWith(visibleIndicatorLiveData) { buildViewState() }
        mediatorLiveData.addSourceWith(titleTextLiveData) { buildViewState() }
        mediatorLiveData.addSourceWith(descriptionTextLiveData) { buildViewState() }
        mediatorLiveData.addSourceWith(errorAnnotationLiveData) { buildViewState() }
        mediatorLiveData.addSourceWith(visibleErrorAnnotationLiveData) { buildViewState() }
        mediatorLiveData.addSourceWith(nextButtonLiveData) { buildViewState() }
        mediatorLiveData.addSourceWith(visibleNextButtonLiveData) { buildViewState() }
        mediatorLiveData.addSourceWith(navigateLiveData) { buildViewState() }

        // asFlow observes the mediator only while the flow is collected, and the mediator observes
        // its sources only while it is observed itself, so nothing is derived without a collector.
        viewState = mediatorLiveData.asFlow().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            LoginEmailVerifyTokenViewState(
                isVisibleIndicator = false,
                titleText = "",
                descriptionText = "",
                errorAnnotationText = "",
                isVisibleErrorAnnotation = false,
                nextButtonText = "",
                isVisibleNextButton = false,
                navigateState = null,
            )
        )

        // The state is still the initial Loading here, so this always launches the verification
        // once per view model; the other branches do nothing.
        when (stateLiveData.value) {
            is ValueHolder, Empty, null -> {
            }
            Loading -> {
                viewModelScope.launch { headToken() }
            }
        }
    }

    /**
     * Accepts only the two events declared at the end of this file; any other FragmentEvent
     * throws.
     */
    fun handleEvent(event: FragmentEvent) {
        when (event) {
            is LoginEmailVerifyTokenSubmitEvent -> handleSubmitEvent()
            is NavigateExitEvent -> onExit()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun handleSubmitEvent() {
        // A tap while the result is pending, or when there is no state, changes nothing.
        when (val state = stateLiveData.value) {
            is ValueHolder -> {
                when (val result = state.value as UserResult) {
                    is ErrorResult -> {
                        // After a failed verification, a user who already has a valid id goes on
                        // to the main screen; otherwise the flow starts again from the root
                        // screen.
                        val screen = if ((userRepository as UserRepositoryImpl).currentUser.id.isValid()) {
                            MainScreen
                        } else {
                            RootScreen.instance
                        }
                        navigateLiveData.value = NavigateState(screen)
                    }
                    is UserSuccessResult -> {
                        navigateLiveData.value = NavigateState(
                            when (result.user.configuration.personalDataToThirdParties.isUnAnswered()) {
                                // An unanswered third-party consent marks the service unavailable
                                // with that cause before routing to the consent screen.
                                true -> {
                                    serviceAvailabilityState.updateStatus(
                                        ServiceAvailabilityStatus.Unavailable(
                                            ServiceAvailabilityStatus.Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent
                                        )
                                    )
                                    PersonalDataToThirdPartyConsentScreen
                                }
                                false -> {
                                    // Any answer to the consent makes the service available and
                                    // routes to the main screen.
                                    serviceAvailabilityState.updateStatus(
                                        ServiceAvailabilityStatus.Available
                                    )
                                    MainScreen
                                }
                            }
                        )
                    }
                }
            }
            Empty, is Loading, null -> {
            }
        }
    }

    private fun onExit() {
        // Clearing the navigation makes the next view state carry null, so a later collection of
        // the state flow does not navigate again.
        navigateLiveData.value = null
    }

    /**
     * Both outcomes are stored the same way, and the submit handler tells them apart later.
     * Setting the LiveData value here works because viewModelScope runs on the main thread.
     */
    private suspend fun headToken() {
        when (val result =
            (userRepository as UserRepositoryImpl).verifyTokenV5(email = args.email, token = args.token)) {
            is ErrorResult -> {
                stateLiveData.value = ValueHolder(result)
            }
            is UserSuccessResult -> {
                stateLiveData.value = ValueHolder(result)
            }
        }
    }

}

/** The next button was tapped: route the user by the verification result. */
data object LoginEmailVerifyTokenSubmitEvent : FragmentEvent

/** The screen has navigated: the pending navigation is cleared. */
data object NavigateExitEvent : FragmentEvent
