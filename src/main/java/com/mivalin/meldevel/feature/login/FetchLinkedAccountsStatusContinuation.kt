/*
 * Fetches the linked-accounts status through the view model's repository and returns any thrown
 * failure as a failed Result.
 */
package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.domain.model.user.UserLinkedAccountsStatus

internal class FetchLinkedAccountsStatusContinuation(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(): Result<UserLinkedAccountsStatus> = runCatching {
        viewModel.userLinkedAccountsRepository.fetchStatus().getOrThrow()
    }
}
