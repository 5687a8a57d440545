package com.mivalin.meldevel.feature.login

import app.model3.AuthProvider
import app.model3.ErrorState

/**
 * Loads linked-account status for the settings list.
 */
internal class LoadLinkedAccountsStatusContinuation(private val viewModel: LoginSettingViewModel) {
    suspend operator fun invoke() {
        val result = runCatching { viewModel.userLinkedAccountsRepository.fetchStatus() }
        // On success the list holds Google at index 0 and au at index 1. Those indexes go to
        // LoginResultEmitter.
        if (result.isSuccess) {
            val value = result.getOrThrow()
            val accounts = listOf(LoginSettingItem(
                isLinked = value.isLinkedGoogleAccount,
                authProvider = AuthProvider.GOOGLE,
                onClickListener = LoginResultEmitter(viewModel, 0)),
                LoginSettingItem(isLinked = value.isLinkedAuAccount,
                    authProvider = AuthProvider.AU,
                    onClickListener = LoginResultEmitter(viewModel, 1)))
            viewModel.accountsLiveData.value = accounts
        }
        // On failure accountsLiveData keeps its previous value and the throwable is sent as an
        // ErrorState.
        val error = result.exceptionOrNull()
        error?.also { throwable ->
            viewModel.eventSubject.onNext((ErrorState(errorValue = throwable)))
        }
    }
}
