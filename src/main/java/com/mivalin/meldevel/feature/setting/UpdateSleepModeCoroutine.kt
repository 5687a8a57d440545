/*
 * Saves a sleep mode change and reports the outcome through the view model's saveResult. On
 * success it stores the second value of the use case result. On any Throwable it records the
 * error, sets a failure message and resets the switch and text from the old user.
 */
package com.mivalin.meldevel.feature.setting

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.util.ErrorResult
import com.mivalin.meldevel.util.Success

class UpdateSleepModeCoroutine(
    private val viewModel: SleepModeSettingViewModel,
    private val oldUser: User,
    private val newUser: User
) {
    suspend operator fun invoke() {
        try {
            val result = viewModel.updateUserUseCase.updateUserAndTrack(
                user = oldUser,
                pendingUser = newUser
            )
            viewModel.saveResult.value = Success(result.second)
        } catch (error: Throwable) {
            viewModel.saveResult.value = ErrorResult(error)
            viewModel.errorMessage.value =
                viewModel.resources.getString(R.string.error_sleepmode_change_failed)
            viewModel.updateFromUser(oldUser)
        }
    }
}
