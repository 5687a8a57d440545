/*
 * Exposes the user's contraception-visibility flag as a StateFlow and writes changes back through
 * the update use case. Both flows start eagerly in viewModelScope and collect for the view model's
 * whole life.
 */
package com.mivalin.meldevel.feature.setting.contraception

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.meldevel.getCurrentUser
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ContraceptionVisibleSettingViewModel(
    userRepository: ResponseFetcher,
    private val updateUserUseCase: UpdateUserUseCase,
) : ViewModel() {
    /**
     * The injected fetcher must be a UserRepositoryImpl, or the cast throws during construction.
     * The state starts from getCurrentUser() until the repository flow emits.
     */
    private val userState: StateFlow<User> =
        (userRepository as UserRepositoryImpl)
            .userState
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = getCurrentUser(),
            )

    /**
     * Reads false until the first mapped user arrives, even when the current user already has the
     * flag on.
     */
    val contraceptionVisible: StateFlow<Boolean> =
        userState
            .map { user -> user.configuration.isContraceptionVisible }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = false,
            )

    /**
     * Builds the pending user from the latest state value. If the flag already matches (for
     * example, true is requested while it is true), the same user is passed as both current and
     * pending, and the use case is still called.
     */
    suspend fun updateContraceptionVisible(contraceptionVisible: Boolean) {
        val currentUser = userState.value
        val updatedUser =
            if (currentUser.configuration.isContraceptionVisible == contraceptionVisible) {
                currentUser
            } else {
                currentUser.copy(
                    configuration =
                        currentUser.configuration.copy(
                            isContraceptionVisible = contraceptionVisible,
                        ),
                )
            }

        updateUserUseCase.updateUserAndTrack(
            user = currentUser,
            pendingUser = updatedUser,
        )
    }
}
