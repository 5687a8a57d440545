/*
 * Sends the stored email login token to the user repository, tracks the user on success, and
 * publishes the result through stateLiveData.
 */
package com.mivalin.meldevel.feature.login.email.verify

import com.mivalin.meldevel.domain.model.user.TransferUserByEmailLoginToken
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.ValueHolder
import app.repository.UserSuccessResult

internal class VerifyTokenSubmitter(private val viewModel: LoginEmailVerifyViewModel) {
    suspend fun submit() {
        // Empty is set first, so while the call runs the text sources show the verifying title
        // with a blank description and button.
        viewModel.stateLiveData.value = Empty
        val data = viewModel.savedStateLazy.value as TransferUserByEmailLoginToken
        val result = viewModel.userRepository.transferUserByEmail(data)
        if (result is UserSuccessResult) viewModel.tracker.track(result.user)
        viewModel.stateLiveData.value = ValueHolder(result)
    }
}
