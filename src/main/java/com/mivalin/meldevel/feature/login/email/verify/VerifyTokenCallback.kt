/*
 * Packs three view-model actions behind one no-argument function chosen by kind: 0 snapshots the
 * LiveData values into a view state, 1 sends BelroTraSubmitAction, and any other value sends
 * ArticleNavigator.
 */
package com.mivalin.meldevel.feature.login.email.verify

internal class VerifyTokenCallback(
    private val viewModel: LoginEmailVerifyViewModel,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Null LiveData values fall back to empty text or false; only navigateState stays
            // null, so an unset navigation value triggers nothing downstream.
            LoginEmailVerifyTokenViewState(
                description = viewModel.titleTextLiveData.value ?: false,
                descriptionMessage = viewModel.descriptionTextLiveData.value as String? ?: "",
                errorMessage = viewModel.errorAnnotationLiveData.value as String? ?: "",
                nextButtonLabel = viewModel.nextButtonLiveData.value as String? ?: "",
                visibleRetryButton = viewModel.visibleNextButtonLiveData.value ?: false,
                visibleErrorMessage = viewModel.visibleErrorAnnotationLiveData.value ?: false,
                visibleLoading = viewModel.visibleIndicatorLiveData.value ?: false,
                navigateState = viewModel.navigateLiveData.value as NavigateState?,
            )
        }
        1 -> {
            viewModel.handleEvent(BelroTraSubmitAction)
            // The event kinds return Unit, so only kind 0 yields a view state.
            Unit
        }
        else -> {
            viewModel.handleEvent(ArticleNavigator)
            Unit
        }
    }
}
