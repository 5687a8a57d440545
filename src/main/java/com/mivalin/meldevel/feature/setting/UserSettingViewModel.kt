package com.mivalin.meldevel.feature.setting

import app.meldevel.getCurrentUser
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import com.mivalin.meldevel.feature.circle.chat.FeedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.repository.ResponseFetcher

class UserSettingViewModel(
    userRepository: ResponseFetcher,
    val updateUserUseCase: UpdateUserUseCase
) : ViewModel() {

    /**
     * Eager sharing starts collecting at once; getCurrentUser() is the value until userState
     * emits.
     */
    val userFlow: StateFlow<User?> = userRepository.userState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        getCurrentUser()
    )

    // Auto-play setting of the current user
    val configFlow: StateFlow<Any?> = FeedFlow(userFlow, 7).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        User.Configuration.AutoPlaySetting.Invalid
    )

    /**
     * Saves [setting] as the current user's autoplay setting; the result holds the saved user, or the failure.
     * configFlow follows once the saved user reaches the repository.
     */
    suspend fun update(setting: User.Configuration.AutoPlaySetting): Result<User> = runCatching {
        val currentUser = userFlow.value ?: getCurrentUser()
        updateUserUseCase.updateUserAndTrack(
            user = currentUser,
            pendingUser = currentUser.copy(configuration = currentUser.configuration.copy(autoPlaySetting = setting)),
        ).second
    }
}
