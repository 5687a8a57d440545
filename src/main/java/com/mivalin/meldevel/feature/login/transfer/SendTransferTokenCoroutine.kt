/*
 * Requests a transfer token for one email through the view model's repository API and reports the
 * outcome through the view model's LiveData. Loading is set first, then successEvent or errorEvent
 * fires.
 */
package com.mivalin.meldevel.feature.login.transfer

import app.user.api.UserTransferCreateApiRequest
import com.mivalin.meldevel.domain.model.user.Email
import kotlin.coroutines.cancellation.CancellationException

class SendTransferTokenCoroutine(
    private val viewModel: UserTransferTokenRequestViewModel,
    private val email: Email
) {
    suspend operator fun invoke() {
        // Loading is cleared after either success or any reported failure.
        viewModel.loading.value = true

        try {
            viewModel.userTransferTokenRepository.userTransferTokenApi.create(
                UserTransferCreateApiRequest(email.value)
            )
            viewModel.successEvent.value = Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.errorEvent.value = e
        }

        viewModel.loading.value = false
    }
}
