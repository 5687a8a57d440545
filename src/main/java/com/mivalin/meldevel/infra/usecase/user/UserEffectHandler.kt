/*
 * A function object whose behaviour is fixed by type. Type 0 maps a repository MessageState to the
 * matching UiState. Any other value treats the input as a UiState and, on success, updates tracker
 * properties and posts a CounterEvent, then returns Unit.
 */
package com.mivalin.meldevel.infra.usecase.user

import analytics.Sources
import app.counter.CounterEvent
import app.counter.EventBusHolder
import app.repository.ApiErrorResult
import app.repository.MessageState
import app.repository.NetworkErrorResult
import app.repository.UserPointGotResult
import app.result.ApiErrorState
import app.result.NetworkErrorState
import app.result.SuccessState
import app.result.UiState

class UserEffectHandler(
    private val useCase: UpdateUserUseCase,
    private val type: Int,
) : (Any) -> Any {
    override fun invoke(data: Any): Any {
        when (type) {
            0 -> {
                // Maps a repository result to a UI state
                val state = data as MessageState
                val result = when (state) {
                    is ApiErrorResult -> ApiErrorState(state.message)
                    is NetworkErrorResult -> NetworkErrorState(state.message)
                    is UserPointGotResult -> SuccessState(state.user, state.mamariPointGotEvents)
                }
                return result
            }

            else -> {
                // Tracks the updated user when the update succeeded
                val uiState = data as UiState
                return when (uiState) {
                    is ApiErrorState, is NetworkErrorState -> Unit
                    is SuccessState -> {
                        useCase.tracker.property.update(Sources(user = uiState.user))
                        EventBusHolder.eventBus.onNext(CounterEvent())
                        Unit
                    }
                }
            }
        }
    }
}
