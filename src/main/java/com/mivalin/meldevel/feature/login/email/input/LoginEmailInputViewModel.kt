/*
 * Holds the e-mail input page's state as LiveData and turns user actions into state changes.
 * onAction stores the edited e-mail and starts the transfer-token request. It also clears the
 * navigation or error value once the fragment reports handling it. A request moves screenState
 * through Loading to a ValueHolder of the result. Four of the values feed a MediatorLiveData whose
 * combined snapshot is exposed as a StateFlow.
 */
package com.mivalin.meldevel.feature.login.email.input

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.Loading
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.feature.login.email.requested.LoginEmailRequestedScreen
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livedata.source
import app.repository.ApiSuccess
import app.repository.ErrorState
import app.repository.ResponseFetcher

class LoginEmailInputViewModel(
    val userRepository: ResponseFetcher,
) : ViewModel() {

    val screenState = MutableLiveData<BaseEvent>(Empty)
    val email = MutableLiveData<Email>(Email.instance)
    /**
     * The button is enabled as soon as the e-mail's value is non-empty; no format check happens
     * here.
     */
    val isEnabledPostButton = email.map { it.value.isNotEmpty() }
    val isShowIndicator = screenState.map { it is Loading }
    val errorMessage = MutableLiveData<String>("")
    val navigateState = MutableLiveData<NavigateState?>()

    /**
     * When any of the four sources emits, factory kind 0 rebuilds a full snapshot. screenState
     * reaches the mediator only through isShowIndicator. So entering Loading both shows the
     * indicator and disables the button: with a non-empty e-mail and Loading, the snapshot has
     * enabled false and indicator true. Until a subscriber starts the flow, it holds the all-off
     * initial value.
     */
    val state: StateFlow<LoginEmailInputViewState> = MediatorLiveData<LoginEmailInputViewState>().apply {
        val factory = ViewStateFactory(this@LoginEmailInputViewModel, 0)
        source(isEnabledPostButton, LiveDataSourceAdapter(factory, 0))
        source(isShowIndicator, LiveDataSourceAdapter(factory, 1))
        source(errorMessage, LiveDataSourceAdapter(factory, 2))
        source(navigateState, LiveDataSourceAdapter(factory, 3))
    }.asFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = LoginEmailInputViewState(
            isEnabledPostButton = false,
            isShowIndicator = false,
            errorMessage = "",
            navigateState = null,
        )
    )

    fun onAction(action: LoginEmailInputAction) {
        when (action) {
            is ChangedEmailText -> {
                // A null text becomes an empty e-mail, which keeps the post button disabled.
                email.value = Email((action.email ?: "").toString())
            }

            is PostButtonClickedEvent -> {
                // Only Empty or an earlier ValueHolder allows a new request, so the user can retry
                // after an error. A null screenState is ignored just like Loading.
                when (screenState.value) {
                    // 送信処理中は処理しない
                    is Loading, null -> Unit

                    is ValueHolder,
                    is Empty -> {
                        // If the e-mail LiveData holds null, no request is sent.
                        email.value?.let { currentEmail ->
                            viewModelScope.launch {
                                // viewModelScope runs on Dispatchers.Main.immediate. When onAction
                                // is called from the main thread, Loading is set before it
                                // returns, so repeated clicks are ignored until the request ends.
                                screenState.value = Loading
                                val result = userRepository.createTransferToken(currentEmail)
                                when (result) {
                                    is ApiSuccess -> {
                                        navigateState.value = NavigateState(LoginEmailRequestedScreen)
                                    }

                                    is ErrorState -> {
                                        errorMessage.value = result.message
                                    }
                                }
                                // Set after both success and error, which re-enables the button
                                // and lets a later click post again.
                                screenState.value = ValueHolder(result)
                            }
                        }
                    }
                }
            }

            is Navigated -> {
                // Cleared once the fragment reports navigation, so the state flow stops carrying
                // the destination it already acted on.
                navigateState.value = null
            }

            is ShowedErrorMessage -> {
                // Reset after the message has been shown, so later snapshots no longer carry it.
                errorMessage.value = ""
            }
        }
    }
}
