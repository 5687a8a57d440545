/*
 * Exposes one circle's screen state by combining the repository's observed circle with the latest
 * refresh error into a StateFlow that is shared while subscribed. A refresh starts at creation and
 * can be repeated through refreshCircle, and each run either stores its failure or clears the
 * error on success.
 */
package com.mivalin.meldevel.feature.circle.show

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import com.mivalin.meldevel.feature.article.SavedStateArgumentProvider
import com.mivalin.meldevel.infra.repository.CircleRepository2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CircleShowViewModel(
    private val circleRepository: CircleRepository2,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws ClassCastException on first access if the saved-state argument is not a CircleId.
     */
    private val circleId: CircleId by lazy { SavedStateArgumentProvider(savedStateHandle, 5).invoke() as CircleId }

    /**
     * Created during construction, so the lazy circleId is resolved as soon as the ViewModel
     * exists.
     */
    private val circleFlow = circleRepository.observeCircle(circleId)

    private val errorFlow = MutableStateFlow<Throwable?>(null)

    /**
     * UiState for Show Circle Feature
     */
    val uiState: StateFlow<CircleShowUiState> =
        combine(circleFlow, errorFlow, ::CircleShowUiState).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CircleShowUiState(null, null),
        )

    init {
        viewModelScope.launch {
            viewModelScope.launch {
                errorFlow.value =
                    kotlin
                        .runCatching { circleRepository.refreshCircle(circleId) }
                        .exceptionOrNull()
            }
        }
    }

    /**
     * Refreshes the circle as init does; a failure is stored as the error, success clears it.
     */
    suspend fun refreshCircle() {
        errorFlow.value = runCatching { circleRepository.refreshCircle(circleId) }.exceptionOrNull()
    }

    /**
     * Joins by the circle's id and returns the repository's result; failures reach the caller
     * instead of being stored in errorFlow.
     */
    suspend fun loadCircle(circle: CircleEntity): CircleEntity =
        circleRepository.joinCircle(circle.id)
}
