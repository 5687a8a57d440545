/*
 * Loads whether Google and au accounts are linked and publishes one setting row for each. If the
 * load fails, it pushes an ErrorState to the view model's resultSubject instead.
 */
package com.mivalin.meldevel.feature.login

import app.model3.AuthProvider
import app.model3.ErrorState

@Suppress("UNCHECKED_CAST")
internal class LoadLinkedAccountsStatusContinuation(private val viewModel: LoginSettingViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.userLinkedAccountsRepository.fetchStatus()
        if (result.isSuccess) {
            val value = result.getOrThrow()
            // Each row's attached flag comes from the status. The emitter is built with 0 for the
            // Google row and 1 for the au row, then cast to the click callback type.
            val accounts = listOf(LoginSettingItem(
                attached = value.isLinkedGoogleAccount,
                userLinkedAccountProviderType = AuthProvider.GOOGLE,
                onClick = LoginResultEmitter(viewModel, 0) as (AuthProvider, Boolean) -> Unit),
                LoginSettingItem(attached = value.isLinkedAuAccount,
                    userLinkedAccountProviderType = AuthProvider.AU,
                    onClick = LoginResultEmitter(viewModel, 1) as (AuthProvider, Boolean) -> Unit))
            viewModel.accountsLiveData.value = accounts
        }
        // On success exceptionOrNull is null, so only one of the two branches acts.
        val error = result.exceptionOrNull()
        error?.also { throwable ->
            viewModel.resultSubject.onNext((ErrorState(throwable)))
        }
    }
}
