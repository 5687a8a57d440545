package com.mivalin.meldevel.feature.login.email.verify

import androidx.core.view.isGone
import kotlinx.coroutines.flow.Flow

internal class UiStateCollector(
    private val fragment: LoginEmailVerifyTokenFragment,
    private val uiState: Flow<LoginEmailVerifyTokenViewState>,
) {
    suspend fun collect() {
        // Every emission rewrites all bound views, so a state must carry complete values, not just
        // changes.
        uiState.collect { uiState ->
            fragment.binding.nextButton.text = uiState.nextButtonLabel
            fragment.binding.descriptionTextView.text = uiState.descriptionMessage
            fragment.binding.passCodeTextView.text = uiState.errorMessage
            // Both buttons follow visibleRetryButton.
            fragment.binding.retryButton.isGone = !uiState.visibleRetryButton
            fragment.binding.nextButton.isGone = !uiState.visibleRetryButton
            fragment.binding.progressLayout.progressBar.isGone = !uiState.visibleLoading

            // Navigation fires on every emission that carries a state. Re-emitting the same state
            // calls the listener again. A null state does nothing.
            when (uiState.navigateState) {
                NavigateState.NextHome -> fragment.listener.onNextHome()
                NavigateState.NextThirdPartyConsent -> fragment.listener.onNextThirdPartyConsent()
                NavigateState.Error -> fragment.listener.onErrorNext()
                NavigateState.OnNavigatedScreen -> fragment.listener.onNavigatedScreen()
                else -> { // Empty
                }
            }
        }
    }
}
