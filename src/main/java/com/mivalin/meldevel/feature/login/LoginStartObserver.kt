package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.feature.article.ArticleDialogClickListener
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen

/**
 * Picked by index: 0 forwards ReviewDetailViewModel to the view model, and any other index renders
 * a LoginStartViewState.
 */
class LoginStartObserver(
    private val fragment: LoginStartFragment,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> fragment.viewModel.handleEvent(ReviewDetailViewModel)
            else -> (value as LoginStartViewState).apply {
                // The error and success dialogs are independent, so a state with both set shows
                // both.
                errorDialogState?.let { state ->
                    nd.b_2(fragment.requireContext(), 0)
                        .n(state.title)
                        .e(state.description)
                        .k(state.positiveButtonText, null)
                        .show()
                }
                // Show or hide only when visibility actually differs, so a repeated state leaves
                // the indicator alone.
                fragment.binding.progressIndicator.let {
                    if (isVisibleIndicator && !it.isShown) {
                        it.show()
                    } else if (!isVisibleIndicator && it.isShown) {
                        it.hide()
                    }
                }
                successLoginDialogState?.let { state ->
                    nd.b_2(fragment.requireContext(), 0)
                        .a(false)
                        .n(state.title)
                        .e(state.description)
                        .k(state.positiveButtonText, ArticleDialogClickListener(fragment, 3))
                        .show()
                }
                // ToScreen's init limits state.to to these two screens, so the inner when needs no
                // else. CompletedNavigationEvent is sent even when viewModelHolder is null and
                // nothing navigated.
                navigateState?.let { state ->
                    when (state) {
                        is FavoriteRequestPayloadSerializer1 -> fragment.viewModelHolder?.run { onBack() }
                        is ToScreen -> when (state.to) {
                            is MainScreen -> fragment.viewModelHolder?.run { onLoginSucceededToHome() }
                            is PersonalDataToThirdPartyConsentScreen ->
                                fragment.viewModelHolder?.run { onLoginSucceededToThirdPartyConsent() }
                        }
                    }
                    fragment.viewModel.handleEvent(CompletedNavigationEvent)
                }
            }
        }
    }
}
