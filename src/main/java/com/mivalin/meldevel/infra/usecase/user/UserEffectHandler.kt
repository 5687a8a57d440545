package com.mivalin.meldevel.infra.usecase.user

import analytics.Sources
import app.counter.CounterEvent
import app.counter.EventBusHolder
import app.repository.MessageApiErrorResult
import app.repository.MessageNetworkErrorResult
import app.repository.MessageState
import app.repository.MessageSuccessResult
import app.repository.NetworkUnavailableResult
import app.result.ApiErrorUiState
import app.result.NetworkErrorUiState
import app.result.SuccessState
import app.result.UiState
import com.mivalin.meldevel.R

class UserEffectHandler(
    private val useCase: UpdateUserUseCase,
    private val type: Int,
) : (Any) -> Any {
    /**
     * type 0 maps a MessageState to a UI state; any other type handles a UiState. Data of any
     * other class fails the cast.
     */
    override fun invoke(data: Any): Any {
        when (type) {
            0 -> {
                // Maps a repository result to a UI state
                val state = data as MessageState
                val result = when (state) {
                    is MessageApiErrorResult -> ApiErrorUiState(state.message)
                    is MessageNetworkErrorResult -> NetworkErrorUiState(state.message)
                    is MessageSuccessResult -> SuccessState(state.user, state.events)
                    is NetworkUnavailableResult -> ApiErrorUiState(useCase.resources.getString(R.string.network_error))
                }
                return result
            }

            else -> {
                // Tracks the updated user when the update succeeded
                val uiState = data as UiState
                // Error states return Unit with no tracking or counter event.
                return when (uiState) {
                    is ApiErrorUiState, is NetworkErrorUiState -> Unit
                    is SuccessState -> {
                        useCase.tracker.property.track(Sources(user = uiState.user))
                        EventBusHolder.eventBus.onNext(CounterEvent())
                        Unit
                    }
                }
            }
        }
    }
}
