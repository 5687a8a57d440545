/*
 * Applies each emitted view state to the fragment's binding, overwriting every text and
 * visibility, then runs at most one navigation callback per emission.
 */
package com.mivalin.meldevel.feature.login.email.verify

import androidx.core.view.isGone
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen
import kotlinx.coroutines.flow.Flow

internal class UiStateCollector(
    private val fragment: LoginEmailVerifyTokenFragment,
    private val uiState: Flow<LoginEmailVerifyTokenViewState>,
) {
    suspend fun collect() {
        uiState.collect { uiState ->
            fragment.binding.titleView.text = uiState.titleText
            fragment.binding.retryButton.text = uiState.nextButtonText
            fragment.binding.descriptionView.text = uiState.descriptionText
            fragment.binding.messageView.text = uiState.errorAnnotationText
            // Each isGone is the negation of a visible flag: false hides the view and removes it
            // from layout.
            fragment.binding.messageView.isGone = !uiState.isVisibleErrorAnnotation
            fragment.binding.retryButton.isGone = !uiState.isVisibleNextButton
            fragment.binding.progressBar.isGone = !uiState.isVisibleIndicator

            // Navigation fires on every emission that carries a state, then the screen reports it
            // as done (the view model clears it). A null state does nothing.
            uiState.navigateState?.let { navigateState ->
                when (navigateState.screen) {
                    MainScreen -> fragment.listener.onNextHome()
                    PersonalDataToThirdPartyConsentScreen -> fragment.listener.onNextThirdPartyConsent()
                    else -> fragment.listener.onErrorNext()
                }
                fragment.listener.onNavigatedScreen()
            }
        }
    }
}
